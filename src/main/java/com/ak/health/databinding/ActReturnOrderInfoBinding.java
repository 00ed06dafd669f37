/*
 * Declares the typed view handles and the view-model slot for the return-order detail layout,
 * together with static ways to obtain an instance. Each public final field holds a view that a
 * subclass pulls out of the inflated tree and passes to the constructor, so the fields are set
 * once and never change. The inflate overloads build act_return_order_info through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. The short
 * overloads fill in DataBindingUtil's default component. setViewModel is left to the subclass.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.returnorder.vm.ReturnOrderInfoViewModel;
import com.ak.health.widget.SquareImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActReturnOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBinding include;

  @NonNull
  public final SquareImageView ivVoucher1;

  @NonNull
  public final SquareImageView ivVoucher2;

  @NonNull
  public final SquareImageView ivVoucher3;

  @NonNull
  public final SquareImageView ivVoucher4;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final LinearLayout llVoucherIv;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ClassicsHeader srlLayoutHeader;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDelOrder;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderQuantity;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOutPrice;

  /**
   * Read through getViewModel and written by the subclass's setViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected ReturnOrderInfoViewModel mViewModel;

  protected ActReturnOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBinding include, SquareImageView ivVoucher1, SquareImageView ivVoucher2,
      SquareImageView ivVoucher3, SquareImageView ivVoucher4, LinearLayout llMain,
      LinearLayout llOption, LinearLayout llProductList, LinearLayout llVoucherIv,
      SmartRefreshLayout srlLayout, ClassicsHeader srlLayoutHeader, TextView tvCancelOrder,
      TextView tvDelOrder, TextView tvLogistics, TextView tvOrderId, TextView tvOrderQuantity,
      TextView tvOrderStatus, TextView tvOrderTime, TextView tvOutPrice) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks by index
    // in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivVoucher1 = ivVoucher1;
    this.ivVoucher2 = ivVoucher2;
    this.ivVoucher3 = ivVoucher3;
    this.ivVoucher4 = ivVoucher4;
    this.llMain = llMain;
    this.llOption = llOption;
    this.llProductList = llProductList;
    this.llVoucherIv = llVoucherIv;
    this.srlLayout = srlLayout;
    this.srlLayoutHeader = srlLayoutHeader;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDelOrder = tvDelOrder;
    this.tvLogistics = tvLogistics;
    this.tvOrderId = tvOrderId;
    this.tvOrderQuantity = tvOrderQuantity;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOutPrice = tvOutPrice;
  }

  public abstract void setViewModel(@Nullable ReturnOrderInfoViewModel viewModel);

  @Nullable
  public ReturnOrderInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActReturnOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReturnOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only sized against it.
    return ViewDataBinding.<ActReturnOrderInfoBinding>inflateInternal(inflater, R.layout.act_return_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActReturnOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReturnOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<ActReturnOrderInfoBinding>inflateInternal(inflater, R.layout.act_return_order_info, null, false, component);
  }

  @NonNull
  public static ActReturnOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReturnOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, so the cast holds only for a view
    // inflated from act_return_order_info.
    return (ActReturnOrderInfoBinding)bind(component, view, R.layout.act_return_order_info);
  }
}
