/*
 * Holds the typed handle for the home header layout. It exposes the chat icon, location icon,
 * search bar and location-name text as public fields, and it has two bindable slots. One slot
 * holds a location bean, whose address text fills the name view. The other holds the home view
 * model, whose device status-bar height pads the header. The subclass turns each setter call into
 * a rebind, and the getters return the last value set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.home.vm.MainTabHomeViewModel;
import com.tencent.qcloud.xiaozhibo.bean.LocationBean;

public abstract class LayoutHomeItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Source of the address text; null leaves the location name with null text on the next pass.
   */
  @Bindable
  protected LocationBean mLocationBean;

  /**
   * Read only for its device's statusBarHeight; null gives a top padding of 0.
   */
  @Bindable
  protected MainTabHomeViewModel mViewModel;

  protected LayoutHomeItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChat, ImageView ivLocation, LinearLayout llSearch, TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChat = ivChat;
    this.ivLocation = ivLocation;
    this.llSearch = llSearch;
    this.tvLocationName = tvLocationName;
  }

  /**
   * Implementations mark the value dirty and schedule a rebind rather than writing to the views at
   * once.
   */
  public abstract void setLocationBean(@Nullable LocationBean LocationBean);

  @Nullable
  public LocationBean getLocationBean() {
    return mLocationBean;
  }

  /**
   * Setting a new view model is the only way, besides invalidateAll, to reapply the status-bar
   * padding, because the device field is read directly and not observed.
   */
  public abstract void setViewModel(@Nullable MainTabHomeViewModel ViewModel);

  @Nullable
  public MainTabHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and receives the tree only
   * when attachToRoot is true.
   */
  @NonNull
  public static LayoutHomeItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeItemHeadBinding>inflateInternal(inflater, R.layout.layout_home_item_head, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller adds the returned root to its container.
   */
  @NonNull
  public static LayoutHomeItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeItemHeadBinding>inflateInternal(inflater, R.layout.layout_home_item_head, null, false, component);
  }

  /**
   * The view passed in must be the root of layout_home_item_head.
   */
  public static LayoutHomeItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeItemHeadBinding)bind(component, view, R.layout.layout_home_item_head);
  }
}
