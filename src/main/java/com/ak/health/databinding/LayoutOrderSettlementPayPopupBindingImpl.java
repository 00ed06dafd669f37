/*
 * Pushes two values, a nullable Float height and a nullable Boolean pay mode, into the views of
 * the order pay popup layout. The constructor collects nine views into an array, hands most of
 * them to the parent, and schedules a first full bind. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and refreshes only the views whose inputs changed. Bit 0x1 stands for height, 0x2
 * for pay mode and 0x4 for a full refresh.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class LayoutOrderSettlementPayPopupBindingImpl extends LayoutOrderSettlementPayPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed; the constructor
     * clears the tags of those three views, so mapBindings locates them by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.ll_wx, 5);
        sViewsWithIds.put(R.id.ll_ali, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.tv_order_pay, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutOrderSettlementPayPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, one slot for each index 0 through 8 that the two tables above and
        // the tagged views fill.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutOrderSettlementPayPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are watched, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The tags are cleared once the views have been mapped.
        this.ivSelectAli.setTag(null);
        this.ivSelectWx.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first bind uses the defaults: a null height becomes 0.0f, and a null pay mode
        // selects the Ali icon and unselects the Wx icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Because 0x4 passes both the 0x5 and 0x6 masks in
                // executeBindings, every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 15 are binding variable ids. Any other id returns false so the caller knows this
        // layout lacks that variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (11 == variableId) {
            setLayoutHeight((java.lang.Float) variable);
        }
        else if (15 == variableId) {
            setPayMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutHeight(@Nullable java.lang.Float LayoutHeight) {
        this.mLayoutHeight = LayoutHeight;
        synchronized(this) {
            // Only the bit is changed under the lock; the change notice and the rebind request
            // happen outside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPayMode(@Nullable java.lang.Boolean PayMode) {
        this.mPayMode = PayMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setter that runs during this pass
            // sets its bit again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float layoutHeight = mLayoutHeight;
        float layoutHeightJavaLangObjectNull = 0.0f;
        boolean javaLangBooleanCastUnboxPayMode = false;
        boolean javaLangBooleanCastNotJavaLangBooleanCastNotPayMode = false;
        java.lang.Boolean javaLangBooleanCastNotPayMode = null;
        java.lang.Boolean payMode = mPayMode;

        // 0x5 matches a height change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null height falls back to 0.0f.
                if (layoutHeight != null) {
                    // read layoutHeight.floatValue()
                    layoutHeightJavaLangObjectNull = layoutHeight.floatValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read javaLangBooleanCastUnboxPayMode
                javaLangBooleanCastUnboxPayMode = androidx.databinding.ViewDataBinding.safeUnbox(payMode);
            // read !javaLangBooleanCastUnboxPayMode
            javaLangBooleanCastNotPayMode = !javaLangBooleanCastUnboxPayMode;
            // read androidx.databinding.ViewDataBinding.safeUnbox(!javaLangBooleanCastUnboxPayMode)
            javaLangBooleanCastNotJavaLangBooleanCastNotPayMode = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanCastNotPayMode);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The two icons always get opposite states. For pay mode true, Wx is selected and Ali
            // is not; for false or null, Ali is selected.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.ivSelectAli, javaLangBooleanCastNotJavaLangBooleanCastNotPayMode);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.ivSelectWx, javaLangBooleanCastUnboxPayMode);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The height is applied to the root ConstraintLayout, not to a child view.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setPercentHeight(this.mboundView0, layoutHeightJavaLangObjectNull);
        }
    }
}
