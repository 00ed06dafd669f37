package com.ak.health.ui.order.listener;

import com.ak.health.bean.QueryEasilyResultBean;
import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.bean.OrderPayBean;

/**
 * 功能描述 订单中心界面
 **/

public interface OrderCentreSettlementListener extends BaseModelListener {
    /**
     * 获取到优惠券结果
     *
     * @param easilyResultBean 领取优惠券结果
     *
     */
    void easilyResultSuccess(QueryEasilyResultBean easilyResultBean);

    /**
     *  加载动画的开始
     * @param msg 提示信息
     */
    void loadingStart(String msg);

    /**
     *  加载动画的结束
     */
    void loadingEnd();
    /**
     *  订单创建成功
     * @param orderId 订单id
     */
    void createOrderSuccess(String orderId);

    /**
     * 订单支付成功
     * @param orderPayBean 支付方式
     * @param aDouble 支付金额
     */
    void orderPaySuccess(OrderPayBean orderPayBean,String aDouble);

}
