/*
 * Binds the settings layout. A 9-slot array from mapBindings supplies the action bar include,
 * seven row views and the root LinearLayout to the superclass. mDirtyFlags, guarded by this
 * object's lock, collects three reasons to rebind: a change reported by the include (0x1), a new
 * view model (0x2) and full invalidation (0x4). executeBindings empties the flags, passes the
 * model to the include when bit 0x2 or 0x4 was set, and then runs the include's own pending
 * bindings.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class ActMineSettingBindingImpl extends ActMineSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 9 is needed because the highest slot used is 8, for tv_exit. setIncludes places the
        // actionbar binding in slot 1 under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar"},
            new int[] {1},
            new int[] {R.layout.actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot. For example, R.id.iv_info is slot 3, which the constructor
        // passes as the third ImageView argument, ivInfo.
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.iv_info, 3);
        sViewsWithIds.put(R.id.tv_edt_pwd, 4);
        sViewsWithIds.put(R.id.iv_edt_pwd, 5);
        sViewsWithIds.put(R.id.tv_about, 6);
        sViewsWithIds.put(R.id.iv_about, 7);
        sViewsWithIds.put(R.id.tv_exit, 8);
    }

    public ActMineSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array that the private constructor below unpacks by these same
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActMineSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ak.health.databinding.ActionbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the parent of the include, so rebind requests from the include go
        // through here.
        setContainedBinding(this.include);
        // Slot 0 is the root layout, passed up as llLayout. Its tag is cleared after mapping.
        this.llLayout.setTag(null);
        setRootTag(root);
        // Called last so the first full pass is scheduled only after the fields and root tag are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops every earlier bit and leaves only 0x4, which includes the
                // constructor's starting value of all ones.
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
        // Checked without holding the lock. The include's pending work also counts as pending
        // here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 is the only one accepted. An object that is not a SettingViewModel fails the cast,
        // and any other id returns false.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.mine.vm.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.mine.vm.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR preserves pending bits. Bit 0x2 makes the next executeBindings forward this
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled. It is the single local field declared to
        // the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.ak.health.databinding.ActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.ak.health.databinding.ActionbarBinding Include, int fieldId) {
        // A fieldId of 0 marks the include dirty with bit 0x1. Any other field id returns false,
        // so no rebind is requested.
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
            // The snapshot and reset happen under one lock, so no bit set concurrently is lost
            // between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ak.health.ui.mine.vm.SettingViewModel viewModel = mViewModel;


        // Example: flags 0x3 (include plus model) give 0x3 & 0x6 = 0x2, so the model is forwarded.
        // Flags 0x1 give 0, and it is not.
        if ((dirtyFlags & 0x6L) != 0) {
                    include.setViewModel(viewModel);
        }
        // Unconditional, so the include's own dirty state is flushed in this pass even when no
        // model was forwarded.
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
