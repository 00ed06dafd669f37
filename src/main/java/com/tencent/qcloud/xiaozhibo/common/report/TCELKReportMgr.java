package com.tencent.qcloud.xiaozhibo.common.report;

import android.util.Log;

/**
 * Records live-room events (event name, user, result code and message) in the log.
 */
public class TCELKReportMgr {

    private static final String TAG = "TCELKReportMgr";

    private static final TCELKReportMgr instance = new TCELKReportMgr();

    public static TCELKReportMgr getInstance() {
        return instance;
    }

    public void reportELK(String event, String userId, long code, String msg, String ext) {
        Log.i(TAG, "event=" + event + " userId=" + userId + " code=" + code + " msg=" + msg
                + (ext == null ? "" : " ext=" + ext));
    }
}
