/*
 * Callback contract through which the cart view model hands back a page of cart items, a page of
 * non-cart products, and the comma-joined ids of removed cart entries.
 */
package com.ak.health.ui.shopcart.listener;

import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.librarybase.base.BaseModelListener;

public interface MainTabShopCartListener extends BaseModelListener {

    /**
     * 获取购物车商品
     */
    void shopCartProductSuccess(ShopCartProductBean bean);

    /**
     * 获取非购物车商品
     */
    void productTenantListSuccess(ProductListBean bean);

    /**
     * 批量移除购物车商品
     */
    void deleteBatchRemoveSuccess(String carIds);
}
