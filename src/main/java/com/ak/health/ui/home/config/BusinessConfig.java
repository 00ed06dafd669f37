/*
 * Integer codes for the home page sections. The view model tags each HomeMainBean and each error
 * callback with one, so values 0 to 5 must stay distinct.
 */
package com.ak.health.ui.home.config;

/**
 * 模块内的配置参数
 */
public class BusinessConfig {

    public static final int HOME_ITEM_BANNER = 0;           //首页:轮播图
    public static final int HOME_ITEM_MENU = 1;           //首页:菜单
    public static final int HOME_ITEM_TT_LIVE = 2;           //首页:直播列表
    public static final int HOME_ITEM_COUPON = 3;           //首页:优惠券
    public static final int HOME_ITEM_TODAY_PROMOTION = 4;           //首页:今日促销
    public static final int HOME_ITEM_TODAY_RECOMMEND = 5;           //首页:今日推荐
}
