package com.ak.health.ui.order.listener;

/**
 * Order action callbacks keyed by order id. Only the pickup-code callback also receives the
 * verification string.
 */
public interface OnOrderHandleListener {

    /**
     * 订单支付
     * @param orderId
     */
    void onOrderPay(String orderId);

    /**
     * 订单收货
     * @param orderId
     */
    void onOrderReceived(String orderId);

    /**
     * 订单删除
     * @param orderId
     */
    void onOrderDelete(String orderId);

    /**
     * 订单取消
     * @param orderId
     */
    void onOrderCancel(String orderId);

    /**
     * 查看取货码
     *
     * @param verification 取货码名称
     * @param orderId      订单id
     */
    void onLookOverCargoCode(String verification, String orderId);


    /**
     * 申请退款
     *
     * @param id id
     */
    void onApplyRefund(String id);




}
