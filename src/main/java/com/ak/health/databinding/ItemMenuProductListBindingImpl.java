/*
 * Fills one topic-list row from a ProductTenantBean. setProduct stores the bean, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings later reads the nested getProductTenant() object and
 * pushes its photo URL, name, spec, factory name, two price strings, price flag and collect flag
 * into the views. The constructor casts the views found by mapBindings into fields and then calls
 * invalidateAll, so the first pass runs even when no product is set. mDirtyFlags is shared by the
 * setters and executeBindings and is only touched under the object's lock.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

/**
 * Copies the tenant product of a ProductTenantBean into the topic list row.
 */
public class ItemMenuProductListBindingImpl extends ItemMenuProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only s_cart_number is matched by id. The other slots are views found through their
        // layout tags, which the constructor clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        // Slot 8 is the index the private constructor reads for sCartNumber.
        sViewsWithIds.put(R.id.s_cart_number, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.ak.health.widget.HorizontalLineTextView mboundView6;

    public ItemMenuProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indexes 0 to 8 in the array the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMenuProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.ak.librarybase.widget.ShopCartNumberView) bindings[8]
            );
        // ivCollect was found by its binding tag, so the tag is cleared after lookup. sCartNumber,
        // matched by id, is not touched.
        this.ivCollect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ak.health.widget.HorizontalLineTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the row, with null values if
        // setProduct has not been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones starting value and any pending bits
                // with the full-rebind bit 0x2. The 0x3 masks in executeBindings accept that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. It resets the flags to 0 when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id setProduct also passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a ProductTenantBean fails the cast.
        if (16 == variableId) {
            setProduct((com.ak.health.bean.ShopCartProductBean.ProductTenantBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.ak.health.bean.ShopCartProductBean.ProductTenantBean Product) {
        // The field is written before the bit is set, so the pass that sees bit 0x1 reads the new
        // bean.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing can report a change
        // here. Edits inside the bean show only after setProduct or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setProduct arriving during the pass
            // sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductTenantPhotodUrl = null;
        java.lang.String productProductTenantFormatCurrentName = null;
        java.lang.String productProductTenantSpec = null;
        java.lang.String productProductTenantFactoryName = null;
        java.lang.String productProductTenantConcatOurPrice = null;
        java.lang.String productProductTenantConcatPurchasePrice = null;
        boolean productProductTenantProductPriceFlag = false;
        boolean productProductTenantProductCollect = false;
        // Read once into a local so the whole pass uses one bean even if mProduct is replaced
        // meanwhile.
        com.ak.health.bean.ShopCartProductBean.ProductTenantBean product = mProduct;
        com.ak.health.bean.ShopCartProductBean.ProductTenantBean productProductTenant = null;

        // 0x3 is product (0x1) or full rebind (0x2). For example, after invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the row is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.getProductTenant()
                    productProductTenant = product.getProductTenant();
                }


                // If the product or its tenant is null, every string stays null and both flags
                // stay false. The views are then overwritten with those defaults rather than
                // keeping an earlier row's values.
                if (productProductTenant != null) {
                    // read product.getProductTenant().photodUrl
                    productProductTenantPhotodUrl = productProductTenant.getPhotodUrl();
                    // read product.getProductTenant().formatCurrentName
                    productProductTenantFormatCurrentName = productProductTenant.getFormatCurrentName();
                    // read product.getProductTenant().spec
                    productProductTenantSpec = productProductTenant.getSpec();
                    // read product.getProductTenant().factoryName
                    productProductTenantFactoryName = productProductTenant.getFactoryName();
                    // read product.getProductTenant().concatOurPrice
                    productProductTenantConcatOurPrice = productProductTenant.getConcatOurPrice();
                    // read product.getProductTenant().concatPurchasePrice
                    productProductTenantConcatPurchasePrice = productProductTenant.getConcatPurchasePrice();
                    // read product.getProductTenant().productPriceFlag
                    productProductTenantProductPriceFlag = productProductTenant.isProductPriceFlag();
                    // read product.getProductTenant().productCollect
                    productProductTenantProductCollect = productProductTenant.isProductCollect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ak.health.bindingAdapter.ImageViewBindingAdapter.setImageUrl(this.mboundView1, productProductTenantPhotodUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productProductTenantFormatCurrentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productProductTenantSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productProductTenantFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productProductTenantConcatOurPrice);
            // The purchase price shows only for price flag "3", as in the search row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productProductTenantConcatPurchasePrice);
            // The tenant's price flag goes to the project's setGone adapter for the purchase-price
            // view; a null tenant passes false.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.mboundView6, productProductTenantProductPriceFlag);
            // The collect flag drives ivCollect through the project's setSelected adapter, in the
            // same pass as the texts.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.ivCollect, productProductTenantProductCollect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
