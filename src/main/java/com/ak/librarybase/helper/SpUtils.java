/*
 * Static accessors for login, profile, tenant and address values, kept through PreferencesHelper
 * under the Config keys and always using the context from BaseDefaultConfig. Each getter supplies
 * its own default when nothing is stored: empty strings for most fields, true for the login type,
 * fixed place names for the address and a fixed image URL for the avatar. Login state is derived
 * from the stored token rather than from a separate flag.
 */
package com.ak.librarybase.helper;

import android.text.TextUtils;

import com.ak.librarybase.BaseDefaultConfig;
import com.ak.librarybase.common.Config;

public class SpUtils {

    /**
     * Writes the login flag and the token. isLogin reads only the token, so an empty token leaves
     * the user counted as logged out even though the flag is true.
     */
    public static void putLoginInfo(String token) {
        PreferencesHelper.putBoolean(BaseDefaultConfig.getContext(), Config.IS_LOGIN_KEY, true);
        PreferencesHelper.putString(BaseDefaultConfig.getContext(), Config.TOKEN_KEY, token);
    }

    public static String getUserToken() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.TOKEN_KEY, "");
    }

    public static String getUserId() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.APP_USER_ID, "");
    }

    /**
     * True for any non-empty stored token; with no token stored the default "" gives false.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken());
    }

    /**
     * 保存登录类型
     */
    public static void putLoginType(boolean loginType) {
        PreferencesHelper.putBoolean(BaseDefaultConfig.getContext(), Config.LOGIN_TYPE, loginType);
    }

    /**
     * 获取登录类型
     */
    public static boolean getLoginType() {
        // Returns true until putLoginType has stored false.
        return PreferencesHelper.getBoolean(BaseDefaultConfig.getContext(), Config.LOGIN_TYPE, true);
    }

    /**
     * 保存账号登录用户名
     */
    public static void putLoginAccountName(String name) {
        PreferencesHelper.putString(BaseDefaultConfig.getContext(), Config.LOGIN_ACCOUNT_NAME, name);
    }

    /**
     * 获取账号登录用户名
     */
    public static String getLoginAccountName() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.LOGIN_ACCOUNT_NAME, "");
    }

    /**
     * 保存账号登录密码
     */
    public static void putLoginAccountPassWord(String pwd) {
        // Stored as given under LOGIN_ACCOUNT_PASSWORD; the getter returns "" when nothing has
        // been saved.
        PreferencesHelper.putString(BaseDefaultConfig.getContext(), Config.LOGIN_ACCOUNT_PASSWORD, pwd);
    }

    /**
     * 获取账号登录密码
     */
    public static String getLoginAccountPassWord() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.LOGIN_ACCOUNT_PASSWORD, "");
    }

    /**
     * 保存手机号登录
     */
    public static void putLoginMobilePhone(String name) {
        // Saves the phone number used for phone login under LOGIN_MOBILE_PHONE, a different key
        // from USER_MOBILE, which getUserMobile reads.
        PreferencesHelper.putString(BaseDefaultConfig.getContext(), Config.LOGIN_MOBILE_PHONE, name);
    }

    /**
     * 获取手机号登录
     */
    public static String getLoginMobilePhone() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.LOGIN_MOBILE_PHONE, "");
    }

    /**
     * 保存LiveSDK登录用户名
     */
    public static void putLiveUserId(String id) {
        // The live login id and password use their own keys, separate from the account login ones.
        PreferencesHelper.putString(BaseDefaultConfig.getContext(), Config.LOGIN_LIVE_USER_ID, id);
    }

    /**
     * 获取LiveSDK登录用户名
     */
    public static String getLiveUserId() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.LOGIN_LIVE_USER_ID, "");
    }

    /**
     * 保存LiveSDK登录密码
     */
    public static void putLivePassWord(String pwd) {
        PreferencesHelper.putString(BaseDefaultConfig.getContext(), Config.LOGIN_LIVE_PASS_WORD, pwd);
    }

    /**
     * 获取LiveSDK登录密码
     */
    public static String getLivePassWord() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.LOGIN_LIVE_PASS_WORD, "");
    }

    /**
     * Reads USER_NICK_NAME, not NICK_NAME_KEY; these are two separate Config keys.
     */
    public static String getUserNickName() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.USER_NICK_NAME, "");
    }

    private static void setUserNickName(String nickName) {
        PreferencesHelper.putString(BaseDefaultConfig.getContext(), Config.USER_NICK_NAME, nickName);
    }

    /**
     * USER_NAME, USER_MOBILE, USER_ROLE_NAME and USER_ROLE_KEY have getters in this class but no
     * setters.
     */
    public static String getUserName() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.USER_NAME, "");
    }

    public static String getUserMobile() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.USER_MOBILE, "");
    }

    public static String getUserRoleName() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.USER_ROLE_NAME, "");
    }

    public static String getUserRoleKey() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.USER_ROLE_KEY, "");
    }

    /**
     * Read and written under TENANT_CODE, a different key from APP_TENANT_BELONG.
     */
    public static String getTenantCode() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.TENANT_CODE, "");
    }

    public static void setTenantCode(String code) {
        PreferencesHelper.putString(BaseDefaultConfig.getContext(), Config.TENANT_CODE, code);
    }

    /**
     * An empty stored value and a missing one are treated alike: both return the fixed default
     * image URL, so callers never get an empty string.
     */
    public static String getAvatar() {
        String url = PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.USER_AVATAR, "");
        if (TextUtils.isEmpty(url)) {
            url = "http://cdnstatic.example/wap/images/head-img.png";
        }
        return url;
    }

    public static void setAvatar(String url) {
        PreferencesHelper.putString(BaseDefaultConfig.getContext(), Config.USER_AVATAR, url);
    }

    /**
     * Each address getter returns a fixed place name when nothing is stored, so the three defaults
     * together form one default location. Setting only one part, say the city, pairs it with the
     * default province and area.
     */
    public static String getProvince() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.ADDRESS_PROVINCE, "广东省");
    }

    public static String getCity() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.ADDRESS_CITY, "广州市");
    }

    public static String getArea() {
        return PreferencesHelper.getString(BaseDefaultConfig.getContext(), Config.ADDRESS_AREA, "白云区");
    }

    public static void setProvince(String province) {
        PreferencesHelper.putString(BaseDefaultConfig.getContext(), Config.ADDRESS_PROVINCE, province);
    }

    public static void setCity(String city) {
        PreferencesHelper.putString(BaseDefaultConfig.getContext(), Config.ADDRESS_CITY, city);
    }

    public static void setArea(String area) {
        PreferencesHelper.putString(BaseDefaultConfig.getContext(), Config.ADDRESS_AREA, area);
    }
}
