/*
 * Callback through which TabSessionViewModel hands each loaded page of session products to
 * TabSessionFragment.
 */
package com.ak.health.ui.product.listener;

import com.ak.health.bean.TodaySessionGoodsBean;
import com.ak.librarybase.base.BaseModelListener;

import java.util.List;

public interface OnTabSessionListener extends BaseModelListener {
    void onTabSessionData(List<TodaySessionGoodsBean.TodaySessionProductBean> data);
}
