package com.tencent.qcloud.xiaozhibo.oklive.utils.baidu;

import com.tencent.qcloud.xiaozhibo.bean.LocationBean;

/**
 * Receives the location fixes of a BaiDuLocationClient, on the main thread.
 */
public interface DefaultLocationListener {
    void onReceiveLocation(LocationBean location);
}
