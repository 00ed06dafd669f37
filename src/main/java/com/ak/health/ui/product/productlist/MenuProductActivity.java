/*
 * Shows the products of one topic in a two-column grid with pull-to-refresh and load-more. The
 * static launcher puts a title and topic id into the intent, and init hands that intent to the
 * shared ProductSearchListViewModel. initView registers this activity as the model's listener and
 * wires the refresh layout to the model's refresh and loadMore. Pages come back through
 * onTopicQueryProductSuccess into the adapter. Item taps open product details, and child taps
 * toggle the favorite or add the item to the cart.
 */
package com.ak.health.ui.product.productlist;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.PageTopicBean;
import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.databinding.ActivityCommonListBinding;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.health.ui.product.adapter.MenuProductAdapter;
import com.ak.health.ui.product.listener.ProductSearchListener;
import com.ak.health.ui.product.vm.ProductSearchListViewModel;
import com.ak.health.utils.MyToastUtil;
import com.ak.health.utils.RecyclerViewUtils;
import com.ak.librarybase.util.DisplayUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 菜单商品列表
 */
public class MenuProductActivity extends BaseDynamicActivity<ActivityCommonListBinding, ProductSearchListViewModel> implements ProductSearchListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in initView. The click handlers and the topic result callback read its data, so it
     * must exist before the first page arrives.
     */
    private MenuProductAdapter menuProductAdapter;

    /**
     * Launches this screen with the title and topicId extras. init passes the whole intent to the
     * view model's menuProductLoad.
     */
    public static void startActivity(Activity activity, String title, String topicId) {
        Intent intent = new Intent(activity, MenuProductActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("topicId", topicId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_list;
    }

    @Override
    protected void init() {
        // Runs with the launching intent, so the topic extras written by startActivity reach the
        // view model here.
        mViewModel.menuProductLoad(getIntent());
    }

    @Override
    protected void initView() {
        // The listener is set before autoRefresh at the end of this method, so the first page's
        // callback has a receiver.
        mViewModel.setModelListener(this);
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        mDataBinding.rlvCommon.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Spacing comes from the shared helper, and the 15dp side padding set just below frames
        // the grid edges.
        RecyclerViewUtils.addItemDecoration(mDataBinding.rlvCommon, 5, 5, 15, 15, 1);
        mDataBinding.rlvCommon.setPadding(DisplayUtils.dip2px(mContext, 15), 0, DisplayUtils.dip2px(mContext, 15), 0);
        menuProductAdapter = new MenuProductAdapter();
        mDataBinding.rlvCommon.setAdapter(menuProductAdapter);
        menuProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopCartProductBean.ProductTenantBean bean = menuProductAdapter.getData().get(position);
            // Opens the detail page with the "general" type only when the item and its tenant
            // product id are present.
            if (bean != null && !TextUtils.isEmpty(bean.getProductTenant().getProductId())) {
                ProductInfoActivity.nav(mContext, bean.getProductId(), "general");
            }
        });
        menuProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopCartProductBean.ProductTenantBean productBean = menuProductAdapter.getData().get(position);
            if (view.getId() == R.id.iv_collect) {
                if (productBean.getProductTenant().isProductCollect()) {
                    // After the view model reports the removal, the item's collection id is
                    // cleared and only this row is rebound from the updated bean.
                    mViewModel.delCollection(productBean.getProductTenant().getProductId(), productBean.getProductTenant().getCollectionId(), () -> {
                        productBean.getProductTenant().setCollectionId("");
                        MyToastUtil.showShort("取消收藏");
                        menuProductAdapter.notifyItemChanged(position);
                    });
                } else {
                    // The collection id returned by the server is stored on the item, so the same
                    // row's next tap takes the removal branch.
                    mViewModel.addProductCollection(productBean.getProductTenant().getProductId(), data -> {
                        productBean.getProductTenant().setCollectionId(data.collectionId);
                        MyToastUtil.showShort("收藏成功");
                        menuProductAdapter.notifyItemChanged(position);
                    });
                }
            } else if (view.getId() == R.id.iv_shop_cart) {
                // A cart request goes out only for a positive chosen quantity. For example, a
                // count of 0 shows a hint and returns without a request.
                if (productBean.getProductChooseCount() <= 0) {
                    MyToastUtil.showShort("请选择购买数量");
                    return;
                }
                mViewModel.addShoppingCart(productBean.getProductTenant().getProductId(), productBean.getProductChooseCountStr(), () -> showToastMsg("添加购物车成功"));
            }
        });
        // Refreshing through the layout triggers onRefresh, which asks the view model for the
        // first page.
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
    public void onTopicQueryProductSuccess(PageTopicBean<ShopCartProductBean> data) {
        // Stays null when the response or its page is null, and then that null is passed to
        // setLoadDataResult along with the "未找到商品" empty-state text and icon.
        List<ShopCartProductBean.ProductTenantBean> list = null;
        if (data != null && data.pageTopicProducts != null) {
            list = data.pageTopicProducts.getRecords();
        }
        setLoadDataResult(menuProductAdapter, mDataBinding.srlLayout, list, mViewModel.isLoadMore(), "未找到商品", R.drawable.ic_no_zixun);
    }

    /**
     * Left empty because this screen fills its list only in onTopicQueryProductSuccess.
     */
    @Override
    public void onProductListSuccess(ProductListBean data) {

    }
}
