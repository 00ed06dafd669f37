/*
 * Declares the typed view handles of the live home page layout, its view model slot and the static
 * factories that produce a binding for R.layout.fragment_tt_live. The inflate variants build a new
 * view tree, and the bind variants wrap a tree that is already inflated. Both routes hand the
 * layout id to the data binding library, which creates the concrete binding class registered for
 * that layout. The view model slot is declared here but is filled only through the subclass's
 * setViewModel.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.oklive.main.vm.MainLiveViewModel;

/**
 * Binding for R.layout.fragment_tt_live, the live home page: two titles (live, playback) with a
 * marker under each, above the pager that holds the pages.
 */
public abstract class FragmentTtLiveBinding extends ViewDataBinding {
  /**
   * Marker view under the live title. It is taken from the mapped views once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final View tag1;

  @NonNull
  public final View tag2;

  /**
   * Pager under the two titles. As a final field, it always refers to the view that was found when
   * the binding was built.
   */
  @NonNull
  public final ViewPager touchPager;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPlayBack;

  @Bindable
  protected MainLiveViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks. The
   * implementation passes 0 because it observes none.
   */
  protected FragmentTtLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tag1, View tag2, ViewPager touchPager, TextView tvLive, TextView tvPlayBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.touchPager = touchPager;
    this.tvLive = tvLive;
    this.tvPlayBack = tvPlayBack;
  }

  public abstract void setViewModel(@Nullable MainLiveViewModel viewModel);

  @Nullable
  public MainLiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTtLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTtLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, and false only uses
    // root for the layout parameters.
    return ViewDataBinding.<FragmentTtLiveBinding>inflateInternal(inflater, R.layout.fragment_tt_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTtLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTtLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentTtLiveBinding>inflateInternal(inflater, R.layout.fragment_tt_live, null, false, component);
  }

  /**
   * For a tree inflated without data binding; the view is not re-inflated, only wrapped.
   */
  public static FragmentTtLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTtLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_tt_live, because the result is cast to this type.
    return (FragmentTtLiveBinding)bind(component, view, R.layout.fragment_tt_live);
  }
}
