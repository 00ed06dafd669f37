/*
 * Drives the order settlement screen from an OrderSettlementViewModel. It observes three LiveData
 * fields (store details, money totals and the chosen coupon), copies their formatted strings into
 * text views, and wires the productSettlement view to the model's createSystemOrder. All state
 * lives in one bitmask, mDirtyFlags: setters and LiveData callbacks set bits under a lock and
 * request a rebind, and executeBindings takes the mask, clears it and refreshes only the views
 * whose bits are set. The constructor must call invalidateAll so that the first pass registers the
 * observers and attaches the click listener.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

public class ActivityOrderCentreSettlementBindingImpl extends ActivityOrderCentreSettlementBinding implements com.ak.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids listed here land in slots 11 to 27 of the 28-entry bindings array; slots 0 to 10
        // hold the root and the views the bindings write to, and only those lower slots get
        // setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_store, 11);
        sViewsWithIds.put(R.id.tag, 12);
        sViewsWithIds.put(R.id.ll_zt, 13);
        sViewsWithIds.put(R.id.tv_store_tag, 14);
        sViewsWithIds.put(R.id.cl_address, 15);
        sViewsWithIds.put(R.id.iv_store_tag, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.iv_more, 18);
        sViewsWithIds.put(R.id.iv_tag, 19);
        sViewsWithIds.put(R.id.cl_order_product, 20);
        sViewsWithIds.put(R.id.rlv_common, 21);
        sViewsWithIds.put(R.id.ll_settlement, 22);
        sViewsWithIds.put(R.id.cl_order_other, 23);
        sViewsWithIds.put(R.id.tag1, 24);
        sViewsWithIds.put(R.id.tag2, 25);
        sViewsWithIds.put(R.id.tag3, 26);
        sViewsWithIds.put(R.id.textView6, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed text views in slots 4, 5, 6 and 9 that receive the count, money, distribution money
     * and settlement strings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback13;

    public ActivityOrderCentreSettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCentreSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange; the casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.productSettlement.setTag(null);
        this.textView4.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvStorePhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.ak.health.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, which every refresh mask includes, so the first executeBindings reads all
        // three LiveData fields and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Only id 24 is accepted, and setViewModel passes the same id to notifyPropertyChanged.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.order.vm.OrderSettlementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.order.vm.OrderSettlementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to masks 0x19, 0x1a and 0x1c, so a new model re-reads all three
            // LiveData fields and moves the observers to it; it is not in 0x10, so the click
            // listener is not set again, and it does not need to be because the listener reads
            // mViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for store details, 1 for
        // money, 2 for coupon; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewLiveData((androidx.lifecycle.MutableLiveData<com.ak.health.bean.ViewDetailsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelProductMoney((androidx.lifecycle.MutableLiveData<com.ak.health.bean.MoneyCalculateBean>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponBean((androidx.lifecycle.MutableLiveData<com.ak.health.bean.CouponListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewLiveData(androidx.lifecycle.MutableLiveData<com.ak.health.bean.ViewDetailsBean> ViewModelViewLiveData, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductMoney(androidx.lifecycle.MutableLiveData<com.ak.health.bean.MoneyCalculateBean> ViewModelProductMoney, int fieldId) {
        // Maps a money change to bit 0x2, which the 0x1a mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponBean(androidx.lifecycle.MutableLiveData<com.ak.health.bean.CouponListBean> ViewModelCouponBean, int fieldId) {
        // Maps a coupon change to bit 0x4, which the 0x1c mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductMoneyFormatDistributionMoneyString = null;
        com.ak.health.bean.MoneyCalculateBean viewModelProductMoneyGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ak.health.bean.MoneyCalculateBean> viewModelProductMoney = null;
        java.lang.String viewModelViewLiveDataContactTel = null;
        androidx.lifecycle.MutableLiveData<com.ak.health.bean.CouponListBean> viewModelCouponBean = null;
        java.lang.String viewModelProductMoneyFormatMoneyStr = null;
        java.lang.String viewModelProductMoneyFormatCountStr = null;
        java.lang.String viewModelCouponBeanCouponFormatFaceValue = null;
        java.lang.String viewModelViewLiveDataContactAddress = null;
        com.ak.health.bean.ViewDetailsBean viewModelViewLiveDataGetValue = null;
        com.ak.health.bean.CouponListBean viewModelCouponBeanGetValue = null;
        java.lang.String viewModelProductMoneyFormatSettlementString = null;
        com.ak.health.bean.CouponListBean.CouponBean viewModelCouponBeanCoupon = null;
        java.lang.String viewModelViewLiveDataWebsiteName = null;
        androidx.lifecycle.MutableLiveData<com.ak.health.bean.ViewDetailsBean> viewModelViewLiveData = null;
        com.ak.health.ui.order.vm.OrderSettlementViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: after a money change alone the mask is 0x2, so only 0x1a matches and only
            // the money block runs, while 0x19 and 0x1c skip their reads and view updates.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewLiveData
                        viewModelViewLiveData = viewModel.viewLiveData;
                    }
                // Registers slot 0 on the LiveData now in the model, or on null when the model is
                // null, so onFieldChange case 0 follows the current instance.
                updateLiveDataRegistration(0, viewModelViewLiveData);


                if (viewModelViewLiveData != null) {
                    // read viewModel.viewLiveData.getValue()
                    viewModelViewLiveDataGetValue = viewModelViewLiveData.getValue();
                }


                // Any null link in the chain leaves these strings null, and setText then receives
                // null.
                if (viewModelViewLiveDataGetValue != null) {
                    // read viewModel.viewLiveData.getValue().getWebsiteName()
                    viewModelViewLiveDataWebsiteName = viewModelViewLiveDataGetValue.getWebsiteName();
                    // read viewModel.viewLiveData.getValue().getContactAddress()
                    viewModelViewLiveDataContactAddress = viewModelViewLiveDataGetValue.getContactAddress();
                    // read viewModel.viewLiveData.getValue().getContactTel()
                    viewModelViewLiveDataContactTel = viewModelViewLiveDataGetValue.getContactTel();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productMoney
                        viewModelProductMoney = viewModel.productMoney;
                    }
                // Slot 1 must match case 1 in onFieldChange, or money changes would set the wrong
                // bit.
                updateLiveDataRegistration(1, viewModelProductMoney);


                if (viewModelProductMoney != null) {
                    // read viewModel.productMoney.getValue()
                    viewModelProductMoneyGetValue = viewModelProductMoney.getValue();
                }


                if (viewModelProductMoneyGetValue != null) {
                    // read viewModel.productMoney.getValue().getFormatDistributionMoneyString()
                    viewModelProductMoneyFormatDistributionMoneyString = viewModelProductMoneyGetValue.getFormatDistributionMoneyString();
                    // read viewModel.productMoney.getValue().getFormatMoneyStr()
                    viewModelProductMoneyFormatMoneyStr = viewModelProductMoneyGetValue.getFormatMoneyStr();
                    // read viewModel.productMoney.getValue().getFormatSettlementString()
                    viewModelProductMoneyFormatSettlementString = viewModelProductMoneyGetValue.getFormatSettlementString();
                    // read viewModel.productMoney.getValue().getFormatCountStr()
                    viewModelProductMoneyFormatCountStr = viewModelProductMoneyGetValue.getFormatCountStr();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponBean
                        viewModelCouponBean = viewModel.couponBean;
                    }
                // Slot 2 pairs with case 2 in onFieldChange and bit 0x4.
                updateLiveDataRegistration(2, viewModelCouponBean);


                if (viewModelCouponBean != null) {
                    // read viewModel.couponBean.getValue()
                    viewModelCouponBeanGetValue = viewModelCouponBean.getValue();
                }


                if (viewModelCouponBeanGetValue != null) {
                    // read viewModel.couponBean.getValue().getCoupon()
                    viewModelCouponBeanCoupon = viewModelCouponBeanGetValue.getCoupon();
                }


                // A coupon list value with no coupon leaves the face value null, so tvCoupon is
                // set to null.
                if (viewModelCouponBeanCoupon != null) {
                    // read viewModel.couponBean.getValue().getCoupon().getFormatFaceValue()
                    viewModelCouponBeanCouponFormatFaceValue = viewModelCouponBeanCoupon.getFormatFaceValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The count string is written to both mboundView4 and textView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProductMoneyFormatCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProductMoneyFormatMoneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelProductMoneyFormatDistributionMoneyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelProductMoneyFormatSettlementString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelProductMoneyFormatCountStr);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when the 0x10 bit from invalidateAll is set, which normally means just the
            // first pass.
            this.productSettlement.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, viewModelCouponBeanCouponFormatFaceValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, viewModelViewLiveDataContactAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, viewModelViewLiveDataWebsiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorePhone, viewModelViewLiveDataContactTel);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ak.health.ui.order.vm.OrderSettlementViewModel viewModel = mViewModel;



        // The model is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing; sourceId is not checked because only one listener exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.createSystemOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
