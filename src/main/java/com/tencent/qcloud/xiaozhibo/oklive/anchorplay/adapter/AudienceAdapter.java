/*
 * Feeds a RecyclerView with audience avatars, one row per TCSimpleUserInfo, starting from an empty
 * list; removeItem drops rows by user id.
 */
package com.tencent.qcloud.xiaozhibo.oklive.anchorplay.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

import java.util.ArrayList;

public class AudienceAdapter extends BaseQuickAdapter<TCSimpleUserInfo, BaseViewHolder> {

    public AudienceAdapter(Context mContext, RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_live_audience_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TCSimpleUserInfo item, int position, boolean isScrolling) {
        TCUtils.showPicWithUrl(mContext, (ImageView) helper.getView(R.id.iv_avatar), item.avatar, R.drawable.face);
    }

    public void removeItem(String userId) {
        // The scan keeps the last entry whose userid matches, so with duplicates only that one is
        // removed per call. With no match, the list and view are left untouched.
        TCSimpleUserInfo tempUserInfo = null;
        for (TCSimpleUserInfo userInfo : getData()) {
            if (userInfo.userid.equals(userId)) {
                tempUserInfo = userInfo;
            }
        }
        if (tempUserInfo != null) {
            getData().remove(tempUserInfo);
            // A full refresh redraws every row, not just the removed position.
            notifyDataSetChanged();
        }
    }
}
