/*
 * Holds order detail data for display: raw order, payment and tenant fields, plus getters that
 * turn them into screen text. The orderStatus code sets the title and the refund type, and the
 * refund type in turn picks the refund labels. The receiving time adds a one-day window that hides
 * the refund action and the bottom layout. The shipping type decides whether the address header
 * shows the tenant name or the province-city-area string. Most String getters map a null or empty
 * value to an empty string.
 */
package com.ak.health.bean;

import android.text.TextUtils;

import com.ak.health.utils.BigCalculateUtils;
import com.ak.librarybase.util.TimeFormatUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsBean {

    public Object couponCollectId;
    public String logisticCompany;
    public double orderCoupon;
    public String logisticNo;
    public double orderPayable;
    public Object prescriptionUrl;
    public String businessStatus;
    public int isParent;
    public String delFlag;
    public String city;
    public String buyerName;
    public String area;
    public Object orderIds;
    public double orderFreight;
    public String shippingTime;
    public double orderReduce;
    public double orderDiscount;
    public int orderQuantity;
    public String buyer;
    public String buyerStatus;
    public String receivingTime;
    public int isCount;
    public int id;
    public String orderId;
    public Object imgUrl;
    public String orderNumber;
    public Object pdfUrl;
    public String receiverName;
    public double orderTotal;
    public String createTime;
    public Object tradeNo;
    public Object returnTotal;
    public String parentTenantCode;
    public String province;
    public Object leftReceiveTime;
    public Object money;
    public Object isSalerOrder;
    public Object startTime;
    public String updateTime;
    public String address;
    public Object completeTime;
    public int isShare;
    public Object auditTime;
    public int orderStatus;
    public String receiverPhone;
    public String tenantCode;
    public Object clinic;
    public Object purchaseOrderId;
    public Object promotionType;
    public Object updateBy;
    public Object endTime;
    public Object customerIds;
    public String parentOrderId;
    public Object remark;
    public Object saler;
    public Object salerName;
    public Object createBy;
    public String pickupTime;
    public String payType;
    public int isUnionOrder;
    public Object promotionId;
    public Object auditRemark;
    public String leftCancelTime;
    public Object srmDeptId;
    public int shippingType;
    public Object buyerPhone;
    public String referrer;
    public String referrerName;
    /**
     * May be null after parsing. Read it through getOrderLines, which substitutes an empty list.
     */
    public List<ShopCartProductBean.ProductTenantBean> orderLines;
    public OrderPaymentDTO orderPayment;
    /**
     * Private and read only through getTenant. When the field is null, getTenant returns a new
     * empty TenantDTO, but that default is not stored, so each call builds another one.
     */
    private TenantDTO tenant;
    public String verifyCode;

    public TenantDTO getTenant() {
        return tenant == null ? new TenantDTO() : tenant;
    }

    /**
     * Payment record nested in the order. Only payTime has a null-safe getter, which
     * getOrderPayTime uses.
     */
    public static class OrderPaymentDTO {

        public double amount;
        public String buyerAccount;
        public String createTime;
        public int id;
        public int isSuccess;
        public String orderId;
        public String orderSource;
        public int payFrom;
        public String payTime;
        public String payType;
        public String paymentId;
        public String paymentNo;
        public String sellerAccount;
        public boolean sharePay;
        public String tenantCode;
        public String tradeNo;
        public String tradeStatus;
        public String updateTime;

        public String getPayTime() {
            return TextUtils.isEmpty(payTime) ? "" : payTime;
        }
    }

    //获取标题文本
    public String getTitle() {
        // Codes 0 to 6 map to pending payment, pending shipment, pending receipt, completed,
        // cancelled, pending pickup and pending business shipment. Any other code, negative or
        // above 6, keeps the generic order-details title.
        String orderStatusData = "订单详情";
        if (orderStatus == 0) {
            orderStatusData = "订单待付款";
        } else if (orderStatus == 1) {
            orderStatusData = "订单待发货";
        } else if (orderStatus == 2) {
            orderStatusData = "订单待收货";
        } else if (orderStatus == 3) {
            orderStatusData = "订单已完成";
        } else if (orderStatus == 4) {
            orderStatusData = "订单已取消";
        } else if (orderStatus == 5) {
            orderStatusData = "订单待取货";
        } else if (orderStatus == 6) {
            orderStatusData = "订单待商业发货";
        }
        return orderStatusData;
    }

    //申请退款模式
    //订单详情是显示的退款toast文本
    public String getApplyRefundTitle(){
        // Driven by getRefundType: 1 gives the refund label, 2 gives the return label, and 0 gives
        // an empty string, so nothing is shown.
        int type = getRefundType();
        if (type == 1){
            return "申请退款";
        }else if (type == 2){
            return "申请退货";
        }

        return "";
    }

    //显示文本  如果是待发货或待取货 则显示申请退款
    //如果是待收货或已完成    则显示申请退货
    public String getRefundTitle() {

        //退款类型为1  是申请退款
        if (getRefundType() == 1) {
            return "我要退款(无需退货)";
        }

        // Refund types 2 and 0 both fall through to the return-and-refund label, so a status with
        // no refund option still gets this text.
        return "我要退货退款";
    }

    /**
     * Desc:  获取退款原因
     *  通过订单的类型来判断退款的原因是   有货退还是无货退
     */
    public String getRefundDesc() {

        // Uses the same split as getRefundTitle: only type 1 gets the no-goods text, and types 2
        // and 0 get the received-goods text.
        if (getRefundType() == 1) {
            return "没收到货,或与商家协商,同意不用退货,全额退款";
        }

        return "已收到货,需要退还收到的全部或部分货物";
    }

    /**
     * @return 获取退款类型
     * 1  表示的是待发货/待取货       的退款申请状态  申请退款
     * 2  表示的是待收货/已完成       的退款类型       申请退货
     * 0  其他状态
     */
    public int getRefundType() {

        // Statuses 1 and 5 give 1, and statuses 2 and 3 give 2. Statuses 0, 4, 6 and any other
        // value give 0.
        if (orderStatus == 1 || orderStatus == 5) {
            return 1;
        } else if (orderStatus == 2 || orderStatus == 3) {
            return 2;
        }
        return 0;
    }

    //判断订单的配送方式
    public boolean isOrderShippingType() {
        // True for any shippingType other than 1, which covers 2 and also unknown codes.
        // getAddressHead branches on this result.
        return shippingType != 1;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    //是否显示申请退款
    public boolean applyRefundStatus() {
        // True when the status is neither 1 nor 5 and the receiving time is not within the last 24
        // hours. An empty receiving time never blocks it.
        return getOrderStatus() != 1 && getOrderStatus() != 5 && !isApplyRefundTimeDay();
    }

    //订单的状态  是否有底部布局需要显示
    public boolean isBottomLayoutShow() {
        // Shown for status 3 or any status above 6, but hidden during the first 24 hours after the
        // receiving time. Example: status 3 received 2 hours ago gives false, and received 30
        // hours ago gives true.
        return (getOrderStatus() == 3 || getOrderStatus() > 6) && !isApplyRefundTimeDay();
    }

    //收货时间是否在一天之内
    private boolean isApplyRefundTimeDay() {
        // An empty receiving time returns false, so callers treat the order as outside the one-day
        // window.
        if (!TextUtils.isEmpty(getReceivingTime())) {
            long timeCurrent = System.currentTimeMillis();
            long timeUint = TimeUtils.string2Millis(getReceivingTime(), TimeFormatUtils.getDefDateFormat());
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day. The result is also true when
            // the receiving time lies in the future, because the difference is then negative.
            return (timeCurrent - timeUint) < (24 * 60 * 60 * 1000);
        }
        return false;
    }

    /**
     * @return 获取商品列表
     */
    public List<ShopCartProductBean.ProductTenantBean> getOrderLines() {
        // Returns a new empty list when the field is unset, so items added to that list are not
        // attached to the order.
        return orderLines == null ? new ArrayList<>() : orderLines;
    }

    /**
     * With shipping type 1 the header is the tenant name. Otherwise it joins province, city and
     * area with no separator and skips empty parts, so "A", empty, "C" gives "AC".
     */
    public String getAddressHead() {

        //配送方式
        if (!isOrderShippingType()) {
            return getTenant().getTenantName();
        }

        String address = "";
        address = address.concat(TextUtils.isEmpty(province) ? "" : province);
        address = address.concat(TextUtils.isEmpty(city) ? "" : city);
        address = address.concat(TextUtils.isEmpty(area) ? "" : area);

        return address;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public String getReceiverName() {
        return TextUtils.isEmpty(receiverName) ? "" : receiverName;
    }

    public String getVerifyCode() {
        return TextUtils.isEmpty(verifyCode) ? "" : verifyCode;
    }

    public String getReceiverPhone() {
        return TextUtils.isEmpty(receiverPhone) ? "" : receiverPhone;
    }

    //订单的总的产品数量
    public String getFormatOrderQuantity() {
        return "共".concat(String.valueOf(orderQuantity)).concat("件商品");
    }

    //商品的总金额
    public String getFormatOrderTotal() {
        return "￥".concat(BigCalculateUtils.formatDouble(orderTotal));
    }

    //配送费  运费
    public String getFormatOrderFreight() {
        return "￥".concat(BigCalculateUtils.formatDouble(orderFreight));
    }

    //优惠券
    public String getFormatOrderCoupon() {
        // The minus sign is added here, so a stored coupon of 5 is shown as a minus, the yen sign,
        // then the formatted 5.
        return "-￥".concat(BigCalculateUtils.formatDouble(orderCoupon));
    }

    //实付款
    public String getFormatOrderPayable() {
        return "￥".concat(BigCalculateUtils.formatDouble(orderPayable));
    }

    /**
     * @return 第一个非空的商品属性名字
     */
    public String getFormatProductType() {

        String typeName = "";
        List<ShopCartProductBean.ProductTenantBean> data = getOrderLines();

        // Stops at the first line whose type label is non-empty. If no label is non-empty, the
        // last value seen is returned, and that value may be null. With no lines at all, the
        // result is an empty string.
        for (ShopCartProductBean.ProductTenantBean bean : data) {
            typeName = bean.getProductTypeStr();
            if (!TextUtils.isEmpty(typeName)) {
                break;
            }
        }

        return typeName;
    }

    //运单号
    public String getLogisticNo() {
        return TextUtils.isEmpty(logisticNo) ? "" : logisticNo;
    }

    //快递公司
    public String getLogisticCompany() {
        return TextUtils.isEmpty(logisticCompany) ? "" : logisticCompany;
    }

    //订单编号
    public String getOrderNumber() {
        return TextUtils.isEmpty(orderNumber) ? "" : orderNumber;
    }

    //订单创建时间
    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? "" : createTime;
    }

    //订单是否支付
    public boolean isOrderYesPay() {
        // Returns true when payType is null or empty, and false once any pay type is set.
        return TextUtils.isEmpty(payType);
    }

    //获取支付方式
    public String getFormatPayType() {

        if (TextUtils.isEmpty(payType)) {
            return "";
        }

        // Only the exact lowercase codes "wechat" and "alipay" are recognised. Any other code
        // falls through to an empty string.
        if (TextUtils.equals("wechat", payType)) {
            return "微信支付";
        } else if (TextUtils.equals("alipay", payType)) {
            return "支付宝支付";
        }

        return "";
    }

    //获取支付时间
    public String getOrderPayTime() {
        // Empty when no payment record is attached. Otherwise it returns the record's payTime,
        // with null mapped to empty.
        return orderPayment == null ? "" : orderPayment.getPayTime();
    }

    //是否显示配送时间或快递时间
    public boolean isShippingTimeNull() {
        // These empty checks act as visibility flags. The matching getters return an empty string
        // in the same case.
        return TextUtils.isEmpty(shippingTime);
    }

    //发货时间
    public String getShippingTime() {
        return isShippingTimeNull() ? "" : shippingTime;
    }

    //收货时间
    public String getReceivingTime() {
        return TextUtils.isEmpty(receivingTime) ? "" : receivingTime;
    }

    //是否显示取货时间
    public boolean isPickupTimeNull() {
        return TextUtils.isEmpty(pickupTime);
    }

    //取货时间
    public String getPickupTime() {
        return isPickupTimeNull() ? "" : pickupTime;
    }

    //是否显示请在，开始配送
    public boolean isLeftCancelTimeNull() {
        return TextUtils.isEmpty(leftCancelTime);
    }

    //请在，开始配送
    public String getLeftCancelTime() {
        return isLeftCancelTimeNull() ? "" : leftCancelTime;
    }

    /**
     * Tenant record nested in the order. Only address and tenantName have null-safe getters, and
     * the name is what getAddressHead shows for shipping type 1.
     */
    public static class TenantDTO {

        private String address;
        public Object addressDesc;
        public Object appCodes;
        public Object appKey;
        public Object appSecret;
        public Object belongTenantName;
        public String belongUser;
        public String belongUserName;
        public double bizGoodsRate;
        public Object businessLicense;
        public Object businessTenant;
        public Object businessTenantAudit;
        public Object businessType;
        public double cliGoodsRate;
        public Object clinicTenant;
        public Object clinicTenantAudit;
        public Object connectTocOms;
        public String contactMan;
        public String contactNumber;
        public String contactTel;
        public String createBy;
        public String createTime;
        public String delFlag;
        public Object deptId;
        public Object deptIds;
        public Object deptName;
        public Object endTime;
        public String erpCode;
        public String erpSalerCode;
        public int feeDecrease;
        public int isAutoPurchase;
        public int isChro;
        public int isConnectOms;
        public Object isNotErpCode;
        public int isOpen;
        public int isRedirect;
        public int isShare;
        public int isShow;
        public int isUnion;
        public Object omsTocCode;
        public Object operationLicense;
        public String platformCode;
        public String platformKey;
        public String platformSerect;
        public Object purchaseAddress;
        public double purchaseRate;
        public Object remark;
        public int srmDeptId;
        public Object startTime;
        public String status;
        public Object syncType;
        public Object tempPassword;
        public String tenantBelong;
        public String tenantCode;
        public Object tenantCodes;
        public int tenantType;
        public Object unionSearch;
        public Object updateBy;
        public String updateTime;
        public Object userCount;
        public Object userCountCode;
        public Object userCountStatus;
        public Object userCountToday;
        public Object userId;
        public Object userLoginCount;

        public String getAddress() {
            return TextUtils.isEmpty(address) ? "" : address;
        }

        public String getTenantName() {
            return TextUtils.isEmpty(tenantName) ? "" : tenantName;
        }

        public String tenantName;
    }
}
