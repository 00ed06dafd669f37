/*
 * Exposes the five views of one coupon row in the settlement popup and holds the CouponListBean
 * the row shows. The data binding library builds the concrete subclass, and setData is what
 * updates the views. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. All overloads reach
 * inflateInternal or the base bind with the same layout id.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;

/**
 * Typed handle to layout_item_order_settlement_coupon_list with the single variable data. The
 * button text and the mark's visibility are set by the adapter, not by the binding.
 */
public abstract class LayoutItemOrderSettlementCouponListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView receiveCoupon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Last value given to setData, returned unchanged by getData and null until the first set.
   */
  @Bindable
  protected CouponListBean mData;

  /**
   * Stores the views the subclass has located; _localFieldCount is the number of observable fields
   * the binding tracks.
   */
  protected LayoutItemOrderSettlementCouponListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, TextView receiveCoupon, TextView tvMoney,
      TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.receiveCoupon = receiveCoupon;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the row changes on
   * the next pass.
   */
  public abstract void setData(@Nullable CouponListBean data);

  @Nullable
  public CouponListBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemOrderSettlementCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller attaches
    // the root, as a list adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemOrderSettlementCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemOrderSettlementCouponListBinding>inflateInternal(inflater, R.layout.layout_item_order_settlement_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemOrderSettlementCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemOrderSettlementCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LayoutItemOrderSettlementCouponListBinding>inflateInternal(inflater, R.layout.layout_item_order_settlement_coupon_list, null, false, component);
  }

  public static LayoutItemOrderSettlementCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemOrderSettlementCouponListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, such as a recycled item view.
    return (LayoutItemOrderSettlementCouponListBinding)bind(component, view, R.layout.layout_item_order_settlement_coupon_list);
  }
}
