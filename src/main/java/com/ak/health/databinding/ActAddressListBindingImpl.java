/*
 * Concrete binding for act_address_list. mapBindings fills a 7-slot array: slot 0 is the root
 * LinearLayout, kept privately as mboundView0; slot 1 is the action bar include; slots 2 to 6 are
 * the id-bearing views. Setting the view model or invalidating sets bits in mDirtyFlags under this
 * object's lock. executeBindings clears them, hands the view model to the include and runs the
 * include's own bindings.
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

import com.ak.health.R;

public class ActAddressListBindingImpl extends ActAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 contains a single include, tagged actionbar, placed in slot 1 and
        // inflated from R.layout.actionbar.
        sIncludes.setIncludes(0
                        , new String[] {"actionbar"}
                        , new int[] {1}
                        , new int[] {R.layout.actionbar});
        // The slot numbers here must agree with the casts in the private constructor, e.g.
        // srl_layout at 2 becomes srlLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 2);
        sViewsWithIds.put(R.id.srl_layout_header, 3);
        sViewsWithIds.put(R.id.rlv_contacts, 4);
        sViewsWithIds.put(R.id.srl_layout_footer, 5);
        sViewsWithIds.put(R.id.tv_addAddress, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the include, which setContainedBinding registers as
        // field 0.
        super(bindingComponent, root, 1
            , (com.ak.health.databinding.ActionbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view has no id-based field on the parent class, so it is held here and its tag
        // cleared before setRootTag stores the binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, in which the include receives the view model, still null at this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment wipes other pending bits and leaves flag 2, which still passes the
                // 0x6 mask; the include is also invalidated.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if either this binding or the include has work pending.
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
        // Id 24 is the one id handled and matches the id setViewModel notifies; anything else
        // returns false.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.mine.vm.AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.mine.vm.AddressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 records the new view model; the rebind runs later through executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding shares the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 (the include) is observed, and only its field id 0 sets flag
                // 0.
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
            // Snapshot and reset happen under one lock, so flags set while binding are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ak.health.ui.mine.vm.AddressListViewModel viewModel = mViewModel;
        // Flag 1 or 2 re-sends the view model, e.g. dirty 0x2 & 0x6 = 0x2; flag 0 by itself does
        // not.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setViewModel(viewModel);
        }
        // Runs the include's pending bindings on every pass, whether or not its view model
        // changed.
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
