/*
 * Holds typed references to the ten views of the item_product_search layout plus one bindable
 * ProductListBean, and creates instances by inflating or attaching that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.item_product_search. A subclass
 * implements setProduct, and getProduct returns mProduct, which stays null until a product is
 * stored.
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

/**
 * The views are public and final, so callers can reach them directly, for example to attach
 * listeners, without looking them up by id.
 */
public abstract class ItemProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  /**
   * Typed as TextView, not ImageView; the subclass casts its slot to TextView to match.
   */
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
  public final TextView tvOrg;

  @NonNull
  public final TextView tvOrgPrice;

  /**
   * Declared as HorizontalLineTextView, so callers can use that widget's own methods on it without
   * a cast.
   */
  @NonNull
  public final HorizontalLineTextView tvPurchasePrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ProductListBean mProduct;

  /**
   * The views are assigned in parameter order; a subclass must pass its casts in exactly this
   * sequence.
   */
  protected ItemProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, TextView ivPriceFlag, ImageView ivShopCart, ImageView ivShopImg,
      ShopCartNumberView sCartNumber, TextView tvDisPrice, TextView tvOrg, TextView tvOrgPrice,
      HorizontalLineTextView tvPurchasePrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivPriceFlag = ivPriceFlag;
    this.ivShopCart = ivShopCart;
    this.ivShopImg = ivShopImg;
    this.sCartNumber = sCartNumber;
    this.tvDisPrice = tvDisPrice;
    this.tvOrg = tvOrg;
    this.tvOrgPrice = tvOrgPrice;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvTitle = tvTitle;
  }

  public abstract void setProduct(@Nullable ProductListBean product);

  @Nullable
  public ProductListBean getProduct() {
    return mProduct;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductSearchBinding>inflateInternal(inflater, R.layout.item_product_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, passing a null root and attachToRoot false.
   */
  @NonNull
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductSearchBinding>inflateInternal(inflater, R.layout.item_product_search, null, false, component);
  }

  /**
   * Binds a view already inflated from item_product_search instead of creating a new one.
   */
  public static ItemProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductSearchBinding)bind(component, view, R.layout.item_product_search);
  }
}
