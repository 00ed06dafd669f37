/*
 * Declares the view fields and view-model slot of the act_product_live layout binding, leaving
 * setViewModel to a concrete subclass. The protected constructor receives every resolved view and
 * the count of observable local fields, and stores them in public final fields that screens read
 * directly. The static inflate and bind overloads all route to ViewDataBinding with
 * R.layout.act_product_live, either inflating a new hierarchy or wrapping an existing view. The
 * overloads without a component pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ak.health.R;
import com.ak.health.ui.product.vm.ProductInfoLiveViewModel;
import com.ak.health.widget.JudgeNestedScrollView;
import com.ak.health.widget.SquareImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each view field below is final and set once by the constructor, so none can be replaced after
 * construction.
 */
public abstract class ActProductLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShopAddress;

  @NonNull
  public final CardView cvBottom;

  /**
   * Holds the included action bar layout's own binding rather than a plain view; it has its own
   * variables and pending state.
   */
  @NonNull
  public final ActionbarBinding include;

  @NonNull
  public final SquareImageView ivLogo;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llMainBg;

  @NonNull
  public final LinearLayout llPriceDefault;

  @NonNull
  public final LinearLayout llProductInfoDesc;

  @NonNull
  public final LinearLayout llProductInfoSame;

  @NonNull
  public final LinearLayout llProductSameIndicator;

  @NonNull
  public final JudgeNestedScrollView nsvInfo;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ClassicsHeader srlLayoutHeader;

  @NonNull
  public final TextView tvAddressLocation;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutPrice;

  @NonNull
  public final TextView tvOutPriceHit;

  @NonNull
  public final TextView tvShopAddressHit;

  @NonNull
  public final TextView tvShopArrival;

  @NonNull
  public final TextView tvShopArrivalHit;

  @NonNull
  public final TextView tvShopBuy;

  @NonNull
  public final TextView tvShopCartAdd;

  @NonNull
  public final TextView tvShopEasily;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final View vCoupon;

  @NonNull
  public final View vLineDefaultPrice;

  @NonNull
  public final View vProductInfoSame;

  @NonNull
  public final View vShopAddress;

  @NonNull
  public final ViewPager vpSameList;

  @Bindable
  protected ProductInfoLiveViewModel mViewModel;

  protected ActProductLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShopAddress, CardView cvBottom, ActionbarBinding include,
      SquareImageView ivLogo, ImageView ivShopLogo, LinearLayout llCoupon, LinearLayout llMainBg,
      LinearLayout llPriceDefault, LinearLayout llProductInfoDesc, LinearLayout llProductInfoSame,
      LinearLayout llProductSameIndicator, JudgeNestedScrollView nsvInfo,
      SmartRefreshLayout srlLayout, ClassicsHeader srlLayoutHeader, TextView tvAddressLocation,
      TextView tvCollection, TextView tvCouponName, TextView tvDiscountPrice,
      TextView tvInstructions, TextView tvName, TextView tvOutPrice, TextView tvOutPriceHit,
      TextView tvShopAddressHit, TextView tvShopArrival, TextView tvShopArrivalHit,
      TextView tvShopBuy, TextView tvShopCartAdd, TextView tvShopEasily, TextView tvShopName,
      View vCoupon, View vLineDefaultPrice, View vProductInfoSame, View vShopAddress,
      ViewPager vpSameList) {
    // _localFieldCount sizes the base class's table of observed fields. The view fields are
    // assigned only after super returns, because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clShopAddress = clShopAddress;
    this.cvBottom = cvBottom;
    this.include = include;
    this.ivLogo = ivLogo;
    this.ivShopLogo = ivShopLogo;
    this.llCoupon = llCoupon;
    this.llMainBg = llMainBg;
    this.llPriceDefault = llPriceDefault;
    this.llProductInfoDesc = llProductInfoDesc;
    this.llProductInfoSame = llProductInfoSame;
    this.llProductSameIndicator = llProductSameIndicator;
    this.nsvInfo = nsvInfo;
    this.srlLayout = srlLayout;
    this.srlLayoutHeader = srlLayoutHeader;
    this.tvAddressLocation = tvAddressLocation;
    this.tvCollection = tvCollection;
    this.tvCouponName = tvCouponName;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvInstructions = tvInstructions;
    this.tvName = tvName;
    this.tvOutPrice = tvOutPrice;
    this.tvOutPriceHit = tvOutPriceHit;
    this.tvShopAddressHit = tvShopAddressHit;
    this.tvShopArrival = tvShopArrival;
    this.tvShopArrivalHit = tvShopArrivalHit;
    this.tvShopBuy = tvShopBuy;
    this.tvShopCartAdd = tvShopCartAdd;
    this.tvShopEasily = tvShopEasily;
    this.tvShopName = tvShopName;
    this.vCoupon = vCoupon;
    this.vLineDefaultPrice = vLineDefaultPrice;
    this.vProductInfoSame = vProductInfoSame;
    this.vShopAddress = vShopAddress;
    this.vpSameList = vpSameList;
  }

  /**
   * Abstract here, so which view model getViewModel later returns depends entirely on the subclass
   * implementation.
   */
  public abstract void setViewModel(@Nullable ProductInfoLiveViewModel viewModel);

  @Nullable
  public ProductInfoLiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActProductLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProductLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_product_live and returns its binding typed as this class.
    return ViewDataBinding.<ActProductLiveBinding>inflateInternal(inflater, R.layout.act_product_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActProductLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProductLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the hierarchy is created detached, with no
    // parent to supply layout params.
    return ViewDataBinding.<ActProductLiveBinding>inflateInternal(inflater, R.layout.act_product_live, null, false, component);
  }

  public static ActProductLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProductLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_product_live, looking its binding up by that layout
    // id.
    return (ActProductLiveBinding)bind(component, view, R.layout.act_product_live);
  }
}
