/*
 * Event object that carries a live user id and password to MainLiveFragment, which passes them to
 * authLogin.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main.evenbus;

public class LoginLiveEvenBus {

    public String liveUserId = "";

    public String liveUserPwd = "";

    public LoginLiveEvenBus(String userId, String userPwd) {
        this.liveUserId = userId;
        this.liveUserPwd = userPwd;
    }


}
