/*
 * Lists arrival-notice entries, each wrapping a product read through getProductTenant. Row, delete
 * and cart taps are forwarded to one optional listener. The stock count decides whether a row
 * shows the sold-out label or the cart button and quantity counter.
 */
package com.ak.health.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.utils.GlideUtils;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;
import com.ak.librarybase.widget.ShopCartNumberView;

import java.util.ArrayList;

public class ArrivalListAdapter extends BaseQuickAdapter<ArrivalNoticeBean, BaseViewHolder> {
    /**
     * Optional callback; every click handler checks it for null, so taps do nothing until it is
     * set.
     */
    private onItemClickListener onItemClickListener = null;
    private Activity mContext = null;


    public ArrivalListAdapter(Activity context, RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_mine_arrival_list, new ArrayList<>());
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ArrivalNoticeBean item, int position, boolean isScrolling) {
        helper.getView(R.id.ll_item).setOnClickListener(v -> {
            if(onItemClickListener!=null &&item!=null){
                onItemClickListener.onItemClick(item,position);
            }
        });
        helper.getView(R.id.iv_del).setOnClickListener(v -> {
            if(onItemClickListener!=null &&item!=null){
                onItemClickListener.onDelClick(item,position);
            }
        });
        helper.getView(R.id.iv_shop_cart).setOnClickListener(v -> {
            if(onItemClickListener!=null &&item!=null){
                // The quantity is read from the row's counter when the cart icon is tapped, not
                // when the row was bound, so it reflects what the user chose.
                onItemClickListener.onShopCartClick(item,((ShopCartNumberView) helper.getView(R.id.sv_num)).getProductCount());
            }
        });
        // Every branch sets all three views both ways because recycled rows keep earlier
        // visibility. A stock of 0 shows sold out and hides the cart and counter, while a stock of
        // 3 does the reverse.
        if(item.getProductTenant().getStockNum() < 1){
            helper.getView(R.id.tv_sole_out).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_shop_cart).setVisibility(View.GONE);
            helper.getView(R.id.sv_num).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_sole_out).setVisibility(View.GONE);
            helper.getView(R.id.iv_shop_cart).setVisibility(View.VISIBLE);
            helper.getView(R.id.sv_num).setVisibility(View.VISIBLE);
        }
        // Only in-stock products get a counter minimum of 1; out-of-stock rows skip this, and
        // their counter is hidden anyway.
        if(item.getProductTenant().getStockNum()  > 0){
            ((ShopCartNumberView)helper.getView(R.id.sv_num)).setProductMinValue(1);
        }
        helper.setText(R.id.tv_name, item.getProductTenant().getProductNameType());
        helper.setText(R.id.tv_spec, item.getProductTenant().getSpec());
        helper.setText(R.id.tv_factory_name, item.getProductTenant().getFactoryName());
        helper.setText(R.id.tv_out_price, item.getProductTenant().getOurPrice());
        GlideUtils.defaultGlideIcon(mContext,item.getProductTenant().getPhotodUrl(),(ImageView) helper.getView(R.id.iv_logo));
    }

    public void setOnItemClickListener(ArrivalListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives row taps with the adapter position, delete taps with the position, and cart taps
     * with the chosen quantity instead of a position.
     */
    public interface onItemClickListener {

        void onItemClick(ArrivalNoticeBean bean, int position);
        void onDelClick(ArrivalNoticeBean bean, int position);
        void onShopCartClick(ArrivalNoticeBean bean, int num);

    }
}
