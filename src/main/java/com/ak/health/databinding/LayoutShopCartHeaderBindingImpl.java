/*
 * Binds a coupon title and a coupon visibility flag into the shop cart header views. The
 * constructor maps four views, clears their tags and schedules a full bind. The setters mark dirty
 * bits 0x1 (title) and 0x2 (show) and request a rebind. executeBindings reads and clears the bits
 * under the lock, then updates the coupon row and the title text only when their bits or the full
 * refresh bit 0x4 are set.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class LayoutShopCartHeaderBindingImpl extends LayoutShopCartHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the cart list, slot 3, is found by id. Slots 0 to 2 are found by their binding tags,
     * which the constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlv_shop_cart, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutShopCartHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutShopCartHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.ak.health.widget.NoTouchRecyclerView) bindings[3]
            );
        // llCoupon is slot 1 and the title TextView is slot 2, both located by tag.
        this.llCoupon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the coupon row starts with flag false and the title null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and 0x5 masks, so every view is updated on the next
                // pass.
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
        // Id 6 is the title and id 3 is the show flag. Any other id returns false, and a mistyped
        // value throws ClassCastException.
        if (6 == variableId) {
            setCouponTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCouponShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponTitle(@Nullable java.lang.String CouponTitle) {
        this.mCouponTitle = CouponTitle;
        synchronized(this) {
            // Title changes only touch bit 0x1, so the next pass skips the coupon row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setCouponShow(@Nullable java.lang.Boolean CouponShow) {
        this.mCouponShow = CouponShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that races with this pass queue a fresh bind.
            mDirtyFlags = 0;
        }
        java.lang.String couponTitle = mCouponTitle;
        boolean javaLangBooleanCastUnboxCouponShow = false;
        java.lang.Boolean couponShow = mCouponShow;

        // 0x6 matches a show change or a full refresh. A null flag unboxes to false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(couponShow)
                javaLangBooleanCastUnboxCouponShow = androidx.databinding.ViewDataBinding.safeUnbox(couponShow);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, couponShow true passes true to setGone, and a null couponShow passes
            // false.
            com.ak.health.bindingAdapter.ViewBindingAdapter.setGone(this.llCoupon, javaLangBooleanCastUnboxCouponShow);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 matches a title change or a full refresh. A null title is passed through as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponTitle);
        }
    }
}
