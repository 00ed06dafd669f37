/*
 * Declares typed references to the views of activity_order_details and the viewModel slot, and
 * provides static factories that inflate that layout or bind one already inflated. The factories
 * give R.layout.activity_order_details to ViewDataBinding, which creates the concrete subclass
 * through the app's mapper. Overloads without a component fall back to DataBindingUtil's default
 * one. The constructor's parameters follow the field names sorted as strings, so textView20 comes
 * before textView4. A caller must pass the views in exactly that order.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Base binding for activity_order_details: the store, product, logistics, other and order info
 * sections, the action buttons and the viewModel variable. tvStoreLog is an ImageView.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * These are the order action buttons: refund and return requests, cancel, delete, pay and the
   * claim-code query. This class sets no listener on them.
   */
  @NonNull
  public final TextView applyRefund;

  @NonNull
  public final TextView applyReturn;

  /**
   * The five ConstraintLayouts are the page sections: order info, logistics, other details,
   * products and store.
   */
  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clOrderLogistic;

  @NonNull
  public final ConstraintLayout clOrderOther;

  @NonNull
  public final ConstraintLayout clOrderProduct;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llSettlement;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final TextView orderDelete;

  @NonNull
  public final TextView orderPay;

  @NonNull
  public final TextView queryClaimCode;

  /**
   * The list inside the product section. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rlvCommon;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View tag;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  /**
   * The numbered text views keep their textViewN names. The numbering has gaps, with no 5, 7, 18
   * or 19.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvLogistic;

  @NonNull
  public final TextView tvLogisticNo;

  @NonNull
  public final TextView tvLogisticTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final ImageView tvStoreLog;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStorePhone;

  @NonNull
  public final TextView tvStoreTag;

  @Bindable
  protected OrderDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base binding keeps. The remaining
   * arguments fill the fields one to one.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyRefund, TextView applyReturn, ConstraintLayout clOrderInfo,
      ConstraintLayout clOrderLogistic, ConstraintLayout clOrderOther,
      ConstraintLayout clOrderProduct, ConstraintLayout clStore, ImageView ivTag,
      LinearLayout llSettlement, TextView orderCancel, TextView orderDelete, TextView orderPay,
      TextView queryClaimCode, RecyclerView rlvCommon, View tag, TextView tag1, TextView tag2,
      TextView tag3, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15, TextView textView16,
      TextView textView17, TextView textView20, TextView textView4, TextView textView6,
      TextView textView8, TextView textView9, TextView tvCoupon, TextView tvLogistic,
      TextView tvLogisticNo, TextView tvLogisticTag, TextView tvName, TextView tvStoreAddress,
      ImageView tvStoreLog, TextView tvStoreName, TextView tvStorePhone, TextView tvStoreTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyRefund = applyRefund;
    this.applyReturn = applyReturn;
    this.clOrderInfo = clOrderInfo;
    this.clOrderLogistic = clOrderLogistic;
    this.clOrderOther = clOrderOther;
    this.clOrderProduct = clOrderProduct;
    this.clStore = clStore;
    this.ivTag = ivTag;
    this.llSettlement = llSettlement;
    this.orderCancel = orderCancel;
    this.orderDelete = orderDelete;
    this.orderPay = orderPay;
    this.queryClaimCode = queryClaimCode;
    this.rlvCommon = rlvCommon;
    this.tag = tag;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvCoupon = tvCoupon;
    this.tvLogistic = tvLogistic;
    this.tvLogisticNo = tvLogisticNo;
    this.tvLogisticTag = tvLogisticTag;
    this.tvName = tvName;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreLog = tvStoreLog;
    this.tvStoreName = tvStoreName;
    this.tvStorePhone = tvStorePhone;
    this.tvStoreTag = tvStoreTag;
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing the model schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    // Returns the last stored model, or null.
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view gets root's layout params but is not added to it.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_order_details layout, or the cast fails.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
