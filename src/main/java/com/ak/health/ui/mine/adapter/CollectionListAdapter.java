/*
 * Lists collected products and lets each row open, delete, add to cart or toggle an arrival notice
 * through one optional listener. Arrival subscriptions come in through setArrivalMap, which swaps
 * the lookup map and rebinds every row. convert checks the row's product id against that map to
 * choose the arrival button's label and what the arrival tap passes on. Stock decides which
 * controls a row shows: sold-out rows offer the arrival button, and in-stock rows offer delete,
 * cart and the quantity counter.
 */
package com.ak.health.ui.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.utils.GlideUtils;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.ak.librarybase.bean.CollectionBean;
import com.ak.librarybase.bean.ProductBean;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;
import com.ak.librarybase.widget.ShopCartNumberView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CollectionListAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> {
    private onItemClickListener onItemClickListener = null;
    private Activity mContext = null;

    // arrival subscriptions keyed by product id
    private Map<String, ArrivalNoticeBean> map = new HashMap<>();

    public CollectionListAdapter(Activity context, RecyclerView recyclerView) {
        super(recyclerView,R.layout.item_mine_collection_list, new ArrayList<>());
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CollectionBean item, int position, boolean isScrolling) {
        // Callbacks pass the wrapped product from getProductTenant rather than the CollectionBean.
        helper.getView(R.id.ll_item).setOnClickListener(v -> {
            if(onItemClickListener!=null && item.getProductTenant()!=null){
                onItemClickListener.onItemClick(item.getProductTenant(),position);
            }
        });
        helper.getView(R.id.iv_del).setOnClickListener(v -> {
            if(onItemClickListener!=null &&item.getProductTenant()!=null){
                onItemClickListener.onDelClick(item.getProductTenant(),position);
            }
        });
        helper.getView(R.id.iv_shop_cart).setOnClickListener(v -> {
            if(onItemClickListener!=null &&item.getProductTenant()!=null){
                ((ShopCartNumberView) helper.getView(R.id.sv_num)).getProductCount();
                onItemClickListener.onShopCartClick(item.getProductTenant(),((ShopCartNumberView) helper.getView(R.id.sv_num)).getProductCount());
            }
        });
        helper.getView(R.id.tv_arrival).setOnClickListener(v -> {
            if(onItemClickListener!=null &&item.getProductTenant()!=null){
                // The map field is read at tap time, so a map swapped in after binding is still
                // honoured. A subscribed product passes true with its stored notice; any other
                // passes false with null.
                if(map.containsKey(item.getProductTenant().getProductId())){
                    onItemClickListener.onArrivalClick(item.getProductTenant(),true,map.get(item.getProductTenant().getProductId()));
                }else{
                    onItemClickListener.onArrivalClick(item.getProductTenant(),false,null);
                }
            }
        });
        if(item.getProductTenant().getStockNum()  > 0){
            ((ShopCartNumberView)helper.getView(R.id.sv_num)).setProductMinValue(1);
        }
        // With stock 0 the row shows sold out and the arrival button and hides delete, cart and
        // counter; with stock 2 it shows the opposite set. Both branches set every view because
        // rows are recycled.
        if(item.getProductTenant().getStockNum() < 1){
            helper.getView(R.id.tv_sole_out).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_arrival).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_del).setVisibility(View.GONE);
            helper.getView(R.id.iv_shop_cart).setVisibility(View.GONE);
            helper.getView(R.id.sv_num).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_sole_out).setVisibility(View.GONE);
            helper.getView(R.id.tv_arrival).setVisibility(View.GONE);
            helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_shop_cart).setVisibility(View.VISIBLE);
            helper.getView(R.id.sv_num).setVisibility(View.VISIBLE);
        }

        // The label follows subscription state: subscribed products show the cancel-subscription
        // text and others the arrival-notice text, matching the flag the arrival tap sends.
        if(map.containsKey(item.getProductTenant().getProductId())){
            helper.setText(R.id.tv_arrival, "取消订阅");
        }else{
            helper.setText(R.id.tv_arrival, "到货通知");
        }


        helper.setText(R.id.tv_name, item.getProductTenant().getProductNameType());
        helper.setText(R.id.tv_spec, item.getProductTenant().getSpec());
        helper.setText(R.id.tv_factory_name, item.getProductTenant().getFactoryName());
        helper.setText(R.id.tv_out_price, item.getProductTenant().getOurPrice());
        GlideUtils.defaultGlideIcon(mContext,item.getProductTenant().getPhotodUrl(),(ImageView) helper.getView(R.id.iv_logo));
    }

    public void setOnItemClickListener(CollectionListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Stores the given map itself and rebinds all rows. Later changes to that same map reach
     * arrival taps at once, but labels only change on the next rebind.
     */
    public void setArrivalMap(Map<String, ArrivalNoticeBean> map) {
        this.map = map;
        notifyDataSetChanged();
    }

    /**
     * isSubscribed is true exactly when the product id is a key in the arrival map, and
     * arrivalNotice is then that key's value.
     */
    public interface onItemClickListener {

        void onItemClick(ProductBean bean, int position);
        void onDelClick(ProductBean bean, int position);
        void onShopCartClick(ProductBean bean, int num);
        void onArrivalClick(ProductBean bean, boolean isSubscribed,ArrivalNoticeBean arrivalNotice);

    }
}
