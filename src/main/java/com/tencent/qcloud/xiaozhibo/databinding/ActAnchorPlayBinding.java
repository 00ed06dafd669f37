/*
 * Data-binding base class for the act_anchor_play layout. It exposes every view that has an id as
 * a final, non-null field and holds one bindable AnchorPlayViewModel. Callers get an instance from
 * inflate or bind, which return a generated concrete subclass, then pass the model in through
 * setViewModel and read it back with getViewModel. All static entry points end in one of two
 * ViewDataBinding calls, both keyed on R.layout.act_anchor_play: inflateInternal for new views,
 * and bind(component, view, layoutId) for existing ones.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.librarybase.widget.CircleImageView;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.vm.AnchorPlayViewModel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActAnchorPlayBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, so they always point at the views
   * of the hierarchy this binding was created for.
   */
  @NonNull
  public final AudioEffectPanel anchorAudioControl;

  @NonNull
  public final BeautyPanel beautyPanel;

  @NonNull
  public final SeekBar beautySeekbar;

  @NonNull
  public final ConstraintLayout clAnchor;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final CircleImageView ivAnchorLogo;

  @NonNull
  public final ImageView ivBeauty;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivLiveBg;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivStopPlay;

  @NonNull
  public final LinearLayout layoutFaceBeauty;

  @NonNull
  public final LinearLayout llLiveTime;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final LinearLayout llTop;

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
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvSendMsg;

  @Bindable
  protected AnchorPlayViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields are declared. The subclass fills each slot with a
   * cast entry from its mapped view array, so the order and types here must stay in step with it.
   * _localFieldCount is the number of observable local fields the binding tracks.
   */
  protected ActAnchorPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioEffectPanel anchorAudioControl, BeautyPanel beautyPanel, SeekBar beautySeekbar,
      ConstraintLayout clAnchor, ConstraintLayout clMsg, CircleImageView ivAnchorLogo,
      ImageView ivBeauty, ImageView ivCamera, ImageView ivLiveBg, ImageView ivLiveStatus,
      ImageView ivMusic, ImageView ivStopPlay, LinearLayout layoutFaceBeauty,
      LinearLayout llLiveTime, LinearLayout llTool, LinearLayout llTop, RecyclerView rclAudience,
      RecyclerView rclMsg, TXCloudVideoView ttclvvLive, TextView tvAnchorName,
      TextView tvAudienceCount, TextView tvLiveTime, TextView tvSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorAudioControl = anchorAudioControl;
    this.beautyPanel = beautyPanel;
    this.beautySeekbar = beautySeekbar;
    this.clAnchor = clAnchor;
    this.clMsg = clMsg;
    this.ivAnchorLogo = ivAnchorLogo;
    this.ivBeauty = ivBeauty;
    this.ivCamera = ivCamera;
    this.ivLiveBg = ivLiveBg;
    this.ivLiveStatus = ivLiveStatus;
    this.ivMusic = ivMusic;
    this.ivStopPlay = ivStopPlay;
    this.layoutFaceBeauty = layoutFaceBeauty;
    this.llLiveTime = llLiveTime;
    this.llTool = llTool;
    this.llTop = llTop;
    this.rclAudience = rclAudience;
    this.rclMsg = rclMsg;
    this.ttclvvLive = ttclvvLive;
    this.tvAnchorName = tvAnchorName;
    this.tvAudienceCount = tvAudienceCount;
    this.tvLiveTime = tvLiveTime;
    this.tvSendMsg = tvSendMsg;
  }

  /**
   * Implemented by the generated subclass, which stores the model that getViewModel returns. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable AnchorPlayViewModel viewModel);

  @Nullable
  public AnchorPlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true the new hierarchy is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActAnchorPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnchorPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAnchorPlayBinding>inflateInternal(inflater, R.layout.act_anchor_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself, as with setContentView.
   */
  @NonNull
  public static ActAnchorPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAnchorPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAnchorPlayBinding>inflateInternal(inflater, R.layout.act_anchor_play, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_anchor_play, using the default component.
   */
  public static ActAnchorPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAnchorPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_anchor_play; the layout id passed here selects which
    // binding class is built.
    return (ActAnchorPlayBinding)bind(component, view, R.layout.act_anchor_play);
  }
}
