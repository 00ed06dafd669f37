/*
 * Binds a product detail screen's views to a ProductInfoEasilyViewModel. Six countdown text views
 * are filled from its timeBean LiveData, and six product text views from the productTenant of
 * productEasilyBean. The static tables map the layout's 36 view slots, the constructor resolves
 * and stores them, and the view model arrives through setVariable or setViewModel. Each change
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, re-registers LiveData observers, reads fresh values and writes only the views whose bits
 * are set, then runs the included action bar binding.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

public class ActProductEasilyBindingImpl extends ActProductEasilyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirty-six slots in total; slot 0, the root, holds one included action bar
        // layout whose binding goes into slot 13. This 36 must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar"},
            new int[] {13},
            new int[] {R.layout.actionbar});
        // Views found by id rather than by binding tag fill slots 14 to 35, while slots 1 to 12
        // are the tagged views that receive bound text; these slot numbers are the indices read
        // back in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 14);
        sViewsWithIds.put(R.id.srl_layout_header, 15);
        sViewsWithIds.put(R.id.nsv_info, 16);
        sViewsWithIds.put(R.id.iv_logo, 17);
        sViewsWithIds.put(R.id.ll_easily_price, 18);
        sViewsWithIds.put(R.id.tv_easily_price1, 19);
        sViewsWithIds.put(R.id.tv_easily_price, 20);
        sViewsWithIds.put(R.id.tv_product_easily_discount_price, 21);
        sViewsWithIds.put(R.id.tv_product_time_hit, 22);
        sViewsWithIds.put(R.id.v_shop_address, 23);
        sViewsWithIds.put(R.id.cl_shop_address, 24);
        sViewsWithIds.put(R.id.iv_shop_logo, 25);
        sViewsWithIds.put(R.id.tv_shop_address_hit, 26);
        sViewsWithIds.put(R.id.tv_shop_name, 27);
        sViewsWithIds.put(R.id.tv_address_location, 28);
        sViewsWithIds.put(R.id.ll_product_info_desc, 29);
        sViewsWithIds.put(R.id.tv_instructions, 30);
        sViewsWithIds.put(R.id.cv_bottom, 31);
        sViewsWithIds.put(R.id.tv_collection, 32);
        sViewsWithIds.put(R.id.tv_shop_cart_add, 33);
        sViewsWithIds.put(R.id.tv_shop_buy, 34);
        sViewsWithIds.put(R.id.tv_shop_time_end, 35);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * This field and the neighbouring mboundView fields are tagged text views with no public field
     * of their own; executeBindings writes spec, unit name, invalid date, approval number and
     * factory name into them.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActProductEasilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns a 36-element array indexed by
        // the slot numbers above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActProductEasilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: id 0 is the include, 1 the timeBean
        // LiveData and 2 the productEasilyBean LiveData, matching the cases in onFieldChange and
        // the ids passed to updateLiveDataRegistration. Each cast must agree with the view type at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (com.ak.health.databinding.ActionbarBinding) bindings[13]
            , (com.ak.health.widget.SquareImageView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[23]
            );
        // Attaches the included action bar binding as a contained child of this binding.
        setContainedBinding(this.include);
        // Binding tags are cleared once each slot is resolved, so the views no longer carry layout
        // markers.
        this.llMainBg.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvName.setTag(null);
        this.tvTimeHour1.setTag(null);
        this.tvTimeHour2.setTag(null);
        this.tvTimeMinute1.setTag(null);
        this.tvTimeMinute2.setTag(null);
        this.tvTimeSecond1.setTag(null);
        this.tvTimeSecond2.setTag(null);
        // Tags the root with this binding so later lookups on the same view find this instance
        // instead of creating another.
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x10 is part of every mask
                // tested in executeBindings (0x1e, 0x1a, 0x1c, 0x18), so this one bit forces every
                // branch to run. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, since its views are rebound by executeBindingsOn at the
        // end of executeBindings.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the include's bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the include keeps its own dirty state.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id this layout accepts for the view model, the same id notified in
        // setViewModel. Any other id is ignored and reported as false so the caller can tell it
        // was not applied; a value of the wrong type throws ClassCastException.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.product.vm.ProductInfoEasilyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ak.health.ui.product.vm.ProductInfoEasilyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x1a, 0x1c and 0x18, so a new view model re-reads both LiveData
            // fields and passes the model on to the include. Null is accepted, and the bound views
            // then receive null text.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 24 changed before the rebind is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's LiveData observation follows the same lifecycle as this
        // binding's.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the constructor's include or to
        // updateLiveDataRegistration; an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.ak.health.databinding.ActionbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTimeBean((androidx.lifecycle.MutableLiveData<com.ak.health.bean.ToadySessionCountDownBean>) object, fieldId);
            case 2 :
                return onChangeViewModelProductEasilyBean((androidx.lifecycle.MutableLiveData<com.ak.librarybase.bean.ProductEasilyBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.ak.health.databinding.ActionbarBinding Include, int fieldId) {
        // Only fieldId 0 is treated as a change, and returning true is what makes the caller
        // request a rebind. Bit 0x1 is in no mask in executeBindings, so on its own it only leads
        // to executeBindingsOn(include) running again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeBean(androidx.lifecycle.MutableLiveData<com.ak.health.bean.ToadySessionCountDownBean> ViewModelTimeBean, int fieldId) {
        // Bit 0x2 is in mask 0x1a only, so a new countdown value rewrites the six time views and
        // leaves the product views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductEasilyBean(androidx.lifecycle.MutableLiveData<com.ak.librarybase.bean.ProductEasilyBean> ViewModelProductEasilyBean, int fieldId) {
        // Bit 0x4 is in mask 0x1c only, so new product data rewrites the six product text views
        // without touching the countdown.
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
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeBeanHour1 = null;
        com.ak.librarybase.bean.ProductEasilyBean viewModelProductEasilyBeanGetValue = null;
        java.lang.String viewModelProductEasilyBeanProductTenantFactoryName = null;
        java.lang.String viewModelProductEasilyBeanProductTenantProductNameType = null;
        java.lang.String viewModelTimeBeanSecond1 = null;
        com.ak.librarybase.bean.ProductInfoBean viewModelProductEasilyBeanProductTenant = null;
        java.lang.String viewModelTimeBeanSecond2 = null;
        java.lang.String viewModelProductEasilyBeanProductTenantUnitName = null;
        java.lang.String viewModelProductEasilyBeanProductTenantInvalidDate = null;
        androidx.lifecycle.MutableLiveData<com.ak.health.bean.ToadySessionCountDownBean> viewModelTimeBean = null;
        java.lang.String viewModelProductEasilyBeanProductTenantSpec = null;
        java.lang.String viewModelTimeBeanHour2 = null;
        com.ak.health.ui.product.vm.ProductInfoEasilyViewModel viewModel = mViewModel;
        java.lang.String viewModelProductEasilyBeanProductTenantApprovalNo = null;
        com.ak.health.bean.ToadySessionCountDownBean viewModelTimeBeanGetValue = null;
        java.lang.String viewModelTimeBeanMinute1 = null;
        java.lang.String viewModelTimeBeanMinute2 = null;
        androidx.lifecycle.MutableLiveData<com.ak.librarybase.bean.ProductEasilyBean> viewModelProductEasilyBean = null;

        // 0x1e is the union of the time, product, view model and invalidate-all bits; when only
        // 0x1 is set, every read is skipped.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Example: a countdown tick leaves dirtyFlags at 0x2, so 0x2 & 0x1a is 0x2 and this
            // block runs, while 0x2 & 0x1c and 0x2 & 0x18 are 0 and the product and include
            // branches are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeBean
                        viewModelTimeBean = viewModel.timeBean;
                    }
                    // Registration runs even when viewModel is null, passing null, so an observer
                    // on a previous view model's LiveData is dropped rather than kept.
                    updateLiveDataRegistration(1, viewModelTimeBean);


                    if (viewModelTimeBean != null) {
                        // read viewModel.timeBean.getValue()
                        viewModelTimeBeanGetValue = viewModelTimeBean.getValue();
                    }

                if ((dirtyFlags & 0x1aL) != 0) {
                    // If the LiveData holds no value, all six strings stay null and the time views
                    // are cleared.
                    if (viewModelTimeBeanGetValue != null) {
                        // read viewModel.timeBean.getValue().hour1
                        viewModelTimeBeanHour1 = viewModelTimeBeanGetValue.getHour1();
                        // read viewModel.timeBean.getValue().second1
                        viewModelTimeBeanSecond1 = viewModelTimeBeanGetValue.getSecond1();
                        // read viewModel.timeBean.getValue().hour2
                        viewModelTimeBeanHour2 = viewModelTimeBeanGetValue.getHour2();
                        // read viewModel.timeBean.getValue().minute1
                        viewModelTimeBeanMinute1 = viewModelTimeBeanGetValue.getMinute1();
                        // read viewModel.timeBean.getValue().second2
                        viewModelTimeBeanSecond2 = viewModelTimeBeanGetValue.getSecond2();
                        // read viewModel.timeBean.getValue().minute2
                        viewModelTimeBeanMinute2 = viewModelTimeBeanGetValue.getMinute2();
                    }
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productEasilyBean
                        viewModelProductEasilyBean = viewModel.productEasilyBean;
                    }
                    // Slot 2 is re-registered the same way as slot 1, so it always follows the
                    // current view model's productEasilyBean.
                    updateLiveDataRegistration(2, viewModelProductEasilyBean);


                    if (viewModelProductEasilyBean != null) {
                        // read viewModel.productEasilyBean.getValue()
                        viewModelProductEasilyBeanGetValue = viewModelProductEasilyBean.getValue();
                    }


                    // Each level (view model, LiveData, value, productTenant) is null-checked, and
                    // a null at any level leaves all six product strings null.
                    if (viewModelProductEasilyBeanGetValue != null) {
                        // read viewModel.productEasilyBean.getValue().productTenant
                        viewModelProductEasilyBeanProductTenant = viewModelProductEasilyBeanGetValue.getProductTenant();
                    }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelProductEasilyBeanProductTenant != null) {
                        // read viewModel.productEasilyBean.getValue().productTenant.factoryName
                        viewModelProductEasilyBeanProductTenantFactoryName = viewModelProductEasilyBeanProductTenant.getFactoryName();
                        // read viewModel.productEasilyBean.getValue().productTenant.productNameType
                        viewModelProductEasilyBeanProductTenantProductNameType = viewModelProductEasilyBeanProductTenant.getProductNameType();
                        // read viewModel.productEasilyBean.getValue().productTenant.invalidDate
                        viewModelProductEasilyBeanProductTenantInvalidDate = viewModelProductEasilyBeanProductTenant.getInvalidDate();
                        // read viewModel.productEasilyBean.getValue().productTenant.approvalNo
                        viewModelProductEasilyBeanProductTenantApprovalNo = viewModelProductEasilyBeanProductTenant.getApprovalNo();
                        // read viewModel.productEasilyBean.getValue().productTenant.unitName
                        viewModelProductEasilyBeanProductTenantUnitName = viewModelProductEasilyBeanProductTenant.getUnitName();
                        // read viewModel.productEasilyBean.getValue().productTenant.spec
                        viewModelProductEasilyBeanProductTenantSpec = viewModelProductEasilyBeanProductTenant.getSpec();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only on a new view model or a full invalidation (0x18 = 0x8 | 0x10), handing
            // the same model to the action bar.
            this.include.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so unchanged fields cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelProductEasilyBeanProductTenantSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelProductEasilyBeanProductTenantUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelProductEasilyBeanProductTenantInvalidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelProductEasilyBeanProductTenantApprovalNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelProductEasilyBeanProductTenantFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelProductEasilyBeanProductTenantProductNameType);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeHour1, viewModelTimeBeanHour1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeHour2, viewModelTimeBeanHour2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMinute1, viewModelTimeBeanMinute1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMinute2, viewModelTimeBeanMinute2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSecond1, viewModelTimeBeanSecond1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSecond2, viewModelTimeBeanSecond2);
        }
        // Runs after this binding's own views, so the include's pending changes, including those
        // flagged by 0x1, are applied in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.timeBean
        flag 2 (0x4L): viewModel.productEasilyBean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
