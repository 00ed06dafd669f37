/*
 * Binds the order-list tab screen: a root LinearLayout holding an included action bar, rows of tab
 * LinearLayouts, TextViews and marker Views, and a content FrameLayout, all looked up once by id
 * into a 25-slot array. The only data it moves is the OrderListMainTabViewModel, which it forwards
 * to the included ActionbarBinding. Setters and include changes set bits in mDirtyFlags under a
 * lock, and requestRebind schedules a pass. executeBindings later reads and clears those bits to
 * decide whether to push the view model down, then lets the include rebind itself.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.BR;

public class ActOrderListMainTabBindingImpl extends ActOrderListMainTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its include of the actionbar layout lands in slot 1. The id
        // table below fills slots 2 to 24, so the 25 passed here and to mapBindings must cover
        // every slot the tables use.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar"},
            new int[] {1},
            new int[] {com.ak.health.R.layout.actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ak.health.R.id.ll_main_tab, 2);
        sViewsWithIds.put(com.ak.health.R.id.ll_all, 3);
        sViewsWithIds.put(com.ak.health.R.id.tv_all, 4);
        sViewsWithIds.put(com.ak.health.R.id.v_all, 5);
        sViewsWithIds.put(com.ak.health.R.id.ll_pending, 6);
        sViewsWithIds.put(com.ak.health.R.id.tv_pending, 7);
        sViewsWithIds.put(com.ak.health.R.id.v_pending, 8);
        sViewsWithIds.put(com.ak.health.R.id.ll_shipment, 9);
        sViewsWithIds.put(com.ak.health.R.id.tv_shipment, 10);
        sViewsWithIds.put(com.ak.health.R.id.v_shipment, 11);
        sViewsWithIds.put(com.ak.health.R.id.ll_receiving, 12);
        sViewsWithIds.put(com.ak.health.R.id.tv_receiving, 13);
        sViewsWithIds.put(com.ak.health.R.id.v_receiving, 14);
        sViewsWithIds.put(com.ak.health.R.id.ll_wait_pick_product, 15);
        sViewsWithIds.put(com.ak.health.R.id.tv_wait_pick_product, 16);
        sViewsWithIds.put(com.ak.health.R.id.v_wait_pick_product, 17);
        sViewsWithIds.put(com.ak.health.R.id.ll_finish, 18);
        sViewsWithIds.put(com.ak.health.R.id.tv_finish, 19);
        sViewsWithIds.put(com.ak.health.R.id.v_finish, 20);
        sViewsWithIds.put(com.ak.health.R.id.ll_cancel, 21);
        sViewsWithIds.put(com.ak.health.R.id.tv_cancel, 22);
        sViewsWithIds.put(com.ak.health.R.id.v_cancel, 23);
        sViewsWithIds.put(com.ak.health.R.id.fl_content, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills the 25-slot array from the include table and
     * the id table; the private constructor then unpacks that array.
     */
    public ActOrderListMainTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActOrderListMainTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the single one being the include registered
        // below as local field 0. Each cast takes the slot the static tables assigned to that
        // view.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[24]
            , (com.ak.health.databinding.ActionbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            );
        // Registering the include makes its changes arrive in onFieldChange with localFieldId 0.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root view lets a later bind call on the same view find it.
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings pushes the view model to the
        // include even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, replacing any other bits. 0x4 lies inside the 0x6 mask in
                // executeBindings, so a full invalidate always re-sends the view model to the
                // include.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the include counts, so the include is checked
            // even when this binding is clean.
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
        // 24 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id is refused and false is returned.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.order.vm.OrderListMainTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.order.vm.OrderListMainTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model as changed. It is set before requestRebind so that the
            // scheduled pass sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include registered in the constructor. No other id is
                // watched, so every other id returns false.
                return onChangeInclude((com.ak.health.databinding.ActionbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.ak.health.databinding.ActionbarBinding Include, int fieldId) {
        // Only a whole-binding change of the include marks flag 0; finer field ids return false.
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ak.health.ui.order.vm.OrderListMainTabViewModel viewModel = mViewModel;
        // After setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the model goes to the
        // include. After only an include change the flags are 0x1, and 0x1 & 0x6 is 0, so this
        // step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setViewModel(viewModel);
        }
        // Runs the include's own pending bindings on every pass, whichever bits were set.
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
