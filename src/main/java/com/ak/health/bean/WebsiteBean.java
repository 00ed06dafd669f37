/*
 * Serializable bean for the current tenant's code, contact address and name, filled through
 * setters and read back through getters that cover unset values.
 */
package com.ak.health.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 当前商户网址配置
 */

public class WebsiteBean implements Serializable {


    /**
     *  当前商户code
     */
    private String tenantCode = "";

    /**
     *  当前商户联系方式
     */
    private String contactAddress;

    /**
     *  当前商户名
     */
    private String tenantName = "";

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getContactAddress() {
        // Null and empty both count as unset and return a fixed fallback text, so the stored field
        // itself stays unchanged.
        if (TextUtils.isEmpty(contactAddress)){
            return "示例市场";
        }
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getTenantName() {
        // Null is replaced by an empty string and stored, so later reads skip this; getTenantCode
        // has no such guard and returns null after setTenantCode(null).
        if (tenantName == null){
            tenantName = "";
        }
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }
}
