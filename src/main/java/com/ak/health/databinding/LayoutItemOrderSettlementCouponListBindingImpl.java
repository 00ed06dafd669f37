/*
 * Fills one coupon row from a CouponListBean. setData records the change in mDirtyFlags and
 * requests a rebind. executeBindings later reads the name, deadline, choose flag and the nested
 * coupon's face value, and pushes them to the views. The constructor locates six views through
 * mapBindings, passes five to the base class and keeps the root, then invalidates everything for a
 * first full bind. mDirtyFlags is shared by the setter, hasPendingBindings and executeBindings,
 * which access it under the object's lock.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

/**
 * Binds one coupon row of the settlement popup: face value, name, validity, and the mark selected
 * for the chosen coupon. Dirty bit 0x1 is data, and 0x2 forces a full rebind.
 */
public class LayoutItemOrderSettlementCouponListBindingImpl extends LayoutItemOrderSettlementCouponListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slot 5 is found by id; slots 0 to 4 are filled by mapBindings from the layout's
        // binding markers.
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has no expression: the adapter sets its text and selected state.
        sViewsWithIds.put(R.id.receive_coupon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemOrderSettlementCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 6 slots: the root at 0 and the five named views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemOrderSettlementCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the bean is observed. The slot order must match
        // the base constructor's parameters, for example slot 4 is ivSelect and slot 1 is tvMoney.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags of the views that carry expressions; receiveCoupon was found by
        // id and keeps its tag.
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mDirtyFlags becomes 0x2 and the first
        // full bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending data bit, which is harmless because 0x2 passes the
                // same 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 8: data
        if (8 == variableId) {
            setData((com.ak.health.bean.CouponListBean) variable);
        }
        else {
            // Unknown ids return false; a value of the wrong type for id 8 fails the cast with
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ak.health.bean.CouponListBean Data) {
        // Stored before the bit is set, so any pass that sees the bit also reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 8 to listeners on this binding, then schedules one pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so toggling chooseItem inside the bean shows only after setData is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setData made during the pass as a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCouponName = null;
        java.lang.String dataFormatCouponDeadline = null;
        boolean dataChooseItem = false;
        // Stays null when data is null, so the face value read below is skipped.
        com.ak.health.bean.CouponListBean.CouponBean dataCoupon = null;
        java.lang.String dataCouponFormatFaceValue = null;
        com.ak.health.bean.CouponListBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data leaves the strings null and chooseItem false, so the mark is
                // unselected and the texts get null.
                if (data != null) {
                    // read data.couponName
                    dataCouponName = data.getCouponName();
                    // read data.formatCouponDeadline
                    dataFormatCouponDeadline = data.getFormatCouponDeadline();
                    // read data.chooseItem
                    dataChooseItem = data.isChooseItem();
                    // read data.coupon
                    dataCoupon = data.getCoupon();
                }


                // A bean whose coupon is null still shows its name and deadline; only the face
                // value falls back to null.
                if (dataCoupon != null) {
                    // read data.coupon.formatFaceValue
                    dataCouponFormatFaceValue = dataCoupon.getFormatFaceValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The row has one variable, so all four views are set whenever either bit is dirty.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.ivSelect, dataChooseItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataCouponFormatFaceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataFormatCouponDeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
