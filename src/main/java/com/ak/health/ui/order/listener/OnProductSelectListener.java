package com.ak.health.ui.order.listener;

import com.ak.health.bean.OrderSelectBean;

import java.util.Map;

/**
 * 功能描述 选着商品结果回调
 **/

public interface OnProductSelectListener {

    /**
     *  选择的商品结果
     * @param orderSelectBeans
     */
    void onProductSelect(Map<String,OrderSelectBean> orderSelectBeans);
}
