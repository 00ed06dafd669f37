/*
 * Models a paged live-stream list response: page counters plus records. Each record maps its
 * status code to a caption and to a drawable for the home live list.
 */
package com.ak.health.bean;

import com.ak.health.R;

import java.util.ArrayList;
import java.util.List;

public class TtLiveListBean {

    public DataDTO data;

    public static class DataDTO {
        public int current;
        public int pages;
        public int total;
        public int size;
        public List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            // Unlike the other null-safe getters, this stores the new empty list, so items added
            // through it persist.
            return records == null ? records = new ArrayList<>() : records;
        }

        public static class RecordsDTO {
            public String coverUrl;
            public String param;
            public String roomId;
            public String views;
            public String title;
            public String createTime;
            public String createBy;
            public String updateBy;
            public String startTime;
            public String hostHead;
            public String host;
            public String delFlag;
            public String tenantCode;
            public String updateTime;
            /**
             * Here 0 is preview, 1 is live and 2 is ended, unlike ShopCartLiveBean, where 3 is
             * preview.
             */
            public int status;//0预告中 1直播中 2已结束
            public String area;
            public String province;
            public int liveId;
            public String type;
            public String hostName;
            public int isShow;
            public String city;
            public String endTime;
            public String lng;
            public String lat;

            public String getTtLiveType() {
                // Ended streams show a replay caption, live ones the viewer count such as
                // "120人在线", and previews the start time; other codes give "".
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
             * Returns the drawable resource id that matches the caption above, or 0 when the
             * status is none of the three codes.
             */
            public int getTtLiveImageResource() {
                if (status == 2) {
                    return R.drawable.icon_home_live_group_playback;
                } else if (status == 1) {
                    return R.drawable.icon_home_live_group_member;
                } else if (status == 0) {
                    return R.drawable.icon_home_live_group_notice;
                }
                return 0;
            }
        }
    }
}
