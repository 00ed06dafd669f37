/*
 * Gson model of the live-stream account credentials: a user id and a password.
 */
package com.ak.librarybase.bean;

/**
 * 直播账号
 */
public class RegisterLiveBean {
    private String liveUserId;
    private String livePassword;

    public String getLiveUserId() {
        return liveUserId;
    }

    public String getLivePassword() {
        return livePassword;
    }
}
