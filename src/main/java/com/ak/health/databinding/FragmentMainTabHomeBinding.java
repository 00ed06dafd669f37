/*
 * Holds typed view references for the fragment_main_tab_home layout: the included head binding,
 * one RecyclerView, and a refresh layout with its header and footer. It exposes two bindable
 * variables, a LocationBean and a view model, and leaves their setters abstract for the concrete
 * class. The static factories inflate the layout or bind an existing view. When no component is
 * given they use DataBindingUtil's default component, and all paths reach ViewDataBinding with
 * R.layout.fragment_main_tab_home.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.home.vm.MainTabHomeViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.xiaozhibo.bean.LocationBean;

public abstract class FragmentMainTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHomeItemHeadBinding includeHead;

  @NonNull
  public final RecyclerView rlvMainHome;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ClassicsFooter srlLayoutFooter;

  @NonNull
  public final ClassicsHeader srlLayoutHeader;

  /**
   * Stays null until setLocationBean is called. The concrete class forwards it to the included
   * head binding.
   */
  @Bindable
  protected LocationBean mLocationBean;

  /**
   * Read by getViewModel and forwarded to the included head binding by the concrete class. It is
   * null until set.
   */
  @Bindable
  protected MainTabHomeViewModel mViewModel;

  /**
   * Parameter order follows the layout's views. The subclass passes each one cast from the slot
   * that mapBindings filled for it.
   */
  protected FragmentMainTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHomeItemHeadBinding includeHead, RecyclerView rlvMainHome,
      SmartRefreshLayout srlLayout, ClassicsFooter srlLayoutFooter, ClassicsHeader srlLayoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHead = includeHead;
    this.rlvMainHome = rlvMainHome;
    this.srlLayout = srlLayout;
    this.srlLayoutFooter = srlLayoutFooter;
    this.srlLayoutHeader = srlLayoutHeader;
  }

  /**
   * Abstract so the concrete class can set the dirty bit for this variable and request a rebind as
   * well as storing it.
   */
  public abstract void setLocationBean(@Nullable LocationBean locationBean);

  @Nullable
  public LocationBean getLocationBean() {
    return mLocationBean;
  }

  /**
   * Both setters can be called in any order. Each marks its own bit, so one pass applies whichever
   * values changed.
   */
  public abstract void setViewModel(@Nullable MainTabHomeViewModel viewModel);

  @Nullable
  public MainTabHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers without a custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentMainTabHomeBinding>inflateInternal(inflater, R.layout.fragment_main_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentMainTabHomeBinding>inflateInternal(inflater, R.layout.fragment_main_tab_home, null, false, component);
  }

  public static FragmentMainTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_main_tab_home. The cast relies on the
    // mapper returning this type for that layout id.
    return (FragmentMainTabHomeBinding)bind(component, view, R.layout.fragment_main_tab_home);
  }
}
