/*
 * Holds the view references of a product list row bound to a ProductListBean. It also provides the
 * static factories that inflate R.layout.item_shop_cart_product_list or attach to a view already
 * inflated from it. The subclass supplies the views through the protected constructor and
 * implements setProduct, and getProduct hands back the last value stored in mProduct.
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
import com.ak.health.widget.HorizontalLineTextView;
import com.ak.librarybase.widget.ShopCartNumberView;

public abstract class ItemShopCartProductListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivPriceFlag;

  @NonNull
  public final ImageView ivShopCart;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final ShopCartNumberView sCartNumber;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final HorizontalLineTextView tvPurchasePrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ProductListBean mProduct;

  protected ItemShopCartProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivPriceFlag, ImageView ivShopCart, ImageView ivShopImg,
      ShopCartNumberView sCartNumber, TextView tvDisPrice, TextView tvOrgPrice,
      HorizontalLineTextView tvPurchasePrice, TextView tvTitle) {
    // ItemShopCartProductListBindingImpl passes 0 for _localFieldCount, and its onFieldChange
    // always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceFlag = ivPriceFlag;
    this.ivShopCart = ivShopCart;
    this.ivShopImg = ivShopImg;
    this.sCartNumber = sCartNumber;
    this.tvDisPrice = tvDisPrice;
    this.tvOrgPrice = tvOrgPrice;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations schedule a rebind instead of updating the views directly.
   */
  public abstract void setProduct(@Nullable ProductListBean product);

  @Nullable
  public ProductListBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemShopCartProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<ItemShopCartProductListBinding>inflateInternal(inflater, R.layout.item_shop_cart_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCartProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<ItemShopCartProductListBinding>inflateInternal(inflater, R.layout.item_shop_cart_product_list, null, false, component);
  }

  public static ItemShopCartProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartProductListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemShopCartProductListBinding)bind(component, view, R.layout.item_shop_cart_product_list);
  }
}
