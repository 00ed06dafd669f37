/*
 * Binds each TCVideoInfo to one row of a live-room list, filling in the cover image, host name,
 * location, title and viewer count, with a fallback for each empty text or image field.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;

import java.util.ArrayList;

/**
 * <p>描述：首页直播</p>
 */
public class MainLiveAdapter extends BaseQuickAdapter<TCVideoInfo, BaseViewHolder> {
    private Context mContext = null;

    public MainLiveAdapter(Context context) {
        super(R.layout.listview_video_item, new ArrayList<>());
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TCVideoInfo item) {
        String coverUrl = item.frontCover;
        // With no cover URL, the static bg drawable is set directly; otherwise Glide loads the URL
        // and shows the same drawable as a placeholder until the image arrives.
        if (TextUtils.isEmpty(coverUrl)) {
            helper.setImageResource(R.id.anchor_btn_cover, R.drawable.bg);
        } else {
            RequestManager requestManager = Glide.with(mContext);

            RequestBuilder requestBuilder = requestManager.load(coverUrl)
                    .placeholder(R.drawable.bg); // 占位图片

            requestBuilder.into((ImageView) helper.getView(R.id.anchor_btn_cover));
        }
        // The name falls back to userId when nickname is empty, and either one is passed through
        // getLimitString with 10 as its limit.
        if (TextUtils.isEmpty(item.nickname)) {
            helper.setText(R.id.host_name, TCUtils.getLimitString(item.userId, 10));
        } else {
            helper.setText(R.id.host_name, TCUtils.getLimitString(item.nickname, 10));
        }
        // An empty location shows the localized live_unknown text; a non-empty one goes through
        // getLimitString with a limit of 9.
        if (TextUtils.isEmpty(item.location)) {
            helper.setText(R.id.live_lbs, getContext().getString(R.string.live_unknown));
        } else {
            helper.setText(R.id.live_lbs, TCUtils.getLimitString(item.location, 9));
        }
        helper.setText(R.id.anchor_tv_title, TCUtils.getLimitString(item.title, 10));
        // Concatenating with an empty string makes the count a CharSequence, so setText shows the
        // number instead of treating an int as a string resource id.
        helper.setText(R.id.live_members, item.viewerCount + "");

    }
}
