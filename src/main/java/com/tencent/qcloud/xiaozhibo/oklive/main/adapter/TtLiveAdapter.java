/*
 * Data-binding adapter for a list of TtLiveListBean.RecordsDTO. Each item view gets a binding when
 * its holder is created, and convert puts the record into that binding and loads the host's head
 * image into two image views.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main.adapter;

import androidx.databinding.DataBindingUtil;

import com.ak.librarybase.util.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;
import com.tencent.qcloud.xiaozhibo.databinding.ItemTtLiveRlvLayoutBinding;

import java.util.ArrayList;

/**
 * <p>描述：直播列表Adapter</p>
 */
public class TtLiveAdapter extends BaseQuickAdapter<TtLiveListBean.RecordsDTO, BaseViewHolder> {

    public TtLiveAdapter() {
        super(R.layout.item_tt_live_rlv_layout, new ArrayList<>());
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a binding to the item view here so that getBinding in convert finds one; a row
        // with no binding is skipped by the null check there.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TtLiveListBean.RecordsDTO recordsDTO) {
        ItemTtLiveRlvLayoutBinding binding = ((ItemTtLiveRlvLayoutBinding) baseViewHolder.getBinding());
        if (binding != null) {
            binding.setLiveDto(recordsDTO);
            // Both images come from hostHead, each with its own drawable used as both the
            // placeholder and the error image.
            GlideUtil.setImage(getContext(), recordsDTO.hostHead, binding.ivLiveIcon,
                    R.drawable.live_anchor_bg, R.drawable.live_anchor_bg);
            GlideUtil.setImage(getContext(), recordsDTO.hostHead, binding.ivAnchorHead,
                    R.drawable.image, R.drawable.image);
        }
    }
}
