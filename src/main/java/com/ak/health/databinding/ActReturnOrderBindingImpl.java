/*
 * Binds the return-order list screen: a root LinearLayout holding an included action bar, a
 * SmartRefreshLayout with a classic header and footer, and a RecyclerView. The static tables tell
 * mapBindings where each view lands in a six-slot array, and the private constructor hands those
 * slots to the parent before invalidateAll schedules the first pass. Setting the view model sets a
 * dirty bit and requests a rebind. executeBindings later clears the bits under the lock and, when
 * the model changed or a full refresh is pending, passes the model to the action bar before
 * running the bar's own bindings.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActReturnOrderBindingImpl extends ActReturnOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the included action bar, and 2 to 5 the views found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar"},
            new int[] {1},
            new int[] {com.ak.health.R.layout.actionbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ak.health.R.id.srl_layout, 2);
        sViewsWithIds.put(com.ak.health.R.id.srl_layout_header, 3);
        sViewsWithIds.put(com.ak.health.R.id.rlv_contacts, 4);
        sViewsWithIds.put(com.ak.health.R.id.srl_layout_footer, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActReturnOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot index, so a
        // layout edit that adds a bound view must also grow this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActReturnOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the included bar, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
            , (com.ak.health.databinding.ActionbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            );
        // Marks the action bar binding as contained in this one, matching flag 0x1 in the mapping
        // below.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping has already found the root by its tag, so the tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value, so the first pass
                // sees only 0x4 and takes the full-refresh path.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts; any other id leaves it unchanged and
        // returns false.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.returnorder.vm.ReturnOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ak.health.ui.returnorder.vm.ReturnOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.ak.health.databinding.ActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.ak.health.databinding.ActionbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ak.health.ui.returnorder.vm.ReturnOrderViewModel viewModel = mViewModel;
        // 0x6 is the view-model bit 0x2 plus the full-refresh bit 0x4. For example, a change
        // flagged only by the bar (0x1) gives 0x1 & 0x6 = 0, so the push is skipped, but
        // executeBindingsOn still runs below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setViewModel(viewModel);
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
