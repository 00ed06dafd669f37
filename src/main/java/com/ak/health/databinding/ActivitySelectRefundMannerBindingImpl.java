/*
 * Fills the refund-method screen's four text views from the OrderDetailsBean held in the view
 * model's orderData LiveData. setViewModel and changes to that LiveData set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock, reads the
 * current bean, and writes its formatted quantity, total, refund title and refund description. The
 * root and the four text views fill slots 0 to 4 of the mapped array, and the views listed by id
 * fill slots 5 to 8.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class ActivitySelectRefundMannerBindingImpl extends ActivitySelectRefundMannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the array that mapBindings fills, matching the indices the
    // constructor casts for the four view fields.
    sViewsWithIds.put(R.id.cl_order_product, 5);
    sViewsWithIds.put(R.id.rlv_common, 6);
    sViewsWithIds.put(R.id.ll_settlement, 7);
    sViewsWithIds.put(R.id.cl_select, 8);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ActivitySelectRefundMannerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, four text views and the four views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivitySelectRefundMannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the orderData LiveData that executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tag each bound view carried from the layout once mapBindings has located it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills the text views even before a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means full refresh, 0x1 marks an orderData change and 0x2 a new view model;
        // executeBindings reacts to any of the three through mask 0x7.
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
    // Only variable id 24 is handled here; any other id returns false so the caller knows it was
    // not applied, and a value of the wrong type fails the cast.
    if (24 == variableId) {
      setViewModel((com.ak.health.ui.order.vm.OrderDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ak.health.ui.order.vm.OrderDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOrderData((androidx.lifecycle.MutableLiveData<com.ak.health.bean.OrderDetailsBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOrderData(androidx.lifecycle.MutableLiveData<com.ak.health.bean.OrderDetailsBean> ViewModelOrderData, int fieldId) {
    // Field id 0 signals that the LiveData's value changed: bit 0x1 is set, and returning true
    // tells the base class to schedule a rebind.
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
    // Copying and clearing under the lock means a change that arrives while binding sets fresh
    // bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelOrderDataFormatOrderTotal = null;
    androidx.lifecycle.MutableLiveData<com.ak.health.bean.OrderDetailsBean> viewModelOrderData = null;
    com.ak.health.bean.OrderDetailsBean viewModelOrderDataGetValue = null;
    com.ak.health.ui.order.vm.OrderDetailsViewModel viewModel = mViewModel;
    java.lang.String viewModelOrderDataFormatOrderQuantity = null;
    java.lang.String viewModelOrderDataRefundTitle = null;
    java.lang.String viewModelOrderDataRefundDesc = null;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.orderData
                viewModelOrderData = viewModel.orderData;
            }
        // Re-registering on each pass moves observation to the current orderData, so replacing the
        // view model stops updates from the old LiveData; a null argument leaves slot 0
        // unobserved.
        updateLiveDataRegistration(0, viewModelOrderData);


            if (viewModelOrderData != null) {
                // read viewModel.orderData.getValue()
                viewModelOrderDataGetValue = viewModelOrderData.getValue();
            }


            // If the view model, its LiveData or its value is null, all four strings stay null and
            // that is what the text views receive.
            if (viewModelOrderDataGetValue != null) {
                // read viewModel.orderData.getValue().formatOrderTotal
                viewModelOrderDataFormatOrderTotal = viewModelOrderDataGetValue.getFormatOrderTotal();
                // read viewModel.orderData.getValue().formatOrderQuantity
                viewModelOrderDataFormatOrderQuantity = viewModelOrderDataGetValue.getFormatOrderQuantity();
                // read viewModel.orderData.getValue().refundTitle
                viewModelOrderDataRefundTitle = viewModelOrderDataGetValue.getRefundTitle();
                // read viewModel.orderData.getValue().refundDesc
                viewModelOrderDataRefundDesc = viewModelOrderDataGetValue.getRefundDesc();
            }
    }
    // Example: setViewModel sets 0x2, and 0x2 & 0x7 = 0x2 is nonzero, so all four text views are
    // rewritten together.
    if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrderDataFormatOrderQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderDataFormatOrderTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelOrderDataRefundTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderDataRefundDesc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
