/*
 * Declares typed view references and a view model slot for the act_product_easily layout, plus
 * static factories that inflate or bind that layout. A concrete subclass supplies setViewModel and
 * passes every view to the protected constructor, which only stores them in final fields that
 * never change afterwards. The inflate methods create the views from R.layout.act_product_easily,
 * and the bind methods wrap an existing view tree. Both go through ViewDataBinding, using the
 * default component when none is given.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.product.vm.ProductInfoEasilyViewModel;
import com.ak.health.widget.SquareImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActProductEasilyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShopAddress;

  @NonNull
  public final CardView cvBottom;

  /**
   * Holds the included action bar layout as its own binding object rather than as a plain view.
   */
  @NonNull
  public final ActionbarBinding include;

  @NonNull
  public final SquareImageView ivLogo;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llEasilyPrice;

  @NonNull
  public final LinearLayout llMainBg;

  @NonNull
  public final LinearLayout llProductInfoDesc;

  @NonNull
  public final NestedScrollView nsvInfo;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ClassicsHeader srlLayoutHeader;

  @NonNull
  public final TextView tvAddressLocation;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvEasilyPrice;

  @NonNull
  public final TextView tvEasilyPrice1;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductEasilyDiscountPrice;

  @NonNull
  public final TextView tvProductTimeHit;

  @NonNull
  public final TextView tvShopAddressHit;

  @NonNull
  public final TextView tvShopBuy;

  @NonNull
  public final TextView tvShopCartAdd;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopTimeEnd;

  @NonNull
  public final TextView tvTimeHour1;

  @NonNull
  public final TextView tvTimeHour2;

  @NonNull
  public final TextView tvTimeMinute1;

  @NonNull
  public final TextView tvTimeMinute2;

  @NonNull
  public final TextView tvTimeSecond1;

  @NonNull
  public final TextView tvTimeSecond2;

  @NonNull
  public final View vShopAddress;

  @Bindable
  protected ProductInfoEasilyViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass tracks; the view arguments are stored as given, with no null checks.
   */
  protected ActProductEasilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShopAddress, CardView cvBottom, ActionbarBinding include,
      SquareImageView ivLogo, ImageView ivShopLogo, LinearLayout llEasilyPrice,
      LinearLayout llMainBg, LinearLayout llProductInfoDesc, NestedScrollView nsvInfo,
      SmartRefreshLayout srlLayout, ClassicsHeader srlLayoutHeader, TextView tvAddressLocation,
      TextView tvCollection, TextView tvEasilyPrice, TextView tvEasilyPrice1,
      TextView tvInstructions, TextView tvName, TextView tvProductEasilyDiscountPrice,
      TextView tvProductTimeHit, TextView tvShopAddressHit, TextView tvShopBuy,
      TextView tvShopCartAdd, TextView tvShopName, TextView tvShopTimeEnd, TextView tvTimeHour1,
      TextView tvTimeHour2, TextView tvTimeMinute1, TextView tvTimeMinute2, TextView tvTimeSecond1,
      TextView tvTimeSecond2, View vShopAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShopAddress = clShopAddress;
    this.cvBottom = cvBottom;
    this.include = include;
    this.ivLogo = ivLogo;
    this.ivShopLogo = ivShopLogo;
    this.llEasilyPrice = llEasilyPrice;
    this.llMainBg = llMainBg;
    this.llProductInfoDesc = llProductInfoDesc;
    this.nsvInfo = nsvInfo;
    this.srlLayout = srlLayout;
    this.srlLayoutHeader = srlLayoutHeader;
    this.tvAddressLocation = tvAddressLocation;
    this.tvCollection = tvCollection;
    this.tvEasilyPrice = tvEasilyPrice;
    this.tvEasilyPrice1 = tvEasilyPrice1;
    this.tvInstructions = tvInstructions;
    this.tvName = tvName;
    this.tvProductEasilyDiscountPrice = tvProductEasilyDiscountPrice;
    this.tvProductTimeHit = tvProductTimeHit;
    this.tvShopAddressHit = tvShopAddressHit;
    this.tvShopBuy = tvShopBuy;
    this.tvShopCartAdd = tvShopCartAdd;
    this.tvShopName = tvShopName;
    this.tvShopTimeEnd = tvShopTimeEnd;
    this.tvTimeHour1 = tvTimeHour1;
    this.tvTimeHour2 = tvTimeHour2;
    this.tvTimeMinute1 = tvTimeMinute1;
    this.tvTimeMinute2 = tvTimeMinute2;
    this.tvTimeSecond1 = tvTimeSecond1;
    this.tvTimeSecond2 = tvTimeSecond2;
    this.vShopAddress = vShopAddress;
  }

  /**
   * Left to the concrete binding; since getViewModel reads mViewModel, an implementation has to
   * store the model there for it to be returned.
   */
  public abstract void setViewModel(@Nullable ProductInfoEasilyViewModel viewModel);

  @Nullable
  public ProductInfoEasilyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated views are added to
   * root.
   */
  @NonNull
  public static ActProductEasilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProductEasilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_product_easily and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActProductEasilyBinding>inflateInternal(inflater, R.layout.act_product_easily, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the new views are not added to any
   * container.
   */
  @NonNull
  public static ActProductEasilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProductEasilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the parentless inflate above.
    return ViewDataBinding.<ActProductEasilyBinding>inflateInternal(inflater, R.layout.act_product_easily, null, false, component);
  }

  /**
   * Wraps a view that already holds the act_product_easily layout, using the default component.
   */
  public static ActProductEasilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProductEasilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.act_product_easily.
    return (ActProductEasilyBinding)bind(component, view, R.layout.act_product_easily);
  }
}
