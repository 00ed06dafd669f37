/*
 * Shows live records as list rows, passing each record to the data binding and loading the host's
 * head image separately. Bindings are applied at once on each bind.
 */
package com.ak.health.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ak.health.R;
import com.ak.health.databinding.ItemHomeTtLiveListBinding;
import com.ak.librarybase.util.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;

import java.util.List;

public class HomeTtLiveAdapter extends BaseQuickAdapter<TtLiveListBean.RecordsDTO, BaseViewHolder> {
    /**
     * Starts with the given records; the no-argument form starts empty and relies on
     * setNewInstance.
     */
    public HomeTtLiveAdapter(@Nullable List<TtLiveListBean.RecordsDTO> data) {
        super(R.layout.item_home_tt_live_list, data);
    }

    public HomeTtLiveAdapter() {
        super(R.layout.item_home_tt_live_list);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Applies the record set in convert immediately, so a recycled row does not keep the
        // previous record.
        if (holder.getBinding() != null) {
            holder.getBinding().executePendingBindings();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TtLiveListBean.RecordsDTO recordsDTO) {
        ItemHomeTtLiveListBinding mBinding = (ItemHomeTtLiveListBinding) baseViewHolder.getBinding();
        if (mBinding != null) {
            mBinding.setRecordsDto(recordsDTO);

            // live_anchor_bg is passed for both drawable arguments of GlideUtil.setImage.
            GlideUtil.setImage(getContext(), recordsDTO.hostHead, mBinding.ivLiveIcon,
                    R.drawable.live_anchor_bg, R.drawable.live_anchor_bg);
        }

    }
}
