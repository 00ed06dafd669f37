/*
 * Binds the flash-sale screen: the title bar gets top padding equal to the device status bar
 * height read from the view model, and taps on the back icon call the view model's finish. With no
 * observable fields, only setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark work for
 * executeBindings. The click listener is built once in the constructor and attached only on a full
 * refresh.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class ActivityTodaySeckillBindingImpl extends ActivityTodaySeckillBinding implements com.ak.health.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views reached by id take slots 3 to 5; slots 0 to 2 hold the root, title bar and back icon.
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback12;

  public ActivityTodaySeckillBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityTodaySeckillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing here is observed, so changes inside the view model reach the
    // views only through setViewModel or invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    this.flTitle.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new com.ak.health.generated.callback.OnClickListener(this, 1);
    // The listener built above carries source id 1, which comes back as sourceId in
    // _internalCallbackOnClick; that method has one action and does not check the id. Invalidating
    // sets the full-refresh bit so the first pass attaches the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only id 24 is accepted; other ids return false.
    if (24 == variableId) {
      setViewModel((com.ak.health.ui.product.vm.TodaySeckillViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ak.health.ui.product.vm.TodaySeckillViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No case is listed because no fields are observed, so every call returns false and schedules
    // nothing.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults to 0, so a missing view model or device gives the title bar no top padding.
    int viewModelDeviceStatusBarHeight = 0;
    com.ak.health.ui.product.vm.TodaySeckillViewModel viewModel = mViewModel;
    com.ak.librarybase.common.Device viewModelDevice = null;

    if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.device
                viewModelDevice = viewModel.device;
            }


            if (viewModelDevice != null) {
                // read viewModel.device.statusBarHeight
                viewModelDeviceStatusBarHeight = viewModelDevice.statusBarHeight;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Example: a statusBarHeight of 72 sets the title bar's top padding to 72 pixels.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.flTitle, viewModelDeviceStatusBarHeight);
    }
    // Only the full-refresh bit attaches the listener, which is the same object each time;
    // setViewModel alone (bit 0x1) leaves it in place.
    if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(mCallback12);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.ak.health.ui.product.vm.TodaySeckillViewModel viewModel = mViewModel;



    // mViewModel is read when the click happens, so a tap before any view model is set does
    // nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.finish();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
