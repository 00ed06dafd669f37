/*
 * Binds products on sale during a live stream: a 1-based rank, image, name, spec, live price and a
 * struck-through original price. A tap on the row and a tap on the cart button each go to a
 * separate callback on one listener, which the host supplies through the setter.
 */
package com.tencent.qcloud.xiaozhibo.oklive.audience.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.librarybase.bean.ProductLiveBean;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;
import com.ak.librarybase.util.GlideUtil;
import com.tencent.qcloud.xiaozhibo.R;

import java.util.ArrayList;

/**
 * 商店 适配器
 */

public class ProductAdapter extends BaseQuickAdapter<ProductLiveBean, BaseViewHolder> {
    /**
     * This must be set before any row is tapped, because both click handlers call it without a
     * null check.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ProductAdapter(Context mContext,RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_audience_shop_goods, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductLiveBean item, int position, boolean isScrolling) {
        // The handlers are replaced on every bind and capture the position at bind time.
        helper.getView(R.id.cl_item).setOnClickListener(v ->{
            onItemClickListener.onItemClick(item,position);
        });
        // Display rank is 1-based: position 0 shows "1".
        helper.setText(R.id.tv_index,(position + 1) +"");
        GlideUtil.defaultGlideIcon(mContext,item.getProductTenant().getPhotodUrl(),(ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name,item.getProductTenant().getCurrentName());
        helper.setText(R.id.tv_parameters,item.getProductTenant().getSpec());
        // Next, the original-price paint has its flags replaced wholesale with strike-through,
        // which clears anti-aliasing, so anti-aliasing is switched back on straight after.
        helper.setText(R.id.tv_price,"￥" + item.getLivePrice());
        ((TextView)helper.getView(R.id.tv_out_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView)helper.getView(R.id.tv_out_price)).getPaint().setAntiAlias(true);
        helper.setText(R.id.tv_out_price,"￥" + item.getProductTenant().getOurPrice());
        // The cart button goes to onItemBuyClick, and a tap anywhere else on the row goes to
        // onItemClick.
        helper.getView(R.id.tv_shop_cart).setOnClickListener(v -> {
            onItemClickListener.onItemBuyClick(item,position);
        });
    }

    public interface OnItemClickListener{
         void onItemBuyClick(ProductLiveBean item,int position);
         void onItemClick(ProductLiveBean item,int position);
    }
}
