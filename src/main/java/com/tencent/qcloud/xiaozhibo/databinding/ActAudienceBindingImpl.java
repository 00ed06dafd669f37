/*
 * Turns the act_audience view tree into typed fields. The runtime fills a 20-slot array from the
 * root tag and the ids listed below, and the private constructor casts each slot into the base
 * class. The constructor then marks the binding dirty, which schedules a rebind. That rebind,
 * executeBindings, only reads and clears the dirty flags, and setViewModel marks nothing, so the
 * views keep whatever the layout and callers set.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.xiaozhibo.BR;
import com.tencent.qcloud.xiaozhibo.R;

/**
 * Binds act_audience. Every view is reached by id and nothing is bound from the view model;
 * AudienceActivity drives the views itself.
 */
public class ActAudienceBindingImpl extends ActAudienceBinding  {

    /**
     * Null, so mapBindings binds no included layouts of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots: mapBindings puts each view it meets with a
        // listed id at that slot, for example the view with id iv_close at slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ttclvv_live, 1);
        sViewsWithIds.put(R.id.iv_live_bg, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.cl_anchor, 4);
        sViewsWithIds.put(R.id.iv_anchor_logo, 5);
        sViewsWithIds.put(R.id.tv_anchor_name, 6);
        sViewsWithIds.put(R.id.tv_audience_count, 7);
        sViewsWithIds.put(R.id.iv_concerns, 8);
        sViewsWithIds.put(R.id.rcl_audience, 9);
        sViewsWithIds.put(R.id.iv_close, 10);
        sViewsWithIds.put(R.id.cl_msg, 11);
        sViewsWithIds.put(R.id.rcl_msg, 12);
        sViewsWithIds.put(R.id.ll_tool, 13);
        sViewsWithIds.put(R.id.tv_send_msg, 14);
        sViewsWithIds.put(R.id.iv_gift, 15);
        sViewsWithIds.put(R.id.iv_shop_cart, 16);
        sViewsWithIds.put(R.id.cl_shop, 17);
        sViewsWithIds.put(R.id.iv_shop_close, 18);
        sViewsWithIds.put(R.id.rc_shop, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActAudienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slot 0, the root found by its layout tag, and slots 1 to 19 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActAudienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 4 (cl_anchor) and the last is slot 14 (tv_send_msg). Local field count 0 means no
        // observable is watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.ak.librarybase.widget.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout tag mapBindings matched on; setRootTag then
        // stores this binding on the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, so the flags end up as 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 carries no variable; it only keeps hasPendingBindings true until the
                // scheduled executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and stores nothing; a value that is not an AudienceViewModel
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.qcloud.xiaozhibo.oklive.audience.vm.AudienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.qcloud.xiaozhibo.oklive.audience.vm.AudienceViewModel ViewModel) {
        // Only stored: no view reads the view model, so nothing is marked dirty.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change reaches here to mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means flags set by another thread after this point
        // stay for the next pass; nothing else happens on a rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
