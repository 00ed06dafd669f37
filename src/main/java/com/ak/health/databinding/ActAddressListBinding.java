/*
 * Typed data-binding class for act_address_list. It exposes the action bar include, a
 * RecyclerView, a SmartRefreshLayout with its classic header and footer, an add-address TextView,
 * and the bindable AddressListViewModel. The inflate overloads and bind all resolve to
 * R.layout.act_address_list; the forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.mine.vm.AddressListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActAddressListBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvAddAddress;

  /**
   * Assigned only by the subclass's setViewModel, so getViewModel returns null until then.
   */
  @Bindable
  protected AddressListViewModel mViewModel;

  /**
   * Each field is final and set once here, from views the subclass pulled out of its bindings
   * array.
   */
  protected ActAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBinding include, RecyclerView rlvContacts, SmartRefreshLayout srlLayout,
      ClassicsFooter srlLayoutFooter, ClassicsHeader srlLayoutHeader, TextView tvAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rlvContacts = rlvContacts;
    this.srlLayout = srlLayout;
    this.srlLayoutFooter = srlLayoutFooter;
    this.srlLayoutHeader = srlLayoutHeader;
    this.tvAddAddress = tvAddAddress;
  }

  /**
   * Implemented by the generated subclass, which also flags the change and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AddressListViewModel viewModel);

  @Nullable
  public AddressListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_address_list and returns the binding attached to its root.
    return ViewDataBinding.<ActAddressListBinding>inflateInternal(inflater, R.layout.act_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<ActAddressListBinding>inflateInternal(inflater, R.layout.act_address_list, null, false, component);
  }

  public static ActAddressListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from act_address_list instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAddressListBinding)bind(component, view, R.layout.act_address_list);
  }
}
