/*
 * Declares the public handles of one live-list card, which are its two image views, along with the
 * factories that inflate or bind item_tt_live_rlv_layout. The card's texts and status icon have no
 * public handle. They are filled from the liveDto variable by the concrete binding once setLiveDto
 * is called and a binding pass runs. inflate creates a new tree, while bind wraps an existing one
 * and casts the result to this type.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;

/**
 * Binding for R.layout.item_tt_live_rlv_layout, one live room in the live list. TtLiveAdapter loads
 * the anchor picture into ivLiveIcon and ivAnchorHead.
 */
public abstract class ItemTtLiveRlvLayoutBinding extends ViewDataBinding {
  /**
   * Public handles exist only for views that carry an id in the layout. They are assigned once in
   * the constructor.
   */
  @NonNull
  public final ImageView ivAnchorHead;

  @NonNull
  public final ImageView ivLiveIcon;

  /**
   * The last record passed to setLiveDto. While it is null, a pass writes empty texts into the
   * card.
   */
  @Bindable
  protected TtLiveListBean.RecordsDTO mLiveDto;

  /**
   * _localFieldCount is 0 in the concrete class, because no observable field of the card is
   * watched.
   */
  protected ItemTtLiveRlvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnchorHead, ImageView ivLiveIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorHead = ivAnchorHead;
    this.ivLiveIcon = ivLiveIcon;
  }

  public abstract void setLiveDto(@Nullable TtLiveListBean.RecordsDTO liveDto);

  @Nullable
  public TtLiveListBean.RecordsDTO getLiveDto() {
    return mLiveDto;
  }

  @NonNull
  public static ItemTtLiveRlvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTtLiveRlvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as list adapters need for
    // their item views.
    return ViewDataBinding.<ItemTtLiveRlvLayoutBinding>inflateInternal(inflater, R.layout.item_tt_live_rlv_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTtLiveRlvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTtLiveRlvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item view has no layout parameters from a container.
    return ViewDataBinding.<ItemTtLiveRlvLayoutBinding>inflateInternal(inflater, R.layout.item_tt_live_rlv_layout, null, false, component);
  }

  public static ItemTtLiveRlvLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTtLiveRlvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_tt_live_rlv_layout, because the result is cast to this
    // type.
    return (ItemTtLiveRlvLayoutBinding)bind(component, view, R.layout.item_tt_live_rlv_layout);
  }
}
