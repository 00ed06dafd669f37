/*
 * Gson model of a store in the store list (name, address, logo and distance), with a helper that
 * formats a distance.
 */
package com.ak.librarybase.bean;

import java.text.DecimalFormat;

/**
 * 门店信息
 */
public class TenantCodeBean {
    private String tenantName;
    private String address;
    private String pcLogo;
    /**
     * 与用户的距离（米），未知时为 0
     */
    private double distance;

    public String getTenantName() {
        return tenantName;
    }

    public String getAddress() {
        return address;
    }

    public String getPcLogo() {
        return pcLogo;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Whole meters, e.g. 1234.6 gives "1235".
     */
    public static String getDistanceStr(double distance) {
        // Uses DecimalFormat's default HALF_EVEN rounding, so 2.5 gives "2" and 3.5 gives "4".
        return new DecimalFormat("0").format(distance);
    }
}
