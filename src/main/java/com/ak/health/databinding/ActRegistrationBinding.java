/*
 * Declares the typed view fields and the view model slot for the registration layout, plus static
 * entry points that inflate the act_registration layout or bind an already inflated view. The
 * implementing subclass fills the fields through the protected constructor and supplies the
 * abstract setViewModel. getViewModel returns the last value stored in mViewModel. Each overload
 * without a component argument delegates to the one that takes a component, passing the default
 * component from DataBindingUtil.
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
import com.ak.health.ui.login.vm.RegistrationViewModel;

public abstract class ActRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtVerify;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMobileLogin;

  @NonNull
  public final TextView tvGetVerify;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegistration;

  /**
   * Bindable, so listeners are notified under the view model property id when the subclass assigns
   * it; null until setViewModel is called.
   */
  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the registration
   * implementation passes 0.
   */
  protected ActRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtMobile, EditText edtPwd, EditText edtVerify, ImageView ivClose,
      LinearLayout llMain, LinearLayout llMobileLogin, TextView tvGetVerify, TextView tvLogin,
      TextView tvRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMobile = edtMobile;
    this.edtPwd = edtPwd;
    this.edtVerify = edtVerify;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.llMobileLogin = llMobileLogin;
    this.tvGetVerify = tvGetVerify;
    this.tvLogin = tvLogin;
    this.tvRegistration = tvRegistration;
  }

  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates act_registration under root and returns the binding created for it;
    // with attachToRoot true the new tree is added to root.
    return ViewDataBinding.<ActRegistrationBinding>inflateInternal(inflater, R.layout.act_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller gets a detached view tree.
    return ViewDataBinding.<ActRegistrationBinding>inflateInternal(inflater, R.layout.act_registration, null, false, component);
  }

  public static ActRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActRegistrationBinding)bind(component, view, R.layout.act_registration);
  }
}
