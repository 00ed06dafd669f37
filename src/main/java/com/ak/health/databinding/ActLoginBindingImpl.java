/*
 * Binds the login screen layout, which has fifteen view slots, to a LoginViewModel. The
 * constructor fills the views from the inflated tree, builds one click callback and marks
 * everything dirty. executeBindings later attaches that callback to the close icon. A click on the
 * icon comes back through _internalCallbackOnClick, which calls finish on whichever view model is
 * set at that moment. mDirtyFlags is the state shared by the setters and executeBindings, and
 * every access to it is guarded by the instance lock.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ak.health.R;
import com.ak.health.generated.callback.OnClickListener;

public class ActLoginBindingImpl extends ActLoginBinding implements com.ak.health.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no other layouts with include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its index in the bindings array. Indexes 0 (root) and 1
        // (close icon) are absent, so those two views are located by tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_registration, 2);
        sViewsWithIds.put(R.id.tv_account_login, 3);
        sViewsWithIds.put(R.id.tv_account_line_login, 4);
        sViewsWithIds.put(R.id.tv_mobile_login, 5);
        sViewsWithIds.put(R.id.tv_mobile_line_login, 6);
        sViewsWithIds.put(R.id.ll_account_login, 7);
        sViewsWithIds.put(R.id.edt_name, 8);
        sViewsWithIds.put(R.id.edt_pwd, 9);
        sViewsWithIds.put(R.id.ll_mobile_login, 10);
        sViewsWithIds.put(R.id.edt_mobile, 11);
        sViewsWithIds.put(R.id.edt_verify, 12);
        sViewsWithIds.put(R.id.tv_get_verify, 13);
        sViewsWithIds.put(R.id.tv_login, 14);
    }
    /**
     * Starts with every bit set, so a check made before the first invalidateAll already reports
     * pending work.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 15 as the size of the bindings array, covering indexes 0 through 14 as used by
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means the binding observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these views during mapBindings.
        this.ivClose.setTag(null);
        this.llMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending viewModel bit (0x1). Nothing is
                // lost, because executeBindings tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it is 0x1, 0x2 or both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the only one this binding accepts. Any other id leaves everything
        // untouched and returns false.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.login.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.login.vm.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1. executeBindings never tests that bit, so swapping the view model does
            // not rewire any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            // Copies the flags and clears them under one lock, so bits set while bindings run are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ak.health.ui.login.vm.LoginViewModel viewModel = mViewModel;
        // True only after invalidateAll, so the listener is attached once and is not reattached on
        // view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ak.health.ui.login.vm.LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
