/*
 * Writes one ProductListBean onto the item_product_search views. setProduct stores the bean, sets
 * dirty bit 0x1 under the lock, notifies id 16 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings tests both bits with the mask 0x3. It then reads eight values from the bean
 * and applies text, image, selection and visibility in one pass. onFieldChange returns false, so
 * only a new setProduct call or invalidateAll triggers a rebind.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.bindingAdapter.ImageViewBindingAdapter;
import com.ak.health.bindingAdapter.ViewBindingAdapter;

public class ItemProductSearchBindingImpl extends ItemProductSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s_cart_number, 9);
        sViewsWithIds.put(R.id.iv_shop_cart, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: 0 is the root, 1 to 8 are the bound views, and 9 and 10 are the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.ak.librarybase.widget.ShopCartNumberView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.ak.health.widget.HorizontalLineTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tag-located views are cleared here; the two id-located views are absent, and
        // setRootTag then records this binding on root.
        this.ivCollect.setTag(null);
        this.ivPriceFlag.setTag(null);
        this.ivShopImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDisPrice.setTag(null);
        this.tvOrg.setTag(null);
        this.tvOrgPrice.setTag(null);
        this.tvPurchasePrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so an invalidation rebinds every written view just
                // as a new product does.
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
        boolean variableSet = true;
        // Id 16 is the only one accepted; other ids return false, and a value that is not a
        // ProductListBean throws ClassCastException at the cast.
        if (16 == variableId) {
            setProduct((com.ak.health.bean.ProductListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(@Nullable com.ak.health.bean.ProductListBean Product) {
        this.mProduct = Product;
        synchronized(this) {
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
        // The flags are read and zeroed under the same lock the setter uses, so a product set
        // mid-bind leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productConcatPurchasePrice = null;
        // Both booleans start false, so a null product sends false to setSelected and setGone and
        // null to every text and image call.
        boolean productProductCollect = false;
        boolean productProductPriceFlag = false;
        java.lang.String productPhotodUrl = null;
        java.lang.String productFactoryName = null;
        java.lang.String productSpec = null;
        java.lang.String productFormatProductName = null;
        com.ak.health.bean.ProductListBean product = mProduct;
        java.lang.String productConcatOurPrice = null;

        // Example: flags 0x1 after setProduct or 0x2 after invalidateAll each give a nonzero
        // result with 0x3, so the bean is read; with flags 0 nothing below runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.concatPurchasePrice
                    productConcatPurchasePrice = product.getConcatPurchasePrice();
                    // read product.productCollect
                    productProductCollect = product.isProductCollect();
                    // read product.productPriceFlag
                    productProductPriceFlag = product.isProductPriceFlag();
                    // read product.photodUrl
                    productPhotodUrl = product.getPhotodUrl();
                    // read product.factoryName
                    productFactoryName = product.getFactoryName();
                    // read product.spec
                    productSpec = product.getSpec();
                    // read product.formatProductName
                    productFormatProductName = product.getFormatProductName();
                    // read product.concatOurPrice
                    productConcatOurPrice = product.getConcatOurPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setSelected(this.ivCollect, productProductCollect);
            // productPriceFlag goes to setGone for both ivPriceFlag and tvPurchasePrice, so those
            // two views follow one visibility rule.
            ViewBindingAdapter.setGone(this.ivPriceFlag, productProductPriceFlag);
            ImageViewBindingAdapter.setImageUrl(this.ivShopImg, productPhotodUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisPrice, productConcatOurPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrg, productFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgPrice, productSpec);
            // tvPurchasePrice is the one view that gets two calls: its text here and its
            // visibility next.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchasePrice, productConcatPurchasePrice);
            ViewBindingAdapter.setGone(this.tvPurchasePrice, productProductPriceFlag);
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
