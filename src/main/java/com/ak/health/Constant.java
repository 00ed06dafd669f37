/*
 * Holds shared string constants: two action keys and the key for the login flag.
 */
package com.ak.health;

public class Constant {

    public static final String ACTION_EASILY_TO_PRODUCT = "action_easily_to_product";
    public static final String ACTION_GENERAL_TO_PRODUCT = "action_general_to_product";

    /**
     * 是否登录
     */
    public static final String IS_LOGIN = "isLogin";
}
