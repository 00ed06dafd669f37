/*
 * Lists one flash-sale session's products with pull-to-refresh and paging, plus a header whose
 * countdown ticks once per second. The session bean travels in the fragment arguments, is stored
 * in TabSessionViewModel and is handed to the adapter. A TodaySessionCountDown built from the view
 * model's times pushes updates into the header binding. The tick loop alternates between the
 * Handler and this fragment acting as a Runnable; it starts on the first fresh data response and
 * is cut by removeCallbacks in onCountDownEnd and onDestroyView.
 */
package com.ak.health.ui.product.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicFragment;
import com.ak.health.bean.ToadySessionCountDownBean;
import com.ak.health.bean.TodaySessionGoodsBean;
import com.ak.health.databinding.FragmentTagSessionBinding;
import com.ak.health.databinding.HeaderTabSessionLayoutBinding;
import com.ak.health.ui.product.ProductInfoEasilyActivity;
import com.ak.health.ui.product.adapter.TabSessionAdapter;
import com.ak.health.ui.product.listener.OnTabSessionListener;
import com.ak.health.ui.product.seckill.TodaySessionCountDown;
import com.ak.health.ui.product.vm.TabSessionViewModel;
import com.ak.librarybase.bean.TodaySessionBean;
import com.ak.librarybase.common.UIStatePage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * <pre>
 * 描述: 今日秒杀列表
 * </pre>
 */
public class TabSessionFragment extends BaseDynamicFragment<FragmentTagSessionBinding, TabSessionViewModel> implements OnTabSessionListener, Runnable, OnRefreshListener, OnLoadMoreListener, TodaySessionCountDown.OnCountDownListener {

    private TabSessionAdapter mTabSessionAdapter;
    private HeaderTabSessionLayoutBinding bindHeaderTab;
    /**
     * Created in initView before the first refresh, and used by the handler on every tick.
     */
    private TodaySessionCountDown mTodayCountDown;

    /* UI层倒计时：每秒推进一次秒杀倒计时 */
    private final Handler countDownHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each message advances the countdown once and schedules the next tick, so one message
            // keeps the loop going: message, countDown, a one-second post of this fragment, run,
            // then a message again.
            mTodayCountDown.countDown();
            sendEmptyMessageDelayed();
            // Returning false lets the Handler's own handleMessage run as well, per the Android
            // Handler.Callback contract.
            return false;
        }
    });

    public static TabSessionFragment getInstance(TodaySessionBean data) {
        TabSessionFragment fragment = new TabSessionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TodaySession", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_tag_session;
    }

    @Override
    protected void init() {
        mViewModel.uiState.setValue(UIStatePage.MainPage);
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);

        // requireArguments throws if the fragment was built without arguments, so instances should
        // come from getInstance.
        mViewModel.setTodaySessionBean((TodaySessionBean) requireArguments().getSerializable("TodaySession"));
        mTabSessionAdapter = new TabSessionAdapter(mViewModel.getTodaySessionBean());
        mDataBinding.rlvSession.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvSession.setAdapter(mTabSessionAdapter);

        mTabSessionAdapter.setOnItemClickListener((adapter, view, position) -> {
            TodaySessionGoodsBean.TodaySessionProductBean data = mTabSessionAdapter.getData().get(position);
            ProductInfoEasilyActivity.nav(mContext, data.activityProductId + "");
        });

        mTabSessionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TodaySessionGoodsBean.TodaySessionProductBean bean = mTabSessionAdapter.getData().get(position);
            // Unlike the row click above, the child-view click refuses an item that is null or has
            // zero or less inventory, and shows a toast instead.
            if(bean == null || bean.inventory <= 0){
                showToastMsg("库存不足");
                return;
            }
            ProductInfoEasilyActivity.nav(mContext, bean.activityProductId + "");
        });

        mTodayCountDown = new TodaySessionCountDown();
        mTodayCountDown.setTodaySessionTime(mViewModel.getStartTime(), mViewModel.getCountDownTime());
        mTodayCountDown.setOnCountDownListener(this);
        // Called only after the countdown object exists, because the first data response starts
        // the tick loop that uses it.
        mViewModel.refresh();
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
    public void onTabSessionData(List<TodaySessionGoodsBean.TodaySessionProductBean> data) {
        // Only a fresh load, not a next page, and only while no header is attached, so this block
        // runs once per header.
        if (!mViewModel.isLoadMore() && !mTabSessionAdapter.hasHeaderLayout()) {
            mTabSessionAdapter.setHeaderView(getHeaderLayout());
            // Clears any pending tick and requests another refresh; because the header is attached
            // first, that second response skips this block instead of looping.
            onCountDownEnd();
            // Starts the tick loop at once rather than after a one-second delay.
            countDownHandler.sendEmptyMessage(0);
        }
        setLoadDataResult(mTabSessionAdapter, mDataBinding.srlLayout, data, mViewModel.isLoadMore(), "未找到商品数据~", R.drawable.ic_no_zixun);
    }

    @Override
    public void onDestroyView() {
        // Drops the pending one-second post so that no tick is scheduled after the view is gone.
        countDownHandler.removeCallbacks(this);
        super.onDestroyView();
    }

    @Override
    public void onCountDownEnd() {
        countDownHandler.removeCallbacks(this);
        mViewModel.refresh();
    }

    @Override
    public void onCountDown(ToadySessionCountDownBean data) {
        // Stays null until the first fresh response inflates the header, so ticks before then are
        // dropped.
        if (bindHeaderTab != null) {
            // The view model's current task status is stamped onto each update before it is bound.
            data.setTaskStatus(mViewModel.getCountDownStatus());
            bindHeaderTab.setData(data);
        }
    }

    @Override
    public void run() {
        countDownHandler.sendEmptyMessage(0);
    }

    private void sendEmptyMessageDelayed() {
        countDownHandler.postDelayed(this, 1000);
    }

    private View getHeaderLayout() {
        // Inflated with no parent and bound afterwards; the binding is kept so that onCountDown
        // can update the header later.
        bindHeaderTab = DataBindingUtil.bind(View.inflate(mContext, R.layout.header_tab_session_layout, null));
        return bindHeaderTab.getRoot();
    }
}
