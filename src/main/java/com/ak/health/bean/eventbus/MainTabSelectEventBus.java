/*
 * Event payload pairing a menu id with a business id; the constructor takes menuId first.
 */
package com.ak.health.bean.eventbus;

/**
 * 底部菜单切换注册
 */

public class MainTabSelectEventBus {

    public int bizId;

    public int menuId;

    public MainTabSelectEventBus(int menuId, int bizId) {
        this.menuId = menuId;
        this.bizId = bizId;
    }
}
