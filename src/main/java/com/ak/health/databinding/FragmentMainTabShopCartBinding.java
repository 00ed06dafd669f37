/*
 * Declares the views and bindable variables of the shop-cart layout and the static factories that
 * create or attach a binding for it. The constructor only stores the view references it is handed,
 * and the three variable setters are abstract; FragmentMainTabShopCartBindingImpl extends this
 * class and supplies them. Each getter returns the field as last set, which is null before any
 * setter runs.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.shopcart.vm.MainTabShopCartViewModel;
import com.ak.health.widget.NoTouchRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainTabShopCartBinding extends ViewDataBinding {
  /**
   * These fields are final and assigned once in the constructor, so they keep pointing at the same
   * views for the binding's whole life.
   */
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final LinearLayout llShopCartMore;

  @NonNull
  public final TextView productDelete;

  @NonNull
  public final TextView productSettlement;

  @NonNull
  public final NoTouchRecyclerView rlvCommon;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ClassicsFooter srlLayoutFooter;

  @NonNull
  public final ClassicsHeader srlLayoutHeader;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvEditCart;

  /**
   * Written by the subclass's setViewModel; getViewModel reads it back without side effects.
   */
  @Bindable
  protected MainTabShopCartViewModel mViewModel;

  /**
   * A boxed Boolean, so it may be null; readers unbox it to false in that case.
   */
  @Bindable
  protected Boolean mEditProduct;

  @Bindable
  protected Boolean mCheckAllProduct;

  /**
   * Passes the local field count to ViewDataBinding and stores each view in the same order as the
   * parameters; a subclass must pass its views in exactly this order.
   */
  protected FragmentMainTabShopCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitle, TextView ivTitle, LinearLayout llShopCartMore,
      TextView productDelete, TextView productSettlement, NoTouchRecyclerView rlvCommon,
      SmartRefreshLayout srlLayout, ClassicsFooter srlLayoutFooter, ClassicsHeader srlLayoutHeader,
      TextView tvCheckAll, TextView tvEditCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.ivTitle = ivTitle;
    this.llShopCartMore = llShopCartMore;
    this.productDelete = productDelete;
    this.productSettlement = productSettlement;
    this.rlvCommon = rlvCommon;
    this.srlLayout = srlLayout;
    this.srlLayoutFooter = srlLayoutFooter;
    this.srlLayoutHeader = srlLayoutHeader;
    this.tvCheckAll = tvCheckAll;
    this.tvEditCart = tvEditCart;
  }

  public abstract void setViewModel(@Nullable MainTabShopCartViewModel viewModel);

  @Nullable
  public MainTabShopCartViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setEditProduct(@Nullable Boolean editProduct);

  @Nullable
  public Boolean getEditProduct() {
    return mEditProduct;
  }

  public abstract void setCheckAllProduct(@Nullable Boolean checkAllProduct);

  @Nullable
  public Boolean getCheckAllProduct() {
    return mCheckAllProduct;
  }

  @NonNull
  public static FragmentMainTabShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_main_tab_shop_cart and returns its binding, using the given component.
    return ViewDataBinding.<FragmentMainTabShopCartBinding>inflateInternal(inflater, R.layout.fragment_main_tab_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTabShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTabShopCartBinding>inflateInternal(inflater, R.layout.fragment_main_tab_shop_cart, null, false, component);
  }

  public static FragmentMainTabShopCartBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTabShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the fixed layout id and casts the result to this type.
    return (FragmentMainTabShopCartBinding)bind(component, view, R.layout.fragment_main_tab_shop_cart);
  }
}
