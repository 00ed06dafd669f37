/*
 * Holds the views and view model slot for the order list tab layout, with static entry points that
 * inflate R.layout.act_order_list_main_tab or bind an existing view from it. The fields form seven
 * parallel groups named All, Cancel, Finish, Pending, Receiving, Shipment and WaitPickProduct,
 * each with a LinearLayout, a TextView and a plain View. They are joined by a FrameLayout, an
 * outer LinearLayout and the included action bar binding. A subclass supplies every view once
 * through the protected constructor and implements setViewModel. Inflation and binding go through
 * ViewDataBinding, using the default binding component unless one is passed.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.order.vm.OrderListMainTabViewModel;

public abstract class ActOrderListMainTabBinding extends ViewDataBinding {
  /**
   * These fields are final and assigned once in the constructor, so views cannot be swapped after
   * construction.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * This is a binding of the included action bar layout, not a view.
   */
  @NonNull
  public final ActionbarBinding include;

  /**
   * The LinearLayout for each of the seven groups. Together with llMainTab, eight LinearLayouts
   * share this type.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llMainTab;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final LinearLayout llReceiving;

  @NonNull
  public final LinearLayout llShipment;

  @NonNull
  public final LinearLayout llWaitPickProduct;

  /**
   * One TextView per group, named to match the LinearLayout of the same suffix.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvReceiving;

  @NonNull
  public final TextView tvShipment;

  @NonNull
  public final TextView tvWaitPickProduct;

  /**
   * One plain View per group, typed only as View, so any view class can be passed in.
   */
  @NonNull
  public final View vAll;

  @NonNull
  public final View vCancel;

  @NonNull
  public final View vFinish;

  @NonNull
  public final View vPending;

  @NonNull
  public final View vReceiving;

  @NonNull
  public final View vShipment;

  @NonNull
  public final View vWaitPickProduct;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel.
   */
  @Bindable
  protected OrderListMainTabViewModel mViewModel;

  /**
   * The order is strict: eight LinearLayout, seven TextView and seven View parameters follow one
   * another by type. Passing two of the same type in swapped order compiles but binds a group to
   * another group's view, so a subclass must follow this exact sequence.
   */
  protected ActOrderListMainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ActionbarBinding include, LinearLayout llAll, LinearLayout llCancel,
      LinearLayout llFinish, LinearLayout llMainTab, LinearLayout llPending,
      LinearLayout llReceiving, LinearLayout llShipment, LinearLayout llWaitPickProduct,
      TextView tvAll, TextView tvCancel, TextView tvFinish, TextView tvPending, TextView tvReceiving,
      TextView tvShipment, TextView tvWaitPickProduct, View vAll, View vCancel, View vFinish,
      View vPending, View vReceiving, View vShipment, View vWaitPickProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.include = include;
    this.llAll = llAll;
    this.llCancel = llCancel;
    this.llFinish = llFinish;
    this.llMainTab = llMainTab;
    this.llPending = llPending;
    this.llReceiving = llReceiving;
    this.llShipment = llShipment;
    this.llWaitPickProduct = llWaitPickProduct;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvPending = tvPending;
    this.tvReceiving = tvReceiving;
    this.tvShipment = tvShipment;
    this.tvWaitPickProduct = tvWaitPickProduct;
    this.vAll = vAll;
    this.vCancel = vCancel;
    this.vFinish = vFinish;
    this.vPending = vPending;
    this.vReceiving = vReceiving;
    this.vShipment = vShipment;
    this.vWaitPickProduct = vWaitPickProduct;
  }

  public abstract void setViewModel(@Nullable OrderListMainTabViewModel viewModel);

  @Nullable
  public OrderListMainTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActOrderListMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root gives layout parameters, and the view is attached
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderListMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here and in the other overloads must all name the same layout, or the returned
    // binding would not match its views.
    return ViewDataBinding.<ActOrderListMainTabBinding>inflateInternal(inflater, R.layout.act_order_list_main_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActOrderListMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActOrderListMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActOrderListMainTabBinding>inflateInternal(inflater, R.layout.act_order_list_main_tab, null, false, component);
  }

  public static ActOrderListMainTabBinding bind(@NonNull View view) {
    // Uses the default component. The cast in the next overload assumes the view was inflated from
    // act_order_list_main_tab.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOrderListMainTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActOrderListMainTabBinding)bind(component, view, R.layout.act_order_list_main_tab);
  }
}
