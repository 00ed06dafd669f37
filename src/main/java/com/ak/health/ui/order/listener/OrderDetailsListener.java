package com.ak.health.ui.order.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.bean.OrderPayBean;

/**
 * Results for the detail screen. Only the receipt callback carries a success flag; the refund and
 * pay callbacks carry none.
 */
public interface OrderDetailsListener extends BaseModelListener {
    /**
     * 订单收货成功
     * @param isSuccess
     * @param msg
     */
    void orderReceivedListener(boolean isSuccess, String msg);

    /**
     *  申请退款的结果
     * @param msg 提示信息
     */
    void applyRefundSuccess(String msg);

    /**
     *  支付回调结果
     * @param orderPayBean 支付
     * @param orderId 订单id
     */
    void orderPaySuccess(OrderPayBean orderPayBean, String orderId);
}
