/*
 * Lists products for a search keyword or a category pair in a two-column grid with pull-to-refresh
 * and load-more. One launcher stores the keyword as both title and productInfo. The other stores a
 * title and two type ids. init gives the title and the intent to ProductSearchListViewModel.
 * initView binds the model to the layout, wires the listeners and adapter in setEvent, and
 * requests the first page. Rows come back through onProductListSuccess. Item and child clicks open
 * details, toggle favorites or add to the cart.
 */
package com.ak.health.ui.product.productlist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.PageTopicBean;
import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.databinding.ActivityProductSearchListBinding;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.health.ui.product.adapter.ProductSearchAdapter;
import com.ak.health.ui.product.listener.ProductSearchListener;
import com.ak.health.ui.product.vm.ProductSearchListViewModel;
import com.ak.health.utils.MyToastUtil;
import com.ak.librarybase.util.DisplayUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 商品--搜索列表
 */
public class ProductSearchListActivity extends BaseDynamicActivity<ActivityProductSearchListBinding, ProductSearchListViewModel> implements ProductSearchListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Built in setEvent. It has to exist before refresh is called, because onProductListSuccess
     * writes results into it.
     */
    private ProductSearchAdapter mProductSearchAdapter;

    /**
     * The search keyword is used both as the page title and as the productInfo query extra.
     */
    public static void startActivity(Activity activity, String productInfo) {
        Intent intent = new Intent(activity, ProductSearchListActivity.class);
        intent.putExtra("title", productInfo);
        intent.putExtra("productInfo", productInfo);
        activity.startActivity(intent);
    }

    /**
     * Category launcher. It stores the title with both type id extras and no productInfo.
     */
    public static void startActivity(Activity activity, String title, String typeIdOne, String typeIdTwo) {
        Intent intent = new Intent(activity, ProductSearchListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("typeIdOne", typeIdOne);
        intent.putExtra("typeIdTwo", typeIdTwo);
        activity.startActivity(intent);
    }

    @Override
    protected boolean enableStatusBarTransparent() {
        return true;
    }

    @Override
    protected boolean enableStatusBarDarkerFont() {
        return true;
    }

    /**
     * Keeps the base class header unchanged.
     */
    @Override
    protected View createHeader() {
        return super.createHeader();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_search_list;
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
    protected void init() {
        // The title is handed over separately from the intent, before load reads the query extras.
        mViewModel.setTitle(getIntent().getStringExtra("title"));
        mViewModel.load(getIntent());
    }

    @Override
    protected void initView() {
        // setEvent must run before refresh so that the listener and adapter are in place when
        // results arrive.
        setEvent();
        mDataBinding.setViewModel(mViewModel);
        mViewModel.refresh();
    }

    @Override
    public void onProductListSuccess(ProductListBean data) {
        // Passes the page's rows, the view model's load-more flag and the "未找到商品" empty-state text
        // and icon to the base class setLoadDataResult.
        setLoadDataResult(mProductSearchAdapter, mDataBinding.srlLayout, data.getRows(), mViewModel.isLoadMore(), "未找到商品", R.drawable.ic_no_zixun);
    }

    /**
     * Left empty because this screen fills its list only in onProductListSuccess.
     */
    @Override
    public void onTopicQueryProductSuccess(PageTopicBean<ShopCartProductBean> data) {

    }

    private void setEvent() {
        mViewModel.setModelListener(this);
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        mDataBinding.rlvProduct.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rlvProduct.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = DisplayUtils.dip2px(mContext, 5);
                outRect.right = DisplayUtils.dip2px(mContext, 5);
                outRect.bottom = DisplayUtils.dip2px(mContext, 15);
                // In the two-column grid, adapter positions 0 and 1 form the first row, so only
                // they get a 15dp top gap. Position 2 starts the second row and keeps a top of 0,
                // relying on the 15dp bottom gap above it. Every item gets 5dp on each side.
                if (parent.getChildAdapterPosition(view) <= 1) {
                    outRect.top = DisplayUtils.dip2px(mContext, 15);
                }
            }
        });
        mProductSearchAdapter = new ProductSearchAdapter();
        mDataBinding.rlvProduct.setAdapter(mProductSearchAdapter);
        mProductSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductListBean bean = mProductSearchAdapter.getData().get(position);
            // Navigation happens only when the tapped row has a non-empty product id, and it
            // always uses the "general" detail type.
            if (bean != null && !TextUtils.isEmpty(bean.getProductId())) {
                ProductInfoActivity.nav(mContext, bean.getProductId(), "general");
            }
        });
        mProductSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductListBean productBean = mProductSearchAdapter.getData().get(position);
            if (view.getId() == R.id.iv_collect) {
                if (productBean.isProductCollect()) {
                    // On success the collection id is cleared and only this position is rebound,
                    // so the list is not reloaded.
                    mViewModel.delCollection(productBean.getProductId(), productBean.getCollectionId(), () -> {
                        productBean.setCollectionId("");
                        MyToastUtil.showShort("取消收藏");
                        mProductSearchAdapter.notifyItemChanged(position);
                    });
                } else {
                    mViewModel.addProductCollection(productBean.getProductId(), data -> {
                        // Stores the returned collection id, so isProductCollect drives the next
                        // tap on this row toward removal.
                        productBean.setCollectionId(data.collectionId);
                        MyToastUtil.showShort("收藏成功");
                        mProductSearchAdapter.notifyItemChanged(position);
                    });
                }
            } else if (view.getId() == R.id.iv_shop_cart) {
                // Blocks the cart request unless a positive quantity was chosen. The quantity is
                // sent as the chosen-count string.
                if (productBean.getProductChooseCount() <= 0) {
                    MyToastUtil.showShort("请选择购买数量");
                    return;
                }
                mViewModel.addShoppingCart(productBean.getProductId(), productBean.getProductChooseCountStr(), () -> showToastMsg("添加购物车成功"));
            }
        });
    }

}
