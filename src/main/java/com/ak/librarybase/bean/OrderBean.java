/*
 * Gson model of one order row, also used as the page wrapper whose records list the orders.
 * getOrderStatusStr turns the status code into display text.
 */
package com.ak.librarybase.bean;

import java.util.List;

/**
 * 订单列表的一行；列表接口的分页外层也是这个类（records）
 */
public class OrderBean {
    private String orderId;
    private String orderNumber;
    /**
     * 0 待付款，1 待发货，2 待收货，3 已完成，4 已取消，5 待取货，6 待商业发货
     */
    private String orderStatus;
    private String orderQuantity;
    private String orderTotal;
    private String receivingTime;
    private String receiverName;
    private String verifyCode;
    /**
     * The products of the order, one OrderLineBean per product.
     */
    private List<OrderLineBean> orderLines;
    /**
     * Set on the page wrapper; each element is one order.
     */
    private List<OrderBean> records;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Compares the code as a string, so "2" gives 待收货 and the result is never null.
     */
    public String getOrderStatusStr() {
        if ("0".equals(orderStatus)) {
            return "待付款";
        } else if ("1".equals(orderStatus)) {
            return "待发货";
        } else if ("2".equals(orderStatus)) {
            return "待收货";
        } else if ("3".equals(orderStatus)) {
            return "已完成";
        } else if ("4".equals(orderStatus)) {
            return "已取消";
        } else if ("5".equals(orderStatus)) {
            return "待取货";
        } else if ("6".equals(orderStatus)) {
            return "待商业发货";
        }
        // Reached for null, for unlisted codes such as "7" and for padded codes such as " 1",
        // because equals needs an exact match.
        return "";
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public String getOrderTotal() {
        return orderTotal;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public List<OrderLineBean> getOrderLines() {
        return orderLines;
    }

    public List<OrderBean> getRecords() {
        return records;
    }
}
