/*
 * Shows the paged list of return orders, with pull-to-refresh and load-more, and handles row
 * actions. The activity registers itself as the view model's listener, then starts an automatic
 * refresh, which calls onRefresh and then refreshData. Results come back through
 * getReturnOrderListListener, and the shared helper fills the adapter and finishes the refresh
 * layout. After a cancel or delete succeeds, another automatic refresh reloads the list. Row taps
 * open the order detail screen or the refund request screen.
 */
package com.ak.health.ui.returnorder;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActReturnOrderBinding;
import com.ak.health.ui.order.refund.ApplyRefundActivity;
import com.ak.health.ui.returnorder.adapter.ReturnOrderListAdapter;
import com.ak.health.ui.returnorder.listener.ReturnOrderListener;
import com.ak.health.ui.returnorder.vm.ReturnOrderViewModel;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ReturnOrderBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 退货单列表
 */

public class ReturnOrderActivity extends BaseDynamicActivity<ActReturnOrderBinding, ReturnOrderViewModel> implements ReturnOrderListener, OnRefreshListener, OnLoadMoreListener, ReturnOrderListAdapter.onItemClickListener {

    /**
     * 订单列表适配器
     */
    private ReturnOrderListAdapter returnOrderListAdapter = null;

    public static void nav(Activity mContext) {
        Intent intent = new Intent(mContext, ReturnOrderActivity.class);
        // The screen is opened for a result with request code 10086, the same code the detail
        // screen uses.
        mContext.startActivityForResult(intent, 10086);
    }

    @Override
    protected boolean enableStatusBarTransparent() {
        return true;
    }

    @Override
    protected boolean enableStatusBarDarkerFont() {
        return true;
    }

    @Override
    protected boolean enableHeader() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.act_return_order;
    }

    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    protected void initView() {
        // The listener is set before the first refresh is triggered, so the first result has a
        // receiver.
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);

        returnOrderListAdapter = new ReturnOrderListAdapter(mDataBinding.rlvContacts);
        mDataBinding.rlvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvContacts.setAdapter(returnOrderListAdapter);

        bindListener();

        // Starting an automatic refresh fires onRefresh, and that performs the first load of the
        // list.
        mDataBinding.srlLayout.autoRefresh();
    }

    private void bindListener() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        returnOrderListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void getReturnOrderListListener(LoadType loadType, int pageSize, List<ReturnOrderBean> list) {
        // The helper takes the load type and page size so it can add rows or replace them. When
        // there are no rows it shows the empty text and icon.
        setLoadDataResult1(returnOrderListAdapter, mDataBinding.srlLayout, list, loadType, "没有数据~", R.drawable.ic_no_zixun, pageSize);
    }

    @Override
    public void delReturnOrderListListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if (isSuccess) {
            // Reloads from the first page so the list shows the deleted order's new state.
            mDataBinding.srlLayout.autoRefresh();
        }
    }

    @Override
    public void cancelReturnOrderListListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
        if (isSuccess) {
            mDataBinding.srlLayout.autoRefresh();
        }
    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMoreData();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.refreshData();
    }

    @Override
    public void onItemClick(ReturnOrderBean item) {
        // Only the return id is passed on, and the detail screen loads the rest itself.
        ReturnOrderInfoActivity.nav(mContext, item.getReturnId());
    }

    @Override
    public void onItemCancelOrderClick(ReturnOrderBean orderBean) {
        mViewModel.cancelReturnOrderList(orderBean.getReturnId());
    }

    @Override
    public void onItemDelOrderClick(ReturnOrderBean orderBean) {
        mViewModel.delReturnOrderList(orderBean.getReturnId());
    }

    @Override
    public void onItemLogisticsClick(ReturnOrderBean orderBean) {
        if (orderBean != null) {
            //退货单不为空时进入申请退款页面
            ApplyRefundActivity.startActivity(mContext,orderBean.getOrderId());
        }
    }
}
