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
 * Binding for R.layout.header_tab_session_layout, the countdown header above a seckill session
 * list. It has no view fields, only the data variable.
 */
public abstract class HeaderTabSessionLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ToadySessionCountDownBean mData;

  protected HeaderTabSessionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Set on every countdown tick; the header shows its status and hours, minutes and seconds.
   */
  public abstract void setData(@Nullable ToadySessionCountDownBean data);

  @Nullable
  public ToadySessionCountDownBean getData() {
    return mData;
  }

  @NonNull
  public static HeaderTabSessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTabSessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderTabSessionLayoutBinding>inflateInternal(inflater, R.layout.header_tab_session_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTabSessionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTabSessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderTabSessionLayoutBinding>inflateInternal(inflater, R.layout.header_tab_session_layout, null, false, component);
  }

  public static HeaderTabSessionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTabSessionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of header_tab_session_layout, because the result is cast to this
    // type.
    return (HeaderTabSessionLayoutBinding)bind(component, view, R.layout.header_tab_session_layout);
  }
}
