/*
 * Wraps a UserBean with role checks that combine the stored login state from SpUtils with the
 * user's role key.
 */
package com.ak.health.bean;

import com.ak.health.utils.SpUtils;

public class UserManageBean {
    private UserBean userBean;

    public UserManageBean(UserBean userBean) {
        this.userBean = userBean;
    }

    public UserBean getUserBean() {
        // Creates and keeps an empty UserBean when none was given, so role checks compare against
        // "".
        if (null == userBean) {
            userBean = new UserBean();
        }
        return userBean;
    }

    public boolean isBusinessOnAdmin() {
        // Gives true when not logged in; when logged in, it gives false only for the role keys
        // "admin" and "business".
        if (!SpUtils.isLogin()) return true;

        //非业务和管理
        return !("admin".equals(getUserBean().getRoleKey()) || "business".equals(getUserBean().getRoleKey()));
    }

    public boolean isUserLogin() {
        return !SpUtils.isLogin();
    }
}
