/*
 * Callback that delivers one paged topic result of cart-style products to a product menu screen.
 */
package com.ak.health.ui.product.listener;

import com.ak.health.bean.PageTopicBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.librarybase.base.BaseModelListener;

/**
 * The page wraps ShopCartProductBean entries in PageTopicBean.
 */
public interface ProductMenuListener extends BaseModelListener {
    void onTopicQueryProductSuccess(PageTopicBean<ShopCartProductBean> data);
}
