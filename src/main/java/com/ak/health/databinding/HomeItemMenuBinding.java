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
 * Binding for R.layout.home_item_menu, the menu grid row of the home list. It has no fields or
 * variables; the adapter reaches the grid by id.
 */
public abstract class HomeItemMenuBinding extends ViewDataBinding {
  protected HomeItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemMenuBinding>inflateInternal(inflater, R.layout.home_item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemMenuBinding>inflateInternal(inflater, R.layout.home_item_menu, null, false, component);
  }

  public static HomeItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of home_item_menu, because the result is cast to this type.
    return (HomeItemMenuBinding)bind(component, view, R.layout.home_item_menu);
  }
}
