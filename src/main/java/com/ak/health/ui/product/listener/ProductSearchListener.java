/*
 * Callbacks for a product search screen, which gets results either as topic pages or as a product
 * list.
 */
package com.ak.health.ui.product.listener;

import com.ak.health.bean.PageTopicBean;
import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.librarybase.base.BaseModelListener;

public interface ProductSearchListener extends BaseModelListener {
    /**
     * The same signature as in ProductMenuListener, so one view model can feed either screen.
     */
    void onTopicQueryProductSuccess(PageTopicBean<ShopCartProductBean> data);
    void onProductListSuccess(ProductListBean data);
}
