/*
 * Fills a coupon row from one CouponListBean. setData stores it, sets bit 0x1 and requests a
 * rebind. executeBindings then reads the coupon name, deadline, remark, receive status and text,
 * and the nested coupon's face value, and writes them to five views. Views with expressions reach
 * their fields through layout tags. The guidelines, background, select icon and inner layout come
 * by id and are only handed to the superclass. Each read is behind a null check, so a missing bean
 * or coupon leaves default values instead of throwing.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

/**
 * Binds one coupon row: face value, remark, name, validity and the receive button, whose text and
 * selected state follow data.receiveStatus. Dirty bit 0x1 is data, and 0x2 forces a full rebind.
 */
public class LayoutItemCouponListBindingImpl extends LayoutItemCouponListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 carry expressions and are found by tag; these five only have ids.
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.g_line_vertical, 7);
        sViewsWithIds.put(R.id.g_line_horizontal, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.iv_select, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutItemCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, 0 to 10: the root, five tagged views and five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutItemCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order (alphabetical by field), not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root and slots 3 and 4 have no superclass field, so they are kept here for
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // These three superclass fields came from tags, so their tags are cleared like the local
        // ones. The id-mapped views are left alone.
        this.receiveCoupon.setTag(null);
        this.tag.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass writes every bound view even
                // with no data.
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
        // 8: data
        if (8 == variableId) {
            setData((com.ak.health.bean.CouponListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ak.health.bean.CouponListBean Data) {
        // Stored before the bit is set, so the pass triggered by the bit sees this bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields the bean is not observed, so changes inside it show only after
        // setData or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setData during this pass leaves its bit for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataCouponName = null;
        boolean dataReceiveStatus = false;
        java.lang.String dataFormatCouponDeadline = null;
        java.lang.String dataReceiveStatusText = null;
        com.ak.health.bean.CouponListBean.CouponBean dataCoupon = null;
        java.lang.String dataRemark = null;
        boolean dataGoneRemark = false;
        java.lang.String dataCouponFormatFaceValue = null;
        com.ak.health.bean.CouponListBean data = mData;

        // 0x3 is data (0x1) or full rebind (0x2). For example, setData alone gives 0x1 & 0x3 = 1,
        // so every view below is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data gives null texts, an unselected button and a shown remark.
                if (data != null) {
                    // read data.couponName
                    dataCouponName = data.getCouponName();
                    // read data.receiveStatus
                    dataReceiveStatus = data.isReceiveStatus();
                    // read data.formatCouponDeadline
                    dataFormatCouponDeadline = data.getFormatCouponDeadline();
                    // read data.receiveStatusText
                    dataReceiveStatusText = data.getReceiveStatusText();
                    // read data.coupon
                    dataCoupon = data.getCoupon();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.goneRemark
                    dataGoneRemark = data.isGoneRemark();
                }


                // The face value needs both data and data.coupon; if either is null, tvMoney gets
                // null.
                if (dataCoupon != null) {
                    // read data.coupon.formatFaceValue
                    dataCouponFormatFaceValue = dataCoupon.getFormatFaceValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataFormatCouponDeadline);
            // The button reads "立即领取" and is selected while the coupon can still be taken.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiveCoupon, dataReceiveStatusText);
            // receiveStatus feeds the project's setSelected adapter for the same button whose text
            // is receiveStatusText, both from one read of the bean.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.receiveCoupon, dataReceiveStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, dataRemark);
            // goneRemark goes to the project's setGone adapter for the remark view; null data
            // passes false.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.tag, dataGoneRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, dataCouponFormatFaceValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
