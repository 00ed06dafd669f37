/*
 * Typed binding for the arrival list layout. It holds public final references to the included
 * action bar, a RecyclerView and a pull-to-refresh layout with its header and footer, plus a
 * bindable view model field. The static inflate and bind methods resolve to the
 * act_mine_arrival_list resource and the default binding component. ActMineArrivalListBindingImpl
 * supplies the views and implements setViewModel.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.mine.vm.ArrivalViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActMineArrivalListBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBinding include;

  @NonNull
  public final RecyclerView rlvContacts;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ClassicsFooter srlLayoutFooter;

  @NonNull
  public final ClassicsHeader srlLayoutHeader;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it, so it is null until a view
   * model is set.
   */
  @Bindable
  protected ArrivalViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; all view references are
   * fixed here and cannot change afterwards.
   */
  protected ActMineArrivalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBinding include, RecyclerView rlvContacts, SmartRefreshLayout srlLayout,
      ClassicsFooter srlLayoutFooter, ClassicsHeader srlLayoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rlvContacts = rlvContacts;
    this.srlLayout = srlLayout;
    this.srlLayoutFooter = srlLayoutFooter;
    this.srlLayoutHeader = srlLayoutHeader;
  }

  public abstract void setViewModel(@Nullable ArrivalViewModel viewModel);

  @Nullable
  public ArrivalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMineArrivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineArrivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses its layout
    // parameters.
    return ViewDataBinding.<ActMineArrivalListBinding>inflateInternal(inflater, R.layout.act_mine_arrival_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActMineArrivalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, with root null and attachToRoot false, so
    // the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineArrivalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMineArrivalListBinding>inflateInternal(inflater, R.layout.act_mine_arrival_list, null, false, component);
  }

  @NonNull
  public static ActMineArrivalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineArrivalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from act_mine_arrival_list, since bind
    // looks up the binding for that layout id.
    return (ActMineArrivalListBinding)bind(component, view, R.layout.act_mine_arrival_list);
  }
}
