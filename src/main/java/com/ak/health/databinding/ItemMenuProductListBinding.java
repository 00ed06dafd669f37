/*
 * Declares the typed binding for the item_menu_product_list row. It holds two views as final
 * fields, one bindable product, and static factories. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * the library with this layout's id. setProduct is abstract: the concrete subclass stores the
 * product and schedules the rebind, while getProduct only reads mProduct.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.librarybase.widget.ShopCartNumberView;

/**
 * Binding for R.layout.item_menu_product_list, one product of a topic list. It exposes the collect
 * icon and the quantity stepper; the cart icon is reached by id.
 */
public abstract class ItemMenuProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ShopCartNumberView sCartNumber;

  /**
   * Written by the subclass's setProduct. Null is allowed, and getProduct returns it as is.
   */
  @Bindable
  protected ShopCartProductBean.ProductTenantBean mProduct;

  /**
   * Takes the two views the subclass has already located. _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass passes 0.
   */
  protected ItemMenuProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, ShopCartNumberView sCartNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.sCartNumber = sCartNumber;
  }

  /**
   * A cart line whose product details are in getProductTenant().
   */
  public abstract void setProduct(@Nullable ShopCartProductBean.ProductTenantBean product);

  @Nullable
  public ShopCartProductBean.ProductTenantBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemMenuProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id, root and attachToRoot to inflateInternal. With attachToRoot false,
    // the row is not added to root, which suits a list that adds rows itself.
    return ViewDataBinding.<ItemMenuProductListBinding>inflateInternal(inflater, R.layout.item_menu_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a parent at inflate time.
    return ViewDataBinding.<ItemMenuProductListBinding>inflateInternal(inflater, R.layout.item_menu_product_list, null, false, component);
  }

  public static ItemMenuProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_menu_product_list, because the result is cast to this type.
    return (ItemMenuProductListBinding)bind(component, view, R.layout.item_menu_product_list);
  }
}
