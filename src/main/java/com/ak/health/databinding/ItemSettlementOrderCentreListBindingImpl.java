/*
 * Keeps two inputs for one list row, a product bean and a nullable refund Boolean, and copies
 * their values into the row's image, text, cart-number and refund-tag views. Each setter stores
 * its value, sets its own bit in mDirtyFlags and schedules a rebind. executeBindings later takes
 * and clears those bits under the object lock and writes only the views whose inputs changed. The
 * refund flag drives the visibility of two views, while the product and its nested tenant bean
 * supply the image URL and four texts.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

public class ItemSettlementOrderCentreListBindingImpl extends ItemSettlementOrderCentreListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression are located by id instead of by tag; tv_dis_price
     * lands in slot 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dis_price, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettlementOrderCentreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slot 0 is the root ConstraintLayout and slots 1 to 8
        // are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSettlementOrderCentreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parameter order of the abstract constructor, for example slot 1
        // to ivImage and slot 7 to sCartNumber; a wrong slot binds the wrong view or fails the
        // cast. Zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ak.librarybase.widget.ShopCartNumberView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags that mapBindings used to find the bound views.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sCartNumber.setTag(null);
        this.textView3.setTag(null);
        this.tvOrg.setTag(null);
        this.tvOrgPrice.setTag(null);
        this.tvRefundNumTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind and lies inside both masks tested in
                // executeBindings.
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
        // Ids other than 18 and 16 return false, so a generic caller can tell that this layout has
        // no such variable.
        boolean variableSet = true;
        // 18: refundBoolean
        if (18 == variableId) {
            setRefundBoolean((java.lang.Boolean) variable);
        }
        // 16: product
        else if (16 == variableId) {
            setProduct((com.ak.health.bean.ShopCartProductBean.ProductTenantBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundBoolean(@Nullable java.lang.Boolean RefundBoolean) {
        this.mRefundBoolean = RefundBoolean;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass redoes the two visibility bindings and leaves
            // the product views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Views are not touched here; executeBindings runs later, so several setters called in a
        // row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.ak.health.bean.ShopCartProductBean.ProductTenantBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the setters' lock means a setter called during this
        // pass sets fresh bits and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean refundBoolean = mRefundBoolean;
        java.lang.String productProductTenantCurrentName = null;
        java.lang.String productProductTenantPhotodUrl = null;
        java.lang.String productFormatProductChooseCountStr = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRefundBoolean = false;
        com.ak.health.bean.ShopCartProductBean.ProductTenantBean product = mProduct;
        java.lang.String productProductTenantSpec = null;
        java.lang.String productProductTenantFactoryName = null;
        com.ak.health.bean.ShopCartProductBean.ProductTenantBean productProductTenant = null;

        // Mask 0x5 is the refund bit plus the full bit. After setProduct alone the flags are 0x2,
        // and 0x2 & 0x5 is 0, so this block is skipped. safeUnbox maps a null Boolean to false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(refundBoolean)
            androidxDatabindingViewDataBindingSafeUnboxRefundBoolean = androidx.databinding.ViewDataBinding.safeUnbox(refundBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (product != null) {
                    // read product.formatProductChooseCountStr
                    productFormatProductChooseCountStr = product.getFormatProductChooseCountStr();
                    // read product.getProductTenant()
                    productProductTenant = product.getProductTenant();
                }


                // A null product or a null nested tenant leaves these strings null, and null is
                // what the views below receive.
                if (productProductTenant != null) {
                    // read product.getProductTenant().currentName
                    productProductTenantCurrentName = productProductTenant.getCurrentName();
                    // read product.getProductTenant().photodUrl
                    productProductTenantPhotodUrl = productProductTenant.getPhotodUrl();
                    // read product.getProductTenant().spec
                    productProductTenantSpec = productProductTenant.getSpec();
                    // read product.getProductTenant().factoryName
                    productProductTenantFactoryName = productProductTenant.getFactoryName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.ak.health.bindingAdapter.ImageViewBindingAdapter.setImageUrl(this.ivImage, productProductTenantPhotodUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, productFormatProductChooseCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrg, productProductTenantFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgPrice, productProductTenantSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, productProductTenantCurrentName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views get the same unboxed value, so they switch together.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.sCartNumber, androidxDatabindingViewDataBindingSafeUnboxRefundBoolean);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.tvRefundNumTag, androidxDatabindingViewDataBindingSafeUnboxRefundBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundBoolean
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
