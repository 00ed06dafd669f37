/*
 * Keeps a running cart total, an amount and an item count that callers raise or lower, plus
 * optional free-freight and coupon beans. The payable settlement and the delivery fee are worked
 * out from these whenever they are read. Money changes go through BigCalculateUtils, and the
 * String-price constructor starts money as price times count. The settlement and delivery getters
 * read the current money on every call, so set the freight and coupon beans before formatting
 * those values.
 */
package com.ak.health.bean;

import com.ak.health.utils.BigCalculateUtils;

public class MoneyCalculateBean {
    private double money;
    private int count;

    //配送费判断所需要的bean
    private FreeFreightBean freeFreightBean;
    /**
     * Optional. When it is unset, getCouponBean returns a new default CouponListBean on each call
     * and does not store it.
     */
    private CouponListBean couponBean;

    public MoneyCalculateBean(double money) {
        this.money = money;
        this.count = 0;
    }

    /**
     * Example: price "12.5" with count 2 gives money 25.0. A null or non-numeric price makes
     * Double.parseDouble throw before any field is set.
     */
    public MoneyCalculateBean(String price,int count){
        this.count = count;
        this.money = Double.parseDouble(price) * this.count;
    }

    public double getMoney() {
        return money;
    }

    public int getCount() {
        return count;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getMoneyString() {
        return BigCalculateUtils.formatDouble(this.money);
    }

    public String getFormatMoneyStr() {
        return "￥".concat(getMoneyString());
    }

    public void addMoney(double money) {
        this.money = BigCalculateUtils.add(this.money , money);
    }

    public void minusMoney(double money) {
        this.money = BigCalculateUtils.sub(this.money , money);
    }

    public String getCountString() {
        return String.valueOf(this.count);
    }

    public String getFormatCountStr() {
        return "共".concat(getCountString()).concat("件");
    }

    public void addCount(int count) {
        this.count += count;
    }

    public void minusCount(int count) {
        // No lower bound is kept, so the count can go below zero.
        this.count -= count;
    }

    public void setFreeFreightBean(FreeFreightBean freeFreightBean) {
        this.freeFreightBean = freeFreightBean;
    }

    public FreeFreightBean getFreeFreightBean() {
        return freeFreightBean == null ? new FreeFreightBean() : freeFreightBean;
    }

    public CouponListBean getCouponBean() {
        return couponBean == null ? new CouponListBean() : couponBean;
    }

    public void setCouponBean(CouponListBean couponBean) {
        this.couponBean = couponBean;
    }

    public String getSettlementString(){

        double settlementMoney;
        // The fare is added only while money is below the free-freight threshold, and the coupon
        // is subtracted after that. Example: money 30, threshold 49, fare 5 and coupon 10 give 30
        // + 5 - 10 = 25.
        settlementMoney = this.money;

        //当前的金额小于满免运费金额需要加上运费
        if (this.money < getFreeFreightBean().getFreeMoney()){
            settlementMoney = BigCalculateUtils.add(this.money,getFreeFreightBean().getFareMail());
        }

        if (getCouponBean().getCoupon().faceValue > 0){
            settlementMoney = BigCalculateUtils.sub(settlementMoney,getCouponBean().getCoupon().faceValue);
        }

        return BigCalculateUtils.formatDouble(settlementMoney);
    }

    public String getFormatSettlementString(){
        return "￥".concat(getSettlementString());
    }

    public double getDistributionMoney(){
        double distributionMoney = 0;
        // Uses the same threshold test as getSettlementString, so this fee matches the fare added
        // there. At or above the threshold the fee is 0.
        if (this.money < getFreeFreightBean().getFreeMoney()){
            distributionMoney = getFreeFreightBean().getFareMail();
        }
        return distributionMoney;
    }

    public String getDistributionMoneyString(){
        return BigCalculateUtils.formatDouble(getDistributionMoney());
    }

    public String getFormatDistributionMoneyString(){

        if (getDistributionMoney()>0)
            return "￥".concat(getDistributionMoneyString());

        // Reached when the fee is 0 or less, which includes every case where money is at or above
        // the free threshold.
        return "免配送费";
    }
}
