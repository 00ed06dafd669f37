/*
 * Copies a product and a session bean into the session item's views. It tracks what changed in a
 * bit set of dirty flags. Each setter stores its value, sets its flag and asks for a rebind.
 * executeBindings later snapshots and clears the flags under a lock, reads only the beans whose
 * flags are set, and writes to the matching views. Product fields feed the image, texts and
 * discount label, while the session's open flag drives only the purchase button. Nothing is
 * observed, so a bean that changes after being set shows on screen only after its setter or
 * invalidateAll runs again.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class ItemTabSessionLayoutBindingImpl extends ItemTabSessionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar has an id but no binding expression, so it is listed here to receive
        // slot 10 of the 11-slot bindings array.
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Discount label, reached only through this class; it shows product.sessionGoodsDiscount and
     * is hidden or shown through setGone.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Collects the 11 views of the inflated tree into an array whose indexes match the casts in
     * the private constructor.
     */
    public ItemTabSessionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTabSessionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base constructor's parameters; slot 10 is the
        // id-mapped progress bar, the rest come from the layout's binding tags.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ak.health.widget.GeneralProgressBar) bindings[10]
            , (com.ak.health.widget.HorizontalLineTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, leaving each view's tag free
        // for other use.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        this.tvCompany.setTag(null);
        this.tvMoney.setTag(null);
        this.tvProgress.setTag(null);
        this.tvPurchase.setTag(null);
        this.tvSpec.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind so every bound view gets a value even before any bean is set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which both masks in executeBindings (0x5 and 0x6) include, so every view
     * is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell the variable does not belong to this
     * layout; id 21 and id 16 are the same ids the two setters report through
     * notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setSessionBean((com.ak.librarybase.bean.TodaySessionBean) variable);
        }
        else if (16 == variableId) {
            setProduct((com.ak.health.bean.TodaySessionGoodsBean.TodaySessionProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: after a completed bind, calling this sets the flags to 0x1, so the next pass
     * touches only the purchase button, because 0x1 & 0x6 is 0.
     */
    public void setSessionBean(@Nullable com.ak.librarybase.bean.TodaySessionBean SessionBean) {
        this.mSessionBean = SessionBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the product mask 0x6 matches, so the purchase button keeps its
     * state on the next pass.
     */
    public void setProduct(@Nullable com.ak.health.bean.TodaySessionGoodsBean.TodaySessionProductBean Product) {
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
        // The flags are read and zeroed in one locked step, so a setter racing with this pass adds
        // its bit to the fresh zero and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand in for a null bean: false for the open and discount flags and null for
        // every string.
        boolean sessionBeanOpen = false;
        com.ak.librarybase.bean.TodaySessionBean sessionBean = mSessionBean;
        java.lang.String productSessionGoodsDiscount = null;
        java.lang.String productPhotodUrl = null;
        java.lang.String productLimitedPercentageStr = null;
        java.lang.String productSpec = null;
        com.ak.health.bean.TodaySessionGoodsBean.TodaySessionProductBean product = mProduct;
        java.lang.String productOurPrice = null;
        java.lang.String productCurrentName = null;
        boolean productDiscountStatus = false;
        java.lang.String productFactoryName = null;
        java.lang.String productPromotionPrice = null;

        // 0x5 is the sessionBean bit plus the full-invalidate bit; it is true after a
        // setSessionBean call or invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
                if (sessionBean != null) {
                    // read sessionBean.open
                    sessionBeanOpen = sessionBean.isOpen();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // All product fields are read together, so every product view is refreshed
                // whenever the product bit or the full-invalidate bit is set.
                if (product != null) {
                    // read product.discountStatus
                    productDiscountStatus = product.isDiscountStatus();
                    // read product.sessionGoodsDiscount
                    productSessionGoodsDiscount = product.getSessionGoodsDiscount();
                    // read product.photodUrl
                    productPhotodUrl = product.getPhotodUrl();
                    // read product.limitedPercentageStr
                    productLimitedPercentageStr = product.getLimitedPercentageStr();
                    // read product.spec
                    productSpec = product.getSpec();
                    // read product.ourPrice
                    productOurPrice = product.getOurPrice();
                    // read product.currentName
                    productCurrentName = product.getCurrentName();
                    // read product.factoryName
                    productFactoryName = product.getFactoryName();
                    // read product.promotionPrice
                    productPromotionPrice = product.getPromotionPrice();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image URL and the discount flag go to the app's own adapters; null values are
            // passed through unchanged.
            com.ak.health.bindingAdapter.ImageViewBindingAdapter.setImageUrl(this.ivImage, productPhotodUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productSessionGoodsDiscount);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.mboundView2, productDiscountStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, productOurPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, productFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, productPromotionPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, productLimitedPercentageStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpec, productSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, productCurrentName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both calls take the same flag, so an open session gives selected true with
            // setInVisible(false), and a closed or null session gives selected false with
            // setInVisible(true).
            com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.tvPurchase, sessionBeanOpen);
            com.ak.health.bindingAdapter.ViewBindingAdapter.setInVisible(this.tvPurchase, !sessionBeanOpen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionBean
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
