/*
 * Shows a paged order list for one tab, whose id comes from the "tabType" argument.
 * Pull-to-refresh and load-more ask the view model for pages of that tab. Results come back
 * through the OrderListListener callbacks. After a successful cancel, delete or receipt the first
 * page is reloaded. Row buttons either open other screens or ask for confirmation before calling
 * the view model.
 */
package com.ak.health.ui.order.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicFragment;
import com.ak.health.databinding.FragmentOrderListBinding;
import com.ak.health.ui.order.adapter.OrderListAdapter;
import com.ak.health.ui.order.listener.OrderListListener;
import com.ak.health.ui.order.refund.SelectRefundMannerActivity;
import com.ak.health.ui.order.settlement.OrderDetailsActivity;
import com.ak.health.ui.order.vm.OrderListViewModel;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.OrderBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class OrderListFragment extends BaseDynamicFragment<FragmentOrderListBinding, OrderListViewModel>
        implements OrderListListener, OnRefreshListener, OnLoadMoreListener, OrderListAdapter.onItemClickListener {

    /**
     * Stays -1 when the fragment has no arguments or no "tabType" key; every load passes this
     * value.
     */
    private int type = -1;
    private OrderListAdapter orderListAdapter = null;

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void init() {
        mViewModel.load();
        Bundle bundle = getArguments();
        if(bundle != null){
            type = bundle.getInt("tabType", -1);
        }
    }

    @Override
    protected void initView() {
        // The fragment must be registered as the listener before autoRefresh starts loading, or
        // there is nothing to receive the first page.
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        orderListAdapter = new OrderListAdapter(mDataBinding.rlvContacts);
        mDataBinding.rlvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvContacts.setAdapter(orderListAdapter);
        bindListener();
        // autoRefresh fires onRefresh, so the first page loads without a separate request here.
        mDataBinding.srlLayout.autoRefresh();
    }

    private void bindListener() {
        orderListAdapter.setOnItemClickListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        mDataBinding.srlLayout.setOnRefreshListener(this);
    }

    @Override
    public void getOrderListListener(LoadType loadType, int pageSize, List<OrderBean> list) {
        // Hands the page to setLoadDataResult1 with the empty-state text and icon, and with
        // pageSize for the paging logic.
        setLoadDataResult1(orderListAdapter, mDataBinding.srlLayout, list, loadType, "没有数据~",
                R.drawable.ic_no_zixun, pageSize);
    }

    @Override
    public void cancelOrderListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
        // Only a successful result reloads the list, so the row shows its new state; a failure
        // only shows the message.
        if(isSuccess)mViewModel.refreshData(type);
    }

    @Override
    public void delOrderListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if(isSuccess)mViewModel.refreshData(type);
    }

    @Override
    public void sureOrderReceivedListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if(isSuccess)mViewModel.refreshData(type);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMoreData(type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.refreshData(type);
    }

    /**
     * Opens the order details screen using the row's order id.
     */
    @Override
    public void onItemClick(OrderBean item) {
        //进入订单详情
        String orderId = item.getOrderId();
        OrderDetailsActivity.startActivity(mContext, orderId);
    }

    /**
     * Only the confirm button calls cancelOrderById; the other button does nothing. The result
     * comes back in cancelOrderListener.
     */
    @Override
    public void onItemCancelOrderClick(OrderBean orderBean) {
        //取消订单
        new XPopup.Builder(mContext).asConfirm("取消订单", "确定要取消订单吗?",
                () -> mViewModel.cancelOrderById(orderBean.getOrderId()), () -> {
        }).show();
    }

    @Override
    public void onItemDelOrderClick(OrderBean orderBean) {
        //删除订单
        new XPopup.Builder(mContext).asConfirm("删除订单", "确定要删除订单吗?",
                () -> mViewModel.delOrderById(orderBean.getOrderId()), () -> {
        }).show();
    }

    /**
     * Paying takes the same path as tapping the row, opening order details; no payment starts
     * here.
     */
    @Override
    public void onItemPayClick(OrderBean orderBean) {
        //支付
        onItemClick(orderBean);
    }

    /**
     * After confirmation, orderReceived runs and its outcome arrives in sureOrderReceivedListener.
     */
    @Override
    public void onItemSureReceivingClick(OrderBean orderBean) {
        //确定收货
        new XPopup.Builder(mContext).asConfirm("确定收货", "确定要确定收货吗?",
                () -> mViewModel.orderReceived(orderBean.getOrderId()), () -> {
        }).show();
    }

    /**
     * The dialog title is the receiver name and the message holds the verify code. Both buttons
     * only close the dialog.
     */
    @Override
    public void onItemLookCodeClick(OrderBean orderBean) {
        //查看取货码
        new XPopup.Builder(mContext)
                .asConfirm(orderBean.getReceiverName(), "您的取货码：" + orderBean.getVerifyCode(), "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, true).show();
    }

    /**
     * Refunding money and returning goods both open the same after-sale method screen, with the
     * order id.
     */
    @Override
    public void onItemRefundMoneyClick(OrderBean orderBean) {
        //选择售后方式
        SelectRefundMannerActivity.startActivity(mContext, orderBean.getOrderId());
    }

    @Override
    public void onItemRefundProductClick(OrderBean orderBean) {
        //选择售后方式
        SelectRefundMannerActivity.startActivity(mContext, orderBean.getOrderId());
    }
}
