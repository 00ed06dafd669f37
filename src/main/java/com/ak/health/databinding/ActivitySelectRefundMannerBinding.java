/*
 * Declares the binding for the activity_select_refund_manner layout. It exposes four views as
 * final fields and holds the OrderDetailsViewModel variable, and a subclass supplies setViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout resource. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.order.vm.OrderDetailsViewModel;

/**
 * 选择退款方式
 */
public abstract class ActivitySelectRefundMannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderProduct;

  @NonNull
  public final LinearLayout clSelect;

  @NonNull
  public final LinearLayout llSettlement;

  @NonNull
  public final RecyclerView rlvCommon;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * a view model is set.
   */
  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * The view references arrive already located in the inflated tree and are assigned once;
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  protected ActivitySelectRefundMannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrderProduct, LinearLayout clSelect,
      LinearLayout llSettlement, RecyclerView rlvCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderProduct = clOrderProduct;
    this.clSelect = clSelect;
    this.llSettlement = llSettlement;
    this.rlvCommon = rlvCommon;
  }

  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectRefundMannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot decides
    // whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRefundMannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectRefundMannerBinding>inflateInternal(inflater, R.layout.activity_select_refund_manner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectRefundMannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRefundMannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivitySelectRefundMannerBinding>inflateInternal(inflater, R.layout.activity_select_refund_manner, null, false, component);
  }

  public static ActivitySelectRefundMannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRefundMannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view's tree comes from activity_select_refund_manner, the layout id
    // passed here.
    return (ActivitySelectRefundMannerBinding)bind(component, view, R.layout.activity_select_refund_manner);
  }
}
