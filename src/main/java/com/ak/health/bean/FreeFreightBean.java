/*
 * Holds the order amount for free shipping and the postage amount. Both default to 0. fareId and
 * tenantCode have no accessors.
 */
package com.ak.health.bean;

/**
 * Describe: 免运费 触发金额
 */
public class FreeFreightBean {

    private String fareId;
    private String tenantCode;

    /* 免运费 */
    private double freeMoney = 0d;
    /* 邮费金额 */
    private double fareMail = 0d;


    public double getFreeMoney() {
        return freeMoney;
    }

    public double getFareMail() {
        return fareMail;
    }

    public void setFreeMoney(double freeMoney) {
        this.freeMoney = freeMoney;
    }

    public void setFareMail(double fareMail) {
        this.fareMail = fareMail;
    }
}
