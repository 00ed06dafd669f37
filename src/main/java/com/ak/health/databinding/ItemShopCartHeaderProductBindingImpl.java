/*
 * Copies a product bean's nested tenant data into a row's image, selection-status and text views.
 * setProduct stores the bean, sets bit 0x1 in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears the flags under the object lock, reads every tenant value once and writes
 * all six bindings together. There is only one input, so any pending flag refreshes the whole row.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

public class ItemShopCartHeaderProductBindingImpl extends ItemShopCartHeaderProductBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 are views with ids but no binding expression, located by id rather than by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_price_flag, 7);
        sViewsWithIds.put(R.id.fl_promotion, 8);
        sViewsWithIds.put(R.id.tv_promotion_title, 9);
        sViewsWithIds.put(R.id.tv_promotion_time, 10);
        sViewsWithIds.put(R.id.tv_dis_price, 11);
        sViewsWithIds.put(R.id.s_cart_number, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShopCartHeaderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: 0 is the root ConstraintLayout, 1 to 6 are the bound views, and
        // 7 to 12 are those found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemShopCartHeaderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow the abstract constructor: slot 8 goes to flPromotion first and
        // slot 3 to tvTitle last. Mixing slots hands a field the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.ak.librarybase.widget.ShopCartNumberView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.ak.health.widget.HorizontalLineTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the six views written in executeBindings and the root had marker tags to clear.
        this.ivImage.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrg.setTag(null);
        this.tvOrgPrice.setTag(null);
        this.tvPurchasePrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds everything even if setProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; together with the product bit it forms mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings clears the flags; there are no child bindings to
        // consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 16 returns false; a value that is not a ProductTenantBean throws at the cast.
        boolean variableSet = true;
        // 16: product
        if (16 == variableId) {
            setProduct((com.ak.health.bean.ShopCartProductBean.ProductTenantBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ak.health.bean.ShopCartProductBean.ProductTenantBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // The rebind is scheduled, not run, so the views still show the old product until the next
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the setter's lock lets a setProduct call during this pass set
        // a new bit and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductTenantFormatCurrentName = null;
        java.lang.String productProductTenantPhotodUrl = null;
        boolean productProductTenantChooseProductSelect = false;
        java.lang.String productProductTenantConcatPurchasePrice = null;
        com.ak.health.bean.ShopCartProductBean.ProductTenantBean product = mProduct;
        java.lang.String productProductTenantSpec = null;
        java.lang.String productProductTenantFactoryName = null;
        com.ak.health.bean.ShopCartProductBean.ProductTenantBean productProductTenant = null;

        // Mask 0x3 covers both defined bits, so any nonzero flags lead into this block, such as
        // 0x1 after setProduct or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.getProductTenant()
                    productProductTenant = product.getProductTenant();
                }


                // If product or its tenant is null, the strings stay null and chooseProductSelect
                // stays false, so the views are given null texts and an unselected status.
                if (productProductTenant != null) {
                    // read product.getProductTenant().formatCurrentName
                    productProductTenantFormatCurrentName = productProductTenant.getFormatCurrentName();
                    // read product.getProductTenant().photodUrl
                    productProductTenantPhotodUrl = productProductTenant.getPhotodUrl();
                    // read product.getProductTenant().chooseProductSelect
                    productProductTenantChooseProductSelect = productProductTenant.isChooseProductSelect();
                    // read product.getProductTenant().concatPurchasePrice
                    productProductTenantConcatPurchasePrice = productProductTenant.getConcatPurchasePrice();
                    // read product.getProductTenant().spec
                    productProductTenantSpec = productProductTenant.getSpec();
                    // read product.getProductTenant().factoryName
                    productProductTenantFactoryName = productProductTenant.getFactoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ak.health.bindingAdapter.ImageViewBindingAdapter.setImageUrl(this.ivImage, productProductTenantPhotodUrl);
            // ivStatus reflects the tenant's choose-product selection through setSelected rather
            // than through a text.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.ivStatus, productProductTenantChooseProductSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrg, productProductTenantFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgPrice, productProductTenantSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchasePrice, productProductTenantConcatPurchasePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, productProductTenantFormatCurrentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
