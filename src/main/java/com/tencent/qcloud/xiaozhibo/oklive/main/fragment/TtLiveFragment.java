/*
 * Shows a two-column grid of live rooms, with type tabs and a radio choice between an unfiltered
 * list and the user's saved province and city. The tabs and the radio group only store filters in
 * TabLiveViewModel and then call autoRefresh. The refresh and load-more callbacks ask the view
 * model to fetch, and its liveData observer feeds each result into the adapter and the refresh
 * layout. Tapping a room asks the view model for its anchors, which calls back anchorsSuccess to
 * open the player.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main.fragment;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ak.librarybase.helper.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;
import com.tencent.qcloud.xiaozhibo.common.base.BaseDynamicFragment;
import com.tencent.qcloud.xiaozhibo.databinding.FragmentTabLiveBinding;
import com.tencent.qcloud.xiaozhibo.oklive.helper.OkLiveHelper;
import com.tencent.qcloud.xiaozhibo.oklive.main.adapter.TtLiveAdapter;
import com.tencent.qcloud.xiaozhibo.oklive.main.listener.TabLiveListener;
import com.tencent.qcloud.xiaozhibo.oklive.main.vm.TabLiveViewModel;

public class TtLiveFragment extends BaseDynamicFragment<FragmentTabLiveBinding, TabLiveViewModel> implements TabLayout.OnTabSelectedListener, OnRefreshListener, OnLoadMoreListener, TabLiveListener {

    private TtLiveAdapter mTtLiveAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_tab_live;
    }

    @Override
    protected void init() {
        // Status 1 is kept for every request, and this call fills the tab labels that
        // loadTabLayout reads.
        mViewModel.load(1);
        mViewModel.setModelListener(this);
        // Starts with no location filter, the same as choosing r_btn_rm.
        mViewModel.sameCity("", "");
    }

    @Override
    protected void initView() {
        mDataBinding.setViewModel(mViewModel);

        setEvent();
        setRecyclerView();
        loadTabLayout();
    }

    private void loadTabLayout() {
        // The listener is added before the tabs so that selecting the first tab reaches
        // onTabSelected, which sets the type and starts the first refresh.
        mDataBinding.tabLayout.addOnTabSelectedListener(this);
        int i = 0;
        // Relies on load having filled layoutTabData, because getTabAt(0) below has nothing to
        // return on an empty list.
        for (String s : mViewModel.layoutTabData) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(s), i);
            i++;
        }
        mDataBinding.tabLayout.getTabAt(0).select();
    }


    private void setEvent() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        mDataBinding.rGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.r_btn_rm) {
                    mViewModel.sameCity("", "");
                    mDataBinding.srlLayout.autoRefresh();
                } else {
                    // Any other checked button filters by the province and city stored in SpUtils.
                    mViewModel.sameCity(SpUtils.getProvince(), SpUtils.getCity());
                    mDataBinding.srlLayout.autoRefresh();
                }
            }
        });
        mViewModel.liveData.observe(this, data -> {
            // Each posted list, which is empty after a failed request, goes to the base helper
            // together with whether the view model is loading more.
            setLoadDataResult(mTtLiveAdapter, mDataBinding.srlLayout, data, mViewModel.isLoadMore(), "未找到数据~", R.drawable.ic_no_zixun);
        });
    }

    private void setRecyclerView() {
        mTtLiveAdapter = new TtLiveAdapter();
        mDataBinding.rlvLive.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rlvLive.setAdapter(mTtLiveAdapter);
        mTtLiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped record is passed on and gets its mixedPlayURL filled before playback.
                TtLiveListBean.RecordsDTO price = mTtLiveAdapter.getData().get(position);
                mViewModel.getAnchors(price);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        String data = mViewModel.layoutTabData.get(position);
        // The tab position indexes layoutTabData directly, so the tab order must match that list.
        mViewModel.liveType(data);
        mDataBinding.srlLayout.autoRefresh();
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
    public void anchorsSuccess(TtLiveListBean.RecordsDTO recordsDTO) {
        OkLiveHelper.startLivePlay(getActivity(), recordsDTO);
    }
}
