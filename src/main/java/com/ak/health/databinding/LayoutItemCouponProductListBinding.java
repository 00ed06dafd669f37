/*
 * Exposes the seven views of one store product row as final fields and holds the
 * ShopCartProductBean.ProductTenantBean the row shows. The data binding library builds the
 * concrete subclass, and setting a product through setProduct is what updates the views. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. Every path ends in inflateInternal or the base bind with the same layout id.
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
import com.ak.health.bean.ShopCartProductBean;
import com.ak.librarybase.widget.ShopCartNumberView;

/**
 * Typed handle to layout_item_coupon_product_list: a single-store product in the coupon area.
 * The product fields are read from product.productTenant. The quantity, cart and collect clicks are wired by the adapter.
 */
public abstract class LayoutItemCouponProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShopCart;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final ShopCartNumberView sCartNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setProduct, returned unchanged by getProduct and null until the first set;
   * the views are filled from its getProductTenant(), not from its own getters.
   */
  @Bindable
  protected ShopCartProductBean.ProductTenantBean mProduct;

  /**
   * Stores the views the subclass has already located; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected LayoutItemCouponProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCollect, ImageView ivShopCart, ImageView ivShopImg,
      ShopCartNumberView sCartNumber, TextView tvPrice, TextView tvSpec, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivShopCart = ivShopCart;
    this.ivShopImg = ivShopImg;
    this.sCartNumber = sCartNumber;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views update on
   * the next pass.
   */
  public abstract void setProduct(@Nullable ShopCartProductBean.ProductTenantBean product);

  @Nullable
  public ShopCartProductBean.ProductTenantBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static LayoutItemCouponProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters, as a list adapter needs,
    // and the caller attaches the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCouponProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCouponProductListBinding>inflateInternal(inflater, R.layout.layout_item_coupon_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCouponProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCouponProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LayoutItemCouponProductListBinding>inflateInternal(inflater, R.layout.layout_item_coupon_product_list, null, false, component);
  }

  public static LayoutItemCouponProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCouponProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, for example a recycled item view, instead of
    // inflating again.
    return (LayoutItemCouponProductListBinding)bind(component, view, R.layout.layout_item_coupon_product_list);
  }
}
