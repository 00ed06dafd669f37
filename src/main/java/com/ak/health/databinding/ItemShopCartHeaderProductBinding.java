/*
 * Holds the view references of a product row layout and the static methods that create or attach a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_shop_cart_header_product, and bind attaches to a view already inflated from that
 * layout. A concrete subclass fills the fields through the constructor and implements setProduct;
 * getProduct only returns what was last stored in mProduct.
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

import com.ak.health.R;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.widget.HorizontalLineTextView;
import com.ak.librarybase.widget.ShopCartNumberView;

public abstract class ItemShopCartHeaderProductBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPromotion;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ivPriceFlag;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ShopCartNumberView sCartNumber;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final TextView tvPromotionTime;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final HorizontalLineTextView tvPurchasePrice;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ShopCartProductBean.ProductTenantBean mProduct;

  protected ItemShopCartHeaderProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPromotion, ImageView ivImage, TextView ivPriceFlag,
      ImageView ivStatus, ShopCartNumberView sCartNumber, TextView tvDisPrice, TextView tvOrg,
      TextView tvOrgPrice, TextView tvPromotionTime, TextView tvPromotionTitle,
      HorizontalLineTextView tvPurchasePrice, TextView tvTitle) {
    // _localFieldCount is the number of observable fields tracked;
    // ItemShopCartHeaderProductBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is kept exactly as passed in; the caller decides which array slot feeds which
    // field.
    this.flPromotion = flPromotion;
    this.ivImage = ivImage;
    this.ivPriceFlag = ivPriceFlag;
    this.ivStatus = ivStatus;
    this.sCartNumber = sCartNumber;
    this.tvDisPrice = tvDisPrice;
    this.tvOrg = tvOrg;
    this.tvOrgPrice = tvOrgPrice;
    this.tvPromotionTime = tvPromotionTime;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean and schedule a rebind rather than writing the views at once.
   */
  public abstract void setProduct(@Nullable ShopCartProductBean.ProductTenantBean product);

  @Nullable
  public ShopCartProductBean.ProductTenantBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemShopCartHeaderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartHeaderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the row to root, while false only uses
    // root for layout parameters.
    return ViewDataBinding.<ItemShopCartHeaderProductBinding>inflateInternal(inflater, R.layout.item_shop_cart_header_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCartHeaderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCartHeaderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from one until it is added to a
    // parent.
    return ViewDataBinding.<ItemShopCartHeaderProductBinding>inflateInternal(inflater, R.layout.item_shop_cart_header_product, null, false, component);
  }

  public static ItemShopCartHeaderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCartHeaderProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the binding class is chosen
    // by the layout id.
    return (ItemShopCartHeaderProductBinding)bind(component, view, R.layout.item_shop_cart_header_product);
  }
}
