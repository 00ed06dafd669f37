/*
 * Binds the contact layout. The constructor maps the inflated tree into an indexed array, passes
 * the included action bar binding and six text views to the superclass, and tags the root view.
 * All state is mDirtyFlags, a bit set guarded by this object's lock. setViewModel and field
 * changes in the include set bits there. executeBindings snapshots and clears the bits, forwards
 * the view model to the include when bit 0x2 or 0x4 is set, and then runs the include's pending
 * work.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class ActMineContactBindingImpl extends ActMineContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 must exceed the largest slot used, which is 7. setIncludes records that the
        // view in slot 0 holds the actionbar layout, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar"},
            new int[] {1},
            new int[] {R.layout.actionbar});
        // Views found by id land in these slots. For example, R.id.tv_mobile maps to 3, and
        // bindings[3] is the third TextView argument passed to the superclass below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile_hit, 2);
        sViewsWithIds.put(R.id.tv_mobile, 3);
        sViewsWithIds.put(R.id.tv_work_time_hit, 4);
        sViewsWithIds.put(R.id.tv_work_time, 5);
        sViewsWithIds.put(R.id.tv_about_us_hit, 6);
        sViewsWithIds.put(R.id.tv_about_us, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public ActMineContactBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the 8-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActMineContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ak.health.databinding.ActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the include as a child of this binding, so rebind requests from the include
        // are routed through this one.
        setContainedBinding(this.include);
        // Slot 0 is the root LinearLayout. It is kept here and not passed to the superclass, and
        // its tag is cleared once mapping has used it.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones initial value is replaced by the
                // full-rebind bit 0x4, which executeBindings treats like a new view model.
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
        // This check runs outside the lock. The binding counts as pending if either it or its
        // include has work.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is consumed. The cast throws ClassCastException for an object of another
        // type, and any other id returns false to show it was not handled.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.mine.vm.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.mine.vm.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits already pending. Bit 0x2 makes the next executeBindings push this
            // model into the include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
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
        // Only fieldId 0 marks the include dirty, with bit 0x1. Other ids return false and
        // schedule nothing.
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
        // Copying and clearing in one locked step means a bit set by another call after this point
        // survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ak.health.ui.mine.vm.ContactViewModel viewModel = mViewModel;


        // The mask 0x6 combines viewModel (0x2) and full invalidation (0x4). After setViewModel,
        // 0x2 & 0x6 = 0x2, so the model is forwarded. With only the include bit set, 0x1 & 0x6 =
        // 0, and the model is not sent again.
        if ((dirtyFlags & 0x6L) != 0) {
                    include.setViewModel(viewModel);
        }
        // Runs whatever the flags are, so the include applies its own pending bindings in the same
        // pass.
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
