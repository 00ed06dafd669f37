/*
 * Abstract binding type for item_home_recommend_list. It holds the collect icon and a
 * ShopCartNumberView as final fields, plus two bindable variables: a nullable Boolean goneLine and
 * a ProductTenantBean product. The subclass implements both setters so that each set marks the
 * binding dirty and queues a rebind. The getters only return the last value set. The inflate and
 * bind overloads go through ViewDataBinding with this layout id and use the default component when
 * none is given.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.librarybase.widget.ShopCartNumberView;

/**
 * Binding for R.layout.item_home_recommend_list, one product of the home recommendations. It
 * exposes the collect icon and the quantity stepper; the cart icon is reached by id.
 */
public abstract class ItemHomeRecommendListBinding extends ViewDataBinding {
  /**
   * Bound in the subclass, where its selected state follows product.productCollect.
   */
  @NonNull
  public final ImageView ivCollect;

  /**
   * Found by R.id.s_cart_number instead of a binding tag. No layout expression writes to it.
   */
  @NonNull
  public final ShopCartNumberView sCartNumber;

  /**
   * Boxed, so it may be null; the subclass unboxes it with safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mGoneLine;

  /**
   * Source of the image URL, the texts, the price flag and the collect state that the subclass
   * writes.
   */
  @Bindable
  protected ShopCartProductBean.ProductTenantBean mProduct;

  protected ItemHomeRecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, ShopCartNumberView sCartNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.sCartNumber = sCartNumber;
  }

  /**
   * True hides the divider on the right, for rows in the right-hand column.
   */
  public abstract void setGoneLine(@Nullable Boolean goneLine);

  /**
   * Returns the stored value without unboxing, so null can come back.
   */
  @Nullable
  public Boolean getGoneLine() {
    return mGoneLine;
  }

  /**
   * The views pick up the new product in a later bind pass, not during this call.
   */
  public abstract void setProduct(@Nullable ShopCartProductBean.ProductTenantBean product);

  @Nullable
  public ShopCartProductBean.ProductTenantBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendListBinding>inflateInternal(inflater, R.layout.item_home_recommend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendListBinding>inflateInternal(inflater, R.layout.item_home_recommend_list, null, false, component);
  }

  public static ItemHomeRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_home_recommend_list, because the result is cast to this
    // type.
    return (ItemHomeRecommendListBinding)bind(component, view, R.layout.item_home_recommend_list);
  }
}
