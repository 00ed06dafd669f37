/*
 * DiffUtil callback for live-room records. Two records are the same item when their liveId fields
 * match, and contents are never reported equal, so every matched item is rebound on each diff.
 */
package com.ak.health.ui.home.config.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;

public class DiffTtLiveCallback extends DiffUtil.ItemCallback<TtLiveListBean.RecordsDTO> {
    @Override
    public boolean areItemsTheSame(TtLiveListBean.RecordsDTO oldItem,
                                   TtLiveListBean.RecordsDTO newItem) {
        return oldItem.liveId == newItem.liveId;
    }

    @Override
    public boolean areContentsTheSame(TtLiveListBean.RecordsDTO oldItem,
                                      TtLiveListBean.RecordsDTO newItem) {
        return false;
    }
}
