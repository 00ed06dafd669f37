/*
 * Plain holder for one location fix: coordinates, accuracy radius, coordinate type, address text
 * and an error code, with helpers that turn values into display strings.
 */
package com.tencent.qcloud.xiaozhibo.bean;

import android.text.TextUtils;

public class LocationBean {

    public double latitude; //获取纬度
    public double longitude;//获取经度
    public float radius; //获取精度信息
    public String corType;
    public String addressStr;
    public int errorCode;

    public LocationBean() {
    }

    /**
     * Assigns every field as given; no value is checked or normalised here.
     */
    public LocationBean(double latitude, double longitude, float radius, String corType, String addressStr, int errorCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.corType = corType;
        this.errorCode = errorCode;
        this.addressStr = addressStr;
    }

    public String getLatStr() {
        return String.valueOf(latitude);
    }

    public String getLonStr() {
        return String.valueOf(longitude);
    }

    /**
     * Returns an empty string when addressStr is null or has length zero, so callers can show it
     * without a null check.
     */
    public String getAddressStr() {
        return TextUtils.isEmpty(addressStr) ? "" : addressStr;
    }

    @Override
    public String toString() {
        return "LocationBean{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", radius=" + radius +
                ", corType='" + corType + '\'' +
                ", errorCode=" + errorCode +
                ", addressStr='" + addressStr + '\'' +
                '}';
    }
}
