/*
 * Holds the views of fragment_play_back, a TabLayout, a RecyclerView and a SmartRefreshLayout with
 * its ClassicsHeader and ClassicsFooter, plus a bindable TabLiveViewModel, the same model type
 * FragmentTabLiveBinding uses. Static inflate and bind overloads create instances through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_play_back,
 * filling in DataBindingUtil's default component when none is given. A concrete subclass resolves
 * the views, passes them to the constructor and implements setViewModel.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.oklive.main.vm.TabLiveViewModel;

public abstract class FragmentPlayBackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvLive;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ClassicsFooter srlLayoutFooter;

  @NonNull
  public final ClassicsHeader srlLayoutHeader;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Returned by getViewModel; null until setViewModel is called.
   */
  @Bindable
  protected TabLiveViewModel mViewModel;

  /**
   * Views must arrive in this parameter order; the subclass maps its slots onto it, so reordering
   * here breaks that mapping.
   */
  protected FragmentPlayBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvLive, SmartRefreshLayout srlLayout, ClassicsFooter srlLayoutFooter,
      ClassicsHeader srlLayoutHeader, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvLive = rlvLive;
    this.srlLayout = srlLayout;
    this.srlLayoutFooter = srlLayoutFooter;
    this.srlLayoutHeader = srlLayoutHeader;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable TabLiveViewModel viewModel);

  @Nullable
  public TabLiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root comes back detached.
   */
  @NonNull
  public static FragmentPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root is added to root; with false, root only lends layout params.
   */
  @NonNull
  public static FragmentPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayBackBinding>inflateInternal(inflater, R.layout.fragment_play_back, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayBackBinding>inflateInternal(inflater, R.layout.fragment_play_back, null, false, component);
  }

  /**
   * For a view already inflated from fragment_play_back; the lookup goes by that layout id.
   */
  public static FragmentPlayBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayBackBinding)bind(component, view, R.layout.fragment_play_back);
  }
}
