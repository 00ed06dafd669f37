/*
 * Adds a live user id and password to BaseResult, each defaulting to an empty string.
 */
package com.ak.health.bean;

import com.ak.librarybase.bean.BaseResult;

/**
 * 功能：直播用户信息相关
 */
public class LiveUser extends BaseResult {
    public String liveUserId = "";  //ID
    public String livePassword = "";  //密码
}
