/*
 * Holds typed references to the four views of layout_home_item_ttlive: a container, a list, and
 * two text views. The layout has no bindable variables, so this class only supplies view lookup
 * and the inflate and bind entry points, and callers fill the list and texts directly.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;

public abstract class LayoutHomeItemTtliveBinding extends ViewDataBinding {
  /**
   * The root ConstraintLayout of the section, exposed so callers can show, hide or style the whole
   * block.
   */
  @NonNull
  public final ConstraintLayout clTtLiveLayout;

  /**
   * The list is not fed by binding; the caller must attach its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rlvTtLive;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommendMore;

  /**
   * Only stores the views that mapBindings found; each parameter lands in the field of the same
   * name.
   */
  protected LayoutHomeItemTtliveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTtLiveLayout, RecyclerView rlvTtLive, TextView tvRecommend,
      TextView tvRecommendMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTtLiveLayout = clTtLiveLayout;
    this.rlvTtLive = rlvTtLive;
    this.tvRecommend = tvRecommend;
    this.tvRecommendMore = tvRecommendMore;
  }

  /**
   * Uses the default binding component; the tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutHomeItemTtliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeItemTtliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeItemTtliveBinding>inflateInternal(inflater, R.layout.layout_home_item_ttlive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static LayoutHomeItemTtliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeItemTtliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeItemTtliveBinding>inflateInternal(inflater, R.layout.layout_home_item_ttlive, null, false, component);
  }

  /**
   * The view must be the root of layout_home_item_ttlive, or the cast result will not describe it.
   */
  public static LayoutHomeItemTtliveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeItemTtliveBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeItemTtliveBinding)bind(component, view, R.layout.layout_home_item_ttlive);
  }
}
