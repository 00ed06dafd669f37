/*
 * Binds the product-detail layout to a ProductInfoLiveViewModel. The constructor maps the inflated
 * view tree into a 39-slot array, hands the typed views to the superclass, clears the binding tags
 * and marks everything dirty. Setting the view model, a new value in its productBean LiveData, or
 * a change reported by the included action bar binding sets a bit in mDirtyFlags. executeBindings
 * later takes and clears those bits under the object's lock and reads the product fields
 * null-safely. It then writes them into six TextViews, hands the view model to the action bar
 * binding and runs that child's own bindings.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActProductLiveBindingImpl extends ActProductLiveBinding {

    /**
     * Root slot 0 includes the actionbar layout, whose binding lands in slot 7 of the bindings
     * array; 39 is the total slot count and must match the count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar"},
            new int[] {7},
            new int[] {com.ak.health.R.layout.actionbar});
        // Maps view ids to slots 8 to 38 of the bindings array. Slots 0 to 7 are absent here; the
        // constructor reads the root, slots 1 to 6 and the include in slot 7 directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ak.health.R.id.srl_layout, 8);
        sViewsWithIds.put(com.ak.health.R.id.srl_layout_header, 9);
        sViewsWithIds.put(com.ak.health.R.id.nsv_info, 10);
        sViewsWithIds.put(com.ak.health.R.id.iv_logo, 11);
        sViewsWithIds.put(com.ak.health.R.id.ll_price_default, 12);
        sViewsWithIds.put(com.ak.health.R.id.tv_out_price_hit, 13);
        sViewsWithIds.put(com.ak.health.R.id.tv_out_price, 14);
        sViewsWithIds.put(com.ak.health.R.id.tv_discount_price, 15);
        sViewsWithIds.put(com.ak.health.R.id.v_line_default_price, 16);
        sViewsWithIds.put(com.ak.health.R.id.ll_coupon, 17);
        sViewsWithIds.put(com.ak.health.R.id.tv_coupon_name, 18);
        sViewsWithIds.put(com.ak.health.R.id.v_coupon, 19);
        sViewsWithIds.put(com.ak.health.R.id.v_shop_address, 20);
        sViewsWithIds.put(com.ak.health.R.id.cl_shop_address, 21);
        sViewsWithIds.put(com.ak.health.R.id.iv_shop_logo, 22);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_address_hit, 23);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_name, 24);
        sViewsWithIds.put(com.ak.health.R.id.tv_address_location, 25);
        sViewsWithIds.put(com.ak.health.R.id.v_product_info_same, 26);
        sViewsWithIds.put(com.ak.health.R.id.ll_product_info_same, 27);
        sViewsWithIds.put(com.ak.health.R.id.vp_same_list, 28);
        sViewsWithIds.put(com.ak.health.R.id.ll_product_same_indicator, 29);
        sViewsWithIds.put(com.ak.health.R.id.ll_product_info_desc, 30);
        sViewsWithIds.put(com.ak.health.R.id.tv_instructions, 31);
        sViewsWithIds.put(com.ak.health.R.id.cv_bottom, 32);
        sViewsWithIds.put(com.ak.health.R.id.tv_collection, 33);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_cart_add, 34);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_buy, 35);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_easily, 36);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_arrival_hit, 37);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_arrival, 38);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root and fills a 39-element array from sIncludes and sViewsWithIds, and
     * the private constructor then unpacks that array by slot.
     */
    public ActProductLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActProductLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives field 0 to viewModel.productBean and field 1 to the included
        // action bar binding, matching the cases in onFieldChange. Each cast assumes the layout
        // put that view type in that slot; a mismatch throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (com.ak.health.databinding.ActionbarBinding) bindings[7]
            , (com.ak.health.widget.SquareImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (com.ak.health.widget.JudgeNestedScrollView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            );
        // Registers the action bar binding as a child, so it takes part in this binding's rebind
        // cycle.
        setContainedBinding(this.include);
        this.llMainBg.setTag(null);
        // Slots 2 to 6 have no id in sViewsWithIds, so they are kept in private fields;
        // executeBindings fills them with approval number, factory name, spec, unit name and
        // invalid date, in that order.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName.setTag(null);
        // Ties this binding to root, so later lookups of a binding for the same view find this
        // object.
        setRootTag(root);
        // Forces a first full pass, so the text views and action bar are filled even before any
        // model change is observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, and it lies in both masks 0xd and 0xc, so the next
                // pass rereads the product bean and hands the view model to the action bar.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty state, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local flag is set or if the included binding reports pending work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted and routed to setViewModel; any other id returns false.
        // A value of the wrong type throws ClassCastException.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.product.vm.ProductInfoLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets flag 2 (0x4), which lies in both 0xd and 0xc, so the next pass
     * rereads productBean from the new model and passes the model to the action bar;
     * notifyPropertyChanged informs listeners of the bindable property.
     */
    public void setViewModel(@Nullable com.ak.health.ui.product.vm.ProductInfoLiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so the LiveData it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the registered observable: 0 is the productBean LiveData, 1
        // the included binding. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductBean((androidx.lifecycle.MutableLiveData<com.ak.librarybase.bean.ProductInfoBean>) object, fieldId);
            case 1 :
                return onChangeInclude((com.ak.health.databinding.ActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductBean(androidx.lifecycle.MutableLiveData<com.ak.librarybase.bean.ProductInfoBean> ViewModelProductBean, int fieldId) {
        // fieldId 0 means the observed LiveData got a new value. The 0x1 bit makes 0x1 & 0xd
        // nonzero, so the text views refresh, while 0x1 & 0xc is 0, so the action bar model is not
        // reassigned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.ak.health.databinding.ActionbarBinding include, int fieldId) {
        // 0x2 is tested by neither mask; the executeBindingsOn call at the end of executeBindings
        // is what lets the child apply its own change.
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
        // Copying and clearing under the lock means changes that arrive during this pass set fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductBeanSpec = null;
        java.lang.String viewModelProductBeanFactoryName = null;
        androidx.lifecycle.MutableLiveData<com.ak.librarybase.bean.ProductInfoBean> viewModelProductBean = null;
        java.lang.String viewModelProductBeanUnitName = null;
        java.lang.String viewModelProductBeanApprovalNo = null;
        com.ak.librarybase.bean.ProductInfoBean viewModelProductBeanGetValue = null;
        java.lang.String viewModelProductBeanInvalidDate = null;
        java.lang.String viewModelProductBeanProductNameType = null;
        com.ak.health.ui.product.vm.ProductInfoLiveViewModel viewModel = mViewModel;

        // 0xd covers productBean (0x1), viewModel (0x4) and full invalidate (0x8). For example,
        // after setViewModel dirtyFlags is 0x4, and 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.productBean
                    viewModelProductBean = viewModel.productBean;
                }
                // Points observer slot 0 at the current productBean LiveData, or drops the old
                // observation when it is null, so later value changes reach onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelProductBean);


                if (viewModelProductBean != null) {
                    // read viewModel.productBean.getValue()
                    viewModelProductBeanGetValue = viewModelProductBean.getValue();
                }


                // With no view model, no LiveData or no value yet, all six strings stay null and
                // the text views below are cleared.
                if (viewModelProductBeanGetValue != null) {
                    // read viewModel.productBean.getValue().spec
                    viewModelProductBeanSpec = viewModelProductBeanGetValue.getSpec();
                    // read viewModel.productBean.getValue().factoryName
                    viewModelProductBeanFactoryName = viewModelProductBeanGetValue.getFactoryName();
                    // read viewModel.productBean.getValue().unitName
                    viewModelProductBeanUnitName = viewModelProductBeanGetValue.getUnitName();
                    // read viewModel.productBean.getValue().approvalNo
                    viewModelProductBeanApprovalNo = viewModelProductBeanGetValue.getApprovalNo();
                    // read viewModel.productBean.getValue().invalidDate
                    viewModelProductBeanInvalidDate = viewModelProductBeanGetValue.getInvalidDate();
                    // read viewModel.productBean.getValue().productNameType
                    viewModelProductBeanProductNameType = viewModelProductBeanGetValue.getProductNameType();
                }
        }
        // 0xc holds only viewModel (0x4) and full invalidate (0x8), so a mere productBean value
        // change skips this call.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setViewModel(viewModel);
        }
        // Uses the same mask as the read block, so the strings written here are the ones just read
        // in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelProductBeanApprovalNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProductBeanFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelProductBeanSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProductBeanUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelProductBeanInvalidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelProductBeanProductNameType);
        }
        // Runs the included action bar binding's pending work after this binding's, including
        // changes flagged by onChangeInclude.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productBean
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
