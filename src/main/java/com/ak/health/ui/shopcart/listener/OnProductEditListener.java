/*
 * Callbacks for a cart item: change its quantity up or down, refresh after an edit, react to a
 * countdown starting or ending, and choose the item's order type again.
 */
package com.ak.health.ui.shopcart.listener;

import com.ak.health.bean.ShopCartProductBean;

public interface OnProductEditListener {

    /**
     * 编辑数量
     */
    void editProductQuantity(ShopCartProductBean.ProductTenantBean item, boolean isAdd);

    /**
     * 编辑成功后刷新
     */
    void onProductEditRefresh();

    /**
     * 倒计时开始
     */
    void onCountdownStart();

    /**
     * 倒计时结束
     */
    void onCountdownEnd();

    /**
     * 重新选择订单类型
     */
    void onSelectOrder(ShopCartProductBean.ProductTenantBean item);
}
