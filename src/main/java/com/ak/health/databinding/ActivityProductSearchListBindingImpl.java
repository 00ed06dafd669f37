/*
 * Concrete binding for activity_product_search_list. mapBindings returns the SmartRefreshLayout
 * root in slot 0 and the header, product list and footer in slots 1 to 3, and the constructor
 * passes these up to ActivityProductSearchListBinding. It accepts one variable, id 24, a
 * ProductSearchListViewModel, and only stores it. The layout has no expressions, so
 * executeBindings just consumes the dirty flags.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;

/**
 * Binds activity_product_search_list, whose root is the refresh layout itself.
 */
public class ActivityProductSearchListBindingImpl extends ActivityProductSearchListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must agree with the indexes the private constructor reads. Swapping
        // two entries would cast a view to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout_header, 1);
        sViewsWithIds.put(R.id.rlv_product, 2);
        sViewsWithIds.put(R.id.srl_layout_footer, 3);
    }

    public ActivityProductSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 covers slot 0, the root found by its layout tag, and slots 1 to 3 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProductSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[3]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[1]
            );
        // Clears the root's layout tag, which mapBindings used to find it, before setRootTag
        // attaches this binding.
        this.srlLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, not the viewModel bit. Any non-zero value counts as
                // pending.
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
        // Any other id returns false. A value of another type for id 24 fails on the cast.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.product.vm.ProductSearchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.product.vm.ProductSearchListViewModel ViewModel) {
        // Only stored: no view reads the view model, so nothing is marked dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock as invalidateAll. The copy is
            // unused.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
