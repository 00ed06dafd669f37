/*
 * Models one page of a live-stream list: paging counters plus a list of records, each describing
 * one stream. Each record maps its numeric status to a caption and a drawable id for its list row,
 * using the same three status cases in both helpers. Getters replace null with empty values so
 * views can bind without null checks.
 */
package com.tencent.qcloud.xiaozhibo.bean;

import com.tencent.qcloud.xiaozhibo.R;

import java.util.ArrayList;
import java.util.List;

public class TtLiveListBean {
    public int size;
    public int current;
    public int total;
    public int pages;
    public List<RecordsDTO> records;

    /**
     * When records is null, creates an empty list and stores it, so this and every later call
     * return the same list.
     */
    public List<RecordsDTO> getRecords() {
        if (records == null)
            records = new ArrayList<>();
        return records;
    }

    public static class RecordsDTO {
        public int liveId;
        public String title;
        public String coverUrl;
        public String host;
        public String startTime;
        public String endTime;
        public int status;
        public String hostName;
        public String views;
        public int isShow;
        public String mixedPlayURL;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String delFlag;
        public String param;
        public String hostHead;
        public String tenantCode;
        public String type;
        public String lng;
        public String lat;
        public String province;
        public String city;
        public String area;
        private String roomId;

        public String getRoomId() {
            if (roomId == null)
                roomId = "";
            return roomId;
        }

        /**
         * For example, status 1 with views "35" gives "35" followed by the online suffix, and
         * status 0 puts the notice prefix before startTime; any code other than 0, 1 or 2 gives an
         * empty string.
         */
        public String getTtLiveType() {
            if (status == 2) {
                return "回放";
            } else if (status == 1) {
                return views + "人在线";
            } else if (status == 0) {
                return "预告：" + startTime;
            }
            return "";
        }

        /**
         * Returns 0 for an unknown status, and the imgResId binding adapter skips that value
         * because it ignores ids of zero or less.
         */
        public int getTtLiveImageResource() {
            if (status == 2) {
                return R.drawable.icon_live_group_playback;
            } else if (status == 1) {
                return R.drawable.icon_live_group_member;
            } else if (status == 0) {
                return R.drawable.icon_live_group_notice;
            }
            return 0;
        }
    }
}
