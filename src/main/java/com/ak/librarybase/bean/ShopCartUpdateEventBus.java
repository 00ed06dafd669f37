package com.ak.librarybase.bean;

/**
 * EventBus event: the cart changed, the cart page reloads.
 */
public class ShopCartUpdateEventBus {
}
