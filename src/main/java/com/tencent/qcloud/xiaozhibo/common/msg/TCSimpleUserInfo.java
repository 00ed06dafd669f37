/*
 * Holds a user's id, nickname and avatar address as public fields, and substitutes a fixed default
 * avatar when none is given.
 */
package com.tencent.qcloud.xiaozhibo.common.msg;

import android.text.TextUtils;

/**
 * 简单用户信息类
 */

public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String avatar;
    public TCSimpleUserInfo(String userid, String nickname, String avatar) {
        this.userid = userid;
        this.nickname = nickname;
        // TextUtils.isEmpty treats both null and "" as empty, so either one gets the default
        // avatar address.
        this.avatar = TextUtils.isEmpty(avatar) ? "http://cdn.example/images/head-img.png" : avatar;
    }
}
