/*
 * Response carrying a sign string and the activity product id, each with a plain getter and
 * setter.
 */
package com.ak.health.bean;

public class EasilyOrderRespBean {

    private String sign;


    /**
     * activityProductId : 58
     */

    private String activityProductId;

    public String getSign() {
        return sign;
    }

    public String getActivityProductId() {
        return activityProductId;
    }

    public void setActivityProductId(String activityProductId) {
        this.activityProductId = activityProductId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
