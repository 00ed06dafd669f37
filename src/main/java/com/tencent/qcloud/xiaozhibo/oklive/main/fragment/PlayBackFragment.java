/*
 * Shows playback records in a two-column grid with a tab bar, pull-to-refresh and load-more. The
 * tabs come from the view model's layoutTabData, and the gestures call refresh and loadMore on the
 * view model. An observer on the view model's liveData feeds each result into the base class's
 * setLoadDataResult, together with the view model's isLoadMore flag. Tapping a record, or
 * receiving one through the TabLiveListener callback anchorsSuccess, opens it with
 * OkLiveHelper.startLivePlay.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;
import com.tencent.qcloud.xiaozhibo.common.base.BaseDynamicFragment;
import com.tencent.qcloud.xiaozhibo.databinding.FragmentPlayBackBinding;
import com.tencent.qcloud.xiaozhibo.oklive.helper.OkLiveHelper;
import com.tencent.qcloud.xiaozhibo.oklive.main.adapter.TtLiveAdapter;
import com.tencent.qcloud.xiaozhibo.oklive.main.listener.TabLiveListener;
import com.tencent.qcloud.xiaozhibo.oklive.main.vm.TabLiveViewModel;

public class PlayBackFragment extends BaseDynamicFragment<FragmentPlayBackBinding, TabLiveViewModel>
        implements TabLayout.OnTabSelectedListener, OnRefreshListener, OnLoadMoreListener, TabLiveListener {


    private TtLiveAdapter mTtLiveAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_play_back;
    }

    @Override
    protected void init() {
        mViewModel.load(2);
    }

    @Override
    protected void initView() {
        // The listeners, the observer and the adapter are set up before onRefresh requests the
        // first page. onRefresh ignores its argument, so null is passed.
        mDataBinding.setViewModel(mViewModel);
        loadTabLayout();
        setEvent();
        setRecyclerView();
        onRefresh(null);
    }


    private void loadTabLayout() {
        // The listener is registered before the tabs are added, so the automatic selection of the
        // first added tab also reaches onTabSelected.
        mDataBinding.tabLayout.addOnTabSelectedListener(this);
        int i = 0;
        for (String item : mViewModel.layoutTabData) {
            // Each tab is inserted at its index in layoutTabData, so a tab's position maps back to
            // the same list entry in onTabSelected.
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(item), i);
            i++;
        }
        mDataBinding.tabLayout.setScrollX(0);
    }

    private void setEvent() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        // The lambda reads mTtLiveAdapter each time data arrives rather than when it is
        // registered, so it uses the adapter created afterwards in setRecyclerView.
        mViewModel.liveData.observe(this, data -> setLoadDataResult(mTtLiveAdapter, mDataBinding.srlLayout,
                data, mViewModel.isLoadMore(), "未找到数据~", R.drawable.ic_no_zixun));
    }

    private void setRecyclerView() {
        mTtLiveAdapter = new TtLiveAdapter();
        mDataBinding.rlvLive.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rlvLive.setAdapter(mTtLiveAdapter);
        // A replay's room is closed, so the record opens with its own play URL, without a room
        // lookup.
        mTtLiveAdapter.setOnItemClickListener((adapter, view, position) ->
                OkLiveHelper.startLivePlay(getActivity(), mTtLiveAdapter.getData().get(position)));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        String tabTitle = mViewModel.layoutTabData.get(position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.refresh();
    }


    @Override
    public void anchorsSuccess(TtLiveListBean.RecordsDTO item) {
        OkLiveHelper.startLivePlay(getActivity(), item);
    }


}
