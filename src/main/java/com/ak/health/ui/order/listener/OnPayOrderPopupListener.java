package com.ak.health.ui.order.listener;

/**
 * 功能描述 支付按钮弹框的响应事件
 **/

public interface OnPayOrderPopupListener {

    /**
     *  按钮是否被打开状态
     * @param isOnOff
     */
    void onPayMode(boolean isOnOff);


}
