/*
 * Applies one bindable value, a nullable Float height, to the root of the coupon bottom popup. The
 * constructor maps seven views, six by id, and schedules a full bind. setLayoutHeight sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock and then
 * pushes the height to the root ConstraintLayout. Bit 0x2 marks a full refresh.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class ShopCartCouponBottomPopupBindingImpl extends ShopCartCouponBottomPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are located by id. Only slot 0, the root, relies on its binding tag, which the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rlv_coupon, 3);
        sViewsWithIds.put(R.id.ll_more, 4);
        sViewsWithIds.put(R.id.tv_select_num, 5);
        sViewsWithIds.put(R.id.tv_receive, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShopCartCouponBottomPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShopCartCouponBottomPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with a null height, which becomes 0.0f.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so the root height is refreshed.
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
        // Only id 11, the height, is accepted; any other id returns false.
        if (11 == variableId) {
            setLayoutHeight((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutHeight(@Nullable java.lang.Float LayoutHeight) {
        this.mLayoutHeight = LayoutHeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Reading and zeroing inside the lock keeps a concurrent setter's bit for a later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.Float layoutHeight = mLayoutHeight;
        float layoutHeightJavaLangObjectNull = 0.0f;

        // 0x3 matches a height change (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null height falls back to 0.0f.
                if (layoutHeight != null) {
                    // read layoutHeight.floatValue()
                    layoutHeightJavaLangObjectNull = layoutHeight.floatValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ak.health.bindingAdapter.ViewBindingAdapter.setPercentHeight(this.mboundView0, layoutHeightJavaLangObjectNull);
        }
    }
}
