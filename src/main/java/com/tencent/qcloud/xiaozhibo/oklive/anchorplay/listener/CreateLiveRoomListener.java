package com.tencent.qcloud.xiaozhibo.oklive.anchorplay.listener;

import com.ak.librarybase.base.BaseModelListener;

/**
 *
 * 创建直播房间回调
 */
public interface CreateLiveRoomListener  extends BaseModelListener {


}
