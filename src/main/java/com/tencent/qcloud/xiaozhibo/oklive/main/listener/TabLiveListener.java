/*
 * Callback the tab view model uses once a room's play URL has been fetched.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;

public interface TabLiveListener extends BaseModelListener {
    void anchorsSuccess(TtLiveListBean.RecordsDTO recordsDTO);
}
