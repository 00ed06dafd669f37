/*
 * Binds the password-editing layout. mapBindings turns the view tree into an 8-slot array whose
 * indexes come from the static tables, and the constructor hands those slots to the superclass in
 * its fixed parameter order. A dirty-flag bit set, guarded by this object's lock, records a new
 * view model, a change in the included action bar, or a full invalidation. executeBindings reads
 * and clears the bits at once, pushes the view model into the include when needed, and then
 * flushes the include.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class ActMineEditPwdBindingImpl extends ActMineEditPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 8 is one more than the highest index below, which is 7. The include in slot 0
        // yields the actionbar binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar"},
            new int[] {1},
            new int[] {R.layout.actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.edt_pwd maps to 5, and bindings[5] becomes edtPwd, the first view
        // argument of the superclass constructor.
        sViewsWithIds.put(R.id.tv_mobile, 2);
        sViewsWithIds.put(R.id.edt_verify, 3);
        sViewsWithIds.put(R.id.tv_get_verify, 4);
        sViewsWithIds.put(R.id.edt_pwd, 5);
        sViewsWithIds.put(R.id.edt_pwd_sure, 6);
        sViewsWithIds.put(R.id.tv_edit_pwd, 7);
    }

    public ActMineEditPwdBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is only valid for the index layout set up in the static block
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActMineEditPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.ak.health.databinding.ActionbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.include);
        // Unlike the contact screen, slot 0 is passed up as llMain. Its tag is cleared after it
        // has served the mapping.
        this.llMain.setTag(null);
        setRootTag(root);
        // Must run last: it schedules the first full binding pass once the fields and root tag are
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier bits, including the initial all-ones
                // value, become just 0x4.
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
        // This is consulted after the lock is released. Pending work in either binding counts.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 routes to setViewModel. A wrong object type fails the cast with
        // ClassCastException, and other ids return false.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.mine.vm.EditPassWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.mine.vm.EditPassWordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing 0x2 keeps other pending bits. notifyPropertyChanged then tells listeners of id
            // 24, and requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given one local field, slot 0, which is the include. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.ak.health.databinding.ActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.ak.health.databinding.ActionbarBinding Include, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Other ids report no change.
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
            // The read and the reset share one lock, so a flag raised concurrently is either in
            // this snapshot or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ak.health.ui.mine.vm.EditPassWordViewModel viewModel = mViewModel;


        // Example: after invalidateAll, flags are 0x4, and 0x4 & 0x6 = 0x4, so the model, even a
        // null one, is pushed to the include. A flag value of only 0x1 skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
                    include.setViewModel(viewModel);
        }
        // Always executed, so changes pending inside the include are applied in this same pass.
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
