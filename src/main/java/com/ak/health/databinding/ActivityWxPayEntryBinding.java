/*
 * Declares the binding for the activity_wx_pay_entry layout. It exposes an image and three text
 * views as final fields and holds four variables: a result string, a status string, a result flag
 * and a BaseViewModel. A subclass supplies each setter, and each getter returns what was last
 * stored, null by default. The static inflate and bind overloads all reach inflateInternal or bind
 * with that layout resource.
 */
package com.ak.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.librarybase.base.BaseViewModel;

public abstract class ActivityWxPayEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvQueryOrder;

  /**
   * Written by the subclass setters and read back by the getters below.
   */
  @Bindable
  protected String mResultString;

  @Bindable
  protected String mStatusString;

  @Bindable
  protected Boolean mResultBoolean;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Views come from the already inflated tree and are assigned once; _localFieldCount sizes the
   * base class's observer slots.
   */
  protected ActivityWxPayEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView textView5, TextView textView7, TextView tvQueryOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvQueryOrder = tvQueryOrder;
  }

  public abstract void setResultString(@Nullable String resultString);

  @Nullable
  public String getResultString() {
    return mResultString;
  }

  public abstract void setStatusString(@Nullable String statusString);

  @Nullable
  public String getStatusString() {
    return mStatusString;
  }

  public abstract void setResultBoolean(@Nullable Boolean resultBoolean);

  @Nullable
  public Boolean getResultBoolean() {
    return mResultBoolean;
  }

  /**
   * Takes BaseViewModel rather than a screen-specific type, so any subclass of it can be passed.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxPayEntryBinding>inflateInternal(inflater, R.layout.activity_wx_pay_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityWxPayEntryBinding>inflateInternal(inflater, R.layout.activity_wx_pay_entry, null, false, component);
  }

  public static ActivityWxPayEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxPayEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts on the assumption that view was inflated from activity_wx_pay_entry.
    return (ActivityWxPayEntryBinding)bind(component, view, R.layout.activity_wx_pay_entry);
  }
}
