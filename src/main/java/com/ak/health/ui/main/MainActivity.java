/*
 * Shows a product list in a RecyclerView inside a pull-to-refresh layout. The activity starts the
 * view model's first load and registers itself as the view model's listener. Swipe-down and
 * swipe-up gestures go to refreshData and loadMoreData. The view model then calls
 * findProductMasterList, which hands the records and load type to the base class's
 * setLoadDataResult to fill the adapter and settle the refresh layout.
 */
package com.ak.health.ui.main;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActMainBinding;
import com.ak.health.ui.main.adapter.MainAdapter;
import com.ak.health.ui.main.listener.MainListener;
import com.ak.health.ui.main.vm.MainViewModel;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ProductBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MainActivity extends BaseDynamicActivity<ActMainBinding, MainViewModel> implements
        MainListener, OnRefreshListener, OnLoadMoreListener {

    private MainAdapter mAdapter;

    public static void navTo(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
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
        return R.layout.act_main;
    }

    @Override
    protected void init() {
        // Starts the first fetch; results come back later through findProductMasterList rather
        // than as a return value.
        mViewModel.load();
    }

    @Override
    protected void initView() {
        // The view model reports each loaded page back through this listener, so it must be set
        // for findProductMasterList to ever run.
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);

        mAdapter = new MainAdapter();
        mDataBinding.rlvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvContacts.setAdapter(mAdapter);

        bindListener();
    }

    private void bindListener() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
    }

    /**
     * Left empty, so any message routed here is not shown on this screen.
     */
    @Override
    protected void showToastMsg(String msg) {
    }

    @Override
    public void findProductMasterList(LoadType loadType, int currentPosition, List<ProductBean> recordList) {
        // Passes the load type and position through unchanged, together with the empty-state text
        // and drawable that the base method is given for a result with no records.
        setLoadDataResult(mAdapter, mDataBinding.srlLayout, recordList, loadType, "没找到您要的数据哦~", R.drawable.ic_no_zixun, currentPosition);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.refreshData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMoreData();
    }
}
