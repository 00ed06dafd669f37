/*
 * Writes two values into the home header's views. The location bean's address goes to the
 * location-name text. The view model's device status-bar height becomes the top padding of the
 * inner ConstraintLayout. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, then reapplies only the parts whose bit, or the
 * full-invalidate bit, is set. The icons and search bar are id-mapped views with no bound values.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class LayoutHomeItemHeadBindingImpl extends LayoutHomeItemHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views carry ids but no binding expressions, so they are given slots 3 to 5
        // of the six-slot array here.
        sViewsWithIds.put(R.id.iv_location, 3);
        sViewsWithIds.put(R.id.iv_chat, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Six slots: 0 and 1 are the two containers, 2 is the location name, and 3 to 5 come from the
     * id map above.
     */
    public LayoutHomeItemHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomeItemHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLocationName.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, so the padding and the address are set even when no
        // variable was ever given.
        invalidateAll();
    }

    /**
     * 0x4 matches both masks in executeBindings, 0x5 and 0x6, so the padding and the text are both
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 13 maps to the location bean and id 24 to the view model, matching the ids each setter
     * reports; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setLocationBean((com.tencent.qcloud.xiaozhibo.bean.LocationBean) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.ak.health.ui.home.vm.MainTabHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; since 0x1 & 0x6 is 0, the next pass updates only the address text and leaves
     * the padding alone.
     */
    public void setLocationBean(@Nullable com.tencent.qcloud.xiaozhibo.bean.LocationBean LocationBean) {
        this.mLocationBean = LocationBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ak.health.ui.home.vm.MainTabHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a concurrent setter's bit survives into
            // a later pass.
            mDirtyFlags = 0;
        }
        com.tencent.qcloud.xiaozhibo.bean.LocationBean locationBean = mLocationBean;
        java.lang.String locationBeanAddressStr = null;
        int viewModelDeviceStatusBarHeight = 0;
        com.ak.health.ui.home.vm.MainTabHomeViewModel viewModel = mViewModel;
        com.ak.librarybase.common.Device viewModelDevice = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (locationBean != null) {
                    // read locationBean.addressStr
                    locationBeanAddressStr = locationBean.getAddressStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Both links of viewModel.device.statusBarHeight are null-checked, so either one
                // missing yields 0 instead of failing.
                if (viewModel != null) {
                    // read viewModel.device
                    viewModelDevice = viewModel.device;
                }


                if (viewModelDevice != null) {
                    // read viewModel.device.statusBarHeight
                    viewModelDeviceStatusBarHeight = viewModelDevice.statusBarHeight;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a device whose statusBarHeight is 63 pads the inner layout's top by 63; a
            // null view model or device gives 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView1, viewModelDeviceStatusBarHeight);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when the location bit or full-invalidate bit is set; a null bean passes
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationName, locationBeanAddressStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
