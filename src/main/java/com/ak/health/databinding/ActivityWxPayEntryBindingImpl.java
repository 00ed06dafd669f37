/*
 * Shows a payment result: resultString goes to textView5, statusString to textView7, and
 * resultBoolean, unboxed, to the project's setSelected adapter for imageView2. Each setter sets
 * its own bit (0x1 result string, 0x2 result flag, 0x4 status string) beside the full-refresh bit
 * 0x10. executeBindings updates a view only when its variable's bit or the full bit is set.
 * setViewModel stores the view model without marking anything dirty, and no binding reads it.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

public class ActivityWxPayEntryBindingImpl extends ActivityWxPayEntryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvQueryOrder is found by id, into slot 4; the root, the image and the two bound text
    // views fill slots 0 to 3.
    sViewsWithIds.put(R.id.tv_query_order, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityWxPayEntryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityWxPayEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not field order: textView5 comes from slot 3 and textView7 from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared on the three bound views and the root; tvQueryOrder, found by id, keeps its
    // tag.
    this.imageView2.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView5.setTag(null);
    this.textView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids map to setters as 20 result string, 19 result flag, 22 status string and 24 view model;
    // any other id returns false.
    if (20 == variableId) {
      setResultString((java.lang.String) variable);
    }
    else if (19 == variableId) {
      setResultBoolean((java.lang.Boolean) variable);
    }
    else if (22 == variableId) {
      setStatusString((java.lang.String) variable);
    }
    else if (24 == variableId) {
      setViewModel((com.ak.librarybase.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResultString(@Nullable java.lang.String ResultString) {
    this.mResultString = ResultString;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setResultBoolean(@Nullable java.lang.Boolean ResultBoolean) {
    this.mResultBoolean = ResultBoolean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setStatusString(@Nullable java.lang.String StatusString) {
    this.mStatusString = StatusString;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.ak.librarybase.base.BaseViewModel ViewModel) {
    // Only stores the reference: no dirty bit, notification or rebind follows, so setting it alone
    // changes no view.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String resultString = mResultString;
    java.lang.Boolean resultBoolean = mResultBoolean;
    java.lang.String statusString = mStatusString;
    boolean resultBooleanBoolean0 = false;

    // Mask 0x12 is the result-flag bit 0x2 plus full refresh 0x10; safeUnbox turns a null
    // resultBoolean into false.
    if ((dirtyFlags & 0x12L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(resultBoolean)
                resultBooleanBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(resultBoolean);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        com.ak.health.bindingAdapter.ViewBindingAdapter.setSelected(this.imageView2, resultBooleanBoolean0);
    }
    // Example: setResultString sets 0x1; 0x1 & 0x11 is nonzero while 0x1 & 0x12 and 0x1 & 0x14 are
    // zero, so only textView5 is rewritten.
    if ((dirtyFlags & 0x11L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, resultString);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, statusString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
