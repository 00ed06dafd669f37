/*
 * Has a single callback that delivers the coupon list; no failure callback or message is declared.
 */
package com.ak.health.ui.mine.listener;

import com.ak.health.bean.CouponListBean;
import com.ak.librarybase.base.BaseModelListener;

import java.util.List;

public interface MyCouponListener extends BaseModelListener {

    /**
     * 获取优惠券列表成功
     */
    void onCouponSuccess(List<CouponListBean> list);


}
