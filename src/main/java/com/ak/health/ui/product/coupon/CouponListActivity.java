/*
 * Shows the coupons returned by the view model's getReceiveCouponList and reloads them on
 * pull-to-refresh. A tapped coupon opens CouponPrefectureActivity for that coupon. The activity
 * registers itself as the view model's listener, and results come back through
 * couponListResponseSuccess. That callback ends the refresh and replaces the adapter's data. The
 * whole list arrives in one response, so load-more is never used.
 */
package com.ak.health.ui.product.coupon;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.databinding.ActivityCommonListBinding;
import com.ak.health.ui.product.adapter.CouponListAdapter;
import com.ak.health.ui.product.listener.OnCouponListener;
import com.ak.health.ui.product.vm.CouponListViewModel;
import com.ak.health.utils.RecyclerViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 优惠券列表
 */
public class CouponListActivity extends BaseDynamicActivity<ActivityCommonListBinding, CouponListViewModel>
        implements OnCouponListener, OnRefreshListener, OnLoadMoreListener {

    private CouponListAdapter mCouponListAdapter;

    /**
     * Opens the list screen with no extras; everything it shows comes from the view model.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, CouponListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void init() {
        mViewModel.setTitle("优惠券");

        // Issues the first list request when the screen starts; later loads come only from
        // onRefresh.
        mViewModel.getReceiveCouponList();
    }

    @Override
    protected void initView() {
        // The activity must be the view model's listener, or couponListResponseSuccess is never
        // called and the list stays empty.
        mViewModel.setModelListener(this);

        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        mCouponListAdapter = new CouponListAdapter(mViewModel);
        mDataBinding.rlvCommon.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewUtils.addItemDecoration(mDataBinding.rlvCommon, 0, 0, 15, 15, 0);
        mDataBinding.rlvCommon.setAdapter(mCouponListAdapter);
        mCouponListAdapter.setOnItemClickListener((adapter, view, position) -> {
            CouponListBean bean = mCouponListAdapter.getData().get(position);
            // The product type is turned into a string by appending an empty string;
            // CouponPrefectureActivity maps "0" and "1" to a view model product type and ignores
            // other values.
            CouponPrefectureActivity.startActivity(mContext, bean.getCouponId(), bean.getCouponIssueId(), bean.getIssueType(), bean.getCouponProductType() + "");
        });
    }

    /**
     * Left empty because the footer is set to no-more-data after every load, so no further page is
     * requested.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mViewModel.getReceiveCouponList();
    }

    @Override
    public void couponListResponseSuccess(List<CouponListBean> data) {
        mDataBinding.srlLayout.finishRefresh();
        // The whole list comes in one response, so the footer is marked as having no more data
        // right after each load.
        mDataBinding.srlLayout.finishLoadMoreWithNoMoreData();
        // Replaces the old list with the new response instead of appending, so a refresh never
        // leaves duplicate rows.
        mCouponListAdapter.setNewInstance(data);
    }

    /**
     * The remaining listener callbacks serve the prefecture screen and do nothing here.
     */
    @Override
    public void queryCouponIssueSuccess(CouponListBean bean) {
    }

    @Override
    public void onProductListSuccess(ShopCartProductBean bean) {

    }

    @Override
    public void onCouponCollectSuccess(CouponListBean couponListBean) {

    }

    @Override
    public void onProductListAllSuccess(ProductListBean productListBean) {

    }
}
