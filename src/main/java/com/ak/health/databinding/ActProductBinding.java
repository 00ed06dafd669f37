/*
 * Declares the typed view holder for the act_product layout: one final field per view with an id,
 * including the nested action-bar binding, plus a bindable ProductInfoViewModel. Subclasses fill
 * these fields through the protected constructor and implement setViewModel. Callers obtain an
 * instance only through the static inflate and bind factories, all of which resolve to
 * R.layout.act_product. Fields are assigned once in the constructor and never reassigned, so
 * dropping a view from the layout means removing its field, its constructor parameter and its
 * assignment together.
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
import com.ak.health.ui.product.vm.ProductInfoViewModel;
import com.ak.health.widget.JudgeNestedScrollView;
import com.ak.health.widget.SquareImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 商品详情
 */
public abstract class ActProductBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clShopAddress;
    @NonNull
    public final CardView cvBottom;
    /**
     * The included action bar is held as its own binding rather than as a plain view, so its views
     * and variables are reached through this object.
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
    public final LinearLayout llEasilyPrice;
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
    /**
     * The refresh container and its header come from the SmartRefreshLayout library and are only
     * held here; this class configures no refresh behaviour.
     */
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
    public final TextView tvEasilyPrice;
    @NonNull
    public final TextView tvEasilyPrice1;
    @NonNull
    public final TextView tvInstructions;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOutPrice;
    @NonNull
    public final TextView tvOutPriceHit;
    @NonNull
    public final TextView tvProductEasilyDiscountPrice;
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
    /**
     * Six TextViews held in hour, minute and second pairs; this class writes no text to any of
     * them.
     */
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
    public final View vCoupon;
    @NonNull
    public final View vLineDefaultPrice;
    @NonNull
    public final View vProductInfoSame;
    @NonNull
    public final View vShopAddress;
    /**
     * The pager is only held here; this class sets no adapter on it.
     */
    @NonNull
    public final ViewPager vpSameList;
    @Bindable
    protected ProductInfoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views are
     * stored exactly as passed, so a subclass must pass them in this parameter order or views land
     * in the wrong fields, since many share a type.
     */
    protected ActProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clShopAddress, CardView cvBottom,    ActionbarBinding include, SquareImageView ivLogo, ImageView ivShopLogo,    LinearLayout llCoupon, LinearLayout llEasilyPrice, LinearLayout llMainBg,    LinearLayout llPriceDefault, LinearLayout llProductInfoDesc,    LinearLayout llProductInfoSame, LinearLayout llProductSameIndicator,    JudgeNestedScrollView nsvInfo, SmartRefreshLayout srlLayout,    ClassicsHeader srlLayoutHeader, TextView tvAddressLocation, TextView tvCollection,    TextView tvCouponName, TextView tvDiscountPrice, TextView tvEasilyPrice,    TextView tvEasilyPrice1, TextView tvInstructions, TextView tvName,    TextView tvOutPrice, TextView tvOutPriceHit,    TextView tvProductEasilyDiscountPrice, TextView tvShopAddressHit,    TextView tvShopArrival, TextView tvShopArrivalHit, TextView tvShopBuy,    TextView tvShopCartAdd, TextView tvShopEasily, TextView tvShopName,    TextView tvTimeHour1, TextView tvTimeHour2, TextView tvTimeMinute1,    TextView tvTimeMinute2, TextView tvTimeSecond1, TextView tvTimeSecond2,    View vCoupon, View vLineDefaultPrice, View vProductInfoSame, View vShopAddress,    ViewPager vpSameList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clShopAddress = clShopAddress;
        this.cvBottom = cvBottom;
        this.include = include;
        this.ivLogo = ivLogo;
        this.ivShopLogo = ivShopLogo;
        this.llCoupon = llCoupon;
        this.llEasilyPrice = llEasilyPrice;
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
        this.tvEasilyPrice = tvEasilyPrice;
        this.tvEasilyPrice1 = tvEasilyPrice1;
        this.tvInstructions = tvInstructions;
        this.tvName = tvName;
        this.tvOutPrice = tvOutPrice;
        this.tvOutPriceHit = tvOutPriceHit;
        this.tvProductEasilyDiscountPrice = tvProductEasilyDiscountPrice;
        this.tvShopAddressHit = tvShopAddressHit;
        this.tvShopArrival = tvShopArrival;
        this.tvShopArrivalHit = tvShopArrivalHit;
        this.tvShopBuy = tvShopBuy;
        this.tvShopCartAdd = tvShopCartAdd;
        this.tvShopEasily = tvShopEasily;
        this.tvShopName = tvShopName;
        this.tvTimeHour1 = tvTimeHour1;
        this.tvTimeHour2 = tvTimeHour2;
        this.tvTimeMinute1 = tvTimeMinute1;
        this.tvTimeMinute2 = tvTimeMinute2;
        this.tvTimeSecond1 = tvTimeSecond1;
        this.tvTimeSecond2 = tvTimeSecond2;
        this.vCoupon = vCoupon;
        this.vLineDefaultPrice = vLineDefaultPrice;
        this.vProductInfoSame = vProductInfoSame;
        this.vShopAddress = vShopAddress;
        this.vpSameList = vpSameList;
    }

    /**
     * Subclasses decide how a new model reaches the views; this class only declares the field that
     * holds it.
     */
    public abstract void setViewModel(@Nullable ProductInfoViewModel viewModel);

    @Nullable
    public ProductInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil. With attachToRoot false and a
        // non-null root, the root still supplies layout parameters but the view is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object here. inflateInternal inflates R.layout.act_product and
        // returns the binding as this type.
        return ViewDataBinding.<ActProductBinding>inflateInternal(inflater, R.layout.act_product, root, attachToRoot, component);
    }

    @NonNull
    public static ActProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root takes no layout parameters from a container and
        // is not attached to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActProductBinding>inflateInternal(inflater, R.layout.act_product, null, false, component);
    }

    @NonNull
    public static ActProductBinding bind(@NonNull View view) {
        // Expects the root view of an inflated act_product layout and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActProductBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view against the act_product layout id and casts
        // it to this type.
        return (ActProductBinding)bind(component, view, R.layout.act_product);
    }
}
