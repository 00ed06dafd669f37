/*
 * Abstract binding type for item_home_menu_layout that exposes the icon ImageView and the name
 * TextView as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and the overloads without a component use the default one. The bind overloads
 * attach to a view that is already inflated, and the concrete instance comes from the data binding
 * framework.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

/**
 * Binding for R.layout.item_home_menu_layout, one entry of the home menu grid. HomeMenuAdapter
 * fills the icon and the name itself.
 */
public abstract class ItemHomeMenuLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once, from the view the subclass finds under R.id.iv_menu_icon.
   */
  @NonNull
  public final ImageView ivMenuIcon;

  /**
   * Assigned once, from the view the subclass finds under R.id.tv_menu_name.
   */
  @NonNull
  public final TextView tvMenuName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemHomeMenuLayoutBindingImpl passes 0.
   */
  protected ItemHomeMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenuIcon, TextView tvMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuName = tvMenuName;
  }

  @NonNull
  public static ItemHomeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, root supplies the layout params and attachToRoot decides whether the new view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMenuLayoutBinding>inflateInternal(inflater, R.layout.item_home_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is not attached, and it gets no layout params from one.
    return ViewDataBinding.<ItemHomeMenuLayoutBinding>inflateInternal(inflater, R.layout.item_home_menu_layout, null, false, component);
  }

  public static ItemHomeMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_home_menu_layout, because the result is cast to this type.
    return (ItemHomeMenuLayoutBinding)bind(component, view, R.layout.item_home_menu_layout);
  }
}
