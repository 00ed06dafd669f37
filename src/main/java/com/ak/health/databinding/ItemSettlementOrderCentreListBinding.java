/*
 * Holds typed references to the eight views of the item_settlement_order_centre_list layout and
 * two bindable inputs, a ProductTenantBean and a refund flag. The fields, setters and getters
 * match ItemOrderCentreListBinding one for one. Every factory here targets
 * R.layout.item_settlement_order_centre_list instead. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
 * Subclasses must implement setProduct and setRefundBoolean; the getters only read back the
 * protected fields those setters write.
 */
public abstract class ItemSettlementOrderCentreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ShopCartNumberView sCartNumber;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvOrgPrice;

  @NonNull
  public final TextView tvRefundNumTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for getProduct; it stays null until a setter stores a product, and null may also
   * be stored deliberately.
   */
  @Bindable
  protected ShopCartProductBean.ProductTenantBean mProduct;

  /**
   * Boxed Boolean, so besides true and false it can be null, and getRefundBoolean returns
   * whichever was stored.
   */
  @Bindable
  protected Boolean mRefundBoolean;

  /**
   * The eight views are stored in parameter order, so a subclass must supply its casts in this
   * exact sequence to land in the right fields.
   */
  protected ItemSettlementOrderCentreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ShopCartNumberView sCartNumber, TextView textView3,
      TextView tvDisPrice, TextView tvOrg, TextView tvOrgPrice, TextView tvRefundNumTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.sCartNumber = sCartNumber;
    this.textView3 = textView3;
    this.tvDisPrice = tvDisPrice;
    this.tvOrg = tvOrg;
    this.tvOrgPrice = tvOrgPrice;
    this.tvRefundNumTag = tvRefundNumTag;
    this.tvTitle = tvTitle;
  }

  public abstract void setProduct(@Nullable ShopCartProductBean.ProductTenantBean product);

  @Nullable
  public ShopCartProductBean.ProductTenantBean getProduct() {
    return mProduct;
  }

  public abstract void setRefundBoolean(@Nullable Boolean refundBoolean);

  @Nullable
  public Boolean getRefundBoolean() {
    return mRefundBoolean;
  }

  /**
   * attachToRoot true adds the new hierarchy to root; false uses root only for layout parameters,
   * as LayoutInflater does.
   */
  @NonNull
  public static ItemSettlementOrderCentreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementOrderCentreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettlementOrderCentreListBinding>inflateInternal(inflater, R.layout.item_settlement_order_centre_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the result has no parent.
   */
  @NonNull
  public static ItemSettlementOrderCentreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementOrderCentreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettlementOrderCentreListBinding>inflateInternal(inflater, R.layout.item_settlement_order_centre_list, null, false, component);
  }

  /**
   * Binds a view already inflated from item_settlement_order_centre_list rather than inflating a
   * new one.
   */
  public static ItemSettlementOrderCentreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettlementOrderCentreListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSettlementOrderCentreListBinding)bind(component, view, R.layout.item_settlement_order_centre_list);
  }
}
