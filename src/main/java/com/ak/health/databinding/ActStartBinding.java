/*
 * Holds the views of the act_start layout, a LinearLayout and three TextViews, plus a
 * StartViewModel slot. Static inflate and bind methods build or wrap that layout. The view fields
 * are set once, in the constructor, from the views a subclass passes in. setViewModel is left
 * abstract for that subclass.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.StartViewModel;

public abstract class ActStartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  /**
   * It is null until a model is set; getViewModel only reads it.
   */
  @Bindable
  protected StartViewModel mViewModel;

  protected ActStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTime, TextView tvTime, TextView tvTime1, TextView tvTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  public abstract void setViewModel(@Nullable StartViewModel viewModel);

  @Nullable
  public StartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates act_start through the base class and attaches the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActStartBinding>inflateInternal(inflater, R.layout.act_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller places it.
    return ViewDataBinding.<ActStartBinding>inflateInternal(inflater, R.layout.act_start, null, false, component);
  }

  @NonNull
  public static ActStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the result is cast to, so the view should come from
    // act_start.
    return (ActStartBinding)bind(component, view, R.layout.act_start);
  }
}
