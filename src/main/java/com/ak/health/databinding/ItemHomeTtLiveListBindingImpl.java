/*
 * Shows one live room record in a card: a status image resource, a status label, a title and a
 * host name. setRecordsDto, also reached through setVariable with id 17, sets bit 0x1, and
 * invalidateAll sets 0x2. Either bit makes executeBindings read the record and write all four
 * views. The record is not observed, so changes inside it show only after it is set again or the
 * binding is invalidated.
 */
package com.ak.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;

/**
 * Writes the status icon and label, the title and the host name of recordsDto into the card.
 */
public class ItemHomeTtLiveListBindingImpl extends ItemHomeTtLiveListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivLiveIcon is captured by id, into slot 5; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.iv_live_icon, 5);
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

    public ItemHomeTtLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, status image 1, texts 2 to 4, and ivLiveIcon 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeTtLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes ivLiveIcon in the superclass, and its tag is not touched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // 0x2 passes the 0x3 mask, so an invalidated binding rewrites every bound view
                // even when the record bit is clear.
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
        // Id 17 selects recordsDto and other ids return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (17 == variableId) {
            setRecordsDto((com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean.RecordsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordsDto(@Nullable com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean.RecordsDTO RecordsDto) {
        this.mRecordsDto = RecordsDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 17 before the rebind is queued.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock, so a set made during this pass is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // With a null record the resource id stays 0 and all three strings stay null, and these
        // values are passed on.
        int recordsDtoTtLiveImageResource = 0;
        java.lang.String recordsDtoTtLiveType = null;
        java.lang.String recordsDtoTitle = null;
        java.lang.String recordsDtoHostName = null;
        com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean.RecordsDTO recordsDto = mRecordsDto;

        if ((dirtyFlags & 0x3L) != 0) {



                // title and hostName are read as fields, while the status image and the label come
                // from getters on the record.
                if (recordsDto != null) {
                    // read recordsDto.ttLiveImageResource
                    recordsDtoTtLiveImageResource = recordsDto.getTtLiveImageResource();
                    // read recordsDto.ttLiveType
                    recordsDtoTtLiveType = recordsDto.getTtLiveType();
                    // read recordsDto.title
                    recordsDtoTitle = recordsDto.title;
                    // read recordsDto.hostName
                    recordsDtoHostName = recordsDto.hostName;
                }
        }
        // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so this block
        // runs. After a finished pass dirtyFlags is 0, the block is skipped and the views keep
        // their content.
        if ((dirtyFlags & 0x3L) != 0) {

            // An unknown status gives 0, which the adapter ignores, so the icon keeps its image.
            com.ak.health.bindingAdapter.ImageViewBindingAdapter.setImageResource(this.mboundView1, recordsDtoTtLiveImageResource);
            // The label, title and host name go through the standard
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordsDtoTtLiveType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordsDtoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordsDtoHostName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordsDto
        flag 1 (0x2L): null
    flag mapping end*/
}
