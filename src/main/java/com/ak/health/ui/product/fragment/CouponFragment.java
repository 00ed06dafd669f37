/*
 * Shows a paged, pull-to-refresh coupon list whose behaviour depends on a wapStatus integer passed
 * in the fragment arguments. init copies that value into MyCouponViewModel, and initView wires the
 * refresh layout and adapter to it, then starts an automatic refresh. The view model reports each
 * page back through onCouponSuccess, which hands it to the base class's shared list helper.
 */
package com.ak.health.ui.product.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicFragment;
import com.ak.health.bean.CouponListBean;
import com.ak.health.databinding.ActivityCommonListBinding;
import com.ak.health.ui.mine.listener.MyCouponListener;
import com.ak.health.ui.mine.vm.MyCouponViewModel;
import com.ak.health.ui.product.adapter.MyCouponAdapter;
import com.ak.health.ui.product.coupon.CouponPrefectureActivity;
import com.ak.health.utils.RecyclerViewUtils;
import com.ak.librarybase.common.UIStatePage;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * <pre>
 * 描述: 我的优惠券界面
 * </pre>
 */
public class CouponFragment extends BaseDynamicFragment<ActivityCommonListBinding, MyCouponViewModel> implements MyCouponListener, OnRefreshListener, OnLoadMoreListener {

    private MyCouponAdapter mMyCouponAdapter;

    /**
     * The only place the wapStatus argument is written; init reads it back under the same key, so
     * both strings must match.
     */
    public static CouponFragment getInstance(int wapStatus){
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("wapStatus",wapStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void init() {
        // Falls back to 0 when the bundle lacks the key, and 0 is also the value that enables item
        // clicks in initView.
        mViewModel.setWapStatus(getArguments().getInt("wapStatus",0));
        mViewModel.uiState.setValue(UIStatePage.MainPage);
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);

        mMyCouponAdapter = new MyCouponAdapter();
        // Reads the status that init stored, so init must have run before this method for the
        // adapter and the click check to see the right value.
        mMyCouponAdapter.setWapStatus(mViewModel.getWapStatus());
        mDataBinding.rlvCommon.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewUtils.addItemDecoration(mDataBinding.rlvCommon,0,0,15,15,0);
        mDataBinding.rlvCommon.setAdapter(mMyCouponAdapter);
        // Only status 0 gets a click handler; for any other status, tapping a coupon does nothing
        // here.
        if(mViewModel.getWapStatus() == 0) {
            mMyCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
                CouponListBean bean = mMyCouponAdapter.getData().get(position);
                // Concatenating with an empty string passes the product type on as a String.
                CouponPrefectureActivity.startActivity(mContext,bean.getCouponId(), bean.getCouponIssueId(), bean.getIssueType(), bean.getCouponProductType()+"");
            });
        }
        // autoRefresh invokes onRefresh, so the first page is requested through the same path as a
        // manual pull.
        mDataBinding.srlLayout.autoRefresh();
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
    public void onCouponSuccess(List<CouponListBean> data) {
        // The view model's load-more flag is passed along with the empty-state text and image for
        // the helper to apply.
        setLoadDataResult(mMyCouponAdapter, mDataBinding.srlLayout,data,mViewModel.isLoadMore(),"未找到代金券", R.drawable.ic_no_zixun);
    }
}
