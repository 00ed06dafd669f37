/*
 * Shows each product of today's promotion with its struck-through regular price, its promotion
 * price, its name and its photo.
 */
package com.ak.health.ui.home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ak.health.R;
import com.ak.health.bean.TodaySessionGoodsBean;
import com.ak.librarybase.util.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 今日特价
 */
public class TodayPromotionAdapter extends BaseQuickAdapter<TodaySessionGoodsBean.TodaySessionProductBean, BaseViewHolder> {
    public TodayPromotionAdapter() {
        super(R.layout.item_rush_buy_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, TodaySessionGoodsBean.TodaySessionProductBean sessionProductBean) {
        TextView tvOrgPrice = (TextView) baseViewHolder.getView(R.id.tv_org_price);
        // setFlags replaces every paint flag with strike-through plus anti-alias, which puts the
        // line across the regular price. It is set on each bind, so a recycled view shows the same
        // style.
        tvOrgPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOrgPrice.setText(sessionProductBean.getOurPrice());

        baseViewHolder.setText(R.id.tv_dis_price, sessionProductBean.getPromotionPrice());
        baseViewHolder.setText(R.id.tv_title, sessionProductBean.getCurrentName());
        // The photo is loaded through GlideUtil.defaultGlideIcon into the row's shop image view.
        GlideUtil.defaultGlideIcon(getContext(), sessionProductBean.getPhotoUrl(),
                (ImageView) baseViewHolder.getView(R.id.iv_shop_img));
    }
}
