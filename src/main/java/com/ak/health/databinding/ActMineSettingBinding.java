/*
 * Holds the views and view model slot for the settings layout: four TextView and three ImageView
 * rows, a LinearLayout container and the included action bar binding. Static inflate and bind
 * methods create or attach to R.layout.act_mine_setting through ViewDataBinding, using the default
 * binding component unless one is passed. The concrete subclass supplies the views through the
 * protected constructor and implements setViewModel.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.mine.vm.SettingViewModel;

public abstract class ActMineSettingBinding extends ViewDataBinding {
  /**
   * Binding of the included action bar layout, not a view. The subclass forwards invalidation,
   * lifecycle owner and the view model to it.
   */
  @NonNull
  public final ActionbarBinding include;

  /**
   * These fields are final and non-null by annotation, and are assigned once from views already
   * located in the inflated tree.
   */
  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivEdtPwd;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvEdtPwd;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvInfo;

  /**
   * Stored by the subclass's setViewModel and returned as-is by getViewModel.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * The parameter order is binding: the three ImageViews and four TextViews share types, so a
   * caller passing them in a different order would compile but bind the wrong views.
   */
  protected ActMineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBinding include, ImageView ivAbout, ImageView ivEdtPwd, ImageView ivInfo,
      LinearLayout llLayout, TextView tvAbout, TextView tvEdtPwd, TextView tvExit, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAbout = ivAbout;
    this.ivEdtPwd = ivEdtPwd;
    this.ivInfo = ivInfo;
    this.llLayout = llLayout;
    this.tvAbout = tvAbout;
    this.tvEdtPwd = tvEdtPwd;
    this.tvExit = tvExit;
    this.tvInfo = tvInfo;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root provides layout parameters, and the view is added
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMineSettingBinding>inflateInternal(inflater, R.layout.act_mine_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMineSettingBinding>inflateInternal(inflater, R.layout.act_mine_setting, null, false, component);
  }

  public static ActMineSettingBinding bind(@NonNull View view) {
    // The cast in the two-argument overload assumes the view was inflated from act_mine_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMineSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMineSettingBinding)bind(component, view, R.layout.act_mine_setting);
  }
}
