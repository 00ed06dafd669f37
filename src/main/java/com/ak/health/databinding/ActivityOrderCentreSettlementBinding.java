/*
 * Declares the view references and the view-model slot for the order settlement screen, plus
 * static helpers that inflate or bind its layout. The constructor receives views that have already
 * been found and stores each one in a public final field, while a concrete subclass supplies
 * setViewModel and performs the binding. Every inflate overload ends in inflateInternal with
 * activity_order_centre_settlement, and bind casts the library's bind result for that same layout,
 * so callers get this type back whichever entry point they use.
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
import com.ak.health.ui.order.vm.OrderSettlementViewModel;

public abstract class ActivityOrderCentreSettlementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clOrderOther;

  @NonNull
  public final ConstraintLayout clOrderProduct;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStoreTag;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llSettlement;

  @NonNull
  public final LinearLayout llZt;

  @NonNull
  public final TextView productSettlement;

  @NonNull
  public final RecyclerView rlvCommon;

  @NonNull
  public final View tag;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStorePhone;

  @NonNull
  public final TextView tvStoreTag;

  @Bindable
  protected OrderSettlementViewModel mViewModel;

  /**
   * Views arrive in a fixed parameter order that subclasses must follow exactly, because swapping
   * two arguments of the same type, such as tag1 and tag2, would compile but wire the wrong view.
   * _localFieldCount is the number of observable slots the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  protected ActivityOrderCentreSettlementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddress, ConstraintLayout clOrderOther,
      ConstraintLayout clOrderProduct, ConstraintLayout clStore, ImageView ivMore,
      ImageView ivStoreTag, ImageView ivTag, LinearLayout llSettlement, LinearLayout llZt,
      TextView productSettlement, RecyclerView rlvCommon, View tag, TextView tag1, TextView tag2,
      TextView tag3, TextView textView4, TextView textView6, TextView tvCoupon, TextView tvName,
      TextView tvStoreAddress, TextView tvStoreName, TextView tvStorePhone, TextView tvStoreTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clOrderOther = clOrderOther;
    this.clOrderProduct = clOrderProduct;
    this.clStore = clStore;
    this.ivMore = ivMore;
    this.ivStoreTag = ivStoreTag;
    this.ivTag = ivTag;
    this.llSettlement = llSettlement;
    this.llZt = llZt;
    this.productSettlement = productSettlement;
    this.rlvCommon = rlvCommon;
    this.tag = tag;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.tvCoupon = tvCoupon;
    this.tvName = tvName;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.tvStorePhone = tvStorePhone;
    this.tvStoreTag = tvStoreTag;
  }

  /**
   * Each subclass decides whether setting the model marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OrderSettlementViewModel viewModel);

  @Nullable
  public OrderSettlementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderCentreSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCentreSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOrderCentreSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the no-argument form except that the caller chooses the parent and whether to attach
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCentreSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflation path meets here; the layout id tells the library which binding class to
    // create for the inflated tree.
    return ViewDataBinding.<ActivityOrderCentreSettlementBinding>inflateInternal(inflater, R.layout.activity_order_centre_settlement, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderCentreSettlementBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_order_centre_settlement.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCentreSettlementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library resolves the binding for this layout id, and the cast narrows the result to this
    // type.
    return (ActivityOrderCentreSettlementBinding)bind(bindingComponent, view, R.layout.activity_order_centre_settlement);
  }
}
