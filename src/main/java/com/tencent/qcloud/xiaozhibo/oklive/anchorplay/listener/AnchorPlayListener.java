package com.tencent.qcloud.xiaozhibo.oklive.anchorplay.listener;

import com.ak.librarybase.base.BaseModelListener;

/**
 * 直播回调接口
 *
 */
public interface AnchorPlayListener extends BaseModelListener{

  
}
