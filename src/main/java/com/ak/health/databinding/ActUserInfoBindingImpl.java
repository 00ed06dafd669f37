/*
 * Binds a user-profile layout to a UserInfoViewModel: the nickname, username and mobile of the
 * UserBean in its userBeanMutable LiveData go into an edit field and two text views, and the same
 * view model is handed to an included actionbar binding. Setters and change callbacks only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later reads those bits
 * and updates only the affected views. Invalidation, pending checks, the lifecycle owner and
 * execution are forwarded to the included binding.
 */
package com.ak.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class ActUserInfoBindingImpl extends ActUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; slot 4 is filled by the actionbar layout included inside the
        // root at slot 0, which is why it arrives as an ActionbarBinding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar"},
            new int[] {4},
            new int[] {com.ak.health.R.layout.actionbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }

    public ActUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: field 0 is the include and field 1 is the
        // userBeanMutable LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.ak.health.databinding.ActionbarBinding) bindings[4]
            , (com.ak.librarybase.widget.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.edtName.setTag(null);
        setContainedBinding(this.include);
        this.llMain.setTag(null);
        this.tvAccount.setTag(null);
        this.tvMobile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both masks in executeBindings (0xe and 0xc) contain
                // it, so every view and the include are rebound on the next pass.
                mDirtyFlags = 0x8L;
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
        // Only id 24, the same id setViewModel notifies, is accepted; any other id changes nothing
        // and returns false.
        if (24 == variableId) {
            setViewModel((com.ak.health.ui.mine.vm.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.health.ui.mine.vm.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
                return onChangeInclude((com.ak.health.databinding.ActionbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUserBeanMutable((androidx.lifecycle.MutableLiveData<com.ak.health.bean.UserBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.ak.health.databinding.ActionbarBinding Include, int fieldId) {
        // fieldId 0 means the whole object changed; any other property id is reported as unhandled
        // and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserBeanMutable(androidx.lifecycle.MutableLiveData<com.ak.health.bean.UserBean> ViewModelUserBeanMutable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserBeanMutableMobile = null;
        java.lang.String viewModelUserBeanMutableUsername = null;
        com.ak.health.bean.UserBean viewModelUserBeanMutableGetValue = null;
        java.lang.String viewModelUserBeanMutableNickname = null;
        com.ak.health.ui.mine.vm.UserInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.ak.health.bean.UserBean> viewModelUserBeanMutable = null;

        // 0xe covers bits 0x2, 0x4 and 0x8. Example: a new UserBean posted to the LiveData sets
        // only 0x2, so 0x2 & 0xe rebinds the three texts, while 0x2 & 0xc is 0 and the include is
        // left alone.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userBeanMutable
                    viewModelUserBeanMutable = viewModel.userBeanMutable;
                }
                // Moves the observer to the current view model's LiveData; a null view model
                // passes null, so no LiveData is observed.
                updateLiveDataRegistration(1, viewModelUserBeanMutable);


                if (viewModelUserBeanMutable != null) {
                    // read viewModel.userBeanMutable.getValue()
                    viewModelUserBeanMutableGetValue = viewModelUserBeanMutable.getValue();
                }


                // If the view model, the LiveData or its value is null, all three strings stay
                // null and the views are given null text.
                if (viewModelUserBeanMutableGetValue != null) {
                    // read viewModel.userBeanMutable.getValue().mobile
                    viewModelUserBeanMutableMobile = viewModelUserBeanMutableGetValue.mobile;
                    // read viewModel.userBeanMutable.getValue().username
                    viewModelUserBeanMutableUsername = viewModelUserBeanMutableGetValue.getUsername();
                    // read viewModel.userBeanMutable.getValue().nickname
                    viewModelUserBeanMutableNickname = viewModelUserBeanMutableGetValue.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelUserBeanMutableNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelUserBeanMutableUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelUserBeanMutableMobile);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Reached only for a new view model (0x4) or a full refresh (0x8).
            this.include.setViewModel(viewModel);
        }
        // Runs on every pass and after setViewModel above, so the bar binds to the view model just
        // passed and a dirty include (bit 0x1) still gets executed.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.userBeanMutable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
