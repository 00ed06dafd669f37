/*
 * Binds each return order to a list row: its return type, status, number, quantity, a total
 * computed from its lines, and a nested list of those lines. Action buttons are shown according to
 * return status and type. Every tap on the row, a nested product or a button is forwarded with the
 * whole order to one listener, set through setOnItemClickListener. Each time a row with lines is
 * bound, the nested list gets a new ReturnOrderListProductListAdapter.
 */
package com.ak.health.ui.returnorder.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.librarybase.bean.ReturnOrderBean;
import com.ak.librarybase.bean.ReturnOrderLineBean;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ReturnOrderListAdapter extends BaseQuickAdapter<ReturnOrderBean,BaseViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called; every click handler checks it, so taps
     * before then do nothing.
     */
    private onItemClickListener onItemClickListener = null;

    public ReturnOrderListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_return_order_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, ReturnOrderBean bean, int position, boolean isScrolling) {
        // May be null or empty. The nested product list is then cleared.
        List<ReturnOrderLineBean> orderLineBeans = bean.getOrderReturnLines();
        holder.setText(R.id.tv_product_type,bean.getReturnTypeStr());
        // Removing the adapter keeps a recycled row from still showing the product lines of the
        // order it was last bound to.
        if (orderLineBeans==null||orderLineBeans.size()==0){
            ((RecyclerView) holder.getView(R.id.rlv_contacts)).setAdapter(null);
        }
        if (orderLineBeans!=null&&orderLineBeans.size()>0){
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rlv_contacts);
            ReturnOrderListProductListAdapter orderListProductListAdapter = new ReturnOrderListProductListAdapter(recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(orderListProductListAdapter);
            orderListProductListAdapter.setNewData(orderLineBeans);
            // A tap on any product line reports the enclosing order, not the line, so the outer
            // listener receives the same bean as for a tap on the row.
            orderListProductListAdapter.setOnItemClickListener(new ReturnOrderListProductListAdapter.onItemClickListener() {
                @Override
                public void onItemClick(ReturnOrderLineBean item) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(bean);
                    }
                }
            });
        }
        holder.setText(R.id.tv_order_status,bean.getBuyerStatus());
        holder.setText(R.id.tv_order_number,"退货单号："+bean.getReturnNumber());
        holder.setText(R.id.tv_order_quantity,""+bean.getReturnQuantity());
        // Sums unit price times quantity over all lines. For example, lines ("3.5", "2") and
        // ("1.25", "4") give 7.0 + 5.00 = 12.00, and with no lines the text is 0.0. Each quantity
        // must parse as an int and each price as a double, or the bind throws.
        BigDecimal price=BigDecimal.valueOf(0.0);
        if (orderLineBeans!=null){
            for (ReturnOrderLineBean beans:orderLineBeans){
                int quantity=Integer.parseInt(beans.getQuantity());
                BigDecimal productPrice=BigDecimal.valueOf(Double.parseDouble(beans.getProductPrice()));
                BigDecimal price1=productPrice.multiply(BigDecimal.valueOf(quantity));
                price=price.add(price1);
            }
        }
        holder.setText(R.id.tv_out_price,price.toPlainString());
        // All three buttons are hidden first because holders are reused; only the checks below
        // turn them back on.
        holder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
        holder.getView(R.id.tv_del_order).setVisibility(View.GONE);
        holder.getView(R.id.tv_logistics).setVisibility(View.GONE);
        // Status 0 shows cancel and status 4 shows delete. When the return type is 2, status 3 or
        // 0 also shows logistics, so a type-2 order at status 0 shows both cancel and logistics.
        if (bean.getReturnStatus()==0){
            holder.getView(R.id.tv_cancel_order).setVisibility(View.VISIBLE);
        }
        else if (bean.getReturnStatus()==4){
            holder.getView(R.id.tv_del_order).setVisibility(View.VISIBLE);
        }
        if (bean.getReturnType()==2&&(bean.getReturnStatus()==3||bean.getReturnStatus()==0)){
            holder.getView(R.id.tv_logistics).setVisibility(View.VISIBLE);
        }
        holder.getView(R.id.ll_item).setOnClickListener(v->{
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(bean);
            }
        });
        holder.getView(R.id.tv_cancel_order).setOnClickListener(v->{
            if (onItemClickListener!=null){
                onItemClickListener.onItemCancelOrderClick(bean);
            }
        });
        holder.getView(R.id.tv_del_order).setOnClickListener(v->{
            if (onItemClickListener!=null){
                onItemClickListener.onItemDelOrderClick(bean);
            }
        });
        holder.getView(R.id.tv_logistics).setOnClickListener(v->{
            if (onItemClickListener!=null){
                onItemClickListener.onItemLogisticsClick(bean);
            }
        });
    }

    public interface onItemClickListener {
        void onItemClick(ReturnOrderBean bean);
        void onItemCancelOrderClick(ReturnOrderBean bean);
        void onItemDelOrderClick(ReturnOrderBean bean);
        void onItemLogisticsClick(ReturnOrderBean bean);
    }

    public void setOnItemClickListener(ReturnOrderListAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
