/*
 * Declares the typed fields for the return-order layout: the included action bar binding, a
 * RecyclerView and a SmartRefreshLayout with its header and footer, plus a bindable
 * ReturnOrderViewModel slot. The implementing subclass fills these through the protected
 * constructor and supplies setViewModel, while getViewModel returns whatever was last stored.
 * Static inflate and bind methods create or attach a binding for the act_return_order layout.
 * Overloads without a component use the default component from DataBindingUtil.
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
import com.ak.health.ui.returnorder.vm.ReturnOrderViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActReturnOrderBinding extends ViewDataBinding {
  /**
   * A nested binding for the included action bar layout rather than a view; its own fields give
   * access to the action bar's views.
   */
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

  @Bindable
  protected ReturnOrderViewModel mViewModel;

  protected ActReturnOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBinding include, RecyclerView rlvContacts, SmartRefreshLayout srlLayout,
      ClassicsFooter srlLayoutFooter, ClassicsHeader srlLayoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rlvContacts = rlvContacts;
    this.srlLayout = srlLayout;
    this.srlLayoutFooter = srlLayoutFooter;
    this.srlLayoutHeader = srlLayoutHeader;
  }

  public abstract void setViewModel(@Nullable ReturnOrderViewModel viewModel);

  @Nullable
  public ReturnOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActReturnOrderBinding>inflateInternal(inflater, R.layout.act_return_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActReturnOrderBinding>inflateInternal(inflater, R.layout.act_return_order, null, false, component);
  }

  public static ActReturnOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActReturnOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast expects a binding created for the act_return_order
    // layout.
    return (ActReturnOrderBinding)bind(component, view, R.layout.act_return_order);
  }
}
