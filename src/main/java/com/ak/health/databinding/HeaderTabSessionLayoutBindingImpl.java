/*
 * Binds a ToadySessionCountDownBean into the four text views of the header: status, hours, minutes
 * and seconds. setData stores the bean and sets bit 0x1, and invalidateAll sets bit 0x2. Either
 * bit makes executeBindings read the bean's four getters and write all four texts. The setter and
 * the binding pass share the flag word under the instance lock, while mData itself is written
 * outside the lock.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the session status and the countdown of data into the header, tracked by one dirty bit
 * plus one invalidate bit.
 */
public class HeaderTabSessionLayoutBindingImpl extends HeaderTabSessionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all five views are reached through their binding tags: slot 0 is the
        // root and slots 1 to 4 are the text views.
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
    @NonNull
    private final android.widget.TextView mboundView4;

    public HeaderTabSessionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderTabSessionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2. The binding
                // pass tests both bits together, so the result is the same full rebind.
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
        // Id 8 is the same id that setData notifies. Any other id returns false and leaves mData
        // unchanged.
        if (8 == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setData((com.ak.health.bean.ToadySessionCountDownBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ak.health.bean.ToadySessionCountDownBean Data) {
        // mData is assigned before the flag is set, so a pass started by the flag reads the new
        // bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the data property changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHour = null;
        java.lang.String dataMinute = null;
        java.lang.String dataSecond = null;
        java.lang.String dataTaskStatus = null;
        // The bean is read once into a local, so all four texts come from the same object even if
        // setData runs meanwhile.
        com.ak.health.bean.ToadySessionCountDownBean data = mData;

        // After setData alone the flags are 0x1, and 0x1 & 0x3 = 1. After invalidateAll they are
        // 0x2, and 0x2 & 0x3 = 2. Both results are non-zero, so the texts are rebuilt in either
        // case.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, the four locals stay null and each text view is given null,
                // which shows as empty.
                if (data != null) {
                    // read data.taskStatus
                    dataTaskStatus = data.getTaskStatus();
                    // read data.hour
                    dataHour = data.getHour();
                    // read data.minute
                    dataMinute = data.getMinute();
                    // read data.second
                    dataSecond = data.getSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 1 to 4 receive status, hour, minute and second, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTaskStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
