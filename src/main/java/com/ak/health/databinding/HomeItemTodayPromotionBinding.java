/*
 * Declares the typed binding for home_item_today_promotion: one bindable countdown bean, a getter
 * that returns it, and static factories. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The setter is abstract, so storing
 * the bean and scheduling a rebind happen in the concrete subclass that the library creates.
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

import com.ak.health.R;
import com.ak.health.bean.ToadySessionCountDownBean;

/**
 * Binding for R.layout.home_item_today_promotion, the seckill row of the home list. Its only
 * variable is the countdown shown beside the session name.
 */
public abstract class HomeItemTodayPromotionBinding extends ViewDataBinding {
  @Bindable
  protected ToadySessionCountDownBean mToadySessionTime;

  /**
   * No view fields are passed, because the layout exposes none by id.
   */
  protected HomeItemTodayPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Set with 0:0:0 when the row binds and again on every countdown tick.
   */
  public abstract void setToadySessionTime(@Nullable ToadySessionCountDownBean toadySessionTime);

  /**
   * Returns the last bean passed to the setter, or null before any call.
   */
  @Nullable
  public ToadySessionCountDownBean getToadySessionTime() {
    return mToadySessionTime;
  }

  @NonNull
  public static HomeItemTodayPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemTodayPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<HomeItemTodayPromotionBinding>inflateInternal(inflater, R.layout.home_item_today_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemTodayPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemTodayPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the view is neither attached nor given layout params from a parent.
    return ViewDataBinding.<HomeItemTodayPromotionBinding>inflateInternal(inflater, R.layout.home_item_today_promotion, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static HomeItemTodayPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemTodayPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of home_item_today_promotion, because the result is cast to this
    // type.
    return (HomeItemTodayPromotionBinding)bind(component, view, R.layout.home_item_today_promotion);
  }
}
