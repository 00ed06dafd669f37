/*
 * Concrete binding for act_add_address. At construction, mapBindings walks the root and fills an
 * 11-slot array: slot 0 is the root LinearLayout, slot 1 is the included action bar, and slots 2
 * to 10 are the views listed by id. Changes are recorded as bits in mDirtyFlags under this
 * object's lock. executeBindings then consumes them, passes the view model into the action bar
 * binding and flushes that child.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ak.health.R;

public class ActAddAddressBindingImpl extends ActAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 holds one include, tagged actionbar, which is stored in slot 1 and
        // inflated from R.layout.actionbar.
        sIncludes.setIncludes(0
                        , new String[] {"actionbar"}
                        , new int[] {1}
                        , new int[] {R.layout.actionbar});
        // Each id-bearing view maps to its array slot; these numbers must match the casts in the
        // private constructor, e.g. edt_address at 6 becomes edtAddress.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_name, 2);
        sViewsWithIds.put(R.id.edt_mobile, 3);
        sViewsWithIds.put(R.id.tv_pcc, 4);
        sViewsWithIds.put(R.id.iv_pcc, 5);
        sViewsWithIds.put(R.id.edt_address, 6);
        sViewsWithIds.put(R.id.iv_status, 7);
        sViewsWithIds.put(R.id.tv_addAddress, 8);
        sViewsWithIds.put(R.id.tv_updateAddress, 9);
        sViewsWithIds.put(R.id.tv_delAddress, 10);
    }

    public ActAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the include, which setContainedBinding registers as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.ak.health.databinding.ActionbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.include);
        this.llMain.setTag(null);
        // setRootTag records this binding on the root, and llMain's tag was cleared above because
        // slot 0 is that same root view.
        setRootTag(root);
        // Schedules the first pass; flag 2 makes executeBindings push the view model, which is
        // still null at this point, into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with flag 2 alone, which the 0x6 mask
                // in executeBindings still catches; the child is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the include counts.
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
        // Only id 24 is accepted, the same id setViewModel notifies; any other id returns false,
        // telling the caller the variable does not belong to this layout.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.mine.vm.AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.mine.vm.AddAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model as changed; requestRebind defers the actual work to
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding is tied to the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; within it, only a change with field id 0 sets flag
                // 0, and other ids are ignored.
                return onChangeInclude((com.ak.health.databinding.ActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ActionbarBinding Include, int fieldId) {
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
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        com.ak.health.ui.mine.vm.AddAddressViewModel viewModel = mViewModel;
        // The mask 0x6 covers flag 1 (view model set) and flag 2 (invalidateAll); flag 0 alone
        // does not push the view model again, e.g. 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setViewModel(viewModel);
        }
        // The include is executed on every pass, whatever the flags.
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
