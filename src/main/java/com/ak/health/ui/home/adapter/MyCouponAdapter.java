/*
 * Shows each coupon as its face value and name, taken from the nested coupon bean.
 */
package com.ak.health.ui.home.adapter;

import androidx.annotation.NonNull;

import com.ak.health.R;
import com.ak.health.bean.CouponListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyCouponAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {
    public MyCouponAdapter() {
        super(R.layout.item_home_coupon_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CouponListBean item) {
        // getCoupon() must not be null, because its getters are called with no check.
        CouponListBean.CouponBean couponBean = item.getCoupon();

        baseViewHolder.setText(R.id.tv_money, couponBean.getFaceValue());
        baseViewHolder.setText(R.id.tv_describe, couponBean.getCouponName());
    }
}
