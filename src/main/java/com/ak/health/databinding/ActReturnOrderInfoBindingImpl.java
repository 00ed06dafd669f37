/*
 * Fills the return-order detail screen from a ReturnOrderInfoViewModel whose returnOrderLV holds a
 * ReturnOrderBean. The static tables steer mapBindings into a 29-slot array. The private
 * constructor gives the views that have ids to the parent and keeps the tagged text views that
 * lack ids as private fields. Setting the model, a change to returnOrderLV, or invalidateAll each
 * sets a dirty bit and asks for a rebind. executeBindings then clears the bits under the lock,
 * re-registers and reads the LiveData, writes the bean's strings into the text views, and hands
 * the model to the included action bar.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActReturnOrderInfoBindingImpl extends ActReturnOrderInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 13 are tagged views in the layout, 14 is the included action bar, and 15 to
        // 28 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar"},
            new int[] {14},
            new int[] {com.ak.health.R.layout.actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ak.health.R.id.srl_layout, 15);
        sViewsWithIds.put(com.ak.health.R.id.srl_layout_header, 16);
        sViewsWithIds.put(com.ak.health.R.id.ll_product_list, 17);
        sViewsWithIds.put(com.ak.health.R.id.tv_order_quantity, 18);
        sViewsWithIds.put(com.ak.health.R.id.tv_out_price, 19);
        sViewsWithIds.put(com.ak.health.R.id.ll_voucher_iv, 20);
        sViewsWithIds.put(com.ak.health.R.id.iv_voucher1, 21);
        sViewsWithIds.put(com.ak.health.R.id.iv_voucher2, 22);
        sViewsWithIds.put(com.ak.health.R.id.iv_voucher3, 23);
        sViewsWithIds.put(com.ak.health.R.id.iv_voucher4, 24);
        sViewsWithIds.put(com.ak.health.R.id.ll_option, 25);
        sViewsWithIds.put(com.ak.health.R.id.tv_cancel_order, 26);
        sViewsWithIds.put(com.ak.health.R.id.tv_del_order, 27);
        sViewsWithIds.put(com.ak.health.R.id.tv_logistics, 28);
    }
    /**
     * The mboundView fields are text views that carry a binding tag but no id, so this class is
     * the only place they are held; the number in each name is the view's slot.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActReturnOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActReturnOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers the included bar (field 0) and viewModel.returnOrderLV (field 1),
        // which onFieldChange tells apart by these indexes.
        super(bindingComponent, root, 2
            , (com.ak.health.databinding.ActionbarBinding) bindings[14]
            , (com.ak.health.widget.SquareImageView) bindings[21]
            , (com.ak.health.widget.SquareImageView) bindings[22]
            , (com.ak.health.widget.SquareImageView) bindings[23]
            , (com.ak.health.widget.SquareImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            );
        setContainedBinding(this.include);
        // Mapping has already used the binding tags to find the root and every tagged text view,
        // so those tags are cleared here.
        this.llMain.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both the 0xe and 0xc masks in executeBindings
                // include it, so the first pass reads the bean and also pushes the model to the
                // bar.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The action bar keeps its own dirty state, so a change pending only there still counts as
        // pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.returnorder.vm.ReturnOrderInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ak.health.ui.returnorder.vm.ReturnOrderInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a model change; it falls in both the 0xe and 0xc masks, so a new model
            // makes the next pass re-read the bean and push the model to the action bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.ak.health.databinding.ActionbarBinding) object, fieldId);
            case 1 :
                // The cast matches only because executeBindings registers field 1 solely with
                // viewModel.returnOrderLV.
                return onChangeViewModelReturnOrderLV((androidx.lifecycle.MutableLiveData<com.ak.librarybase.bean.ReturnOrderBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.ak.health.databinding.ActionbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnOrderLV(androidx.lifecycle.MutableLiveData<com.ak.librarybase.bean.ReturnOrderBean> ViewModelReturnOrderLV, int fieldId) {
        // LiveData updates arrive with fieldId 0; any other id returns false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change flagged while
            // this pass runs sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts null, so with no model, no LiveData or no current bean, the text
        // views below are all set from null.
        java.lang.String viewModelReturnOrderLVEndTime = null;
        java.lang.String viewModelReturnOrderLVReturnNumber = null;
        java.lang.String viewModelReturnOrderLVAmount = null;
        java.lang.String viewModelReturnOrderLVLogisticsNo = null;
        java.lang.String viewModelReturnOrderLVRemark = null;
        java.lang.String viewModelReturnOrderLVCreateTime = null;
        java.lang.String viewModelReturnOrderLVOrderNumber = null;
        java.lang.String viewModelReturnOrderLVReturnTypeStr = null;
        java.lang.String viewModelReturnOrderLVRefundTime = null;
        java.lang.String viewModelReturnOrderLVLogisticsName = null;
        java.lang.String viewModelReturnOrderLVReturnReason = null;
        com.ak.librarybase.bean.ReturnOrderBean viewModelReturnOrderLVGetValue = null;
        androidx.lifecycle.MutableLiveData<com.ak.librarybase.bean.ReturnOrderBean> viewModelReturnOrderLV = null;
        com.ak.health.ui.returnorder.vm.ReturnOrderInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelReturnOrderLVAuditTime = null;

        // 0xe is 0x2 (LiveData value), 0x4 (model) and 0x8 (full refresh). A change flagged only
        // by the action bar (0x1) gives 0x1 & 0xe = 0 and skips both the read and the text writes.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.returnOrderLV
                    viewModelReturnOrderLV = viewModel.returnOrderLV;
                }
            // This call runs even when the LiveData is null, so a swapped or cleared model moves
            // or drops the observer on field 1. The LiveData is observed against the lifecycle
            // owner given to setLifecycleOwner.
            updateLiveDataRegistration(1, viewModelReturnOrderLV);


            if (viewModelReturnOrderLV != null) {
                // read viewModel.returnOrderLV.getValue()
                viewModelReturnOrderLVGetValue = viewModelReturnOrderLV.getValue();
            }


            // A LiveData that holds no value yet leaves every string null, the same result as a
            // missing model.
            if (viewModelReturnOrderLVGetValue != null) {
                // read viewModel.returnOrderLV.getValue().endTime
                viewModelReturnOrderLVEndTime = viewModelReturnOrderLVGetValue.getEndTime();
                // read viewModel.returnOrderLV.getValue().returnNumber
                viewModelReturnOrderLVReturnNumber = viewModelReturnOrderLVGetValue.getReturnNumber();
                // read viewModel.returnOrderLV.getValue().amount
                viewModelReturnOrderLVAmount = viewModelReturnOrderLVGetValue.getAmount();
                // read viewModel.returnOrderLV.getValue().logisticsNo
                viewModelReturnOrderLVLogisticsNo = viewModelReturnOrderLVGetValue.getLogisticsNo();
                // read viewModel.returnOrderLV.getValue().remark
                viewModelReturnOrderLVRemark = viewModelReturnOrderLVGetValue.getRemark();
                // read viewModel.returnOrderLV.getValue().createTime
                viewModelReturnOrderLVCreateTime = viewModelReturnOrderLVGetValue.getCreateTime();
                // read viewModel.returnOrderLV.getValue().orderNumber
                viewModelReturnOrderLVOrderNumber = viewModelReturnOrderLVGetValue.getOrderNumber();
                // read viewModel.returnOrderLV.getValue().returnTypeStr
                viewModelReturnOrderLVReturnTypeStr = viewModelReturnOrderLVGetValue.getReturnTypeStr();
                // read viewModel.returnOrderLV.getValue().refundTime
                viewModelReturnOrderLVRefundTime = viewModelReturnOrderLVGetValue.getRefundTime();
                // read viewModel.returnOrderLV.getValue().logisticsName
                viewModelReturnOrderLVLogisticsName = viewModelReturnOrderLVGetValue.getLogisticsName();
                // read viewModel.returnOrderLV.getValue().returnReason
                viewModelReturnOrderLVReturnReason = viewModelReturnOrderLVGetValue.getReturnReason();
                // read viewModel.returnOrderLV.getValue().auditTime
                viewModelReturnOrderLVAuditTime = viewModelReturnOrderLVGetValue.getAuditTime();
            }
        }
        // 0xc is the model bit plus the full-refresh bit. For example, flags of 0x2 alone give 0x2
        // & 0xc = 0, so a LiveData-only change updates the texts and leaves the action bar's model
        // as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setViewModel(viewModel);
        }
        // This uses the same 0xe mask as the read above, so the strings written here were read in
        // this same pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelReturnOrderLVAuditTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelReturnOrderLVRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelReturnOrderLVRefundTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelReturnOrderLVEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReturnOrderLVReturnReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelReturnOrderLVAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelReturnOrderLVLogisticsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelReturnOrderLVLogisticsNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelReturnOrderLVReturnNumber);
            // createTime fills both this tagged view and tvOrderTime below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelReturnOrderLVCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, viewModelReturnOrderLVOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, viewModelReturnOrderLVReturnTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, viewModelReturnOrderLVCreateTime);
        }
        // Runs the action bar's own pending bindings after it has received any new model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.returnOrderLV
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
