/*
 * Model callback through which the search view model delivers the hot search terms to the screen.
 */
package com.ak.health.ui.home.listener;

import com.ak.health.bean.HotProductSearchBean;
import com.ak.librarybase.base.BaseModelListener;

import java.util.List;

/**
 * 搜索相关
 */
public interface SearchListener extends BaseModelListener {

    void queryProductSearchListSuccess(List<HotProductSearchBean> beans);

}
