/*
 * Gives typed access to the refresh layout and list of fragment_tag_session, and creates instances
 * through static factories. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout id, so the instance returned is whatever binding the library maps to
 * that id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_tag_session, the product list of one seckill session. It exposes
 * the refresh layout and the list and declares no variables.
 */
public abstract class FragmentTagSessionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so callers can use it without a check.
   */
  @NonNull
  public final RecyclerView rlvSession;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Takes the list before the refresh layout; a subclass that passes them in the other order swaps
   * the two fields.
   */
  protected FragmentTagSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvSession, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvSession = rlvSession;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentTagSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<FragmentTagSessionBinding>inflateInternal(inflater, R.layout.fragment_tag_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTagSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the view is neither attached nor given layout params from a parent.
    return ViewDataBinding.<FragmentTagSessionBinding>inflateInternal(inflater, R.layout.fragment_tag_session, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static FragmentTagSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_tag_session, because the result is cast to this type.
    return (FragmentTagSessionBinding)bind(component, view, R.layout.fragment_tag_session);
  }
}
