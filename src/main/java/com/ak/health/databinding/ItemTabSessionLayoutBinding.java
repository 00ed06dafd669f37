/*
 * Holds the typed handle for the item_tab_session_layout view tree. Its public final fields point
 * at the nine views callers may touch, and two bindable slots hold the product and the session
 * bean. The concrete subclass pushes those values into the views. Callers get an instance from an
 * inflate overload or from bind, then set the product and session bean to fill the item. The
 * getters return whatever was last set, null included, and never read the views back.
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
import com.ak.health.bean.TodaySessionGoodsBean;
import com.ak.health.widget.GeneralProgressBar;
import com.ak.health.widget.HorizontalLineTextView;
import com.ak.librarybase.bean.TodaySessionBean;

public abstract class ItemTabSessionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final GeneralProgressBar progressBar;

  @NonNull
  public final HorizontalLineTextView textView;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setProduct; the rebind step reads every product-driven view from it, and
   * null leaves those views with null text and a false discount flag.
   */
  @Bindable
  protected TodaySessionGoodsBean.TodaySessionProductBean mProduct;

  /**
   * Last value given to setSessionBean; only its open flag is used, to drive the purchase button.
   */
  @Bindable
  protected TodaySessionBean mSessionBean;

  protected ItemTabSessionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, GeneralProgressBar progressBar, HorizontalLineTextView textView,
      TextView tvCompany, TextView tvMoney, TextView tvProgress, TextView tvPurchase,
      TextView tvSpec, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.textView = textView;
    this.tvCompany = tvCompany;
    this.tvMoney = tvMoney;
    this.tvProgress = tvProgress;
    this.tvPurchase = tvPurchase;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change only
   * after the next binding pass, not during this call.
   */
  public abstract void setProduct(@Nullable TodaySessionGoodsBean.TodaySessionProductBean Product);

  @Nullable
  public TodaySessionGoodsBean.TodaySessionProductBean getProduct() {
    return mProduct;
  }

  public abstract void setSessionBean(@Nullable TodaySessionBean SessionBean);

  @Nullable
  public TodaySessionBean getSessionBean() {
    return mSessionBean;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemTabSessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabSessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabSessionLayoutBinding>inflateInternal(inflater, R.layout.item_tab_session_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemTabSessionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabSessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTabSessionLayoutBinding>inflateInternal(inflater, R.layout.item_tab_session_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of item_tab_session_layout.
   */
  public static ItemTabSessionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabSessionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabSessionLayoutBinding)bind(component, view, R.layout.item_tab_session_layout);
  }
}
