/*
 * Shows a countdown bean in a row with a LinearLayout root and three TextViews. Setting the bean
 * through setToadySessionTime, or through setVariable with id 23, sets dirty bit 0x1 and asks for
 * a rebind, while invalidateAll sets bit 0x2 instead. executeBindings runs later in the binding
 * framework's pass. It takes and clears the bits under the lock and, when either bit is set,
 * writes the hour, minute and second strings to views 1, 2 and 3. mDirtyFlags is shared by the
 * setters and the bind pass, so after construction every read and write of it goes through
 * synchronized(this).
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the hours, minutes and seconds of toadySessionTime into the three countdown boxes, tracked
 * by one dirty bit plus one invalidate bit.
 */
public class HomeItemTodayPromotionBindingImpl extends HomeItemTodayPromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public HomeItemTodayPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots, one for each bound view from index 0 to 3. With no
        // includes and no id map, the slots are filled only from the binding tags on the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeItemTodayPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, so the bean is a plain, unobserved object. Changes made
        // inside it reach the views only when it is set again or the binding is invalidated.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once each view is held in a field, its binding tag is cleared so the view's tag is free
        // again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // pass, which writes null text to each box while no bean is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending bean bit is dropped. Bit 0x2 alone still
                // passes the 0x3 test in executeBindings, so all three boxes are rewritten anyway.
                mDirtyFlags = 0x2L;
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
        // Id 23 is the only variable this binding accepts. Any other id returns false so the
        // caller knows it was not taken, and a value of the wrong type fails at the cast with
        // ClassCastException.
        if (23 == variableId) {
            setToadySessionTime((com.ak.health.bean.ToadySessionCountDownBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToadySessionTime(@Nullable com.ak.health.bean.ToadySessionCountDownBean ToadySessionTime) {
        this.mToadySessionTime = ToadySessionTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about variable 23 before the rebind is queued.
        notifyPropertyChanged(23);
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
            // The bits are copied and zeroed under the lock. A setter that runs during the pass
            // then sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toadySessionTimeHour = null;
        java.lang.String toadySessionTimeMinute = null;
        java.lang.String toadySessionTimeSecond = null;
        com.ak.health.bean.ToadySessionCountDownBean toadySessionTime = mToadySessionTime;

        // 0x3 covers the bean bit and the invalidate bit. For example, after invalidateAll
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the getters run; a null bean leaves all three
        // strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (toadySessionTime != null) {
                    // read toadySessionTime.hour
                    toadySessionTimeHour = toadySessionTime.getHour();
                    // read toadySessionTime.minute
                    toadySessionTimeMinute = toadySessionTime.getMinute();
                    // read toadySessionTime.second
                    toadySessionTimeSecond = toadySessionTime.getSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, toadySessionTimeHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, toadySessionTimeMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, toadySessionTimeSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toadySessionTime
        flag 1 (0x2L): null
    flag mapping end*/
}
