/*
 * Exposes the seven views of one product row as final fields and holds the product the row shows.
 * The data binding library builds the concrete subclass, and setting a product through setProduct
 * is what updates the views. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. All overloads therefore end
 * in inflateInternal or the base bind with the same layout id.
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
import com.ak.health.bean.ProductListBean;
import com.ak.librarybase.widget.ShopCartNumberView;

/**
 * Typed handle to layout_item_coupon_product_all_list: a product of the whole platform in the
 * coupon area. The quantity, cart and collect clicks are wired by the adapter.
 */
public abstract class LayoutItemCouponProductAllListBinding extends ViewDataBinding {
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
   * Last value given to setProduct, returned as is by getProduct and null until the first set;
   * being bindable lets notifyPropertyChanged report changes to it.
   */
  @Bindable
  protected ProductListBean mProduct;

  /**
   * Receives views the subclass has already located and only stores them; _localFieldCount is how
   * many observable fields the binding tracks inside its variables.
   */
  protected LayoutItemCouponProductAllListBinding(Object _bindingComponent, View _root,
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
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setProduct(@Nullable ProductListBean product);

  @Nullable
  public ProductListBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static LayoutItemCouponProductAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, as in a list adapter,
    // and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCouponProductAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCouponProductAllListBinding>inflateInternal(inflater, R.layout.layout_item_coupon_product_all_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCouponProductAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCouponProductAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is inflated without layout parameters from a container.
    return ViewDataBinding.<LayoutItemCouponProductAllListBinding>inflateInternal(inflater, R.layout.layout_item_coupon_product_all_list, null, false, component);
  }

  public static LayoutItemCouponProductAllListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCouponProductAllListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, such as a recycled item view, instead of
    // inflating a new one.
    return (LayoutItemCouponProductAllListBinding)bind(component, view, R.layout.layout_item_coupon_product_all_list);
  }
}
