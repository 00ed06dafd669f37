/*
 * Fills one row of the user's coupon list from three independent variables: the CouponListBean, a
 * Boolean status and a button label. Each setter stores its value, ORs in its own dirty bit and
 * requests a rebind. executeBindings snapshots the bits and rewrites only the views whose inputs
 * changed, so setting just the label leaves the coupon texts untouched. Every input is nullable:
 * null data blanks the texts, and a null status is unboxed to false.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Writes the value, name, scope and validity of the coupon and the button state into the row. Bits
 * 0x1 data, 0x2 couponStatus and 0x4 couponText; 0x8 rebinds all.
 */
public class ItemMyCouponListBindingImpl extends ItemMyCouponListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, because all six views are found through their layout tags, which the
        // constructor then clears.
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
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMyCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0 to 5, match the six view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8. Every mask in executeBindings (0x9, 0xa,
                // 0xc) includes it, so the first pass writes every view.
                mDirtyFlags = 0x8L;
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
        // Ids 8, 4 and 5 are the ones the three setters pass to notifyPropertyChanged. An unknown
        // id returns false, and a value of the wrong type fails the cast.
        if (8 == variableId) {
            setData((com.ak.health.bean.CouponListBean) variable);
        }
        else if (4 == variableId) {
            setCouponStatus((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setCouponText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ak.health.bean.CouponListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone rebinds the coupon texts and remark but not the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setCouponStatus(@Nullable java.lang.Boolean CouponStatus) {
        this.mCouponStatus = CouponStatus;
        synchronized(this) {
            // Bit 0x2 alone rebinds only the button's selected state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setCouponText(@Nullable java.lang.String CouponText) {
        this.mCouponText = CouponText;
        synchronized(this) {
            // Bit 0x4 alone rebinds only the button's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
            // Clearing inside the lock means bits a setter sets during this pass survive for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String dataCouponFormatFaceValue = null;
        java.lang.String dataCouponName = null;
        java.lang.String dataRemark = null;
        boolean dataGoneRemark = false;
        java.lang.String dataFormatCouponDeadline = null;
        com.ak.health.bean.CouponListBean.CouponBean dataCoupon = null;
        com.ak.health.bean.CouponListBean data = mData;
        boolean javaLangBooleanCastUnboxCouponStatus = false;
        java.lang.Boolean couponStatus = mCouponStatus;
        java.lang.String couponText = mCouponText;

        // 0x9 is data (0x1) or full rebind (0x8). For example, flags 0x4 from setCouponText alone
        // give 0x4 & 0x9 = 0, so no data getter is called.
        if ((dirtyFlags & 0x9L) != 0) {



                if (data != null) {
                    // read data.coupon
                    dataCoupon = data.getCoupon();
                    // read data.couponName
                    dataCouponName = data.getCouponName();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.goneRemark
                    dataGoneRemark = data.isGoneRemark();
                    // read data.formatCouponDeadline
                    dataFormatCouponDeadline = data.getFormatCouponDeadline();
                }


                // The face value needs both data and data.coupon to be non-null; otherwise it
                // stays null.
                if (dataCoupon != null) {
                    // read data.coupon.formatFaceValue
                    dataCouponFormatFaceValue = dataCoupon.getFormatFaceValue();
                }
        }
        // 0xa is status (0x2) or full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(couponStatus)
                javaLangBooleanCastUnboxCouponStatus = androidx.databinding.ViewDataBinding.safeUnbox(couponStatus);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCouponFormatFaceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataRemark);
            // The goneRemark flag goes to the project's setGone adapter for the same view that
            // shows the remark.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.mboundView3, dataGoneRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataFormatCouponDeadline);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // mboundView5 is the button. Status drives its selected state here and the label
            // drives its text below, under separate masks.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.mboundView5, javaLangBooleanCastUnboxCouponStatus);
        }
        // 0xc is label (0x4) or full rebind (0x8). For example, flags 0x6 after setting status and
        // label update both the selected state and the text of mboundView5, but not the coupon
        // texts.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, couponText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): couponStatus
        flag 2 (0x4L): couponText
        flag 3 (0x8L): null
    flag mapping end*/
}
