/*
 * Holds app-wide constants: the preference keys that SpUtils hands to PreferencesHelper for login
 * and profile data, a page size, payment and order type strings, and lists of Android permission
 * names. Fields without final, such as PAGE_SIZE and most storage keys, can be reassigned at run
 * time. Any such change alters the key that every later read or write uses, so values saved under
 * the old key stop being found.
 */
package com.ak.librarybase.common;

public class Config {

    /**
     * Not final, so a value assigned at run time is what every later reader sees.
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Two distinct int flags; any code that tells them apart relies on 1 and 2 differing.
     */
    public static final int ALI_SDK_PAY_FLAG = 1;
    public static final int ALI_SDK_AUTH_FLAG = 2;

    /**
     * Default number of items per page; not final, so one change applies to all later readers.
     */
    public static int PAGE_SIZE = 10;

    /**
     * Preference key names. SpUtils.isLogin checks the token stored under TOKEN_KEY, not the flag
     * under IS_LOGIN_KEY, so writing only the flag does not count as logged in.
     */
    public static String IS_LOGIN_KEY = "I_L_KEY";
    public static String TOKEN_KEY = "T_KEY";
    public static String PWD_KEY = "PWD_KEY";
    public static String ACCOUNT_KEY = "ACCOUNT_KEY";
    public static String NICK_NAME_KEY = "NICK_NAME_KEY";
    public static String AVA_KEY = "AVA_KEY";
    public static String APP_USER_ID = "APP_USER_ID";
    public static String APP_TENANT_BELONG = "APP_TENANT_BELONG";
    public static String APP_USER_BEAN = "APP_USER_BEAN";
    public static String USER_NAME = "USER_NAME";
    public static String USER_NICK_NAME = "USER_NICK_NAME";
    public static String USER_MOBILE = "USER_MOBILE";
    public static String USER_ROLE_NAME = "USER_ROLE_NAME";
    public static String USER_ROLE_KEY = "USER_ROLE_KEY";
    public static String USER_AVATAR = "USER_AVATAR";
    public static String TENANT_CODE = "TENANT_CODE";
    public static String J_PUSH_REGISTER_ALIAS = "J_PUSH_REGISTER_ALIAS";
    public static String ADDRESS_AREA = "AK_ADDRESS_AREA";
    public static String ADDRESS_CITY = "AK_ADDRESS_CITY";
    public static String ADDRESS_PROVINCE = "AK_ADDRESS_PROVINCE";

    /**
     * The keys from here on are final. LOGIN_TYPE holds a boolean that SpUtils reads as true when
     * nothing is stored.
     */
    public static final String IS_LOGIN = "isLogin";
    public static final String LOGIN_TYPE = "LOGIN_TYPE";
    public static final String LOGIN_ACCOUNT_NAME = "LOGIN_ACCOUNT_NAME";// 账户登录用户名
    public static final String LOGIN_ACCOUNT_PASSWORD = "LOGIN_ACCOUNT_PASSWORD";// 账户登录密码
    public static final String LOGIN_MOBILE_PHONE = "LOGIN_MOBILE_PHONE";// 手机登录用户名
    public static final String LOGIN_LIVE_USER_ID = "LOGIN_LIVE_USER_ID";// LiveSDK登录用户名
    public static final String LOGIN_LIVE_PASS_WORD = "LOGIN_LIVE_PASS_WORD";// LiveSDK登录密码
    public static final String LOGIN_TOKEN = "login_token";//token

    public static final String PRODUCT_SEARCH_CACHE_RECORD = "PRODUCT_SEARCH_CACHE_RECORD";// 产品搜索记录

    /**
     * Android permission names to request at run time; LOCATION_PERMISSIONS repeats two of these
     * entries.
     */
    public final static String[] PERMISSIONS_LIST = {
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
            "android.permission.MODIFY_AUDIO_SETTINGS","android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION","android.permission.READ_PHONE_STATE"
    };

    public final static String[] LOCATION_PERMISSIONS = {
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
    };

    /**
     * 微信支付
     */
    public final static String PAY_TYPE_WX_PAY = "wechat";

    /**
     * 支付宝支付
     */
    public final static String PAY_TYPE_ALI_PAY = "alipay";


    /**
     * Each order type value equals its constant name, so a stored or passed string can be compared
     * with equals against these.
     */
    public final static String ORDER_TYPE_EASILY = "ORDER_TYPE_EASILY"; // 快速购买下单

    public final static String ORDER_TYPE_SHOP_CART = "ORDER_TYPE_SHOP_CART"; // 购物车购买下单

    public final static String ORDER_TYPE_LIVE = "ORDER_TYPE_LIVE"; // 直播课程购买下单

    public final static String ORDER_TYPE_NORMAL = "ORDER_TYPE_NORMAL"; // 普通购买下单
}
