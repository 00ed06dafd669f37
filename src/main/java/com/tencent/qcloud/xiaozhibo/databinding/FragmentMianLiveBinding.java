/*
 * Holds the views of fragment_mian_live, a RecyclerView, a SmartRefreshLayout with its
 * ClassicsHeader and ClassicsFooter, plus a bindable MainTabLiveViewModel, and creates instances
 * by inflating or binding that layout. The overloads without a component use DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_mian_live. A concrete subclass implements setViewModel and supplies the
 * resolved views to the constructor.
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

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.oklive.main.vm.MainTabLiveViewModel;

public abstract class FragmentMianLiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvContacts;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ClassicsFooter srlLayoutFooter;

  @NonNull
  public final ClassicsHeader srlLayoutHeader;

  /**
   * Returned by getViewModel; null until setViewModel is called on the concrete binding.
   */
  @Bindable
  protected MainTabLiveViewModel mViewModel;

  /**
   * Views arrive in this fixed parameter order from the concrete subclass; the header and footer
   * are exposed as fields alongside srlLayout itself.
   */
  protected FragmentMianLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvContacts, SmartRefreshLayout srlLayout, ClassicsFooter srlLayoutFooter,
      ClassicsHeader srlLayoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvContacts = rlvContacts;
    this.srlLayout = srlLayout;
    this.srlLayoutFooter = srlLayoutFooter;
    this.srlLayoutHeader = srlLayoutHeader;
  }

  public abstract void setViewModel(@Nullable MainTabLiveViewModel viewModel);

  @Nullable
  public MainTabLiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default component, so the root is
   * returned detached.
   */
  @NonNull
  public static FragmentMianLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root straight away or only takes
   * its layout params.
   */
  @NonNull
  public static FragmentMianLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMianLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMianLiveBinding>inflateInternal(inflater, R.layout.fragment_mian_live, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMianLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMianLiveBinding>inflateInternal(inflater, R.layout.fragment_mian_live, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mian_live; the binding class is looked up through
   * that layout id.
   */
  public static FragmentMianLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMianLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMianLiveBinding)bind(component, view, R.layout.fragment_mian_live);
  }
}
