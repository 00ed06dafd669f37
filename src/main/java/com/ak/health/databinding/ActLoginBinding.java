/*
 * Declares typed references to the act_login views and the viewModel slot, and offers static
 * factories that inflate that layout or bind one already inflated. Each factory passes
 * R.layout.act_login to ViewDataBinding, which builds the concrete subclass through the app's
 * mapper. Overloads without a component use DataBindingUtil's default one. The constructor only
 * stores the views it is handed, so the subclass that finds them decides which view goes into
 * which field.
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
import com.ak.health.ui.login.vm.LoginViewModel;

/**
 * Base binding for act_login: the account and mobile login forms and the viewModel variable;
 * setViewModel is left to the subclass.
 */
public abstract class ActLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtVerify;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAccountLogin;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMobileLogin;

  @NonNull
  public final TextView tvAccountLineLogin;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvGetVerify;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobileLineLogin;

  @NonNull
  public final TextView tvMobileLogin;

  @NonNull
  public final TextView tvRegistration;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base binding keeps for the subclass.
   * Each view argument is stored as given, one to one with the fields.
   */
  protected ActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtMobile, EditText edtName, EditText edtPwd, EditText edtVerify, ImageView ivClose,
      LinearLayout llAccountLogin, LinearLayout llMain, LinearLayout llMobileLogin,
      TextView tvAccountLineLogin, TextView tvAccountLogin, TextView tvGetVerify, TextView tvLogin,
      TextView tvMobileLineLogin, TextView tvMobileLogin, TextView tvRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPwd = edtPwd;
    this.edtVerify = edtVerify;
    this.ivClose = ivClose;
    this.llAccountLogin = llAccountLogin;
    this.llMain = llMain;
    this.llMobileLogin = llMobileLogin;
    this.tvAccountLineLogin = tvAccountLineLogin;
    this.tvAccountLogin = tvAccountLogin;
    this.tvGetVerify = tvGetVerify;
    this.tvLogin = tvLogin;
    this.tvMobileLineLogin = tvMobileLineLogin;
    this.tvMobileLogin = tvMobileLogin;
    this.tvRegistration = tvRegistration;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and decides whether to schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Returns the stored model, or null if setViewModel has not run.
    return mViewModel;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, null, false, component);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_login layout, or the cast fails.
    return (ActLoginBinding)bind(component, view, R.layout.act_login);
  }
}
