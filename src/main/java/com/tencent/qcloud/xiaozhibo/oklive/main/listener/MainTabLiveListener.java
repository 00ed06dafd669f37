/*
 * Callback contract for a view model that delivers a page of TCVideoInfo rooms with its LoadType
 * and page number.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.base.LoadType;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;

import java.util.List;

public interface MainTabLiveListener extends BaseModelListener {
    void getLiveRoomList(LoadType loadType, int page, List<TCVideoInfo> infoList);
}
