/*
 * Declares the binding type for the shop cart header layout: the coupon row and the cart list as
 * public view fields, plus two bindable values, a coupon visibility flag and a coupon title.
 * Subclasses implement the setters that store these values and refresh the views. The static
 * factories inflate the layout or attach to an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.widget.NoTouchRecyclerView;

public abstract class LayoutShopCartHeaderBinding extends ViewDataBinding {
  /**
   * The coupon row, whose visibility follows mCouponShow.
   */
  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final NoTouchRecyclerView rlvShopCart;

  /**
   * Null until set; the getter returns whatever was last stored, including null.
   */
  @Bindable
  protected Boolean mCouponShow;

  @Bindable
  protected String mCouponTitle;

  /**
   * The views are supplied by the subclass once it has mapped the layout.
   */
  protected LayoutShopCartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCoupon, NoTouchRecyclerView rlvShopCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoupon = llCoupon;
    this.rlvShopCart = rlvShopCart;
  }

  /**
   * Implementations store the value and request a rebind rather than updating views immediately.
   */
  public abstract void setCouponShow(@Nullable Boolean couponShow);

  @Nullable
  public Boolean getCouponShow() {
    return mCouponShow;
  }

  public abstract void setCouponTitle(@Nullable String couponTitle);

  @Nullable
  public String getCouponTitle() {
    return mCouponTitle;
  }

  @NonNull
  public static LayoutShopCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated view joins root follows attachToRoot, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShopCartHeaderBinding>inflateInternal(inflater, R.layout.layout_shop_cart_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShopCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<LayoutShopCartHeaderBinding>inflateInternal(inflater, R.layout.layout_shop_cart_header, null, false, component);
  }

  public static LayoutShopCartHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopCartHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_shop_cart_header.
    return (LayoutShopCartHeaderBinding)bind(component, view, R.layout.layout_shop_cart_header);
  }
}
