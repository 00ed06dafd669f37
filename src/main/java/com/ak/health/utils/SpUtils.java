/*
 * Keeps the signed-in user's session and profile in the app's shared preferences through
 * PreferencesHelper, with static getters and setters over fixed keys. putLoginInfo stores the
 * token that isLogin checks. setUserBean stores the whole user as JSON plus its single fields,
 * which the getters read back with an empty-string default. The push alias is the stored user id,
 * so setUserBean must write the id before comparing that alias with the registered one. loginOut
 * and cleanUserBean each blank a different, overlapping set of keys.
 */
package com.ak.health.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ak.health.MyApplication;
import com.ak.health.bean.UserBean;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.helper.PreferencesHelper;
import com.blankj.utilcode.util.GsonUtils;

public class SpUtils {


    /**
     * Blanks the token, account and tenant keys through one editor and a single apply, so the
     * writes land together and isLogin turns false. The serialized bean, mobile, role and avatar
     * keys stay as they are; cleanUserBean blanks those.
     */
    public static void loginOut() {
        SharedPreferences preferences = PreferencesHelper.getSharedPreferences(MyApplication.getInstance());
        SharedPreferences.Editor edit = preferences.edit();

        edit.putString("login_token", "");
        edit.putString(Config.TOKEN_KEY, "");
        edit.putString(Config.NICK_NAME_KEY, "");
        edit.putString(Config.ACCOUNT_KEY, "");
        edit.putString(Config.AVA_KEY, "");
        edit.putString(Config.PWD_KEY, "");

        edit.putString(Config.APP_USER_ID, "");
        edit.putString(Config.APP_TENANT_BELONG, "");
        edit.putString(Config.USER_NICK_NAME, "");
        edit.putString(Config.USER_NAME, "");
        edit.putString(Config.TENANT_CODE, "");

        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after loginOut already sees the blank values.
        edit.apply();
    }


    /**
     * 清除用户信息
     */
    public static void cleanUserBean() {

        // Blanks every key that setUserBean writes, so getUserBean returns null afterwards; the
        // token and tenant code stay, so isLogin is unchanged.
        PreferencesHelper.putString(MyApplication.getInstance(), Config.APP_USER_BEAN, "");
        setUserNickName("");
        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_NAME, "");
        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_NICK_NAME, "");
        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_MOBILE, "");
        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_ROLE_NAME, "");
        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_ROLE_KEY, "");
        PreferencesHelper.putString(MyApplication.getInstance(), Config.APP_USER_ID, "");
        PreferencesHelper.putString(MyApplication.getInstance(), Config.APP_TENANT_BELONG, "");
        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_AVATAR, "");
    }

    /**
     * A null bean writes nothing. The nickname is stored under both USER_NAME and USER_NICK_NAME,
     * so getUserName and getUserNickName return the same value after this call.
     */
    public static void setUserBean(UserBean userBean) {
        if (userBean == null) {
            return;
        }
        PreferencesHelper.putString(MyApplication.getInstance(), Config.APP_USER_BEAN, GsonUtils.toJson(userBean));
        setUserNickName(userBean.nickname);
        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_NAME, userBean.nickname);
        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_NICK_NAME, userBean.nickname);
        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_MOBILE, userBean.mobile);
        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_ROLE_NAME, userBean.roleName);
        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_ROLE_KEY, userBean.roleKey);
        // The id must be written before the log and the comparison below, because getJPushAlias
        // reads it back from preferences; written later, both would see the previous user's id.
        PreferencesHelper.putString(MyApplication.getInstance(), Config.APP_USER_ID, userBean.userId);
        PreferencesHelper.putString(MyApplication.getInstance(), Config.APP_TENANT_BELONG, userBean.tenantBelong);
        Log.i("PushMessage", "Alias=" + getJPushAlias());

        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_AVATAR, userBean.avatar);
        // Requests a new alias only when it differs from the one stored under
        // J_PUSH_REGISTER_ALIAS; this method never updates that record, so every call repeats the
        // request until setRegisterJPushAlias stores the id. 1001 is the request sequence number.
        if (!TextUtils.equals(SpUtils.getRegisterJPushAlias(), getJPushAlias())) {
            JPushInterface.setAlias(MyApplication.getInstance(), 1001, SpUtils.getJPushAlias());
        }

    }

    /**
     * Returns null when nothing is stored, as after cleanUserBean; otherwise parses the JSON
     * written by setUserBean.
     */
    public static UserBean getUserBean() {
        final String str = PreferencesHelper.getString(MyApplication.getInstance(), Config.APP_USER_BEAN, "");
        if (!TextUtils.isEmpty(str)) {
            return GsonUtils.fromJson(str, UserBean.class);
        }
        return null;
    }


    /**
     * isLogin looks only at the token, so calling this with an empty token still reads as logged
     * out.
     */
    public static void putLoginInfo(String token) {
        PreferencesHelper.putBoolean(MyApplication.getInstance(), Config.IS_LOGIN_KEY, true);
        PreferencesHelper.putString(MyApplication.getInstance(), Config.TOKEN_KEY, token);
    }

    public static String getUserToken() {
        return PreferencesHelper.getString(MyApplication.getInstance(), Config.TOKEN_KEY, "");
    }

    public static String getUserId() {
        return PreferencesHelper.getString(MyApplication.getInstance(), Config.APP_USER_ID, "");
    }

    public static String getTenantBelong() {
        return PreferencesHelper.getString(MyApplication.getInstance(), Config.APP_TENANT_BELONG, "");
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken());
    }

    /**
     * 登陆的时候选中的是哪个view
     */
    public static void putLoginType(boolean isLoginAccount) {
        PreferencesHelper.putBoolean(MyApplication.getInstance(), "LOGIN_TYPE", isLoginAccount);
    }

    /**
     * Defaults to true when putLoginType has never been called.
     */
    public static boolean getLoginType() {
        return PreferencesHelper.getBoolean(MyApplication.getInstance(), "LOGIN_TYPE", true);
    }

    /**
     * 登陆账号名称
     */
    public static void putLoginAccountName(String accountName) {
        PreferencesHelper.putString(MyApplication.getInstance(), "LOGIN_ACCOUNT_NAME", accountName);
    }

    public static String getLoginAccountName() {
        return PreferencesHelper.getString(MyApplication.getInstance(), "LOGIN_ACCOUNT_NAME", "");
    }

    /**
     * 账号密码
     */
    public static void putLoginAccountPassWord(String accountPassWord) {
        PreferencesHelper.putString(MyApplication.getInstance(), "LOGIN_ACCOUNT_PASSWORD", accountPassWord);
    }

    public static String getLoginAccountPassWord() {
        return PreferencesHelper.getString(MyApplication.getInstance(), "LOGIN_ACCOUNT_PASSWORD", "");
    }

    /**
     * 手机登陆
     */
    public static void putLoginMobilePhone(String mobilePhone) {
        PreferencesHelper.putString(MyApplication.getInstance(), "LOGIN_MOBILE_PHONE", mobilePhone);
    }

    public static String getLoginMobilePhone() {
        return PreferencesHelper.getString(MyApplication.getInstance(), "LOGIN_MOBILE_PHONE", "");
    }


    /**
     * 存储直播登录的用户ID
     */
    public static void putLiveUserId(String mobilePhone) {
        PreferencesHelper.putString(MyApplication.getInstance(), "LOGIN_LIVE_USER_ID", mobilePhone);
    }

    public static String getLiveUserId() {
        return PreferencesHelper.getString(MyApplication.getInstance(), "LOGIN_LIVE_USER_ID", "");
    }

    /**
     * 存储直播登录的密码
     */
    public static void putLivePassWord(String passWord) {
        PreferencesHelper.putString(MyApplication.getInstance(), "LOGIN_LIVE_PASS_WORD", passWord);
    }

    public static String getLivePassWord() {
        return PreferencesHelper.getString(MyApplication.getInstance(), "LOGIN_LIVE_PASS_WORD", "");
    }

    public static String getUserNickName() {
        return PreferencesHelper.getString(MyApplication.getInstance(), Config.USER_NICK_NAME, "");
    }

    /**
     * setUserBean and cleanUserBean call this, and each then writes USER_NICK_NAME again directly
     * with the same value.
     */
    private static void setUserNickName(String nickName) {
        PreferencesHelper.putString(MyApplication.getInstance(), Config.USER_NICK_NAME, nickName);
    }

    public static String getUserName() {
        return PreferencesHelper.getString(MyApplication.getInstance(), Config.USER_NAME, "");
    }

    public static String getUserMobile() {
        return PreferencesHelper.getString(MyApplication.getInstance(), Config.USER_MOBILE, "");
    }

    public static String getUserRoleName() {
        return PreferencesHelper.getString(MyApplication.getInstance(), Config.USER_ROLE_NAME, "");
    }

    public static String getUserRoleKey() {
        return PreferencesHelper.getString(MyApplication.getInstance(), Config.USER_ROLE_KEY, "");
    }


    public static String getTenantCode() {
        return PreferencesHelper.getString(MyApplication.getInstance(), Config.TENANT_CODE, "");
    }

    public static void setTenantCode(String tenantCode) {
        PreferencesHelper.putString(MyApplication.getInstance(), Config.TENANT_CODE, tenantCode);
    }


    public static void setProductSearchRecord(String cacheRecord) {
        PreferencesHelper.putString(MyApplication.getInstance(), "PRODUCT_SEARCH_CACHE_RECORD", cacheRecord);
    }

    public static String getProductSearchRecord() {
        // Defaults to the text [] when nothing is saved, unlike the empty-string default of the
        // other getters.
        return PreferencesHelper.getString(MyApplication.getInstance(), "PRODUCT_SEARCH_CACHE_RECORD", "[]");
    }


    /**
     * Reads "login_token", a separate key from TOKEN_KEY used by isLogin; loginOut blanks both,
     * and no method in this class writes this one.
     */
    public static String getLoginToken() {
        return PreferencesHelper.getString(MyApplication.getInstance(), "login_token", "");
    }


    /**
     * JPush - alias
     */
    public static String getJPushAlias() {
        // Empty before setUserBean has run and after cleanUserBean or loginOut, since it is just
        // the stored user id.
        return getUserId();
    }

    public static void setRegisterJPushAlias(String alias) {
        PreferencesHelper.putString(MyApplication.getInstance(), Config.J_PUSH_REGISTER_ALIAS, alias);
    }

    public static String getRegisterJPushAlias() {
        return PreferencesHelper.getString(MyApplication.getInstance(), Config.J_PUSH_REGISTER_ALIAS, "");
    }


}
