/*
 * Fills one live-list card from a TtLiveListBean.RecordsDTO. setLiveDto stores the record, sets
 * dirty flag 0x1 and requests a rebind. executeBindings then reads the record's status image,
 * status label, title and host name, and writes all four into the views that have no id on every
 * pass. The two id'd image views are only mapped and never written here. The flags are read and
 * cleared under the object lock, which the setters also use.
 */
package com.tencent.qcloud.xiaozhibo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.xiaozhibo.BR;
import com.tencent.qcloud.xiaozhibo.R;

/**
 * Writes the status icon and label, the title and the host name of liveDto into the card.
 */
public class ItemTtLiveRlvLayoutBindingImpl extends ItemTtLiveRlvLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id'd views take slots 5 and 6, after the root (slot 0) and the four expression-bound
        // views (slots 1 to 4).
        sViewsWithIds.put(R.id.iv_live_icon, 5);
        sViewsWithIds.put(R.id.iv_anchor_head, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemTtLiveRlvLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root, the four bound views and the two id'd images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTtLiveRlvLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes ivAnchorHead and then ivLiveIcon, which means slot 6 comes
        // before slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 4 are the views without id that the layout binds: the status icon, the status
        // label, the title and the host name, in the order executeBindings writes them.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-refresh flag. It lies inside the 0x3 mask, so the first
                // pass reads liveDto even if no record was set, and then writes empty values.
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
        if (BR.liveDto == variableId) {
            setLiveDto((com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean.RecordsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveDto(@Nullable com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean.RecordsDTO LiveDto) {
        this.mLiveDto = LiveDto;
        synchronized(this) {
            // The OR keeps any refresh that is already pending. notifyPropertyChanged tells
            // property listeners about the change before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.liveDto);
        // Only requests a pass, so several calls before the next frame lead to one pass that uses
        // the last record.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int liveDtoTtLiveImageResource = 0;
        java.lang.String liveDtoTtLiveType = null;
        java.lang.String liveDtoTitle = null;
        java.lang.String liveDtoHostName = null;
        com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean.RecordsDTO liveDto = mLiveDto;

        // Mask 0x3 is the liveDto flag (0x1) combined with the refresh flag (0x2). After
        // setLiveDto alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the record is read. Because
        // the mask covers every flag, any pass that has a reason to run rewrites all four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, the four values keep their defaults of 0 and three nulls,
                // and the nulls empty the texts.
                if (liveDto != null) {
                    // read liveDto.ttLiveImageResource
                    liveDtoTtLiveImageResource = liveDto.getTtLiveImageResource();
                    // read liveDto.ttLiveType
                    liveDtoTtLiveType = liveDto.getTtLiveType();
                    // read liveDto.title
                    liveDtoTitle = liveDto.title;
                    // read liveDto.hostName
                    liveDtoHostName = liveDto.hostName;
                }
        }
        // The same mask is used, so the views are written exactly when the values were read above.
        if ((dirtyFlags & 0x3L) != 0) {

            // An unknown status gives 0, which the adapter ignores, so the icon keeps its image.
            com.tencent.qcloud.xiaozhibo.bindingAdapter.ImageViewBindingAdapter.setImageResource(this.mboundView1, liveDtoTtLiveImageResource);
            // The library's setText adapter returns early when the new text equals the current
            // one, so rebinding the same record leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, liveDtoTtLiveType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, liveDtoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, liveDtoHostName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveDto
        flag 1 (0x2L): null
    flag mapping end*/
}
