/*
 * Opens the player for an item from the live list. Items with status 1 open the live audience
 * screen, and all other items open the playback screen. Both receive the same extras built from
 * the item and are started for a result.
 */
package com.tencent.qcloud.xiaozhibo.oklive.helper;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;
import com.tencent.qcloud.xiaozhibo.oklive.audience.AudienceActivity;
import com.tencent.qcloud.xiaozhibo.oklive.main.fragment.MainTabLiveFragment;
import com.tencent.qcloud.xiaozhibo.playback.TCPlaybackActivity;

public class OkLiveHelper {

    /**
     * Uses MainTabLiveFragment.START_LIVE_PLAY as the request code.
     */
    public static void startLivePlay(Activity activity, TtLiveListBean.RecordsDTO item) {
        startLivePlay(activity,MainTabLiveFragment.START_LIVE_PLAY,item);
    }


    /**
     * 跳转播放页面方法
     */
    public static void startLivePlay(Activity activity,int REQUEST_CODE, TtLiveListBean.RecordsDTO item) {
        // A null item starts nothing.
        if (item == null) return;

        Intent intent;
        if (item.status == 1){
            intent = new Intent(activity,
                    AudienceActivity.class);
        }else {
            intent = new Intent(activity,
                    TCPlaybackActivity.class);
        }

        intent.putExtra("play_url", item.mixedPlayURL);
        // pusher_id falls back to an empty string. pusher_name falls back to host when hostName is
        // empty, and host may itself be null.
        intent.putExtra("pusher_id", item.host != null ? item.host : "");
        intent.putExtra("pusher_name", TextUtils.isEmpty(item.hostName) ? item.host : item.hostName);
        intent.putExtra("pusher_avatar", item.hostHead);
        // heart_count is always "0" and file_id is always empty. member_count is views as a
        // string, so 25 becomes "25".
        intent.putExtra("heart_count", "0");
        intent.putExtra("member_count", ""+item.views);
        intent.putExtra("group_id", item.getRoomId());
        // This is true only for status 1, matching the screen chosen above.
        intent.putExtra("play_type", item.status == 1 ? true : false);
        intent.putExtra("file_id", "");
        intent.putExtra("cover_pic", item.coverUrl);
        intent.putExtra("timestamp", item.createTime);
        intent.putExtra("room_title", item.title);
        intent.putExtra("live_id", item.liveId);
        // The result comes back to the calling activity's onActivityResult with this request code.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
