/*
 * Describes a site's contact and location details, with a nested tenant record used as a fallback.
 * Getters turn null or empty text into "". Name, phone and contact address fall back to the
 * tenant's fields when their own are empty. getAddressDescribe joins the location names and the
 * address into one line.
 */
package com.ak.health.bean;

import android.text.TextUtils;

public class ViewDetailsBean {

    public String contactTel;//电话
    private String websiteId;
    private String websiteName;
    private String lng;//经度
    private String lat;//纬度
    private String province;//所属省
    private String provinceName;//所属省
    private String city;//所属市
    private String cityName;//所属市
    private String country;//所属区市
    private String countryName;//所属区市
    private String contactAddress;
    public String realmName;
    public String tenantCode;
    private TenantBean tenant;

    public ViewDetailsBean() {
    }

    public String getWebsiteId() {
        return TextUtils.isEmpty(websiteId) ? "" : websiteId;
    }

    /**
     * With no tenant, getTenant supplies an empty bean whose getter gives "", so this never
     * returns null; the same holds for getContactTel and getContactAddress.
     */
    public String getWebsiteName() {
        //未出现websiteName 调用 tenant 租户信息
        return TextUtils.isEmpty(websiteName) ? getTenant().getTenantName() : websiteName;
    }

    public String getContactTel() {
        //未出现contactTel 调用 tenant 租户信息
        return TextUtils.isEmpty(contactTel) ? getTenant().getContactTel() : contactTel;
    }

    public String getLng() {
        return TextUtils.isEmpty(lng) ? "" : lng;
    }

    public String getLat() {
        return TextUtils.isEmpty(lat) ? "" : lat;
    }

    public String getProvince() {
        return TextUtils.isEmpty(province) ? "" : province;
    }

    public String getCity() {
        return TextUtils.isEmpty(city) ? "" : city;
    }

    public String getCountry() {
        return TextUtils.isEmpty(country) ? "" : country;
    }

    public String getProvinceName() {
        return TextUtils.isEmpty(provinceName) ? "" : provinceName;
    }

    public String getCityName() {
        return TextUtils.isEmpty(cityName) ? "" : cityName;
    }

    public String getCountryName() {
        return TextUtils.isEmpty(countryName) ? "" : countryName;
    }

    public String getContactAddress() {
        //未出现contactAddress 调用 tenant 中address信息
        return TextUtils.isEmpty(contactAddress) ? getTenant().getAddress() : contactAddress;
    }

    public String getAddressDescribe() {
        // Joins the parts without separators: province "P", city "C", district "D" and address "X"
        // give "PCDX", and each missing part adds "".
        return getProvinceName()
                .concat(getCityName())
                .concat(getCountryName())
                .concat(getContactAddress());
    }

    public TenantBean getTenant() {
        // The empty TenantBean returned for null is not stored, so its fields cannot be set
        // through this getter.
        return null == tenant ? new TenantBean() : tenant;
    }

    /**
     * The tenant record; like the outer getters, its getters return "" for null or empty text.
     */
    public static class TenantBean {
        public String contactMan;
        public String tenantCode;
        public String platformCode;
        public String platformSerect;
        public String address;
        public String status;
        public String contactTel;
        public String tenantName;
        public String platformKey;
        public String tenantBelong;

        private String contactNumber;
        /**
         * A raw redirect flag, returned unchanged by getIsRedirect.
         */
        private int isRedirect;

        public int getIsRedirect() {
            return isRedirect;
        }

        public String getContactNumber() {
            return TextUtils.isEmpty(contactNumber) ? "" : contactNumber;
        }

        public String getTenantName() {
            return TextUtils.isEmpty(tenantName) ? "" : tenantName;
        }

        public String getContactTel() {
            return TextUtils.isEmpty(contactTel) ? "" : contactTel;
        }

        public String getAddress() {
            return TextUtils.isEmpty(address) ? "" : address;
        }

    }
}
