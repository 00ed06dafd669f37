/*
 * Holds the typed handle for a coupon-list row. It exposes the row's guidelines, images, container
 * and text views, and it has a single bindable slot for the coupon bean shown in that row. The
 * concrete subclass copies values from the bean into the views after setData. The inflate
 * overloads and bind are the only ways to obtain an instance, and getData returns the last bean
 * set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;

public abstract class LayoutItemCouponListBinding extends ViewDataBinding {
  /**
   * Guidelines are exposed so callers can move their positions in code; they hold no bound data
   * themselves.
   */
  @NonNull
  public final Guideline gLineHorizontal;

  @NonNull
  public final Guideline gLineVertical;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView receiveCoupon;

  /**
   * A view field named tag, separate from the View tag property that setTag changes.
   */
  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvMoney;

  /**
   * Last bean passed to setData; may be null, and getData returns it as is.
   */
  @Bindable
  protected CouponListBean mData;

  /**
   * Each parameter is stored in the field of the same name; the order must match the casts the
   * subclass makes from its bindings array.
   */
  protected LayoutItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gLineHorizontal, Guideline gLineVertical, ImageView ivBg, ImageView ivSelect,
      LinearLayout linearLayout, TextView receiveCoupon, TextView tag, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gLineHorizontal = gLineHorizontal;
    this.gLineVertical = gLineVertical;
    this.ivBg = ivBg;
    this.ivSelect = ivSelect;
    this.linearLayout = linearLayout;
    this.receiveCoupon = receiveCoupon;
    this.tag = tag;
    this.tvMoney = tvMoney;
  }

  /**
   * Implementations store the bean and schedule a rebind, so the row shows the new coupon after
   * the next binding pass.
   */
  public abstract void setData(@Nullable CouponListBean Data);

  @Nullable
  public CouponListBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and receives the tree only
   * when attachToRoot is true.
   */
  @NonNull
  public static LayoutItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCouponListBinding>inflateInternal(inflater, R.layout.layout_item_coupon_list, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, as used when a list adapter adds the root itself later.
   */
  @NonNull
  public static LayoutItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCouponListBinding>inflateInternal(inflater, R.layout.layout_item_coupon_list, null, false, component);
  }

  /**
   * Wraps an inflated row; the view must be the root of layout_item_coupon_list.
   */
  public static LayoutItemCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemCouponListBinding)bind(component, view, R.layout.layout_item_coupon_list);
  }
}
