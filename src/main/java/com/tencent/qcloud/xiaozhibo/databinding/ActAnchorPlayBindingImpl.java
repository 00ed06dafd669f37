/*
 * Concrete binding for act_anchor_play. mapBindings collects the root and its 23 id-bearing views
 * into one array. The private constructor casts slots 1–23 into the parent's fields and keeps slot
 * 0, the root ConstraintLayout, for itself. A long of dirty flags, guarded by synchronized(this),
 * records whether a bind pass is pending. setVariable passes the view model to setViewModel, which
 * stores it; executeBindings consumes the flags without writing to any view.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.BR;
import com.tencent.qcloud.xiaozhibo.R;

public class ActAnchorPlayBindingImpl extends ActAnchorPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include entries to bind recursively.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ttclvv_live, 1);
        sViewsWithIds.put(R.id.iv_live_bg, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.cl_anchor, 4);
        sViewsWithIds.put(R.id.iv_anchor_logo, 5);
        sViewsWithIds.put(R.id.tv_anchor_name, 6);
        sViewsWithIds.put(R.id.tv_audience_count, 7);
        sViewsWithIds.put(R.id.rcl_audience, 8);
        sViewsWithIds.put(R.id.iv_stop_play, 9);
        sViewsWithIds.put(R.id.ll_live_time, 10);
        sViewsWithIds.put(R.id.iv_live_status, 11);
        sViewsWithIds.put(R.id.tv_live_time, 12);
        sViewsWithIds.put(R.id.cl_msg, 13);
        sViewsWithIds.put(R.id.rcl_msg, 14);
        sViewsWithIds.put(R.id.ll_tool, 15);
        sViewsWithIds.put(R.id.tv_send_msg, 16);
        sViewsWithIds.put(R.id.iv_beauty, 17);
        sViewsWithIds.put(R.id.iv_camera, 18);
        sViewsWithIds.put(R.id.iv_music, 19);
        sViewsWithIds.put(R.id.anchor_audio_control, 20);
        sViewsWithIds.put(R.id.beauty_panel, 21);
        sViewsWithIds.put(R.id.layoutFaceBeauty, 22);
        sViewsWithIds.put(R.id.beauty_seekbar, 23);
    }
    /**
     * Root view taken from slot 0. It is not listed in sViewsWithIds, so the parent has no public
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActAnchorPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: slot 0 for the root plus slots 1–23 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActAnchorPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.tencent.liteav.audiosettingkit.AudioEffectPanel) bindings[20]
            , (com.tencent.liteav.demo.beauty.view.BeautyPanel) bindings[21]
            , (android.widget.SeekBar) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ak.librarybase.widget.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the data-binding layout processor left on the root once mapBindings has
        // used it. setRootTag then links root to this binding so DataBindingUtil.getBinding can
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags under the same lock that executeBindings uses; requestRebind then
        // schedules the bind pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flags, including the all-ones starting value, mean executeBindings has not
        // yet consumed them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised and returns true. Any other id returns false, so generic
        // callers know the value was ignored. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.qcloud.xiaozhibo.oklive.anchorplay.vm.AnchorPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tencent.qcloud.xiaozhibo.oklive.anchorplay.vm.AnchorPlayViewModel ViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags as one step under the lock, so an invalidateAll arriving at
        // the same time sets them again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
