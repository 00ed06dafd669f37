/*
 * Request body for placing an order for a single activity product, with address, quantity,
 * shipping method, tenant and user. Only activityProductId can be read back.
 */
package com.ak.health.bean;

public class EasilyOrderBean {


    /**
     * activityProductId : 39
     * addressId : 4
     * number : 1
     * shippingType : 2
     */

    private String activityProductId;
    private String addressId;
    /**
     * The quantity ordered, stored as given with no range check.
     */
    private int number;
    /*发货方式 1 物流 2 自提*/
    private int shippingType;
    private String tenantCode;
    private String userId;

    public void setActivityProductId(String activityProductId) {
        this.activityProductId = activityProductId;
    }

    public String getActivityProductId() {
        return activityProductId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setShippingType(int shippingType) {
        this.shippingType = shippingType;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
