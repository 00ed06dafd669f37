/*
 * Holds the views of fragment_tab_live, a RadioGroup with two RadioButtons, a TabLayout, a
 * RecyclerView and a SmartRefreshLayout with its ClassicsHeader and ClassicsFooter, plus a
 * bindable TabLiveViewModel shared in type with FragmentPlayBackBinding. Static inflate and bind
 * overloads create instances through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_tab_live, substituting DataBindingUtil's default component when none is
 * passed. A concrete subclass resolves the views, passes them to the constructor and implements
 * setViewModel.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

public abstract class FragmentTabLiveBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rBtnRc;

  @NonNull
  public final RadioButton rBtnRm;

  @NonNull
  public final RadioGroup rGroup;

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
   * Returned by getViewModel; null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected TabLiveViewModel mViewModel;

  /**
   * Views arrive in this fixed order; rBtnRc and rBtnRm share a type, so swapping them would
   * compile but bind each field to the other button.
   */
  protected FragmentTabLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rBtnRc, RadioButton rBtnRm, RadioGroup rGroup, RecyclerView rlvLive,
      SmartRefreshLayout srlLayout, ClassicsFooter srlLayoutFooter, ClassicsHeader srlLayoutHeader,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rBtnRc = rBtnRc;
    this.rBtnRm = rBtnRm;
    this.rGroup = rGroup;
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
   * Inflates with no parent and attachToRoot false, using the default component, so the root is
   * returned detached.
   */
  @NonNull
  public static FragmentTabLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated root to root; false lets root only supply layout params.
   */
  @NonNull
  public static FragmentTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Chooses the binding class by the layout id, the same path the bind overloads use.
    return ViewDataBinding.<FragmentTabLiveBinding>inflateInternal(inflater, R.layout.fragment_tab_live, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTabLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabLiveBinding>inflateInternal(inflater, R.layout.fragment_tab_live, null, false, component);
  }

  /**
   * For a view already inflated from fragment_tab_live; the binding is looked up through that
   * layout id.
   */
  public static FragmentTabLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabLiveBinding)bind(component, view, R.layout.fragment_tab_live);
  }
}
