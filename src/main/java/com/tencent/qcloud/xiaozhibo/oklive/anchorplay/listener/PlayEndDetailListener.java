package com.tencent.qcloud.xiaozhibo.oklive.anchorplay.listener;

import com.ak.librarybase.base.BaseModelListener;

/**
 * 直播结束回调接口
 *
 */
public interface PlayEndDetailListener extends BaseModelListener {


}
