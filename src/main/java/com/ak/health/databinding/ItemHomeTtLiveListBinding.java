/*
 * Abstract binding type for item_home_tt_live_list. It holds the ImageView ivLiveIcon and one
 * bindable variable, a TtLiveListBean.RecordsDTO. The subclass implements setRecordsDto to store
 * the record and schedule a rebind, while getRecordsDto returns the last value set, which may be
 * null. The static inflate and bind methods pass this layout id to ViewDataBinding and fall back
 * to the default component.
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
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;

/**
 * Binding for R.layout.item_home_tt_live_list, one live room card in the home list.
 * HomeTtLiveAdapter loads the anchor picture into ivLiveIcon.
 */
public abstract class ItemHomeTtLiveListBinding extends ViewDataBinding {
  /**
   * Found by R.id.iv_live_icon instead of a binding tag. No expression writes to it, so its image
   * is set from outside the binding.
   */
  @NonNull
  public final ImageView ivLiveIcon;

  /**
   * Source of the status image resource, the status label, the title and the host name.
   */
  @Bindable
  protected TtLiveListBean.RecordsDTO mRecordsDto;

  protected ItemHomeTtLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiveIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveIcon = ivLiveIcon;
  }

  /**
   * The views are written in a later bind pass, not during this call.
   */
  public abstract void setRecordsDto(@Nullable TtLiveListBean.RecordsDTO recordsDto);

  @Nullable
  public TtLiveListBean.RecordsDTO getRecordsDto() {
    // May return null until a record has been set.
    return mRecordsDto;
  }

  @NonNull
  public static ItemHomeTtLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTtLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTtLiveListBinding>inflateInternal(inflater, R.layout.item_home_tt_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTtLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTtLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTtLiveListBinding>inflateInternal(inflater, R.layout.item_home_tt_live_list, null, false, component);
  }

  public static ItemHomeTtLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTtLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_home_tt_live_list, because the result is cast to this type.
    return (ItemHomeTtLiveListBinding)bind(component, view, R.layout.item_home_tt_live_list);
  }
}
