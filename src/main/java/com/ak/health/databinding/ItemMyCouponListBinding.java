package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;

/**
 * Binding for R.layout.item_my_coupon_list, one coupon in the user's coupon list. It has no view
 * fields; MyCouponAdapter sets the coupon, its status and the button label.
 */
public abstract class ItemMyCouponListBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mCouponStatus;

  @Bindable
  protected String mCouponText;

  @Bindable
  protected CouponListBean mData;

  protected ItemMyCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * True for usable coupons; it selects the button.
   */
  public abstract void setCouponStatus(@Nullable Boolean couponStatus);

  @Nullable
  public Boolean getCouponStatus() {
    return mCouponStatus;
  }

  /**
   * The button label: 立即使用, 已使用 or 已过期.
   */
  public abstract void setCouponText(@Nullable String couponText);

  @Nullable
  public String getCouponText() {
    return mCouponText;
  }

  public abstract void setData(@Nullable CouponListBean data);

  @Nullable
  public CouponListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCouponListBinding>inflateInternal(inflater, R.layout.item_my_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCouponListBinding>inflateInternal(inflater, R.layout.item_my_coupon_list, null, false, component);
  }

  public static ItemMyCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_my_coupon_list, because the result is cast to this type.
    return (ItemMyCouponListBinding)bind(component, view, R.layout.item_my_coupon_list);
  }
}
