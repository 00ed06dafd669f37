/*
 * Gson model of a refund or return request, also used as the page wrapper whose records hold the
 * requests. Status and type are ints holding numeric codes; getReturnTypeStr maps the type to
 * text, while buyerStatus already arrives as text. Amounts, quantities and times stay as the
 * server's strings.
 */
package com.ak.librarybase.bean;

import java.util.List;

/**
 * 退款/退货单；列表接口的分页外层也是这个类（records）
 */
public class ReturnOrderBean {
    private String returnId;
    private String orderId;
    private String returnNumber;
    private String orderNumber;
    /**
     * 0 已取消，4 已删除
     */
    private int returnStatus;
    /**
     * 1 仅退款，2 退货退款
     */
    private int returnType;
    private String buyerStatus;
    private String returnQuantity;
    private String amount;
    private String returnReason;
    private String remark;
    /**
     * One string holding all voucher images, not a list.
     */
    private String voucher_url;
    private String logisticsName;
    private String logisticsNo;
    /**
     * Timestamps are kept as the server's strings; nothing here parses them.
     */
    private String createTime;
    private String auditTime;
    private String refundTime;
    private String endTime;
    /**
     * Products of the request, one ReturnOrderLineBean each.
     */
    private List<ReturnOrderLineBean> orderReturnLines;
    /**
     * Set on the page wrapper; each element is one request.
     */
    private List<ReturnOrderBean> records;

    public String getReturnId() {
        return returnId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReturnNumber() {
        return returnNumber;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public int getReturnType() {
        return returnType;
    }

    /**
     * Example: returnType 2 gives 退货退款. 0, which Gson leaves when the key is absent, and any other
     * code give "".
     */
    public String getReturnTypeStr() {
        if (returnType == 1) {
            return "仅退款";
        } else if (returnType == 2) {
            return "退货退款";
        }
        return "";
    }

    /**
     * 买家看到的状态文字
     */
    public String getBuyerStatus() {
        return buyerStatus;
    }

    public String getReturnQuantity() {
        return returnQuantity;
    }

    public String getAmount() {
        return amount;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * 凭证图片，逗号分隔
     */
    public String getVoucher_url() {
        return voucher_url;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<ReturnOrderLineBean> getOrderReturnLines() {
        return orderReturnLines;
    }

    public List<ReturnOrderBean> getRecords() {
        return records;
    }
}
