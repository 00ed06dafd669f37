/*
 * Request body for a whole-order refund application: the caller fills the order, return type,
 * tenant, voucher and logistics fields through setters, then adds return lines one at a time.
 * setOrderReturnLines appends to an internal list rather than replacing it, and
 * getOrderReturnLines never returns null. Only returnType and the line list can be read back.
 */
package com.ak.health.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 全单退款申请
 */
public class ApplyRefundSubmitBean {


    /**
     * orderSource : 订单来源 0：官网，1：小程序, 2:健康专家
     * orderId : 订单id
     * returnType : 退单类型
     * tenantCode : 租户
     * voucher_url : 凭证地址
     * logisticsName : 物流公司
     * logisticsNo : 物流单号
     * returnReason : 退货原因
     * orderReturnLines : 申请单明细列表
     */

    private String orderSource;
    private String orderId;
    private int returnType;
    private String tenantCode;
    private String voucher_url;
    private String logisticsName;
    private String logisticsNo;
    private String returnReason;
    /**
     * Stays null until the first setOrderReturnLines call creates it.
     */
    private List<OrderReturnLinesBean> orderReturnLines;

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setVoucher_url(String voucher_url) {
        this.voucher_url = voucher_url;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    /**
     * returnType is the only scalar field with a getter.
     */
    public int getReturnType() {
        return returnType;
    }

    /**
     * Despite its name, adds one line and does not replace the list, creating the list on the
     * first call. Calling it twice gives two lines, and nothing in this class removes or clears
     * them.
     */
    public void setOrderReturnLines(OrderReturnLinesBean orderReturnLines) {
        if (this.orderReturnLines == null) {
            this.orderReturnLines = new ArrayList<>();
        }
        this.orderReturnLines.add(orderReturnLines);
    }

    /**
     * When no line has been added, returns a new empty list that is not stored, so items added to
     * that result are lost. After the first add, it returns the live list.
     */
    public List<OrderReturnLinesBean> getOrderReturnLines() {
        if (orderReturnLines == null) {
            return new ArrayList<>();
        }
        return orderReturnLines;
    }

    /**
     * One requested return line. Its values are set only through the constructor and have no
     * getters here.
     */
    public static class OrderReturnLinesBean {
        /**
         * orderLineId : 产品订单id
         * productId : 产品id
         * quantity : 申请数量
         */

        private int orderLineId;
        private String productId;
        private int quantity;

        public OrderReturnLinesBean(int orderLineId, String productId, int quantity) {
            this.orderLineId = orderLineId;
            this.productId = productId;
            this.quantity = quantity;
        }
    }
}
