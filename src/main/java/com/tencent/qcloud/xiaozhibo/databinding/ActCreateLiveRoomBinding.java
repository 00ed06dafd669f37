/*
 * Declares the typed view fields and the viewModel variable for the act_create_live_room layout,
 * with static factories that inflate or bind it through the data binding runtime, which builds the
 * concrete subclass. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated overloads that take one. Subclasses supply setViewModel, while getViewModel
 * returns whatever was last stored.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.vm.CreateLiveRoomViewModel;

/**
 * Binding for R.layout.act_create_live_room: the room title, the category, the location toggle and
 * the start button.
 */
public abstract class ActCreateLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRoomTitle;

  @NonNull
  public final ImageView ivCheckCityPush;

  @NonNull
  public final TextView tvCreateLiveRoom;

  @NonNull
  public final TextView tvSelectCity;

  @Bindable
  protected CreateLiveRoomViewModel mViewModel;

  /**
   * The subclass finds and casts the views; _localFieldCount tells the base class how many
   * observables it tracks.
   */
  protected ActCreateLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRoomTitle, ImageView ivCheckCityPush, TextView tvCreateLiveRoom,
      TextView tvSelectCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRoomTitle = etRoomTitle;
    this.ivCheckCityPush = ivCheckCityPush;
    this.tvCreateLiveRoom = tvCreateLiveRoom;
    this.tvSelectCity = tvSelectCity;
  }

  /**
   * Abstract, so each subclass decides whether storing a view model marks views dirty.
   */
  public abstract void setViewModel(@Nullable CreateLiveRoomViewModel viewModel);

  @Nullable
  public CreateLiveRoomViewModel getViewModel() {
    // Stays null until a subclass's setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static ActCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; root's layout params apply whenever
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates this layout id and returns the binding its mapper creates for it.
    return ViewDataBinding.<ActCreateLiveRoomBinding>inflateInternal(inflater, R.layout.act_create_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the view comes back detached, without parent layout
    // params.
    return ViewDataBinding.<ActCreateLiveRoomBinding>inflateInternal(inflater, R.layout.act_create_live_room, null, false, component);
  }

  /**
   * The view must be the root of an inflated act_create_live_room layout.
   */
  public static ActCreateLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreateLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the runtime builds the act_create_live_room binding from the given
    // view.
    return (ActCreateLiveRoomBinding)bind(component, view, R.layout.act_create_live_room);
  }
}
