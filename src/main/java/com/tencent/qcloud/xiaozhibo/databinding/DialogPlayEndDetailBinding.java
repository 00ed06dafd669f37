/*
 * Holds typed references to the views of the dialog_play_end_detail layout and a bindable
 * PlayEndDetailViewModel slot, and provides static factories that produce an instance either by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_play_end_detail, and both bind
 * overloads end in ViewDataBinding.bind with the same id. The concrete subclass resolves the
 * views, passes them to the constructor and implements setViewModel, while callers read the public
 * final view fields directly.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.vm.PlayEndDetailViewModel;

public abstract class DialogPlayEndDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView ivAudience;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOrderCount;

  @NonNull
  public final ImageView ivOrderMoney;

  @NonNull
  public final ImageView ivPlayTime;

  @NonNull
  public final TextView tvAudience;

  @NonNull
  public final TextView tvAudienceHit;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderCountHit;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoney1;

  @NonNull
  public final TextView tvOrderMoneyHit;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPlayTimeHit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; stays null until
   * a model is set.
   */
  @Bindable
  protected PlayEndDetailViewModel mViewModel;

  /**
   * Only assigns what it is given; the subclass passes views in this exact parameter order, so
   * swapping two arguments of the same type, such as tvOrderMoney and tvOrderMoney1, would still
   * compile but point the fields at the wrong views.
   */
  protected DialogPlayEndDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetail, ImageView ivAudience, ImageView ivClose, ImageView ivOrderCount,
      ImageView ivOrderMoney, ImageView ivPlayTime, TextView tvAudience, TextView tvAudienceHit,
      TextView tvOrderCount, TextView tvOrderCountHit, TextView tvOrderMoney,
      TextView tvOrderMoney1, TextView tvOrderMoneyHit, TextView tvPlayTime, TextView tvPlayTimeHit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.ivAudience = ivAudience;
    this.ivClose = ivClose;
    this.ivOrderCount = ivOrderCount;
    this.ivOrderMoney = ivOrderMoney;
    this.ivPlayTime = ivPlayTime;
    this.tvAudience = tvAudience;
    this.tvAudienceHit = tvAudienceHit;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderCountHit = tvOrderCountHit;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoney1 = tvOrderMoney1;
    this.tvOrderMoneyHit = tvOrderMoneyHit;
    this.tvPlayTime = tvPlayTime;
    this.tvPlayTimeHit = tvPlayTimeHit;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PlayEndDetailViewModel viewModel);

  @Nullable
  public PlayEndDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the component overload, which inflates with a null parent and attachToRoot false,
   * so the returned root is detached and gets no layout params from a parent.
   */
  @NonNull
  public static DialogPlayEndDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root at once; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static DialogPlayEndDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayEndDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Picks the binding class by the layout id, so this overload and the bind overloads share one
    // lookup path.
    return ViewDataBinding.<DialogPlayEndDetailBinding>inflateInternal(inflater, R.layout.dialog_play_end_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPlayEndDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlayEndDetailBinding>inflateInternal(inflater, R.layout.dialog_play_end_detail, null, false, component);
  }

  /**
   * Meant for a view already inflated from dialog_play_end_detail; the lookup is done by that
   * layout id, not by the view's own type.
   */
  public static DialogPlayEndDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayEndDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPlayEndDetailBinding)bind(component, view, R.layout.dialog_play_end_detail);
  }
}
