/*
 * Abstract data-binding class for the order payment popup layout. It keeps one field per view that
 * has an id, plus the two bindable variables. Every inflate and bind overload ends in a single
 * library call made with this layout's id. Overloads without a component argument pass
 * DataBindingUtil's default component. The setters are abstract, so a subclass decides how a new
 * height or pay mode reaches the views; the getters only return the stored fields.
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

import com.ak.health.R;

/**
 * Typed handle to layout_order_settlement_pay_popup, with the popup height (a fraction of the
 * screen) and payMode (true for WeChat Pay, false for Alipay) as variables.
 */
public abstract class LayoutOrderSettlementPayPopupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelectAli;

  @NonNull
  public final ImageView ivSelectWx;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvOrderPay;

  /**
   * Boxed so it can be null, and null until a subclass setter stores a value; getLayoutHeight
   * returns whatever is stored here.
   */
  @Bindable
  protected Float mLayoutHeight;

  @Bindable
  protected Boolean mPayMode;

  protected LayoutOrderSettlementPayPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitle, FrameLayout frameLayout, ImageView ivClose,
      ImageView ivSelectAli, ImageView ivSelectWx, LinearLayout llAli, LinearLayout llWx,
      TextView tvOrderPay) {
    // The superclass keeps the component, root view and local field count; the view fields below
    // are final and set once, so they stay fixed for this binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.frameLayout = frameLayout;
    this.ivClose = ivClose;
    this.ivSelectAli = ivSelectAli;
    this.ivSelectWx = ivSelectWx;
    this.llAli = llAli;
    this.llWx = llWx;
    this.tvOrderPay = tvOrderPay;
  }

  public abstract void setLayoutHeight(@Nullable Float layoutHeight);

  @Nullable
  public Float getLayoutHeight() {
    return mLayoutHeight;
  }

  public abstract void setPayMode(@Nullable Boolean payMode);

  @Nullable
  public Boolean getPayMode() {
    return mPayMode;
  }

  @NonNull
  public static LayoutOrderSettlementPayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated view, and when attachToRoot is true the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderSettlementPayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderSettlementPayPopupBinding>inflateInternal(inflater, R.layout.layout_order_settlement_pay_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderSettlementPayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument inflate with a null root and attachToRoot false, so the root's
    // layout attributes are not applied against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderSettlementPayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderSettlementPayPopupBinding>inflateInternal(inflater, R.layout.layout_order_settlement_pay_popup, null, false, component);
  }

  public static LayoutOrderSettlementPayPopupBinding bind(@NonNull View view) {
    // view must be the root of an already inflated layout_order_settlement_pay_popup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderSettlementPayPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class by layout id and returns a generic ViewDataBinding,
    // which this cast narrows to this type.
    return (LayoutOrderSettlementPayPopupBinding)bind(component, view, R.layout.layout_order_settlement_pay_popup);
  }
}
