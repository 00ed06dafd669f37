/*
 * Binds the product detail layout to a ProductInfoViewModel. It copies product fields and
 * countdown digits from two LiveData holders into TextViews, and passes the view model on to an
 * included action bar binding. The constructor maps the inflated views into a 49-slot array, keeps
 * references to them, then calls invalidateAll so the first pass sets every text. setViewModel and
 * the LiveData callbacks in onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, refreshes only the
 * groups whose bits are set, and always ends by running the included binding's pending work.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActProductBindingImpl extends ActProductBinding  {

    /**
     * Describes the one included layout: slot 0, the root, holds the actionbar layout at binding
     * index 15, which is why the constructor casts bindings[15] to ActionbarBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, covering indices 16 through 48; these
     * views are only handed to the parent class as references, and no expression in
     * executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar"},
            new int[] {15},
            new int[] {com.ak.health.R.layout.actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ak.health.R.id.srl_layout, 16);
        sViewsWithIds.put(com.ak.health.R.id.srl_layout_header, 17);
        sViewsWithIds.put(com.ak.health.R.id.nsv_info, 18);
        sViewsWithIds.put(com.ak.health.R.id.iv_logo, 19);
        sViewsWithIds.put(com.ak.health.R.id.ll_easily_price, 20);
        sViewsWithIds.put(com.ak.health.R.id.tv_easily_price1, 21);
        sViewsWithIds.put(com.ak.health.R.id.tv_easily_price, 22);
        sViewsWithIds.put(com.ak.health.R.id.tv_product_easily_discount_price, 23);
        sViewsWithIds.put(com.ak.health.R.id.ll_price_default, 24);
        sViewsWithIds.put(com.ak.health.R.id.tv_out_price_hit, 25);
        sViewsWithIds.put(com.ak.health.R.id.v_line_default_price, 26);
        sViewsWithIds.put(com.ak.health.R.id.ll_coupon, 27);
        sViewsWithIds.put(com.ak.health.R.id.tv_coupon_name, 28);
        sViewsWithIds.put(com.ak.health.R.id.v_coupon, 29);
        sViewsWithIds.put(com.ak.health.R.id.v_shop_address, 30);
        sViewsWithIds.put(com.ak.health.R.id.cl_shop_address, 31);
        sViewsWithIds.put(com.ak.health.R.id.iv_shop_logo, 32);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_address_hit, 33);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_name, 34);
        sViewsWithIds.put(com.ak.health.R.id.tv_address_location, 35);
        sViewsWithIds.put(com.ak.health.R.id.v_product_info_same, 36);
        sViewsWithIds.put(com.ak.health.R.id.ll_product_info_same, 37);
        sViewsWithIds.put(com.ak.health.R.id.vp_same_list, 38);
        sViewsWithIds.put(com.ak.health.R.id.ll_product_same_indicator, 39);
        sViewsWithIds.put(com.ak.health.R.id.ll_product_info_desc, 40);
        sViewsWithIds.put(com.ak.health.R.id.tv_instructions, 41);
        sViewsWithIds.put(com.ak.health.R.id.cv_bottom, 42);
        sViewsWithIds.put(com.ak.health.R.id.tv_collection, 43);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_cart_add, 44);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_buy, 45);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_easily, 46);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_arrival_hit, 47);
        sViewsWithIds.put(com.ak.health.R.id.tv_shop_arrival, 48);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * These TextViews, like mboundView10 above, are held only by this class; executeBindings fills
     * slots 10 to 14 with the product's approval number, factory name, spec, unit name and invalid
     * date.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;

    /**
     * mapBindings walks the root view and fills a 49-entry array using sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public ActProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields and matches the three cases in
        // onFieldChange: 0 is the product LiveData, 1 the included binding, 2 the countdown
        // LiveData. Each following argument is one array slot cast to the type the parent expects,
        // so a slot holding another view type would throw a ClassCastException here.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (com.ak.health.databinding.ActionbarBinding) bindings[15]
            , (com.ak.health.widget.SquareImageView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (com.ak.health.widget.JudgeNestedScrollView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[38]
            );
        // Registers the included action bar binding as a child, so changes in it reach this
        // binding through local field 1.
        setContainedBinding(this.include);
        // Clears the tags on the views this class writes to, after their references have been
        // taken from the array.
        this.llMainBg.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.tvDiscountPrice.setTag(null);
        this.tvName.setTag(null);
        this.tvOutPrice.setTag(null);
        this.tvTimeHour1.setTag(null);
        this.tvTimeHour2.setTag(null);
        this.tvTimeMinute1.setTag(null);
        this.tvTimeMinute2.setTag(null);
        this.tvTimeSecond1.setTag(null);
        this.tvTimeSecond2.setTag(null);
        // Tags the root with this binding so a later lookup on the same root view returns this
        // object.
        setRootTag(root);
        // Because the constructor ends with invalidateAll, the first executeBindings reads both
        // LiveData holders and sets every text even before a view model is given; with none, every
        // text is set from null values.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10 rather than all bits; every mask in executeBindings includes 0x10, so
     * this one bit makes every group refresh, e.g. 0x10 & 0x19 = 0x10. The included binding is
     * invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if the included action bar binding has
     * its own pending work; the flag check takes the same lock that writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 24 is accepted, and its value must be a ProductInfoViewModel or the cast
     * throws; any other id returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.product.vm.ProductInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x8 so the coming executeBindings reads the new
     * one. Bit 0x8 falls in masks 0x19, 0x1c and 0x18, so a new view model re-registers both
     * LiveData holders, refreshes all texts and passes the model to the include.
     */
    @Override
    public void setViewModel(@Nullable com.ak.health.ui.product.vm.ProductInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so its LiveData observations follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends a change on one of the three observed fields to the handler for its slot; the boolean
     * result says whether a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductBean((androidx.lifecycle.MutableLiveData<com.ak.librarybase.bean.ProductInfoBean>) object, fieldId);
            case 1 :
                return onChangeInclude((com.ak.health.databinding.ActionbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTimeBean((androidx.lifecycle.MutableLiveData<com.ak.health.bean.ToadySessionCountDownBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the product LiveData. It sets bit 0x1, which only masks
     * 0x1d and 0x19 contain, so only the eight product texts are refreshed and the countdown is
     * left alone.
     */
    private boolean onChangeViewModelProductBean(androidx.lifecycle.MutableLiveData<com.ak.librarybase.bean.ProductInfoBean> ViewModelProductBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the included binding sets bit 0x2, which no mask in executeBindings tests, so it
     * only leads to executeBindingsOn(include) at the end of the pass.
     */
    private boolean onChangeInclude(com.ak.health.databinding.ActionbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A countdown change sets bit 0x4, which lies in masks 0x1d and 0x1c only, so just the six
     * time texts are rewritten.
     */
    private boolean onChangeViewModelTimeBean(androidx.lifecycle.MutableLiveData<com.ak.health.bean.ToadySessionCountDownBean> ViewModelTimeBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change that arrives
     * while views are being written sets new bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeBeanHour1 = null;
        java.lang.String viewModelProductBeanUnitName = null;
        com.ak.librarybase.bean.ProductInfoBean viewModelProductBeanGetValue = null;
        java.lang.String viewModelProductBeanInvalidDate = null;
        java.lang.String viewModelTimeBeanSecond1 = null;
        androidx.lifecycle.MutableLiveData<com.ak.librarybase.bean.ProductInfoBean> viewModelProductBean = null;
        java.lang.String viewModelProductBeanSpec = null;
        java.lang.String viewModelProductBeanFactoryName = null;
        java.lang.String viewModelProductBeanApprovalNo = null;
        java.lang.String viewModelProductBeanOurPrice = null;
        androidx.lifecycle.MutableLiveData<com.ak.health.bean.ToadySessionCountDownBean> viewModelTimeBean = null;
        java.lang.String viewModelTimeBeanHour2 = null;
        java.lang.String viewModelProductBeanPurchasePriceStr = null;
        java.lang.String viewModelProductBeanProductNameType = null;
        java.lang.String viewModelTimeBeanMinute1 = null;
        java.lang.String viewModelTimeBeanSecond2 = null;
        java.lang.String viewModelTimeBeanMinute2 = null;
        com.ak.health.bean.ToadySessionCountDownBean viewModelTimeBeanGetValue = null;
        com.ak.health.ui.product.vm.ProductInfoViewModel viewModel = mViewModel;

        // 0x1d joins bits 0x1, 0x4, 0x8 and 0x10 and gates every read from the view model; a pass
        // with only 0x2 set skips these reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // Product fields are read when the product LiveData, the view model or a full
            // invalidation is flagged (0x19 = 0x1 | 0x8 | 0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productBean
                    viewModelProductBean = viewModel.productBean;
                }
                // Points local field 0 at the current product LiveData, even when it is null, so
                // later value changes of that holder reach onFieldChange in slot 0.
                updateLiveDataRegistration(0, viewModelProductBean);


                if (viewModelProductBean != null) {
                    // read viewModel.productBean.getValue()
                    viewModelProductBeanGetValue = viewModelProductBean.getValue();
                }


                // When the LiveData holds no value, all eight product strings stay null and are
                // still written to their views further down.
                if (viewModelProductBeanGetValue != null) {
                    // read viewModel.productBean.getValue().getUnitName()
                    viewModelProductBeanUnitName = viewModelProductBeanGetValue.getUnitName();
                    // read viewModel.productBean.getValue().getInvalidDate()
                    viewModelProductBeanInvalidDate = viewModelProductBeanGetValue.getInvalidDate();
                    // read viewModel.productBean.getValue().getSpec()
                    viewModelProductBeanSpec = viewModelProductBeanGetValue.getSpec();
                    // read viewModel.productBean.getValue().getFactoryName()
                    viewModelProductBeanFactoryName = viewModelProductBeanGetValue.getFactoryName();
                    // read viewModel.productBean.getValue().getApprovalNo()
                    viewModelProductBeanApprovalNo = viewModelProductBeanGetValue.getApprovalNo();
                    // read viewModel.productBean.getValue().getOurPrice()
                    viewModelProductBeanOurPrice = viewModelProductBeanGetValue.getOurPrice();
                    // read viewModel.productBean.getValue().getPurchasePriceStr()
                    viewModelProductBeanPurchasePriceStr = viewModelProductBeanGetValue.getPurchasePriceStr();
                    // read viewModel.productBean.getValue().getProductNameType()
                    viewModelProductBeanProductNameType = viewModelProductBeanGetValue.getProductNameType();
                }
            }
            // The countdown group runs for 0x1c = 0x4 | 0x8 | 0x10. For example, a product-only
            // change with flags 0x1 gives 0x1 & 0x1c = 0, so the time holder is neither re-read
            // nor re-registered.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.timeBean
                        viewModelTimeBean = viewModel.timeBean;
                    }
                    // Points local field 2 at the current countdown LiveData so its value changes
                    // reach onFieldChange in slot 2.
                    updateLiveDataRegistration(2, viewModelTimeBean);


                    if (viewModelTimeBean != null) {
                        // read viewModel.timeBean.getValue()
                        viewModelTimeBeanGetValue = viewModelTimeBean.getValue();
                    }


                    if (viewModelTimeBeanGetValue != null) {
                        // read viewModel.timeBean.getValue().getHour1()
                        viewModelTimeBeanHour1 = viewModelTimeBeanGetValue.getHour1();
                        // read viewModel.timeBean.getValue().getSecond1()
                        viewModelTimeBeanSecond1 = viewModelTimeBeanGetValue.getSecond1();
                        // read viewModel.timeBean.getValue().getHour2()
                        viewModelTimeBeanHour2 = viewModelTimeBeanGetValue.getHour2();
                        // read viewModel.timeBean.getValue().getMinute1()
                        viewModelTimeBeanMinute1 = viewModelTimeBeanGetValue.getMinute1();
                        // read viewModel.timeBean.getValue().getSecond2()
                        viewModelTimeBeanSecond2 = viewModelTimeBeanGetValue.getSecond2();
                        // read viewModel.timeBean.getValue().getMinute2()
                        viewModelTimeBeanMinute2 = viewModelTimeBeanGetValue.getMinute2();
                    }
            }
        }
        // The include gets the view model only when the view model itself changed or on a full
        // invalidation (0x18 = 0x8 | 0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setViewModel(viewModel);
        }
        // Uses the same mask as the product read step above, so the strings written here are
        // exactly those just read, possibly null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelProductBeanApprovalNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelProductBeanFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelProductBeanSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelProductBeanUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelProductBeanInvalidDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPrice, viewModelProductBeanPurchasePriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelProductBeanProductNameType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutPrice, viewModelProductBeanOurPrice);
        }
        // Uses the same mask as the countdown read step, so a product-only change leaves the time
        // digits untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeHour1, viewModelTimeBeanHour1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeHour2, viewModelTimeBeanHour2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMinute1, viewModelTimeBeanMinute1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeMinute2, viewModelTimeBeanMinute2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSecond1, viewModelTimeBeanSecond1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSecond2, viewModelTimeBeanSecond2);
        }
        // Runs the included binding's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productBean
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.timeBean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
