/*
 * Typed data-binding class for the act_add_address layout. It holds final references to the
 * layout's views, the binding of the included action bar, and the bindable view model field.
 * Subclasses supply setViewModel, while the static inflate and bind factories all resolve to
 * ViewDataBinding with R.layout.act_add_address; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.mine.vm.AddAddressViewModel;

@SuppressWarnings("unchecked")
public abstract class ActAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  /**
   * This is a binding, not a View; the implementation passes it the same view model during each
   * binding pass.
   */
  @NonNull
  public final ActionbarBinding include;

  @NonNull
  public final ImageView ivPcc;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvDelAddress;

  @NonNull
  public final TextView tvPcc;

  @NonNull
  public final TextView tvUpdateAddress;

  @Bindable
  protected AddAddressViewModel mViewModel;

  /**
   * The views are already located by the subclass and are assigned once; the local field count
   * tells the base class how many observed fields it tracks.
   */
  protected ActAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtAddress, EditText edtMobile, EditText edtName, ActionbarBinding include,
      ImageView ivPcc, ImageView ivStatus, LinearLayout llMain, TextView tvAddAddress,
      TextView tvDelAddress, TextView tvPcc, TextView tvUpdateAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddress = edtAddress;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.include = include;
    this.ivPcc = ivPcc;
    this.ivStatus = ivStatus;
    this.llMain = llMain;
    this.tvAddAddress = tvAddAddress;
    this.tvDelAddress = tvDelAddress;
    this.tvPcc = tvPcc;
    this.tvUpdateAddress = tvUpdateAddress;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);

  @Nullable
  public AddAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAddAddressBinding>inflateInternal(inflater, R.layout.act_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ActAddAddressBinding>inflateInternal(inflater, R.layout.act_add_address, null, false, component);
  }

  public static ActAddAddressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_add_address instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAddAddressBinding)bind(component, view, R.layout.act_add_address);
  }
}
