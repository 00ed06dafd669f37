/*
 * Writes a product's picture, name, spec, factory, two prices, price flag and collect state into a
 * recommendation cell, and shows or hides a divider from goneLine. setProduct and setGoneLine,
 * reached directly or through setVariable ids 16 and 10, set dirty bits 0x1 and 0x2, while
 * invalidateAll sets 0x4. executeBindings takes the bits under the lock. It runs the product group
 * when 0x1 or 0x4 is set and the divider group when 0x2 or 0x4 is set, so changing one variable
 * leaves the other's views alone.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

/**
 * Copies the fields of a ProductTenantBean into the recommendation cell and hides the divider for
 * goneLine.
 */
public class ItemHomeRecommendListBindingImpl extends ItemHomeRecommendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the stepper is found by id, in slot 9; slots 0 to 8 come from binding tags.
        sViewsWithIds.put(R.id.s_cart_number, 9);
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
    @NonNull
    private final android.view.View mboundView8;

    public ItemHomeRecommendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root 0, image 1, texts 2 to 5, the HorizontalLineTextView 6, the collect icon
        // 7, the divider 8 and the stepper 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecommendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 9 become ivCollect and sCartNumber in the superclass. ivCollect also carries
        // a bound expression, so its tag is cleared like the others.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.ak.librarybase.widget.ShopCartNumberView) bindings[9]
            );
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
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and it falls inside both the 0x5 and 0x6 masks, so a
                // full rebind refreshes every view. Assigning drops any pending 0x1 or 0x2, which
                // 0x4 already covers.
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
        boolean variableSet = true;
        // Id 16 selects product and id 10 selects goneLine; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (16 == variableId) {
            setProduct((com.ak.health.bean.ShopCartProductBean.ProductTenantBean) variable);
        }
        else if (10 == variableId) {
            setGoneLine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same object again still marks it dirty. No field inside the bean is observed, so
     * changes made in place show only after such a set.
     */
    public void setProduct(@Nullable com.ak.health.bean.ShopCartProductBean.ProductTenantBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Null is accepted here and later unboxes to false.
     */
    public void setGoneLine(@Nullable java.lang.Boolean GoneLine) {
        this.mGoneLine = GoneLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (the count passed to super is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter called during this pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String productPhotodUrl = null;
        java.lang.String productFormatCurrentName = null;
        java.lang.String productSpec = null;
        java.lang.String productFactoryName = null;
        java.lang.String productConcatOurPrice = null;
        java.lang.String productConcatPurchasePrice = null;
        // These defaults are what the views receive with a null product: both flags false and
        // every string null.
        boolean productProductPriceFlag = false;
        boolean productProductCollect = false;
        com.ak.health.bean.ShopCartProductBean.ProductTenantBean product = mProduct;
        boolean javaLangBooleanCastUnboxGoneLine = false;
        java.lang.Boolean goneLine = mGoneLine;

        // 0x5 is the product bit 0x1 plus the invalidate bit 0x4. For example, setGoneLine alone
        // leaves dirtyFlags at 0x2, and 0x2 & 0x5 = 0, so no product getter runs and the product
        // views keep their content.
        if ((dirtyFlags & 0x5L) != 0) {



                if (product != null) {
                    // read product.photodUrl
                    productPhotodUrl = product.getPhotodUrl();
                    // read product.formatCurrentName
                    productFormatCurrentName = product.getFormatCurrentName();
                    // read product.spec
                    productSpec = product.getSpec();
                    // read product.factoryName
                    productFactoryName = product.getFactoryName();
                    // read product.concatOurPrice
                    productConcatOurPrice = product.getConcatOurPrice();
                    // read product.concatPurchasePrice
                    productConcatPurchasePrice = product.getConcatPurchasePrice();
                    // read product.productPriceFlag
                    productProductPriceFlag = product.isProductPriceFlag();
                    // read product.productCollect
                    productProductCollect = product.isProductCollect();
                }
        }
        // 0x6 is the goneLine bit 0x2 plus the invalidate bit 0x4. setProduct alone gives 0x1 &
        // 0x6 = 0, so the divider is not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(goneLine)
                javaLangBooleanCastUnboxGoneLine = androidx.databinding.ViewDataBinding.safeUnbox(goneLine);
        }
        // All reads finish before any view is written. A null product sends null to the image and
        // text adapters and false to both flag adapters.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ak.health.bindingAdapter.ImageViewBindingAdapter.setImageUrl(this.mboundView1, productPhotodUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productFormatCurrentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productConcatOurPrice);
            // The purchase price shows only for price flag "3", as in the search row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productConcatPurchasePrice);
            // The bean's price flag goes unchanged to setGone for the view holding the purchase
            // price; ViewBindingAdapter decides which value hides it.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.mboundView6, productProductPriceFlag);
            // The collect state sets the icon's selected state, which is false when the product is
            // null.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.ivCollect, productProductCollect);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Divider slot 8 gets the unboxed goneLine, so a null goneLine is treated as false.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.mboundView8, javaLangBooleanCastUnboxGoneLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): goneLine
        flag 2 (0x4L): null
    flag mapping end*/
}
