/*
 * Fills one product row from a ProductListBean. setProduct records the change in mDirtyFlags and
 * requests a rebind, and executeBindings later reads the bean's getters and pushes picture, title,
 * spec, price and collect state to the views. The constructor locates the eight views through
 * mapBindings, hands seven of them to the base class and keeps the root, then invalidates
 * everything so the first pass binds every view. mDirtyFlags is shared by the setter,
 * hasPendingBindings and executeBindings, which read and write it under the object's lock.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

/**
 * Binds one product row of the coupon area: picture, name, spec, price and the collect mark,
 * selected while the product is collected. Dirty bit 0x1 is product, and 0x2 forces a full
 * rebind.
 */
public class LayoutItemCouponProductAllListBindingImpl extends LayoutItemCouponProductAllListBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 are found by view id; slots 0 to 5 are filled by mapBindings from the
        // layout's own binding markers.
        sViewsWithIds = new android.util.SparseIntArray();
        // Quantity and cart have no expressions; the adapter drives them.
        sViewsWithIds.put(R.id.s_cart_number, 6);
        sViewsWithIds.put(R.id.iv_shop_cart, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemCouponProductAllListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 is the root and slots 1 to 7 are the named
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemCouponProductAllListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the bean is observed. The slot order must match
        // the base constructor's parameter order, for example slot 5 is ivCollect and slot 1 is
        // ivShopImg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.ak.librarybase.widget.ShopCartNumberView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags of the views that carry expressions, since the tags were only
        // needed to locate them; ivShopCart and sCartNumber were found by id and are left as they
        // are.
        this.ivCollect.setTag(null);
        this.ivShopImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpec.setTag(null);
        this.tvTitle.setTag(null);
        // Tags the root with this binding, so a later lookup from the root view returns this same
        // instance.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones mDirtyFlags with 0x2 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: a pending product bit is dropped, but the full-rebind
                // bit passes the same 0x3 mask, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: product
        if (16 == variableId) {
            setProduct((com.ak.health.bean.ProductListBean) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell this layout has no such variable; a
            // value of the wrong type for id 16 fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ak.health.bean.ProductListBean Product) {
        // Stored before the bit is set, so any pass that sees the bit also sees the new value.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 16 changed.
        notifyPropertyChanged(16);
        // Only schedules executeBindings, so several changes in a row end in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside the bean never reach the views; the caller must
        // call setProduct again, even with the same bean, to refresh them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setProduct during the pass sets a fresh
            // bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productPhotodUrl = null;
        java.lang.String productFormatProductName = null;
        java.lang.String productSpec = null;
        java.lang.String productConcatOurPrice = null;
        boolean productProductCollect = false;
        com.ak.health.bean.ProductListBean product = mProduct;

        // 0x3 covers product and full rebind. After setProduct alone the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves every string null and collect false, and those defaults
                // are still pushed to the views below.
                if (product != null) {
                    // read product.photodUrl
                    productPhotodUrl = product.getPhotodUrl();
                    // read product.formatProductName
                    productFormatProductName = product.getFormatProductName();
                    // read product.spec
                    productSpec = product.getSpec();
                    // read product.concatOurPrice
                    productConcatOurPrice = product.getConcatOurPrice();
                    // read product.productCollect
                    productProductCollect = product.isProductCollect();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter rebinds after a collect or uncollect, which flips the mark.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.ivCollect, productProductCollect);
            // The row has one variable, so every view is set whenever either bit is dirty.
            com.ak.health.bindingAdapter.ImageViewBindingAdapter.setImageUrl(this.ivShopImg, productPhotodUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productConcatOurPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, productSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, productFormatProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
