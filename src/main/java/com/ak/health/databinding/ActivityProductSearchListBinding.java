/*
 * Declares the binding for the product-search list layout. It exposes the layout's RecyclerView
 * and its SmartRefreshLayout with a classic header and footer, plus a bindable view model that
 * subclasses must accept through setViewModel. The static inflate and bind methods all pass the
 * layout R.layout.activity_product_search_list to ViewDataBinding, so every returned binding comes
 * from that layout.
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
import com.ak.health.ui.product.vm.ProductSearchListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityProductSearchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvProduct;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final ClassicsFooter srlLayoutFooter;

  @NonNull
  public final ClassicsHeader srlLayoutHeader;

  /**
   * Kept here so getViewModel can return it; assigning it is left to the subclass's setViewModel.
   */
  @Bindable
  protected ProductSearchListViewModel mViewModel;

  protected ActivityProductSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlvProduct, SmartRefreshLayout srlLayout,
      ClassicsFooter srlLayoutFooter, ClassicsHeader srlLayoutHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvProduct = rlvProduct;
    this.srlLayout = srlLayout;
    this.srlLayoutFooter = srlLayoutFooter;
    this.srlLayoutHeader = srlLayoutHeader;
  }

  public abstract void setViewModel(@Nullable ProductSearchListViewModel viewModel);

  @Nullable
  public ProductSearchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so all four
    // inflate forms end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductSearchListBinding>inflateInternal(inflater, R.layout.activity_product_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityProductSearchListBinding>inflateInternal(inflater, R.layout.activity_product_search_list, null, false, component);
  }

  public static ActivityProductSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view under this layout id and casts it to this type.
    return (ActivityProductSearchListBinding)bind(component, view, R.layout.activity_product_search_list);
  }
}
