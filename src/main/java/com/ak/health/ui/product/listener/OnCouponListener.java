/*
 * Callbacks a coupon view model uses to report coupon collection, issue queries, product lists and
 * coupon lists to its screen.
 */
package com.ak.health.ui.product.listener;

import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.librarybase.base.BaseModelListener;

import java.util.List;

public interface OnCouponListener extends BaseModelListener {
    void onCouponCollectSuccess(CouponListBean data);

    void queryCouponIssueSuccess(CouponListBean data);

    /**
     * The two product callbacks deliver different bean types, ProductListBean and
     * ShopCartProductBean.
     */
    void onProductListAllSuccess(ProductListBean data);
    void onProductListSuccess(ShopCartProductBean data);

    /**
     * 优惠券列表
     * @param data
     */
    void couponListResponseSuccess(List<CouponListBean> data);
}
