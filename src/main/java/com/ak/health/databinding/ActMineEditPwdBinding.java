/*
 * Holds the views and the view model slot for the password-editing layout, with static entry
 * points that inflate R.layout.act_mine_edit_pwd or bind a view already inflated from it. Each
 * inflate and bind path goes through ViewDataBinding with a binding component, the default one
 * when none is given, and casts the result to this type. The subclass fills the fields through the
 * protected constructor and implements setViewModel so that a new model schedules a rebind.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.mine.vm.EditPassWordViewModel;

public abstract class ActMineEditPwdBinding extends ViewDataBinding {
  /**
   * These view fields are final and set once in the constructor from views already located in the
   * inflated tree.
   */
  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtPwdSure;

  @NonNull
  public final EditText edtVerify;

  /**
   * This is the binding of the included action bar layout, not a view. The subclass forwards
   * invalidation, lifecycle owner and the view model to it.
   */
  @NonNull
  public final ActionbarBinding include;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvEditPwd;

  @NonNull
  public final TextView tvGetVerify;

  @NonNull
  public final TextView tvMobile;

  /**
   * Written by the subclass's setViewModel. getViewModel reads it without taking the lock the
   * subclass uses for its flags.
   */
  @Bindable
  protected EditPassWordViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order. Several share a type, so passing two EditTexts or
   * two TextViews in swapped order would still compile but bind the wrong views.
   */
  protected ActMineEditPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPwd, EditText edtPwdSure, EditText edtVerify, ActionbarBinding include,
      LinearLayout llMain, TextView tvEditPwd, TextView tvGetVerify, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPwd = edtPwd;
    this.edtPwdSure = edtPwdSure;
    this.edtVerify = edtVerify;
    this.include = include;
    this.llMain = llMain;
    this.tvEditPwd = tvEditPwd;
    this.tvGetVerify = tvGetVerify;
    this.tvMobile = tvMobile;
  }

  public abstract void setViewModel(@Nullable EditPassWordViewModel viewModel);

  @Nullable
  public EditPassWordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMineEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and is attached to only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMineEditPwdBinding>inflateInternal(inflater, R.layout.act_mine_edit_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActMineEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMineEditPwdBinding>inflateInternal(inflater, R.layout.act_mine_edit_pwd, null, false, component);
  }

  public static ActMineEditPwdBinding bind(@NonNull View view) {
    // The cast in the two-argument overload assumes the view was inflated from act_mine_edit_pwd.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMineEditPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMineEditPwdBinding)bind(component, view, R.layout.act_mine_edit_pwd);
  }
}
