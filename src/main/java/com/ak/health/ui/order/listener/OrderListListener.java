package com.ak.health.ui.order.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.OrderBean;

import java.util.List;

/**
 * Results for the order list. Each action callback passes isSuccess and a message;
 * OrderListFragment shows the message either way and reloads only on success.
 */
public interface OrderListListener extends BaseModelListener {
    /**
     * 获取订单列表结果
     * @param loadType
     * @param pageSize
     * @param list
     */
    void getOrderListListener(LoadType loadType, int pageSize, List<OrderBean> list);

    /**
     * 取消订单结果
     * @param isSuccess
     * @param msg
     */
    void cancelOrderListener(boolean isSuccess, String msg);

    /**
     * 删除订单结果
     * @param isSuccess
     * @param msg
     */
    void delOrderListener(boolean isSuccess, String msg);

    /**
     * 订单确定收货结果
     * @param isSuccess
     * @param msg
     */
    void sureOrderReceivedListener(boolean isSuccess, String msg);
}
