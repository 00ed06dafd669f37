/*
 * Declares the binding type for the mine tab action bar layout. It exposes one TextView, ivTitle,
 * and holds a bindable BaseViewModel that the subclass implements the setter for. The static
 * inflate and bind methods load the layout or attach to an existing view. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.librarybase.base.BaseViewModel;

public abstract class TabMineActionbarBinding extends ViewDataBinding {
  /**
   * Despite its prefix, this field is a TextView.
   */
  @NonNull
  public final TextView ivTitle;

  /**
   * Null until setViewModel is called; the getter returns the last stored value.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The title view is supplied by the subclass after it has mapped the layout.
   */
  protected TabMineActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TabMineActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMineActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabMineActionbarBinding>inflateInternal(inflater, R.layout.tab_mine_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static TabMineActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMineActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<TabMineActionbarBinding>inflateInternal(inflater, R.layout.tab_mine_actionbar, null, false, component);
  }

  public static TabMineActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabMineActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tab_mine_actionbar.
    return (TabMineActionbarBinding)bind(component, view, R.layout.tab_mine_actionbar);
  }
}
