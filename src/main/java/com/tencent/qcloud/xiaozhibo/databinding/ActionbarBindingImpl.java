/*
 * Ties the actionbar views to a BaseViewModel through bit flags in mDirtyFlags. Setting the
 * viewModel, a change in its title LiveData, or invalidateAll sets flags and requests a rebind.
 * executeBindings then takes the flags and updates only the parts they cover: the title text, the
 * top padding taken from device.statusBarHeight, and the back button's click listener. A tap on
 * the back button comes in through _internalCallbackOnClick and calls viewModel.finish.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.BR;
import com.tencent.qcloud.xiaozhibo.R;

public class ActionbarBindingImpl extends ActionbarBinding implements com.ak.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have no binding tag are listed, each with its slot in the bindings
        // array; the private constructor reads slot 3 and slot 4. Slots 0 to 2 are found through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_right_title, 3);
        sViewsWithIds.put(R.id.iv_right_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ActionbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, one for each view of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor: slot 1 is back, 4 the right icon, 3
        // the right title, 2 the title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The mapping has used the binding tags, so they are cleared.
        this.ivBack.setTag(null);
        this.ivTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ak.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers every block in executeBindings: 0x4 & 0x7 and 0x4 & 0x6 are both
                // nonzero, so the first pass sets the listener, the title and the padding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.ak.librarybase.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ak.librarybase.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns the title and padding blocks but not the click listener block, which
            // needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title LiveData that executeBindings registers.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 reruns only the title block, because 0x1 & 0x6 is 0 and the padding is
                    // kept.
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
            // The flags are copied and cleared under the lock, so a change during binding sets new
            // flags and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDeviceStatusBarHeight = 0;
        java.lang.String viewModelTitleGetValue = null;
        com.ak.librarybase.base.BaseViewModel viewModel = mViewModel;
        com.ak.librarybase.common.Device viewModelDevice = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Swaps the observed title LiveData; when null is passed, a LiveData observed
                // before is no longer observed.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        // A change to the title alone (0x1) skips rereading device.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.device
                        viewModelDevice = viewModel.device;
                    }


                    if (viewModelDevice != null) {
                        // read viewModel.device.statusBarHeight
                        viewModelDeviceStatusBarHeight = viewModelDevice.statusBarHeight;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback2 never changes, so it is set only on a full invalidation.
            this.ivBack.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null viewModel or title gives null text, which clears the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Moves the content below the status bar; 0 when viewModel or device is null.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, viewModelDeviceStatusBarHeight);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this layout has only one callback.
        com.ak.librarybase.base.BaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
