/*
 * Declares typed references to the act_user_info views, including the included actionbar's own
 * binding, and the viewModel slot. It also provides static factories that inflate or bind that
 * layout. The factories hand R.layout.act_user_info to ViewDataBinding, and the overloads without
 * a component use DataBindingUtil's default one. The constructor stores what it is given, so the
 * subclass decides which view lands in which field.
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
import com.ak.health.ui.mine.vm.UserInfoViewModel;
import com.ak.librarybase.widget.CircleImageView;

/**
 * Base binding for act_user_info: the included actionbar, the avatar, the name, mobile and account
 * views and the viewModel variable.
 */
public abstract class ActUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  /**
   * This is a nested binding, not a view. The actionbar layout's views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final ActionbarBinding include;

  /**
   * CircleImageView comes from the librarybase module. The field holds whatever the subclass
   * passes in.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected UserInfoViewModel mViewModel;

  protected ActUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, ActionbarBinding include, CircleImageView ivLogo, LinearLayout llMain,
      TextView tvAccount, TextView tvMobile, TextView tvSave) {
    // _localFieldCount fixes how many observable slots the base binding keeps for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.include = include;
    this.ivLogo = ivLogo;
    this.llMain = llMain;
    this.tvAccount = tvAccount;
    this.tvMobile = tvMobile;
    this.tvSave = tvSave;
  }

  /**
   * Left to the concrete subclass, which decides whether storing the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root. With false, root only
    // supplies layout params.
    return ViewDataBinding.<ActUserInfoBinding>inflateInternal(inflater, R.layout.act_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view carries no container layout params.
    return ViewDataBinding.<ActUserInfoBinding>inflateInternal(inflater, R.layout.act_user_info, null, false, component);
  }

  @NonNull
  public static ActUserInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_user_info layout, or the cast fails.
    return (ActUserInfoBinding)bind(component, view, R.layout.act_user_info);
  }
}
