/*
 * Binds the order-details screen to an OrderDetailsViewModel: it finds the layout's views, keeps a
 * bit set of pending changes, and on each rebind reads the value of the view model's orderData
 * LiveData to fill texts and switch views between shown and hidden. Three dirty bits drive the
 * work: 0x1 when the observed orderData changes, 0x2 when a new view model is set, and 0x4 when
 * everything is invalidated. Only 0x4 also attaches the click listeners. setViewModel,
 * onFieldChange and invalidateAll set bits under the object lock and request a rebind, and
 * executeBindings then takes, clears and applies those bits. Each of the seven click callbacks
 * reaches _internalCallbackOnClick with its own source id and is forwarded to whichever view model
 * is set at the moment of the click.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

/**
 * Implements the callback Listener interface so the seven OnClickListener objects built in the
 * constructor can call back into this binding with their numeric source id.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding implements com.ak.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an ID but no binding expression are found through this map from view ID
        // to a slot in the bindings array. Slots 37 to 54 follow slots 0 to 36, which hold the
        // views the constructor clears tags on, giving the 55 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_store, 37);
        sViewsWithIds.put(R.id.tag, 38);
        sViewsWithIds.put(R.id.tv_store_log, 39);
        sViewsWithIds.put(R.id.cl_order_product, 40);
        sViewsWithIds.put(R.id.rlv_common, 41);
        sViewsWithIds.put(R.id.ll_settlement, 42);
        sViewsWithIds.put(R.id.cl_order_other, 43);
        sViewsWithIds.put(R.id.tag1, 44);
        sViewsWithIds.put(R.id.tag2, 45);
        sViewsWithIds.put(R.id.textView8, 46);
        sViewsWithIds.put(R.id.tag3, 47);
        sViewsWithIds.put(R.id.textView6, 48);
        sViewsWithIds.put(R.id.tv_logistic, 49);
        sViewsWithIds.put(R.id.tv_logistic_no, 50);
        sViewsWithIds.put(R.id.cl_order_info, 51);
        sViewsWithIds.put(R.id.iv_tag, 52);
        sViewsWithIds.put(R.id.textView11, 53);
        sViewsWithIds.put(R.id.textView12, 54);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that receive bindings but are not exposed by the base class are kept in these private
     * fields, named after their slot in the bindings array; for example, mboundView11 is slot 11
     * and receives the formatted payable amount.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * The only ConstraintLayout among the private views; isBottomLayoutShow is passed to setGone
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView29;
    /**
     * Besides its visibility binding, this view is the click target for source id 5, which calls
     * orderReceived.
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Callback field numbers differ from their source ids: each mCallbackN is built with source id
     * N minus 2, so mCallback9 carries id 7 and mCallback3 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated hierarchy and fills a 55-slot array with the views it finds
     * by tag and through sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which matches the single orderData
        // LiveData registered under id 0 in executeBindings. The other arguments are the views the
        // base class exposes, in its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Once each bound view is held in a field, the tag that mapBindings used to locate it is
        // cleared.
        this.applyRefund.setTag(null);
        this.applyReturn.setTag(null);
        this.clOrderLogistic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderCancel.setTag(null);
        this.orderDelete.setTag(null);
        this.orderPay.setTag(null);
        this.queryClaimCode.setTag(null);
        this.textView10.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView20.setTag(null);
        this.textView4.setTag(null);
        this.textView9.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvLogisticTag.setTag(null);
        this.tvName.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvStorePhone.setTag(null);
        this.tvStoreTag.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback6 = new com.ak.health.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.ak.health.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.ak.health.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.ak.health.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.ak.health.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.ak.health.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.ak.health.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass, so the first executeBindings both attaches the listeners
        // and reads the view model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than ORing it, which drops any other pending bits. Nothing is lost,
        // because executeBindings treats any bit in the 0x7 mask as a reason to re-read all the
        // data.
        synchronized(this) {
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
        // 24 is the variable id that selects the view model. Any other id leaves the binding
        // unchanged and returns false.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.order.vm.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.order.vm.OrderDetailsViewModel ViewModel) {
        // The field is written before bit 0x2 is set, so the next executeBindings reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, using the same id that setVariable accepts, and then
        // schedules the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the orderData LiveData, is observed. Any other id returns false,
        // which marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderData((androidx.lifecycle.MutableLiveData<com.ak.health.bean.OrderDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderData(androidx.lifecycle.MutableLiveData<com.ak.health.bean.OrderDetailsBean> ViewModelOrderData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Setting bit 0x1 marks the data views
        // dirty, and returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and gets its own later pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so a missing view model, LiveData or value still
        // binds: the texts become null and every orderStatus test below runs against 0.
        boolean viewModelOrderDataApplyRefundStatus = false;
        java.lang.String viewModelOrderDataShippingTime = null;
        boolean viewModelOrderDataOrderStatusInt4 = false;
        androidx.lifecycle.MutableLiveData<com.ak.health.bean.OrderDetailsBean> viewModelOrderData = null;
        java.lang.String viewModelOrderDataFormatOrderFreight = null;
        java.lang.String viewModelOrderDataAddress = null;
        java.lang.String viewModelOrderDataLeftCancelTime = null;
        boolean viewModelOrderDataOrderStatusInt0 = false;
        com.ak.health.bean.OrderDetailsBean viewModelOrderDataGetValue = null;
        com.ak.health.ui.order.vm.OrderDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderDataFormatPayType = null;
        java.lang.String viewModelOrderDataFormatProductType = null;
        java.lang.String viewModelOrderDataFormatOrderQuantity = null;
        java.lang.String viewModelOrderDataLogisticCompany = null;
        boolean viewModelOrderDataBottomLayoutShow = false;
        boolean viewModelOrderDataOrderShippingType = false;
        java.lang.String viewModelOrderDataReceiverPhone = null;
        boolean viewModelOrderDataIsLeftCancelTimeNull = false;
        boolean viewModelOrderDataOrderStatusInt2 = false;
        java.lang.String viewModelOrderDataFormatOrderCoupon = null;
        java.lang.String viewModelOrderDataOrderNumber = null;
        java.lang.String viewModelOrderDataFormatOrderPayable = null;
        java.lang.String viewModelOrderDataAddressHead = null;
        java.lang.String viewModelOrderDataPickupTime = null;
        boolean viewModelOrderDataOrderYesPay = false;
        int viewModelOrderDataOrderStatus = 0;
        java.lang.String viewModelOrderDataCreateTime = null;
        java.lang.String viewModelOrderDataLogisticNo = null;
        boolean viewModelOrderDataPickupTimeNull = false;
        boolean viewModelOrderDataShippingTimeNull = false;
        boolean viewModelOrderDataOrderStatusInt5 = false;
        java.lang.String viewModelOrderDataReceiverName = null;
        java.lang.String viewModelOrderDataFormatOrderTotal = null;
        java.lang.String viewModelOrderDataOrderPayTime = null;

        // Any of the three bits triggers a full re-read, because all texts and visibility flags
        // come from the one OrderDetailsBean.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderData
                    viewModelOrderData = viewModel.orderData;
                }
                // Registration runs on every pass, so after a view model switch the observer moves
                // to the new LiveData. With no view model, slot 0 is registered with null.
                updateLiveDataRegistration(0, viewModelOrderData);


                if (viewModelOrderData != null) {
                    // read viewModel.orderData.getValue()
                    viewModelOrderDataGetValue = viewModelOrderData.getValue();
                }


                // The bean getters are called only when the LiveData holds a value. Otherwise the
                // defaults above stand.
                if (viewModelOrderDataGetValue != null) {
                    // read viewModel.orderData.getValue().applyRefundStatus()
                    viewModelOrderDataApplyRefundStatus = viewModelOrderDataGetValue.applyRefundStatus();
                    // read viewModel.orderData.getValue().shippingTime
                    viewModelOrderDataShippingTime = viewModelOrderDataGetValue.getShippingTime();
                    // read viewModel.orderData.getValue().formatOrderFreight
                    viewModelOrderDataFormatOrderFreight = viewModelOrderDataGetValue.getFormatOrderFreight();
                    // read viewModel.orderData.getValue().address
                    viewModelOrderDataAddress = viewModelOrderDataGetValue.getAddress();
                    // read viewModel.orderData.getValue().leftCancelTime
                    viewModelOrderDataLeftCancelTime = viewModelOrderDataGetValue.getLeftCancelTime();
                    // read viewModel.orderData.getValue().formatPayType
                    viewModelOrderDataFormatPayType = viewModelOrderDataGetValue.getFormatPayType();
                    // read viewModel.orderData.getValue().formatProductType
                    viewModelOrderDataFormatProductType = viewModelOrderDataGetValue.getFormatProductType();
                    // read viewModel.orderData.getValue().formatOrderQuantity
                    viewModelOrderDataFormatOrderQuantity = viewModelOrderDataGetValue.getFormatOrderQuantity();
                    // read viewModel.orderData.getValue().logisticCompany
                    viewModelOrderDataLogisticCompany = viewModelOrderDataGetValue.getLogisticCompany();
                    // read viewModel.orderData.getValue().isBottomLayoutShow()
                    viewModelOrderDataBottomLayoutShow = viewModelOrderDataGetValue.isBottomLayoutShow();
                    // read viewModel.orderData.getValue().isOrderShippingType()
                    viewModelOrderDataOrderShippingType = viewModelOrderDataGetValue.isOrderShippingType();
                    // read viewModel.orderData.getValue().isShippingTimeNull()
                    viewModelOrderDataShippingTimeNull = viewModelOrderDataGetValue.isShippingTimeNull();
                    // read viewModel.orderData.getValue().formatOrderTotal
                    viewModelOrderDataFormatOrderTotal = viewModelOrderDataGetValue.getFormatOrderTotal();
                    // read viewModel.orderData.getValue().orderPayTime
                    viewModelOrderDataOrderPayTime = viewModelOrderDataGetValue.getOrderPayTime();
                    // read viewModel.orderData.getValue().isPickupTimeNull()
                    viewModelOrderDataPickupTimeNull = viewModelOrderDataGetValue.isPickupTimeNull();
                    // read viewModel.orderData.getValue().receiverPhone
                    viewModelOrderDataReceiverPhone = viewModelOrderDataGetValue.getReceiverPhone();
                    // read viewModel.orderData.getValue().createTime
                    viewModelOrderDataCreateTime = viewModelOrderDataGetValue.getCreateTime();
                    // read viewModel.orderData.getValue().orderStatus
                    viewModelOrderDataOrderStatus = viewModelOrderDataGetValue.getOrderStatus();
                    // read viewModel.orderData.getValue().formatOrderPayable
                    viewModelOrderDataFormatOrderPayable = viewModelOrderDataGetValue.getFormatOrderPayable();
                    // read viewModel.orderData.getValue().addressHead
                    viewModelOrderDataAddressHead = viewModelOrderDataGetValue.getAddressHead();
                    // read viewModel.orderData.getValue().logisticNo
                    viewModelOrderDataLogisticNo = viewModelOrderDataGetValue.getLogisticNo();
                    // read viewModel.orderData.getValue().isOrderYesPay()
                    viewModelOrderDataOrderYesPay = viewModelOrderDataGetValue.isOrderYesPay();
                    // read viewModel.orderData.getValue().orderNumber
                    viewModelOrderDataOrderNumber = viewModelOrderDataGetValue.getOrderNumber();
                    // read viewModel.orderData.getValue().pickupTime
                    viewModelOrderDataPickupTime = viewModelOrderDataGetValue.getPickupTime();
                    // read viewModel.orderData.getValue().receiverName
                    viewModelOrderDataReceiverName = viewModelOrderDataGetValue.getReceiverName();
                    // read viewModel.orderData.getValue().formatOrderCoupon
                    viewModelOrderDataFormatOrderCoupon = viewModelOrderDataGetValue.getFormatOrderCoupon();
                    // read viewModel.orderData.getValue().isLeftCancelTimeNull()
                    viewModelOrderDataIsLeftCancelTimeNull = viewModelOrderDataGetValue.isLeftCancelTimeNull();
                }


            // read ViewModel.orderData.getValue().orderStatus != 4
            viewModelOrderDataOrderStatusInt4 = viewModelOrderDataOrderStatus != 4;
            // read ViewModel.orderData.getValue().orderStatus != 0
            viewModelOrderDataOrderStatusInt0 = viewModelOrderDataOrderStatus != 0;
            // read ViewModel.orderData.getValue().orderStatus != 2
            viewModelOrderDataOrderStatusInt2 = viewModelOrderDataOrderStatus != 2;
            // read ViewModel.orderData.getValue().orderStatus != 5
            viewModelOrderDataOrderStatusInt5 = viewModelOrderDataOrderStatus != 5;
        }
        // Listeners are attached only when bit 0x4 is set, which includes the constructor's
        // invalidateAll call. A later setViewModel or orderData change sets only 0x2 or 0x1 and
        // leaves the listeners in place, which works because each click looks up the view model at
        // that moment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.applyRefund.setOnClickListener(mCallback6);
            this.applyReturn.setOnClickListener(mCallback9);
            this.mboundView34.setOnClickListener(mCallback7);
            this.orderCancel.setOnClickListener(mCallback3);
            this.orderDelete.setOnClickListener(mCallback8);
            this.orderPay.setOnClickListener(mCallback4);
            this.queryClaimCode.setOnClickListener(mCallback5);
        }
        // The status flags compare orderStatus with fixed values. For status 0, orderCancel and
        // orderPay get false (status != 0), while orderDelete, queryClaimCode, applyReturn and the
        // slot-34 view get true. For status 2, applyReturn and slot 34 get false and the others
        // get true. These booleans and the bean's null checks are passed to setInVisible or
        // setGone.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.applyRefund, viewModelOrderDataApplyRefundStatus);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.applyReturn, viewModelOrderDataOrderStatusInt2);
            // clOrderLogistic, mboundView27 and textView15 all take isShippingTimeNull, so the
            // logistics block and the shipping-time row switch together.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.clOrderLogistic, viewModelOrderDataShippingTimeNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelOrderDataFormatOrderPayable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelOrderDataLogisticNo);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.mboundView16, viewModelOrderDataIsLeftCancelTimeNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelOrderDataOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelOrderDataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelOrderDataOrderPayTime);
            // Pay time (slot 25), pay type (slot 26) and the labels textView13 and textView14 all
            // take the same isOrderYesPay flag.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.mboundView25, viewModelOrderDataOrderYesPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelOrderDataFormatPayType);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.mboundView26, viewModelOrderDataOrderYesPay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelOrderDataShippingTime);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.mboundView27, viewModelOrderDataShippingTimeNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelOrderDataPickupTime);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.mboundView28, viewModelOrderDataPickupTimeNull);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.mboundView29, viewModelOrderDataBottomLayoutShow);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.mboundView34, viewModelOrderDataOrderStatusInt2);
            // The formatted order quantity is written to two views, mboundView6 here and textView4
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderDataFormatOrderQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOrderDataFormatOrderTotal);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.orderCancel, viewModelOrderDataOrderStatusInt0);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.orderDelete, viewModelOrderDataOrderStatusInt4);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.orderPay, viewModelOrderDataOrderStatusInt0);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.queryClaimCode, viewModelOrderDataOrderStatusInt5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, viewModelOrderDataFormatProductType);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.textView13, viewModelOrderDataOrderYesPay);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.textView14, viewModelOrderDataOrderYesPay);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.textView15, viewModelOrderDataShippingTimeNull);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.textView16, viewModelOrderDataIsLeftCancelTimeNull);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.textView17, viewModelOrderDataPickupTimeNull);
            // textView20 shows the left cancel time and, like mboundView16 and textView16, takes
            // isLeftCancelTimeNull.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, viewModelOrderDataLeftCancelTime);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.textView20, viewModelOrderDataIsLeftCancelTimeNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, viewModelOrderDataFormatOrderQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewModelOrderDataFormatOrderFreight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, viewModelOrderDataFormatOrderCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticTag, viewModelOrderDataLogisticCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelOrderDataReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, viewModelOrderDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, viewModelOrderDataAddressHead);
            // tvStoreName shows addressHead, and both it and tvStoreTag take isOrderShippingType.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.tvStoreName, viewModelOrderDataOrderShippingType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorePhone, viewModelOrderDataReceiverPhone);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.tvStoreTag, viewModelOrderDataOrderShippingType);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, not when the listener was set, and each
        // case skips the call when it is null, so clicks before setViewModel do nothing. Source
        // ids map to views as wired in executeBindings: 1 orderCancel, 2 orderPay, 3
        // queryClaimCode, 4 applyRefund, 5 the slot-34 view, 6 orderDelete and 7 applyReturn. Any
        // other id matches no case and does nothing.
        com.ak.health.ui.order.vm.OrderDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOrderCancel();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyRefund();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyRefund();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.orderPay();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The queryClaimCode button's click is handled by lookOverCargoCode.
                    viewModel.lookOverCargoCode();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.orderReceived();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.orderDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
