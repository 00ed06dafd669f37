/*
 * Shows one coupon as a header row followed by rows of products, using ids read from the launching
 * intent. init passes these values to the shared CouponListViewModel and requests the coupon
 * issue. The issue is inserted at position 0 as a type 0 row. When the JPushJump extra is true,
 * init first calls getCouponCollect. Its callback swaps in the returned ids, clears the flag and
 * calls autoRefresh, after which paging proceeds normally. Product pages arrive through
 * onProductListSuccess as type 1 rows or through onProductListAllSuccess as type 2 rows. While the
 * flag is set, refresh and load-more do nothing.
 */
package com.ak.health.ui.product.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.CouponMultiItemBean;
import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.databinding.ActivityCommonListBinding;
import com.ak.health.ui.product.adapter.CouponPrefectureAdapter;
import com.ak.health.ui.product.listener.OnCouponListener;
import com.ak.health.ui.product.vm.CouponListViewModel;
import com.ak.health.utils.RecyclerViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券专区
 */
public class CouponPrefectureActivity extends BaseDynamicActivity<ActivityCommonListBinding, CouponListViewModel>
        implements OnCouponListener, OnRefreshListener, OnLoadMoreListener {

    private CouponPrefectureAdapter mPrefectureAdapter;
    private String couponId;
    private String couponIssueId;
    private int issueType;
    /**
     * True from launch until onCouponCollectSuccess clears it; while true, onRefresh and
     * onLoadMore make no requests.
     */
    private boolean isJumpJPush = false;

    /**
     * Always launches with the JPushJump extra set to false, so the screen loads products straight
     * away.
     */
    public static void startActivity(Activity activity, String couponId, String couponIssueId, int issueType, String couponProductType) {
        activity.startActivity(getCouponIntent(activity, couponId, couponIssueId, issueType, couponProductType));
    }

    /**
     * The extra keys written here must match the keys read in init, or the screen starts with null
     * ids and an issue type of 0.
     */
    public static Intent getCouponIntent(Context context, String couponId, String couponIssueId, int issueType, boolean isJumpJPush, String couponProductType) {
        Intent intent = new Intent(context, CouponPrefectureActivity.class);
        intent.putExtra("couponId", couponId);
        intent.putExtra("couponIssueId", couponIssueId);
        intent.putExtra("issueType", issueType);
        intent.putExtra("JPushJump", isJumpJPush);
        intent.putExtra("couponProductType", couponProductType);
        return intent;
    }

    private static Intent getCouponIntent(Context context, String couponId, String couponIssueId, int issueType, String couponProductType) {
        return getCouponIntent(context, couponId, couponIssueId, issueType, false, couponProductType);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void init() {
        mViewModel.setModelListener(this);
        mViewModel.setTitle("优惠券专区");
        couponId = getIntent().getStringExtra("couponId");
        couponIssueId = getIntent().getStringExtra("couponIssueId");
        issueType = getIntent().getIntExtra("issueType", 0);
        isJumpJPush = getIntent().getBooleanExtra("JPushJump", false);
        String couponProductType = getIntent().getStringExtra("couponProductType");
        // The incoming type "0" becomes view model product type "1" and "1" becomes "3". A null,
        // empty or other value leaves productType as it is.
        if (!TextUtils.isEmpty(couponProductType)) {
            if (couponProductType.equals("0")) {
                mViewModel.productType = "1";
            } else if (couponProductType.equals("1")) {
                mViewModel.productType = "3";
            }
        }

        // The issue id and type are set on the view model before any request is made.
        mViewModel.setCouponIssueId(couponIssueId);
        mViewModel.setIssueType(issueType);
        // The header query is sent in both branches, so the coupon row appears even while the
        // collect call is pending.
        mViewModel.getQueryCouponIssue(couponId, couponIssueId);
        if (isJumpJPush) {
            mViewModel.getCouponCollect(couponId);
        } else {
            mViewModel.refresh();
        }
    }

    @Override
    protected void initView() {
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        mPrefectureAdapter = new CouponPrefectureAdapter(mViewModel);
        mDataBinding.rlvCommon.setLayoutManager(new LinearLayoutManager(mContext));
        RecyclerViewUtils.addItemDecoration(mDataBinding.rlvCommon, 0, 0, 8, 8, 0);
        mDataBinding.rlvCommon.setAdapter(mPrefectureAdapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ignored while the collect call is pending, so the view model is not asked for a page it
        // has no ids for.
        if (!isJumpJPush)
            mViewModel.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!isJumpJPush) {
            // Clears the rows before asking again; queryCouponIssueSuccess inserts a new header at
            // index 0 each time, so skipping the clear would show two headers.
            mPrefectureAdapter.getData().clear();
            mPrefectureAdapter.notifyDataSetChanged();
            mViewModel.getQueryCouponIssue(couponId, couponIssueId);
            mViewModel.refresh();
        } else {
            // Stops the spinner at once, because no request will finish it.
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void couponListResponseSuccess(List<CouponListBean> data) {

    }

    @Override
    public void queryCouponIssueSuccess(CouponListBean bean) {
        // The header always goes in at index 0, so it stays on top even if the product rows
        // arrived first.
        mPrefectureAdapter.getData().add(0, new CouponMultiItemBean(0, bean));
        mPrefectureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onProductListSuccess(ShopCartProductBean shopCartProductBean) {
        mDataBinding.srlLayout.finishRefresh();
        List<CouponMultiItemBean> multiItemBeans = new ArrayList<>();
        // A null result produces an empty list, which still goes to setLoadDataResult with the "no
        // product data" text and image.
        if (shopCartProductBean != null) {
            List<ShopCartProductBean.ProductTenantBean> records = shopCartProductBean.getRecords();
            for (ShopCartProductBean.ProductTenantBean bean : records) {
                multiItemBeans.add(new CouponMultiItemBean(1, bean));
            }
        }
        setLoadDataResult(mPrefectureAdapter, mDataBinding.srlLayout,
                multiItemBeans, true, "未找到商品数据", R.drawable.ic_no_zixun);
    }

    @Override
    public void onCouponCollectSuccess(CouponListBean couponListBean) {
        // The coupon id comes from the nested coupon object, while the issue id comes from the
        // collect result itself.
        couponId = couponListBean.getCoupon().getCouponId();
        couponIssueId = couponListBean.getCouponIssueId();
        // The flag must be cleared before autoRefresh. Otherwise onRefresh would take the flag
        // branch and only stop the spinner.
        isJumpJPush = false;
        mDataBinding.srlLayout.autoRefresh();
    }

    @Override
    public void onProductListAllSuccess(ProductListBean productListBean) {
        mDataBinding.srlLayout.finishRefresh();
        List<CouponMultiItemBean> multiItemBeans = new ArrayList<>();
        List<ProductListBean> records = productListBean.getRows();
        // Each row is tagged with type 2, so the adapter can tell these from the type 1 rows built
        // in onProductListSuccess.
        for (ProductListBean bean : records) {
            multiItemBeans.add(new CouponMultiItemBean(2, bean));
        }
        setLoadDataResult(mPrefectureAdapter, mDataBinding.srlLayout,
                multiItemBeans, true, "未找到商品数据", R.drawable.ic_no_zixun);
    }
}
