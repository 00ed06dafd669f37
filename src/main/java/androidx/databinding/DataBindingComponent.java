package androidx.databinding;

/**
 * Empty: every @BindingAdapter in the app is a static method, so no instance getters are needed.
 */
public interface DataBindingComponent {
}
