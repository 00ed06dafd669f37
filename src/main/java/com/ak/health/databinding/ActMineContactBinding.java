/*
 * Typed binding for the contact layout. It holds the included action bar and six TextViews for
 * about-us, mobile and work time, each with a paired "Hit" view, plus a bindable view model field.
 * The static inflate and bind overloads resolve to act_mine_contact and the default binding
 * component. A subclass supplies the views and implements setViewModel.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.ui.mine.vm.ContactViewModel;

public abstract class ActMineContactBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBinding include;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAboutUsHit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileHit;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final TextView tvWorkTimeHit;

  /**
   * Holds the last view model a subclass stored; getViewModel returns it, so it is null until one
   * is set.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the seven view references
   * are final and assigned once here.
   */
  protected ActMineContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBinding include, TextView tvAboutUs, TextView tvAboutUsHit, TextView tvMobile,
      TextView tvMobileHit, TextView tvWorkTime, TextView tvWorkTimeHit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvAboutUs = tvAboutUs;
    this.tvAboutUsHit = tvAboutUsHit;
    this.tvMobile = tvMobile;
    this.tvMobileHit = tvMobileHit;
    this.tvWorkTime = tvWorkTime;
    this.tvWorkTimeHit = tvWorkTimeHit;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMineContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the inflated root to root and only taking its layout
    // parameters.
    return ViewDataBinding.<ActMineContactBinding>inflateInternal(inflater, R.layout.act_mine_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActMineContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with root null and attachToRoot false, so the caller must attach the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMineContactBinding>inflateInternal(inflater, R.layout.act_mine_contact, null, false, component);
  }

  @NonNull
  public static ActMineContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMineContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from act_mine_contact, since bind looks up
    // the binding by that layout id.
    return (ActMineContactBinding)bind(component, view, R.layout.act_mine_contact);
  }
}
