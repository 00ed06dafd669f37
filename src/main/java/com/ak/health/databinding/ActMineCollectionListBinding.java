/*
 * Typed binding for the collection list layout. It exposes the included action bar, a
 * RecyclerView, and a pull-to-refresh layout with its classic header and footer as public final
 * fields, plus a bindable view model field. The static inflate and bind overloads resolve to
 * act_mine_collection_list and the default binding component. ActMineCollectionListBindingImpl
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
import com.ak.health.ui.mine.vm.CollectionViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActMineCollectionListBinding extends ViewDataBinding {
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
   * Written only by the subclass's setViewModel; getViewModel returns it, so it stays null until
   * one is set.
   */
  @Bindable
  protected CollectionViewModel mViewModel;

  /**
   * _localFieldCount counts the observed fields the subclass tracks; the view references are final
   * and set once here.
   */
  protected ActMineCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBinding include, RecyclerView rlvContacts, SmartRefreshLayout srlLayout,
      ClassicsFooter srlLayoutFooter, ClassicsHeader srlLayoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rlvContacts = rlvContacts;
    this.srlLayout = srlLayout;
    this.srlLayoutFooter = srlLayoutFooter;
    this.srlLayoutHeader = srlLayoutHeader;
  }

  public abstract void setViewModel(@Nullable CollectionViewModel viewModel);

  @Nullable
  public CollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMineCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the inflated root to root and only taking its layout
    // parameters.
    return ViewDataBinding.<ActMineCollectionListBinding>inflateInternal(inflater, R.layout.act_mine_collection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActMineCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, with root null and attachToRoot false, so
    // the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMineCollectionListBinding>inflateInternal(inflater, R.layout.act_mine_collection_list, null, false, component);
  }

  @NonNull
  public static ActMineCollectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from act_mine_collection_list, because bind looks up the
    // binding for that layout id.
    return (ActMineCollectionListBinding)bind(component, view, R.layout.act_mine_collection_list);
  }
}
