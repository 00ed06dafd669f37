/*
 * Declares the binding type for the coupon bottom popup layout, exposing its title area, close
 * icon, "more" row, coupon list and two text views as public fields. It also holds a bindable
 * Float layout height. The subclass stores the height and applies it to the root view. The static
 * inflate and bind methods create or attach the binding, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;

public abstract class ShopCartCouponBottomPopupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMore;

  /**
   * The coupon list; its adapter and data are not set here.
   */
  @NonNull
  public final RecyclerView rlvCoupon;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Null until setLayoutHeight is called; the getter returns the raw stored value.
   */
  @Bindable
  protected Float mLayoutHeight;

  /**
   * The subclass passes these views after mapping them from the layout, so each field is fixed for
   * the binding's life.
   */
  protected ShopCartCouponBottomPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitle, ImageView ivClose, LinearLayout llMore,
      RecyclerView rlvCoupon, TextView tvReceive, TextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.ivClose = ivClose;
    this.llMore = llMore;
    this.rlvCoupon = rlvCoupon;
    this.tvReceive = tvReceive;
    this.tvSelectNum = tvSelectNum;
  }

  /**
   * Implementations mark the height dirty and request a rebind; the view changes on the next
   * binding pass.
   */
  public abstract void setLayoutHeight(@Nullable Float layoutHeight);

  @Nullable
  public Float getLayoutHeight() {
    return mLayoutHeight;
  }

  @NonNull
  public static ShopCartCouponBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCartCouponBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopCartCouponBottomPopupBinding>inflateInternal(inflater, R.layout.shop_cart_coupon_bottom_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCartCouponBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCartCouponBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached to a parent.
    return ViewDataBinding.<ShopCartCouponBottomPopupBinding>inflateInternal(inflater, R.layout.shop_cart_coupon_bottom_popup, null, false, component);
  }

  public static ShopCartCouponBottomPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCartCouponBottomPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is shop_cart_coupon_bottom_popup.
    return (ShopCartCouponBottomPopupBinding)bind(component, view, R.layout.shop_cart_coupon_bottom_popup);
  }
}
