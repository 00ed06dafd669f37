/*
 * Binds the refund application screen's views to an OrderDetailsViewModel. The constructor
 * captures 27 views from the inflated tree and schedules a first bind. executeBindings then copies
 * the order quantity, total, coupon and freight text into four TextViews, and passes a
 * refundType-equals-1 flag to setGone for two views. A long bit set, mDirtyFlags, guarded by
 * synchronized(this), records what changed: setViewModel raises 0x2, a change reported by the
 * observed orderData LiveData raises 0x1, and invalidateAll sets 0x4. executeBindings takes and
 * clears those bits, re-registers the LiveData observer for the current model, and rewrites every
 * bound view when any of the three bits is set.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;
import com.ak.health.bindingAdapter.ViewBindingAdapter;

public class ActivityApplyRefundBindingImpl extends ActivityApplyRefundBinding {

    /**
     * Both tables are filled once in the static block. sIncludes stays null because no included
     * layout is mapped. sViewsWithIds maps each view resource id to its slot in the bindings
     * array, taking slots 7 to 26. Slots 0 to 6 have no entry: they hold the root and the six
     * views that executeBindings writes to.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_product, 7);
        sViewsWithIds.put(R.id.rlv_common, 8);
        sViewsWithIds.put(R.id.ll_settlement, 9);
        sViewsWithIds.put(R.id.cl_order_distribution, 10);
        sViewsWithIds.put(R.id.tv_distribution, 11);
        sViewsWithIds.put(R.id.tv_distribution_no, 12);
        sViewsWithIds.put(R.id.cl_order_reason, 13);
        sViewsWithIds.put(R.id.tv_reason_title, 14);
        sViewsWithIds.put(R.id.cl_order_reason_edt, 15);
        sViewsWithIds.put(R.id.edt_reason_desc, 16);
        sViewsWithIds.put(R.id.ll_rlv, 17);
        sViewsWithIds.put(R.id.rlv_reason, 18);
        sViewsWithIds.put(R.id.fl_camera, 19);
        sViewsWithIds.put(R.id.tv_reason_money, 20);
        sViewsWithIds.put(R.id.tv_total_money, 21);
        sViewsWithIds.put(R.id.tv_logistic, 22);
        sViewsWithIds.put(R.id.edt_logistic_name, 23);
        sViewsWithIds.put(R.id.tv_logistic_no, 24);
        sViewsWithIds.put(R.id.edt_logistic_no, 25);
        sViewsWithIds.put(R.id.tv_submit, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * The count 27 must equal the largest slot index plus one, since mapBindings fills an array of
     * that length and the private constructor reads slots 0 through 26; adding a view to the id
     * map needs both changed.
     */
    public ActivityApplyRefundBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the number of locally observed fields, which matches the single LiveData
        // registered at index 0 in executeBindings. Each captured view is then handed to the
        // superclass in the order of its constructor parameters. The casts must match the layout's
        // view types, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            );
        // Tags on the bound views are set to null after capture so the layout's binding tags do
        // not stay on them; setRootTag then links this binding to the root view.
        this.clOrderLogistic.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDistributionTag.setTag(null);
        setRootTag(root);
        // Field initializers run after the superclass constructor returns, so mDirtyFlags starts
        // as all ones and this call overwrites it with 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no source expression. It lies inside the 0x7 mask used by
                // executeBindings, so a full invalidation rewrites every bound view even when
                // neither the model nor its data changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any of the three flags is still set, that is, between a
        // change and the next executeBindings, which clears them.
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
        // Only variable id 24 is accepted. Its value is cast to OrderDetailsViewModel, so a value
        // of another type throws ClassCastException. Any other id leaves the binding untouched and
        // returns false.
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
        // The field is assigned before the flag so the next executeBindings, which reads
        // mViewModel, sees the new model. notifyPropertyChanged(24) informs listeners of the
        // bindable property and requestRebind schedules the pass. Passing null is allowed: it
        // makes every bound text null and the refund flag false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the orderData LiveData registered in executeBindings; any other index
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderData((androidx.lifecycle.MutableLiveData<com.ak.health.bean.OrderDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderData(androidx.lifecycle.MutableLiveData<com.ak.health.bean.OrderDetailsBean> ViewModelOrderData, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and returns true to ask for a rebind; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and is picked up by the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each result starts at null, 0 or false and keeps that value whenever the model, its
        // LiveData or the LiveData's value is null.
        java.lang.String viewModelOrderDataFormatOrderTotal = null;
        com.ak.health.bean.OrderDetailsBean viewModelOrderDataGetValue = null;
        int viewModelOrderDataRefundType = 0;
        java.lang.String viewModelOrderDataFormatOrderCoupon = null;
        java.lang.String viewModelOrderDataFormatOrderFreight = null;
        boolean viewModelOrderDataRefundTypeInt1 = false;
        androidx.lifecycle.MutableLiveData<com.ak.health.bean.OrderDetailsBean> viewModelOrderData = null;
        com.ak.health.ui.order.vm.OrderDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderDataFormatOrderQuantity = null;

        // The mask 0x7 covers all three flags, so a new model, a new orderData value or a full
        // invalidation each recompute every expression.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderData
                    viewModelOrderData = viewModel.orderData;
                }
                // Called even when orderData is null, so switching to a model without data, or to
                // null, drops the observer left on the previous LiveData. With a new LiveData the
                // observer moves to it, and its later changes arrive at onFieldChange as local
                // field 0.
                updateLiveDataRegistration(0, viewModelOrderData);


                if (viewModelOrderData != null) {
                    // read viewModel.orderData.getValue()
                    viewModelOrderDataGetValue = viewModelOrderData.getValue();
                }


                // With a null bean refundType stays 0, so the comparison below yields false.
                // Example: refundType 1 gives true to both setGone calls, while refundType 2 gives
                // false.
                if (viewModelOrderDataGetValue != null) {
                    // read viewModel.orderData.getValue().formatOrderTotal
                    viewModelOrderDataFormatOrderTotal = viewModelOrderDataGetValue.getFormatOrderTotal();
                    // read viewModel.orderData.getValue().formatOrderFreight
                    viewModelOrderDataFormatOrderFreight = viewModelOrderDataGetValue.getFormatOrderFreight();
                    // read viewModel.orderData.getValue().formatOrderQuantity
                    viewModelOrderDataFormatOrderQuantity = viewModelOrderDataGetValue.getFormatOrderQuantity();
                    // read viewModel.orderData.getValue().refundType
                    viewModelOrderDataRefundType = viewModelOrderDataGetValue.getRefundType();
                    // read viewModel.orderData.getValue().formatOrderCoupon
                    viewModelOrderDataFormatOrderCoupon = viewModelOrderDataGetValue.getFormatOrderCoupon();
                }


                // read viewModel.orderData.getValue().refundType == 1
                viewModelOrderDataRefundTypeInt1 = (viewModelOrderDataRefundType) == (1);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The same refundType flag drives setGone for the logistics container and for the
            // TextView in slot 6, so the two views always change together.
            ViewBindingAdapter.setGone(this.clOrderLogistic, viewModelOrderDataRefundTypeInt1);
            // The quantity, total, coupon and freight strings are written as the bean formats
            // them; when there is no data, null is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderDataFormatOrderQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderDataFormatOrderTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderDataFormatOrderCoupon);
            ViewBindingAdapter.setGone(this.mboundView6, viewModelOrderDataRefundTypeInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistributionTag, viewModelOrderDataFormatOrderFreight);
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
