/*
 * Holds typed references to every view with an id in the fragment_main_tab_mine layout: text
 * views, guidelines, a CircleImageView, a ShadowLayout and a NestedScrollView. It declares two
 * bindable variables, a UserManageBean and a view model, whose setters a subclass provides. There
 * is no included layout, so the constructor only stores views. The static factories inflate or
 * bind R.layout.fragment_main_tab_mine, using DataBindingUtil's default component when none is
 * passed.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.bean.UserManageBean;
import com.ak.health.ui.mine.vm.MainTabMineViewModel;
import com.ak.librarybase.widget.CircleImageView;
import com.lihang.ShadowLayout;

public abstract class FragmentMainTabMineBinding extends ViewDataBinding {
  /**
   * Each view field is public, final and non-null. It is assigned once in the constructor, so
   * callers can read it directly after inflate or bind.
   */
  @NonNull
  public final TextView TvUsedAddress;

  @NonNull
  public final TextView TvUsedMyCollect;

  @NonNull
  public final TextView TvUsedMyContact;

  @NonNull
  public final TextView TvUsedNotice;

  @NonNull
  public final TextView TvUsedSetting;

  /**
   * Guideline fields reference ConstraintLayout guides. They are kept as fields like the other
   * views with ids.
   */
  @NonNull
  public final Guideline gLineUsedEnd;

  @NonNull
  public final Guideline gLineUsedStart;

  @NonNull
  public final Guideline glMineTop;

  @NonNull
  public final CircleImageView ivUserIcon;

  /**
   * mShadowLayout is a view reference in spite of its prefix, unlike mManageBean and mViewModel,
   * which hold bound variables.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagTerminal;

  @NonNull
  public final TextView tagUsed;

  @NonNull
  public final TextView tvCreateLiveRoom;

  @NonNull
  public final TextView tvNotRegister;

  @NonNull
  public final TextView tvNotRegisterBtn;

  @NonNull
  public final TextView tvOrderDfh;

  @NonNull
  public final TextView tvOrderDfk;

  @NonNull
  public final TextView tvOrderListAll;

  @NonNull
  public final TextView tvOrderSqh;

  @NonNull
  public final TextView tvOrderThh;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvUsedCoupon;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stays null until setManageBean is called. getManageBean returns whatever was last stored.
   */
  @Bindable
  protected UserManageBean mManageBean;

  /**
   * Returned by getViewModel. It is null until the subclass setter stores a value.
   */
  @Bindable
  protected MainTabMineViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this parameter order. Many share the TextView
   * type, so a swapped argument would compile and still wire the wrong view.
   */
  protected FragmentMainTabMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvUsedAddress, TextView TvUsedMyCollect, TextView TvUsedMyContact,
      TextView TvUsedNotice, TextView TvUsedSetting, Guideline gLineUsedEnd,
      Guideline gLineUsedStart, Guideline glMineTop, CircleImageView ivUserIcon,
      ShadowLayout mShadowLayout, NestedScrollView scrollView, TextView tag, TextView tagTerminal,
      TextView tagUsed, TextView tvCreateLiveRoom, TextView tvNotRegister,
      TextView tvNotRegisterBtn, TextView tvOrderDfh, TextView tvOrderDfk, TextView tvOrderListAll,
      TextView tvOrderSqh, TextView tvOrderThh, TextView tvRoleName, TextView tvUsedCoupon,
      TextView tvUserName) {
    // The local field count is passed through unchanged, and the subclass decides how many
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvUsedAddress = TvUsedAddress;
    this.TvUsedMyCollect = TvUsedMyCollect;
    this.TvUsedMyContact = TvUsedMyContact;
    this.TvUsedNotice = TvUsedNotice;
    this.TvUsedSetting = TvUsedSetting;
    this.gLineUsedEnd = gLineUsedEnd;
    this.gLineUsedStart = gLineUsedStart;
    this.glMineTop = glMineTop;
    this.ivUserIcon = ivUserIcon;
    this.mShadowLayout = mShadowLayout;
    this.scrollView = scrollView;
    this.tag = tag;
    this.tagTerminal = tagTerminal;
    this.tagUsed = tagUsed;
    this.tvCreateLiveRoom = tvCreateLiveRoom;
    this.tvNotRegister = tvNotRegister;
    this.tvNotRegisterBtn = tvNotRegisterBtn;
    this.tvOrderDfh = tvOrderDfh;
    this.tvOrderDfk = tvOrderDfk;
    this.tvOrderListAll = tvOrderListAll;
    this.tvOrderSqh = tvOrderSqh;
    this.tvOrderThh = tvOrderThh;
    this.tvRoleName = tvRoleName;
    this.tvUsedCoupon = tvUsedCoupon;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so the subclass can record the change and request a rebind along with storing it.
   */
  public abstract void setViewModel(@Nullable MainTabMineViewModel viewModel);

  @Nullable
  public MainTabMineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern as setViewModel, applied to the UserManageBean variable.
   */
  public abstract void setManageBean(@Nullable UserManageBean manageBean);

  @Nullable
  public UserManageBean getManageBean() {
    return mManageBean;
  }

  @NonNull
  public static FragmentMainTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root only provides layout parameters.
    return ViewDataBinding.<FragmentMainTabMineBinding>inflateInternal(inflater, R.layout.fragment_main_tab_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentMainTabMineBinding>inflateInternal(inflater, R.layout.fragment_main_tab_mine, null, false, component);
  }

  public static FragmentMainTabMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTabMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_main_tab_mine. The cast relies on the
    // mapper returning this type for that layout id.
    return (FragmentMainTabMineBinding)bind(component, view, R.layout.fragment_main_tab_mine);
  }
}
