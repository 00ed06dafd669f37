/*
 * Exposes the seven views of the settlement coupon popup and holds its three bindable values. The
 * data binding library builds the concrete subclass, and each setter updates only the views that
 * depend on that value. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. All overloads end in
 * inflateInternal or the base bind with the same layout id.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;

/**
 * Typed handle to layout_order_settlement_coupon_popup. availableBoolean picks the usable (true)
 * or unusable (false) list, couponTitleName labels the usable tab, and layoutHeight is the popup
 * height as a fraction of the screen.
 */
public abstract class LayoutOrderSettlementCouponPopupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView productSettlement;

  @NonNull
  public final RecyclerView rlvCouponOff;

  @NonNull
  public final RecyclerView rlvCouponOn;

  @NonNull
  public final TextView tvCouponOff;

  @NonNull
  public final TextView tvCouponOn;

  /**
   * Boxed, so it can be null; it is null until setAvailableBoolean is called and
   * getAvailableBoolean returns it unchanged.
   */
  @Bindable
  protected Boolean mAvailableBoolean;

  /**
   * Last value given to setCouponTitleName, null until the first set.
   */
  @Bindable
  protected String mCouponTitleName;

  /**
   * Boxed, so it can be null; the binding turns a null into 0.0f before applying it.
   */
  @Bindable
  protected Float mLayoutHeight;

  /**
   * Stores the views the subclass has located; _localFieldCount is the number of observable fields
   * the binding tracks.
   */
  protected LayoutOrderSettlementCouponPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitle, ImageView ivClose, TextView productSettlement,
      RecyclerView rlvCouponOff, RecyclerView rlvCouponOn, TextView tvCouponOff,
      TextView tvCouponOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.ivClose = ivClose;
    this.productSettlement = productSettlement;
    this.rlvCouponOff = rlvCouponOff;
    this.rlvCouponOn = rlvCouponOn;
    this.tvCouponOff = tvCouponOff;
    this.tvCouponOn = tvCouponOn;
  }

  /**
   * Changes only the list visibility and the tab selection on the next pass.
   */
  public abstract void setAvailableBoolean(@Nullable Boolean availableBoolean);

  @Nullable
  public Boolean getAvailableBoolean() {
    return mAvailableBoolean;
  }

  /**
   * Changes only the usable tab's text on the next pass.
   */
  public abstract void setCouponTitleName(@Nullable String couponTitleName);

  @Nullable
  public String getCouponTitleName() {
    return mCouponTitleName;
  }

  /**
   * Changes only the root view's height on the next pass.
   */
  public abstract void setLayoutHeight(@Nullable Float layoutHeight);

  @Nullable
  public Float getLayoutHeight() {
    return mLayoutHeight;
  }

  @NonNull
  public static LayoutOrderSettlementCouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller attaches
    // the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderSettlementCouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderSettlementCouponPopupBinding>inflateInternal(inflater, R.layout.layout_order_settlement_coupon_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderSettlementCouponPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderSettlementCouponPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LayoutOrderSettlementCouponPopupBinding>inflateInternal(inflater, R.layout.layout_order_settlement_coupon_popup, null, false, component);
  }

  public static LayoutOrderSettlementCouponPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderSettlementCouponPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutOrderSettlementCouponPopupBinding)bind(component, view, R.layout.layout_order_settlement_coupon_popup);
  }
}
