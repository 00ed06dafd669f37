/*
 * Data-binding base class for the act_audience layout. Each view that has an id is a final,
 * non-null field, and the class holds one bindable AudienceViewModel. inflate and bind create or
 * wrap the hierarchy and return a generated concrete subclass. setViewModel, implemented in that
 * subclass, supplies the model that getViewModel reads. Every static entry point ends in
 * inflateInternal or bind(component, view, layoutId), keyed on R.layout.act_audience.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.librarybase.widget.CircleImageView;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.oklive.audience.vm.AudienceViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActAudienceBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, so it keeps pointing at the view of the
   * hierarchy this binding was built for.
   */
  @NonNull
  public final ConstraintLayout clAnchor;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final CircleImageView ivAnchorLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConcerns;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLiveBg;

  @NonNull
  public final ImageView ivShopCart;

  @NonNull
  public final ImageView ivShopClose;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rcShop;

  @NonNull
  public final RecyclerView rclAudience;

  @NonNull
  public final RecyclerView rclMsg;

  @NonNull
  public final TXCloudVideoView ttclvvLive;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAudienceCount;

  @NonNull
  public final TextView tvSendMsg;

  @Bindable
  protected AudienceViewModel mViewModel;

  /**
   * Parameters follow field declaration order. The generated subclass passes cast entries of its
   * mapped view array in this order, so names, order and types must stay aligned. _localFieldCount
   * counts the observable local fields that are tracked.
   */
  protected ActAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAnchor, ConstraintLayout clMsg, ConstraintLayout clShop,
      CircleImageView ivAnchorLogo, ImageView ivClose, ImageView ivConcerns, ImageView ivGift,
      ImageView ivLiveBg, ImageView ivShopCart, ImageView ivShopClose, LinearLayout llTool,
      LinearLayout llTop, RecyclerView rcShop, RecyclerView rclAudience, RecyclerView rclMsg,
      TXCloudVideoView ttclvvLive, TextView tvAnchorName, TextView tvAudienceCount,
      TextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnchor = clAnchor;
    this.clMsg = clMsg;
    this.clShop = clShop;
    this.ivAnchorLogo = ivAnchorLogo;
    this.ivClose = ivClose;
    this.ivConcerns = ivConcerns;
    this.ivGift = ivGift;
    this.ivLiveBg = ivLiveBg;
    this.ivShopCart = ivShopCart;
    this.ivShopClose = ivShopClose;
    this.llTool = llTool;
    this.llTop = llTop;
    this.rcShop = rcShop;
    this.rclAudience = rclAudience;
    this.rclMsg = rclMsg;
    this.ttclvvLive = ttclvvLive;
    this.tvAnchorName = tvAnchorName;
    this.tvAudienceCount = tvAudienceCount;
    this.tvSendMsg = tvSendMsg;
  }

  /**
   * Accepts null. The subclass stores the value that getViewModel returns.
   */
  public abstract void setViewModel(@Nullable AudienceViewModel viewModel);

  @Nullable
  public AudienceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the app-wide default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload that takes a binding component per call; inflateInternal inflates act_audience and
    // returns its binding.
    return ViewDataBinding.<ActAudienceBinding>inflateInternal(inflater, R.layout.act_audience, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static ActAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAudienceBinding>inflateInternal(inflater, R.layout.act_audience, null, false, component);
  }

  /**
   * Wraps an existing act_audience view, using the default component.
   */
  public static ActAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAudienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_audience.
    return (ActAudienceBinding)bind(component, view, R.layout.act_audience);
  }
}
