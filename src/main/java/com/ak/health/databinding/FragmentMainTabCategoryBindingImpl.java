/*
 * Concrete binding for the category layout. The constructor maps six views into an array: slot 0
 * is the root LinearLayout, slot 1 the included action bar, and slots 2 to 5 the views listed in
 * sViewsWithIds. It passes them to the superclass, registers the include as a contained binding
 * and invalidates everything. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, pushes the view model into the
 * include when needed, and then runs the include's own bindings. The bits are 0x1 for include
 * changed, 0x2 for viewModel set and 0x4 for invalidate all.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.category.vm.MainTabCategoryViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMainTabCategoryBindingImpl extends FragmentMainTabCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in total: the root, the include and four views with ids. The actionbar layout
        // is included under root index 0 and lands at binding index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"actionbar"}, new int[]{1}, new int[]{R.layout.actionbar});
        sViewsWithIds = new SparseIntArray();
        // The indices 2 to 5 given here must match the casts in the private constructor, or views
        // would be cast to the wrong type.
        sViewsWithIds.put(R.id.srl_layout, 2);
        sViewsWithIds.put(R.id.srl_layout_header, 3);
        sViewsWithIds.put(R.id.rcl_one_level, 4);
        sViewsWithIds.put(R.id.rcl_two_level, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMainTabCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an array of six entries, using
        // sIncludes and sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMainTabCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the include only. It is observed as local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (com.ak.health.databinding.ActionbarBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
        );
        // Registering the include lets its changes reach onFieldChange and ties its lifecycle to
        // this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which hands mViewModel, possibly still null, to the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending bits with 0x4. That bit alone satisfies the
            // 0x6 test in executeBindings, so the next pass pushes mViewModel to the include even
            // if no setter ran.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its own views are rebound and not only the view model
        // reference.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs the
        // include's bindings in the same pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the variable id that setViewModel also reports through notifyPropertyChanged. Any
        // other id returns false so the caller knows this layout has no such variable. An object
        // of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.category.vm.MainTabCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.category.vm.MainTabCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps any other pending bits. For example, 0x4 from invalidateAll becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the include so that both bindings observe data with
        // one owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((com.ak.health.databinding.ActionbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(com.ak.health.databinding.ActionbarBinding Include, int fieldId) {
        // Only fieldId 0 is handled. It sets bit 0x1, which makes hasPendingBindings report true
        // until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared atomically. A setter that runs on another thread during the
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ak.health.ui.category.vm.MainTabCategoryViewModel viewModel = mViewModel;
        // 0x6 covers viewModel (0x2) and invalidate all (0x4). For example, dirtyFlags 0x1 alone
        // gives 0x1 & 0x6 = 0, so the view model is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setViewModel(viewModel);
        }
        // Runs the include's pending bindings now, so its views are current when this method
        // returns.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
