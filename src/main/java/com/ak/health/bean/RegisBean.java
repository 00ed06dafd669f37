/*
 * Holds a single tempPassword string with a plain getter and setter.
 */
package com.ak.health.bean;

public class RegisBean {
    private String tempPassword;

    public String getTempPassword() {
        return tempPassword;
    }

    public void setTempPassword(String tempPassword) {
        this.tempPassword = tempPassword;
    }
}
