/*
 * Copies a ProductListBean's image URL, name, spec and prices into a product list row, and uses
 * the bean's price flag to set the visibility of the price-flag label and the purchase price.
 * setProduct stores the bean, sets bit 0x1 and schedules a rebind. executeBindings later takes and
 * clears mDirtyFlags under the object lock and rewrites all bound views in one pass.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

public class ItemShopCartProductListBindingImpl extends ItemShopCartProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // s_cart_number and iv_shop_cart have no binding expression and are found by id into slots
        // 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s_cart_number, 7);
        sViewsWithIds.put(R.id.iv_shop_cart, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShopCartProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the root ConstraintLayout, 1 to 6 are the bound views, and 7
        // and 8 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShopCartProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the abstract constructor's parameter order, so slot 2 becomes
        // ivPriceFlag and slot 1 becomes ivShopImg. Swapping slots gives a field the wrong view or
        // a failed cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.ak.librarybase.widget.ShopCartNumberView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.ak.health.widget.HorizontalLineTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view drops the marker tag that mapBindings used to find it.
        this.ivPriceFlag.setTag(null);
        this.ivShopImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDisPrice.setTag(null);
        this.tvOrgPrice.setTag(null);
        this.tvPurchasePrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; like the product bit, it lies inside mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Ids other than 16 return false; a value that is not a ProductListBean throws at the
        // cast.
        boolean variableSet = true;
        // 16: product
        if (16 == variableId) {
            setProduct((com.ak.health.bean.ProductListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ak.health.bean.ProductListBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Views keep their old values until the scheduled pass runs.
            mDirtyFlags |= 0x1L;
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
        // Zeroing the flags under the setter's lock means a setProduct call arriving mid-pass sets
        // a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productConcatPurchasePrice = null;
        boolean productProductPriceFlag = false;
        java.lang.String productPhotodUrl = null;
        java.lang.String productSpec = null;
        java.lang.String productFormatProductName = null;
        com.ak.health.bean.ProductListBean product = mProduct;
        java.lang.String productConcatOurPrice = null;

        // Only bits 0x1 and 0x2 are defined, so any pending flag passes this mask, and every pass
        // that has flags rebinds the whole row.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves every string null and the flag false, so the views receive
                // null and setGone gets false.
                if (product != null) {
                    // read product.concatPurchasePrice
                    productConcatPurchasePrice = product.getConcatPurchasePrice();
                    // read product.productPriceFlag
                    productProductPriceFlag = product.isProductPriceFlag();
                    // read product.photodUrl
                    productPhotodUrl = product.getPhotodUrl();
                    // read product.spec
                    productSpec = product.getSpec();
                    // read product.formatProductName
                    productFormatProductName = product.getFormatProductName();
                    // read product.concatOurPrice
                    productConcatOurPrice = product.getConcatOurPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.ivPriceFlag, productProductPriceFlag);
            com.ak.health.bindingAdapter.ImageViewBindingAdapter.setImageUrl(this.ivShopImg, productPhotodUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisPrice, productConcatOurPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgPrice, productSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchasePrice, productConcatPurchasePrice);
            // The same flag feeds setGone for both ivPriceFlag and tvPurchasePrice, so both change
            // visibility together; tvPurchasePrice still receives its text first.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.tvPurchasePrice, productProductPriceFlag);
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
