/*
 * Binds order summaries into list rows, each with a nested product list and action buttons chosen
 * by the order's status code. Every row first hides all seven action buttons and then shows those
 * for its status. It also re-attaches click listeners that capture the current order, because
 * holders are reused across orders. Taps on the row, on any nested product line, or on a button go
 * to one onItemClickListener, if one is set.
 */
package com.ak.health.ui.order.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.librarybase.bean.OrderBean;
import com.ak.librarybase.bean.OrderLineBean;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.ak.librarybase.common.ui.recyclerview.holder.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    private OrderListAdapter.onItemClickListener onItemClickListener = null;

    public OrderListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_order_list, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderBean data, int position, boolean isScrolling) {
        List<OrderLineBean> orderLineBeans = data.getOrderLines();
        // The product type label comes from the first line only. Orders with no lines clear
        // the label and the nested product list.
        if (orderLineBeans != null && orderLineBeans.size() > 0) {
            viewHolder.setText(R.id.tv_product_type, orderLineBeans.get(0).getProductTypeStr());
            RecyclerView recyclerView = viewHolder.getView(R.id.rlv_contacts);
            // A new nested adapter is made on every bind, replacing the one from the holder's
            // previous order.
            OrderListProductListAdapter orderListProductListAdapter = new OrderListProductListAdapter(recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(orderListProductListAdapter);
            orderListProductListAdapter.setNewData(orderLineBeans);
            // A tap on any product line reports the whole order, the same as a tap on the row.
            orderListProductListAdapter.setOnItemClickListener(new OrderListProductListAdapter.onItemClickListener() {
                @Override
                public void onItemClick(OrderLineBean item) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(data);
                    }
                }
            });
        } else {
            viewHolder.setText(R.id.tv_product_type, "");
            RecyclerView recyclerView = viewHolder.getView(R.id.rlv_contacts);
            // Detaching the adapter stops a reused holder from showing the previous order's
            // products.
            recyclerView.setAdapter(null);
        }
        viewHolder.setText(R.id.tv_order_status, data.getOrderStatusStr());
        viewHolder.setText(R.id.tv_order_number, "订单号：" + data.getOrderNumber());
        viewHolder.setText(R.id.tv_order_quantity, "" + data.getOrderQuantity());
        viewHolder.setText(R.id.tv_out_price, "" + data.getOrderTotal());

        // All buttons start hidden so a reused row doesn't keep buttons from its previous status.
        viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.GONE);
        viewHolder.getView(R.id.tv_del_order).setVisibility(View.GONE);
        viewHolder.getView(R.id.tv_pay).setVisibility(View.GONE);
        viewHolder.getView(R.id.tv_sure_receiving).setVisibility(View.GONE);
        viewHolder.getView(R.id.tv_look_code).setVisibility(View.GONE);
        viewHolder.getView(R.id.tv_refund_money).setVisibility(View.GONE);
        viewHolder.getView(R.id.tv_refund_product).setVisibility(View.GONE);

        // Status codes are strings using the same numbers as the ORDER_* constants in
        // OrderListMainTabActivity; codes other than 0 to 5 leave every button hidden.
        if (data.getOrderStatus().equals("0")) {
            //待支付
            viewHolder.getView(R.id.tv_cancel_order).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
        } else if (data.getOrderStatus().equals("1")) {
            //待发货
            viewHolder.getView(R.id.tv_refund_money).setVisibility(View.VISIBLE);
        } else if (data.getOrderStatus().equals("2")) {
            //待收货
            viewHolder.getView(R.id.tv_sure_receiving).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.tv_refund_money).setVisibility(View.VISIBLE);
        } else if (data.getOrderStatus().equals("3")) {
            //已完成，收货后一天内可退货
            if (!TextUtils.isEmpty(data.getReceivingTime())) {
                try {
                    long receivingTime = getReceivingTimeLong(data.getReceivingTime());
                    // The window is 24*60*60*1000 = 86,400,000 ms and the test is strict. If
                    // received at 10:00:00, the button shows until 09:59:59 the next day. An empty
                    // time or one that fails to parse leaves it hidden.
                    if (System.currentTimeMillis() - receivingTime < 24 * 60 * 60 * 1000) {
                        viewHolder.getView(R.id.tv_refund_product).setVisibility(View.VISIBLE);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (data.getOrderStatus().equals("4")) {
            //取消
            viewHolder.getView(R.id.tv_del_order).setVisibility(View.VISIBLE);
        } else if (data.getOrderStatus().equals("5")) {
            //待取货
            viewHolder.getView(R.id.tv_look_code).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.tv_refund_money).setVisibility(View.VISIBLE);
        } else if (data.getOrderStatus().equals("6")) {
        }

        // Listeners are set on every bind, including on hidden buttons, so each one captures this
        // row's order.
        viewHolder.getView(R.id.ll_item).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data);
            }
        });

        viewHolder.getView(R.id.tv_cancel_order).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemCancelOrderClick(data);
            }
        });

        viewHolder.getView(R.id.tv_del_order).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemDelOrderClick(data);
            }
        });

        viewHolder.getView(R.id.tv_pay).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemPayClick(data);
            }
        });

        viewHolder.getView(R.id.tv_sure_receiving).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemSureReceivingClick(data);
            }
        });

        viewHolder.getView(R.id.tv_look_code).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemLookCodeClick(data);
            }
        });

        viewHolder.getView(R.id.tv_refund_money).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemRefundMoneyClick(data);
            }
        });

        viewHolder.getView(R.id.tv_refund_product).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemRefundProductClick(data);
            }
        });
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * One callback per action; onItemClick fires both for a row tap and for a tap on any of its
     * product lines.
     */
    public interface onItemClickListener {
        void onItemClick(OrderBean item);

        void onItemCancelOrderClick(OrderBean item);

        void onItemDelOrderClick(OrderBean item);

        void onItemPayClick(OrderBean item);

        void onItemSureReceivingClick(OrderBean item);

        void onItemLookCodeClick(OrderBean item);

        void onItemRefundMoneyClick(OrderBean item);

        void onItemRefundProductClick(OrderBean item);
    }


    /**
     * 获取日期格式
     */
    private SimpleDateFormat getFormatDate() {
        return getFormatDate("yyyy-MM-dd HH:mm:ss");
    }

    public long getReceivingTimeLong(String receivingTime) throws ParseException {
        // Converts a "yyyy-MM-dd HH:mm:ss" time to epoch milliseconds. Text that doesn't match the
        // pattern from its start throws ParseException, which convert catches.
        return getFormatDate().parse(receivingTime).getTime();
    }


    private SimpleDateFormat getFormatDate(String format) {
        // A new formatter is made per call, using the device's default locale and time zone, so
        // times are read as local wall-clock time.
        return new SimpleDateFormat(format);
    }
}
