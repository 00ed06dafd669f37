/*
 * Binds one order's lines into rows of a nested list: name, spec, factory name and image come from
 * the line's product, while price and "X" plus quantity come from the line itself.
 * OrderListAdapter creates one per order row and sets the click listener right after.
 */
package com.ak.health.ui.order.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.utils.GlideUtils;
import com.ak.librarybase.bean.OrderLineBean;
import com.ak.librarybase.bean.ProductBean;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;

public class OrderListProductListAdapter extends BaseQuickAdapter<OrderLineBean, BaseViewHolder> {
    private onItemClickListener onItemClickListener = null;
    public OrderListProductListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_order_list_product_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderLineBean data, int position, boolean isScrolling) {
        ProductBean productBean = data.getProductTenant();
        // A line with no product sets no text or image for its row.
        if (productBean != null) {
            viewHolder.setText(R.id.tv_name, productBean.getCurrentName());
            viewHolder.setText(R.id.tv_spec, productBean.getSpec());
            viewHolder.setText(R.id.tv_factory_name, productBean.getFactoryName());
            viewHolder.setText(R.id.tv_out_price, data.getProductPrice());
            viewHolder.setText(R.id.tv_count, "X" + data.getQuantity());
            GlideUtils.defaultGlideIcon(mContext, productBean.getPhotodUrl(), viewHolder.getView(R.id.iv_logo));
        }
        viewHolder.getView(R.id.ll_item).setOnClickListener(v -> {
            // There is no null check here, so a listener must be set before any row is tapped;
            // OrderListAdapter sets one on every nested adapter it creates.
            onItemClickListener.onItemClick(data);
        });
    }

    public void setOnItemClickListener(OrderListProductListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(OrderLineBean orderLineBean);
    }
}
