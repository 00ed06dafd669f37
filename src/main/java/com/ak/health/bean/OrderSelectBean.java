/*
 * Pairs a refund quantity with its amount. The amount is computed once in the constructor as price
 * times quantity, so 2.5 and 4 give 10.
 */
package com.ak.health.bean;

import com.ak.health.utils.BigCalculateUtils;

/**
 * Desc: 订单标识类
 */
public class OrderSelectBean {
    private double money;
    private int refundNum;

    public OrderSelectBean(double price, int refundNum) {
        this.refundNum = refundNum;
        this.money = BigCalculateUtils.mul(price, this.refundNum);
    }

    public double getMoney() {
        return money;
    }

    public int getRefundNum() {
        return refundNum;
    }

}
