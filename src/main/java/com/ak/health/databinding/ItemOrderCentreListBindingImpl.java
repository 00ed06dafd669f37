/*
 * Pushes a ProductTenantBean and a refund flag onto the item_order_centre_list views. Each setter
 * stores its value, sets a dirty bit under the object lock, calls notifyPropertyChanged and
 * requests a rebind. executeBindings later takes the pending bits, reads the product and its
 * nested productTenant, and writes text, image and visibility. Bit 0x1 tracks the refund flag and
 * 0x2 the product. invalidateAll sets 0x4 to force both groups to rebind.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.bindingAdapter.ImageViewBindingAdapter;
import com.ak.health.bindingAdapter.ViewBindingAdapter;

public class ItemOrderCentreListBindingImpl extends ItemOrderCentreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderCentreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: slot 0 is the root ConstraintLayout and slots 1 to 8 are the
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOrderCentreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the superclass parameter order; sCartNumber comes from slot 8
        // and tvTitle from slot 2, so an edit must keep each cast on the same slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ak.librarybase.widget.ShopCartNumberView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Each view tag that mapBindings used to find the view is cleared, setRootTag records this
        // binding on root, and invalidateAll schedules the first full bind.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sCartNumber.setTag(null);
        this.textView3.setTag(null);
        this.tvDisPrice.setTag(null);
        this.tvOrg.setTag(null);
        this.tvOrgPrice.setTag(null);
        this.tvRefundNumTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: both masks in executeBindings contain 0x4, so one
                // invalidation rebinds the product views and the refund views together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from invalidateAll, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 18 and 16 are handled; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            setRefundBoolean((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setProduct((com.ak.health.bean.ShopCartProductBean.ProductTenantBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRefundBoolean(@Nullable java.lang.Boolean RefundBoolean) {
        this.mRefundBoolean = RefundBoolean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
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
        // Copying and zeroing the flags inside the lock means a setter that runs while views are
        // being written sets a fresh bit and earns its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean refundBoolean = mRefundBoolean;
        java.lang.String productProductTenantCurrentName = null;
        java.lang.String productProductTenantPhotodUrl = null;
        java.lang.String productFormatProductPrice = null;
        java.lang.String productFormatProductChooseCountStr = null;
        boolean refundBooleanSafeUnboxRefundBoolean = false;
        com.ak.health.bean.ShopCartProductBean.ProductTenantBean product = mProduct;
        java.lang.String productProductTenantSpec = null;
        java.lang.String productProductTenantFactoryName = null;
        com.ak.health.bean.ShopCartProductBean.ProductTenantBean productProductTenant = null;

        // Example: after only setRefundBoolean the flags are 0x1, so 0x1 & 0x5 is nonzero and 0x1
        // & 0x6 is zero, and just the two setGone calls run. safeUnbox turns a null flag into
        // false.
        if ((dirtyFlags & 0x5L) != 0) {
                refundBooleanSafeUnboxRefundBoolean = ViewDataBinding.safeUnbox(refundBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null product or a null productTenant leaves the matching strings null, and
                // those nulls are still passed to the views below.
                if (product != null) {
                    // read product.formatProductPrice
                    productFormatProductPrice = product.getFormatProductPrice();
                    // read product.formatProductChooseCountStr
                    productFormatProductChooseCountStr = product.getFormatProductChooseCountStr();
                    // read product.productTenant
                    productProductTenant = product.getProductTenant();
                }


                if (productProductTenant != null) {
                    // read product.productTenant.currentName
                    productProductTenantCurrentName = productProductTenant.getCurrentName();
                    // read product.productTenant.photodUrl
                    productProductTenantPhotodUrl = productProductTenant.getPhotodUrl();
                    // read product.productTenant.spec
                    productProductTenantSpec = productProductTenant.getSpec();
                    // read product.productTenant.factoryName
                    productProductTenantFactoryName = productProductTenant.getFactoryName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setImageUrl(this.ivImage, productProductTenantPhotodUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, productFormatProductChooseCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisPrice, productFormatProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrg, productProductTenantFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgPrice, productProductTenantSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, productProductTenantCurrentName);
        }
        // sCartNumber and tvRefundNumTag receive the same flag, so their visibility always changes
        // together.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setGone(this.sCartNumber, refundBooleanSafeUnboxRefundBoolean);
            ViewBindingAdapter.setGone(this.tvRefundNumTag, refundBooleanSafeUnboxRefundBoolean);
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
