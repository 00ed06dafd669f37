/*
 * Declares the binding for the activity_today_seckill layout. It exposes the title bar, back icon,
 * tab strip, title text and pager as final fields and holds the TodaySeckillViewModel variable,
 * whose setter a subclass supplies. The static inflate and bind overloads all reach
 * inflateInternal or bind with that layout resource. They use DataBindingUtil's default component
 * when none is given.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ak.health.R;
import com.ak.health.ui.product.vm.TodaySeckillViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * 今日限时秒杀
 */
public abstract class ActivityTodaySeckillBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set by the subclass's setViewModel and read back unchanged by getViewModel; null until one is
   * assigned.
   */
  @Bindable
  protected TodaySeckillViewModel mViewModel;

  /**
   * Each view is assigned once from the already inflated tree; the base class uses
   * _localFieldCount to size its observer slots.
   */
  protected ActivityTodaySeckillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitle, ImageView ivBack, TabLayout tabLayout, TextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TodaySeckillViewModel viewModel);

  @Nullable
  public TodaySeckillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTodaySeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodaySeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTodaySeckillBinding>inflateInternal(inflater, R.layout.activity_today_seckill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodaySeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodaySeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityTodaySeckillBinding>inflateInternal(inflater, R.layout.activity_today_seckill, null, false, component);
  }

  public static ActivityTodaySeckillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodaySeckillBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result on the assumption that view was inflated from activity_today_seckill.
    return (ActivityTodaySeckillBinding)bind(component, view, R.layout.activity_today_seckill);
  }
}
