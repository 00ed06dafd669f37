/*
 * Event payload carrying the ids of cart products to remove as one string.
 */
package com.ak.health.bean.eventbus;

/**
 * 删除购物车的操作事件
 */

public class ShopCartProductRemoveEventBus {

    public String ids;
    
    public ShopCartProductRemoveEventBus(String ids) {
        this.ids = ids;
    }
}
