/*
 * Drives the settlement coupon popup from three values. Each setter sets its own dirty bit and
 * requests a rebind, and executeBindings then updates only the views whose bit, or the full-rebind
 * bit, is set. availableBoolean picks which list and tab are active, couponTitleName sets the
 * usable tab's text, and layoutHeight sizes the root. The constructor locates eight views through
 * mapBindings, hands seven to the base class and keeps the root, then invalidates everything so
 * the first pass sets every view. mDirtyFlags is shared by the setters, hasPendingBindings and
 * executeBindings, which access it under the object's lock.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

/**
 * Binds the settlement coupon popup. Dirty bits: 0x1 availableBoolean, 0x2 couponTitleName, 0x4
 * layoutHeight, 0x8 a full rebind.
 */
public class LayoutOrderSettlementCouponPopupBindingImpl extends LayoutOrderSettlementCouponPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 are found by view id; mapBindings fills slots 0 to 4 from the layout's
        // binding markers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.product_settlement, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderSettlementCouponPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 8 slots: the root at 0 and the seven named views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutOrderSettlementCouponPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The slot order must match the base
        // constructor's parameters, for example slot 4 is rlvCouponOff and slot 3 is rlvCouponOn.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // flTitle, ivClose and productSettlement were found by id and keep their tags; only the
        // views with expressions are cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlvCouponOff.setTag(null);
        this.rlvCouponOn.setTag(null);
        this.tvCouponOff.setTag(null);
        this.tvCouponOn.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mDirtyFlags becomes 0x8 and a full
        // first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops pending value bits, which is harmless because 0x8 passes all
                // three masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: availableBoolean, 7: couponTitleName, 11: layoutHeight
        if (1 == variableId) {
            setAvailableBoolean((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setCouponTitleName((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setLayoutHeight((java.lang.Float) variable);
        }
        else {
            // Unknown ids return false; a value of the wrong type for ids 1, 7 or 11 fails the
            // cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvailableBoolean(@Nullable java.lang.Boolean AvailableBoolean) {
        // Each setter stores its value before setting its own bit, so the pass that sees the bit
        // reads the new value.
        this.mAvailableBoolean = AvailableBoolean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCouponTitleName(@Nullable java.lang.String CouponTitleName) {
        this.mCouponTitleName = CouponTitleName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setLayoutHeight(@Nullable java.lang.Float LayoutHeight) {
        this.mLayoutHeight = LayoutHeight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        // Only schedules executeBindings, so setting all three values in a row ends in a single
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so these values change only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter call made during the pass as a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three values are read into locals, even though only the ones whose bits are dirty
        // are used below.
        java.lang.Boolean availableBoolean = mAvailableBoolean;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvailableBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAvailableBooleanNot = false;
        java.lang.String couponTitleName = mCouponTitleName;
        java.lang.Float layoutHeight = mLayoutHeight;
        float layoutHeightFloatValue = 0.0f;

        // 0x9 is availableBoolean or full rebind. safeUnbox turns a null Boolean into false, so
        // the negation is then true.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(availableBoolean)
                androidxDatabindingViewDataBindingSafeUnboxAvailableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(availableBoolean);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(availableBoolean)
            androidxDatabindingViewDataBindingSafeUnboxAvailableBooleanNot = !androidxDatabindingViewDataBindingSafeUnboxAvailableBoolean;
        }
        // 0xc is layoutHeight or full rebind.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null height falls back to 0.0f.
                if (layoutHeight != null) {
                    // read layoutHeight.floatValue()
                    layoutHeightFloatValue = layoutHeight.floatValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Exactly one list shows, and its tab is the selected one. A null availableBoolean
            // counts as false, so the unusable list shows.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.rlvCouponOff, androidxDatabindingViewDataBindingSafeUnboxAvailableBoolean);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.rlvCouponOn, androidxDatabindingViewDataBindingSafeUnboxAvailableBooleanNot);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.tvCouponOff, androidxDatabindingViewDataBindingSafeUnboxAvailableBooleanNot);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.tvCouponOn, androidxDatabindingViewDataBindingSafeUnboxAvailableBoolean);
        }
        // 0xa is couponTitleName or full rebind. After setCouponTitleName alone the flags are 0x2:
        // 0x2 & 0x9 = 0 and 0x2 & 0xc = 0, so only this text is set.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponOn, couponTitleName);
        }
        // After setLayoutHeight(0.6f) alone the flags are 0x4 and 0x4 & 0xc = 0x4, so only the
        // height is applied, with 0.6f.
        if ((dirtyFlags & 0xcL) != 0) {

            // The root view receives 0.0f when the height is null or was never set.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setPercentHeight(this.mboundView0, layoutHeightFloatValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availableBoolean
        flag 1 (0x2L): couponTitleName
        flag 2 (0x4L): layoutHeight
        flag 3 (0x8L): null
    flag mapping end*/
}
