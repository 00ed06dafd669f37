/*
 * Holds typed view references for the fragment_main_tab_category layout: the included action bar
 * binding, two RecyclerViews, and the refresh layout with its header. It also holds a view model
 * slot that subclasses fill through setViewModel. The static factories either inflate the layout
 * or bind an existing view. When no component is given, they pass DataBindingUtil's default
 * component, so every path ends in ViewDataBinding with R.layout.fragment_main_tab_category.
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
import com.ak.health.ui.category.vm.MainTabCategoryViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainTabCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBinding include;

  @NonNull
  public final RecyclerView rclOneLevel;

  @NonNull
  public final RecyclerView rclTwoLevel;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ClassicsHeader srlLayoutHeader;

  @Bindable
  protected MainTabCategoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The subclass
   * passes 1, and that slot is the included action bar binding.
   */
  protected FragmentMainTabCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBinding include, RecyclerView rclOneLevel, RecyclerView rclTwoLevel,
      SmartRefreshLayout srlLayout, ClassicsHeader srlLayoutHeader) {
    // Every view field is assigned exactly once, here, after the base class is set up. The fields
    // are final, so a binding never switches to other views.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rclOneLevel = rclOneLevel;
    this.rclTwoLevel = rclTwoLevel;
    this.srlLayout = srlLayout;
    this.srlLayoutHeader = srlLayoutHeader;
  }

  /**
   * Abstract so the concrete class can set its own dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable MainTabCategoryViewModel viewModel);

  @Nullable
  public MainTabCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never install a custom component
    // can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    // Otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentMainTabCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_tab_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentMainTabCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_tab_category, null, false, component);
  }

  public static FragmentMainTabCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTabCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_main_tab_category. The cast relies on the
    // binding mapper returning this type for that layout id.
    return (FragmentMainTabCategoryBinding)bind(component, view, R.layout.fragment_main_tab_category);
  }
}
