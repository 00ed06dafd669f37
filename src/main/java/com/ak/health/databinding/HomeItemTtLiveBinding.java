package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

/**
 * Binding for R.layout.home_item_tt_live, the live rooms row of the home list. It has no fields or
 * variables; the adapter reaches its views by id.
 */
public abstract class HomeItemTtLiveBinding extends ViewDataBinding {
  protected HomeItemTtLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeItemTtLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemTtLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemTtLiveBinding>inflateInternal(inflater, R.layout.home_item_tt_live, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemTtLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemTtLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemTtLiveBinding>inflateInternal(inflater, R.layout.home_item_tt_live, null, false, component);
  }

  public static HomeItemTtLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemTtLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of home_item_tt_live, because the result is cast to this type.
    return (HomeItemTtLiveBinding)bind(component, view, R.layout.home_item_tt_live);
  }
}
