/*
 * Holds the logged-in user's profile, role and tenant data, and extends BaseResult so it can come
 * straight from a response. String fields start as "", and most getters also map null or empty
 * values to "", so display code can use them directly.
 */
package com.ak.health.bean;

import android.text.TextUtils;

import com.ak.librarybase.bean.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class UserBean extends BaseResult {
    /**
     * A nested user of the same type, null until it is filled.
     */
    public UserBean currentUser = null;

    public String username = "";

    public String userId = "";

    //昵称
    public String nickname = "";

    public String userType = "";

    //头像
    public String avatar = "";

    //邮箱
    public String email = "";

    //手机号
    public String mobile = "";

    //性别
    public String sex = "";

    //租户编号
    public String tenantCode = "";

    public String tenantName = "";

    //租户归属
    public String tenantBelong = "";

    public String roleKey = "";

    public String roleName = "";

    public String remark = "";

    //状态
    public String status = "";

    //直播账号
    public String liveUserId = "";
    //直播密码
    public String livePassword = "";
    //站点组
    public List<WebsiteBean> closeTenants = new ArrayList<>();

    public String getUsername() {
        if (!TextUtils.isEmpty(username)) {
            return username;
        }
        return "";
    }

    public String getRoleName() {
        if (!TextUtils.isEmpty(roleName)) {
            return roleName;
        }
        return "";
    }

    public String getRoleKey() {
        if (!TextUtils.isEmpty(roleKey)) {
            return roleKey;
        }
        return "";
    }

    public String getAvatar() {
        if (!TextUtils.isEmpty(avatar)) {
            return avatar;
        }
        // An empty avatar falls back to a default head image address instead of "".
        return "http://cdn.example/images/head-img.png";
    }

    public String getUserId() {
        if (!TextUtils.isEmpty(userId)) {
            return userId;
        }
        return "";
    }

    public String getNickname() {
        // Falls back to the raw username field, which does not go through the empty check in
        // getUsername.
        if (TextUtils.isEmpty(nickname)) {
            return username;
        }
        return nickname;
    }

    public String getTenantCode() {
        if (!TextUtils.isEmpty(tenantCode)) {
            return tenantCode;
        }
        return "";
    }

    public String getTenantBelong() {
        if (!TextUtils.isEmpty(tenantBelong)) {
            return tenantBelong;
        }
        return "";
    }

    public List<WebsiteBean> getCloseTenants() {
        return closeTenants;
    }

    /**
     * Can replace the initial empty list with null, after which getCloseTenants returns null.
     */
    public void setCloseTenants(List<WebsiteBean> closeTenants) {
        this.closeTenants = closeTenants;
    }
}
