/*
 * Binds one line of a return order to a product row with name, spec, factory, unit price, quantity
 * and a thumbnail loaded through GlideUtils, and reports row taps with that line to an optional
 * listener.
 */
package com.ak.health.ui.returnorder.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.utils.GlideUtils;
import com.ak.librarybase.bean.ProductBean;
import com.ak.librarybase.bean.ReturnOrderLineBean;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;

public class ReturnOrderListProductListAdapter extends BaseQuickAdapter<ReturnOrderLineBean,BaseViewHolder> {

    private onItemClickListener onItemClickListener = null;

    public ReturnOrderListProductListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_return_order_list_product_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, ReturnOrderLineBean bean, int position, boolean isScrolling) {
        ProductBean productBean = bean.getProductTenant();
        // Every field here, including the price and quantity taken from the line itself, is
        // written only when the line has a product.
        if (productBean!=null){
            holder.setText(R.id.tv_name,productBean.getCurrentName());
            holder.setText(R.id.tv_spec,productBean.getSpec());
            holder.setText(R.id.tv_factory_name,productBean.getFactoryName());
            // The price is shown as the raw string from the line, not multiplied by quantity as in
            // the order total.
            holder.setText(R.id.tv_out_price,bean.getProductPrice());
            holder.setText(R.id.tv_count,"X"+bean.getQuantity());
            GlideUtils.defaultGlideIcon(mContext,productBean.getPhotodUrl(), (ImageView) holder.getView(R.id.iv_logo));
        }
        holder.getView(R.id.ll_item).setOnClickListener(v->{
            // Taps are dropped while no listener is set; the parent order adapter installs one for
            // each row it binds.
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(bean);
            }
        });
    }


    public interface onItemClickListener {
        void onItemClick(ReturnOrderLineBean bean);
    }

    public void setOnItemClickListener(ReturnOrderListProductListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
