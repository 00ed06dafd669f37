/*
 * Holds one shipping address as fields with getters only, so values are filled from outside the
 * class. The same type also wraps a page of addresses, whose entries sit in rows. Because it
 * implements Serializable, every field, rows included, is part of its serialized form.
 */
package com.ak.health.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址；地址列表接口的分页外层也是这个类（rows）
 */
public class AddressBean implements Serializable {
    private String addressId;
    private String contact;
    private String phone;
    private String provinceName;
    private String cityName;
    private String countryName;
    private String address;
    /**
     * "1" 默认地址，"0" 普通地址
     */
    private String status;
    /**
     * Holds the page's entries when the object is the wrapper. Each entry is again an AddressBean,
     * and nothing here limits how deep that nesting goes.
     */
    private List<AddressBean> rows;

    public String getAddressId() {
        return addressId;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * 区县
     */
    public String getCountryName() {
        return countryName;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }

    public List<AddressBean> getRows() {
        return rows;
    }
}
