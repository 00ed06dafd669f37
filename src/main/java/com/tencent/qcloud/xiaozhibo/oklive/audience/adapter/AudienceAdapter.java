/*
 * Shows the avatars of the viewers in a live room as a list and lets callers drop a viewer by user
 * ID. Rows are bound from the adapter's own list, which starts empty, and removeItem edits that
 * list and then redraws everything.
 */
package com.tencent.qcloud.xiaozhibo.oklive.audience.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 观众列表 适配器
 */
public class AudienceAdapter extends BaseQuickAdapter<TCSimpleUserInfo, BaseViewHolder> {

    /**
     * The context argument is not passed to the base class; the mContext that convert uses comes
     * from the base adapter.
     */
    public AudienceAdapter(Context mContext, RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_live_audience_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TCSimpleUserInfo item, int position, boolean isScrolling) {
        ImageView imageView_head = (ImageView) helper.getView(R.id.iv_avatar);
        // R.drawable.face is handed to the image loader as the default picture for this avatar
        // URL.
        TCUtils.showPicWithUrl(mContext, imageView_head, item.avatar, R.drawable.face);
    }

    /**
     * Scans the whole list and keeps the last entry whose userid matches. If there are duplicates,
     * only that one is removed. Every stored userid must be non-null, because equals is called on
     * it. If nothing matches, the list and the view are left untouched.
     */
    public void removeItem(String userID) {
        TCSimpleUserInfo tcSimpleUserInfo = null;
        Iterator<TCSimpleUserInfo> iterator = getData().iterator();
        while (iterator.hasNext()) {
            TCSimpleUserInfo userInfo = iterator.next();
            if (userInfo.userid.equals(userID)) {
                tcSimpleUserInfo = userInfo;
            }
        }
        if (tcSimpleUserInfo != null) {
            // Removal happens after the loop has finished, so the iterator is never used on a list
            // that has changed under it.
            getData().remove(tcSimpleUserInfo);
            notifyDataSetChanged();
        }
    }
}
