/*
 * Runs the shopping-cart tab. A single pull-to-refresh RecyclerView shows a two-column grid of
 * recommended products, and the cart's own rows sit inside a header view of that grid together
 * with a coupon strip. Refresh and load-more go to the view model, which answers through callbacks
 * such as shopCartProductSuccess, productTenantListSuccess and deleteBatchRemoveSuccess. Each cart
 * row's selection is stored on its ProductTenant, and every selection change is paired with a
 * productMoneyCalculate call so that the view model's productMoney total follows the chosen rows.
 * Settlement and batch delete both act on the selected rows, and a finished delete removes those
 * rows locally before coupons are queried again.
 */
package com.ak.health.ui.shopcart.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicFragment;
import com.ak.health.bean.CartCountdownBean;
import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.MoneyCalculateBean;
import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.bean.eventbus.ShopCartProductRemoveEventBus;
import com.ak.health.databinding.FragmentMainTabShopCartBinding;
import com.ak.health.databinding.LayoutShopCartHeaderBinding;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.order.settlement.OrderHelper;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.health.ui.product.ProductInfoEasilyActivity;
import com.ak.health.ui.shopcart.adapter.ShopCartAdapter;
import com.ak.health.ui.shopcart.adapter.ShopProductAdapter;
import com.ak.health.ui.shopcart.listener.MainTabShopCartListener;
import com.ak.health.ui.shopcart.listener.OnProductEditListener;
import com.ak.health.ui.shopcart.popup.ShopCartBottomCouponPopup;
import com.ak.health.ui.shopcart.time.ShopCartCountdownTimer;
import com.ak.health.ui.shopcart.vm.MainTabShopCartViewModel;
import com.ak.health.utils.RecyclerViewUtils;
import com.ak.librarybase.base.LiveDataBus;
import com.ak.librarybase.bean.ShopCartUpdateEventBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabShopCartFragment extends BaseDynamicFragment<FragmentMainTabShopCartBinding, MainTabShopCartViewModel>
        implements MainTabShopCartListener, OnRefreshListener, OnLoadMoreListener, OnProductEditListener {

    /**
     * Adapter for the recommended-product grid; it also holds the header views, with the cart
     * header at index 0 and the recommendation title at index 1.
     */
    private ShopCartAdapter mShopCartAdapter;
    /**
     * Adapter for the cart rows; its data list is the source for selection, the money total,
     * settlement and delete.
     */
    private ShopProductAdapter mShopProductAdapter;
    /**
     * Survives view recreation because it is only created while null; onDestroyView detaches it so
     * the next view's RecyclerView can take it.
     */
    private GridLayoutManager mGridLayoutManager;
    /**
     * While true, the edit button shows "编辑" (Edit); each tap of tvEditCart flips it and pushes
     * the new value into the binding.
     */
    private boolean mEditProduct = true;
    /**
     * Select-all state; setCheckAll re-applies it to every row after each cart load, and a
     * single-row toggle or a delete resets it to false.
     */
    private boolean mCheckAllProduct = false;
    /**
     * Cart header binding, null until setShopCartEvent binds it.
     */
    private LayoutShopCartHeaderBinding mShopCartProductBinding;
    /**
     * Created in initView before setShopCartEvent runs, because that method registers the cart
     * adapter's countdown listener on it.
     */
    private ShopCartCountdownTimer mCartCountdownTimer;
    /**
     * As an instance field it outlives the view, so the deleteBatch observer, which is tied to the
     * fragment's lifecycle rather than the view's, is registered only once per fragment.
     */
    private boolean mDeleteBatchObserved = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_tab_shop_cart;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * When the tab becomes visible again, the list jumps back to the top and reloads through the
     * refresh layout, which ends in onRefresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The manager exists only after setProductRecommend has run.
            if (mGridLayoutManager != null) {
                mGridLayoutManager.scrollToPosition(0);
            }
            mDataBinding.srlLayout.autoRefresh();
        }
    }

    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    public void onCountdownStart() {
        // Starts every registered countdown; onCountdownEnd calls stop, while onDestroyView calls
        // stopAll.
        mCartCountdownTimer.startAll();
    }

    @Override
    public void onCountdownEnd() {
        mCartCountdownTimer.stop();
    }

    @Override
    public void onProductEditRefresh() {
        // 刷新购物车数据
        mDataBinding.srlLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        mCartCountdownTimer.stopAll();
        // Detaching is required because the same GridLayoutManager is reused for the next view,
        // and RecyclerView rejects a LayoutManager that is still attached to another RecyclerView.
        mDataBinding.rlvCommon.setLayoutManager(null);
        super.onDestroyView();
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        //初始化购物车定时器
        mCartCountdownTimer = new ShopCartCountdownTimer(this, 1000);
        //设置数据监听
        mViewModel.setModelListener(this);
        //设置下拉刷新、自动加载更多
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);

        //绑定数据
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setEditProduct(mEditProduct);//编辑选项
        mDataBinding.tvEditCart.setText(mEditProduct ? "编辑" : "取消");
        // The label and the bound flag are updated together, so "取消" (Cancel) appears exactly
        // while mEditProduct is false.
        mDataBinding.tvEditCart.setOnClickListener(v -> {
            mEditProduct = !mEditProduct;
            mDataBinding.tvEditCart.setText(mEditProduct ? "编辑" : "取消");
            mDataBinding.setEditProduct(mEditProduct);
        });
        mDataBinding.setCheckAllProduct(mCheckAllProduct); //全选状态
        // Select-all flips the current flag and re-applies it to every row through setCheckAll.
        mDataBinding.tvCheckAll.setOnClickListener(v -> setCheckAll(!mCheckAllProduct));
        //设置推荐商品
        setProductRecommend();
        //设置购物车
        setShopCartEvent();

        //点击 : 立即结算
        mDataBinding.productSettlement.setOnClickListener(v -> {
            List<ShopCartProductBean.ProductTenantBean> orderData = getChooseOrderProduct();
            // Nothing happens when no row is selected; the total passed on is the current
            // productMoney value, so it is only as fresh as the last productMoneyCalculate call.
            if (!orderData.isEmpty()) {
                OrderHelper.orderSettlement(getActivity(), "ORDER_TYPE_SHOP_CART", orderData, mViewModel.productMoney.getValue());
            }
        });
        //点击 : 删除，调用批量删除方法
        mDataBinding.productDelete.setOnClickListener(v -> {
            List<ShopCartProductBean.ProductTenantBean> orderData = getChooseOrderProduct();
            // Batch delete sends only the selected rows, and nothing is sent when none are
            // selected.
            if (!orderData.isEmpty()) {
                mViewModel.deleteBatchRemove(orderData);
            }
        });
        //监听批量删除
        if (!mDeleteBatchObserved) {
            mDeleteBatchObserved = true;
            LiveDataBus.getInstance().withSticky("deleteBatch", List.class)
                    .observe(this, data -> mViewModel.deleteBatchRemove(data));
        }
        //加载购物车商品数据
        mDataBinding.srlLayout.autoRefresh();
    }

    /**
     * Sets one selection state on every cart row and rebuilds the total from zero. With checkAll
     * true, each row is added back through productMoneyCalculate; with false, the total stays at
     * 0.0. Example: three rows and checkAll true give a reset to 0.0 followed by three
     * productMoneyCalculate calls.
     */
    private void setCheckAll(boolean checkAll) {
        mCheckAllProduct = checkAll;
        mDataBinding.setCheckAllProduct(checkAll);
        //重新设置费用
        mViewModel.productMoney.setValue(new MoneyCalculateBean(0.0));
        //循环设置
        List<ShopCartProductBean.ProductTenantBean> data = mShopProductAdapter.getData();
        for (ShopCartProductBean.ProductTenantBean bean : data) {
            bean.getProductTenant().setChooseProductSelect(checkAll);
            // mCheckAllProduct was just set to checkAll, so this branch runs only when selecting.
            if (mCheckAllProduct) {
                //调用计算
                mViewModel.productMoneyCalculate(bean);
            }
        }
        // A full refresh is used because every row's checkbox may have changed.
        mShopProductAdapter.notifyDataSetChanged();
    }

    /**
     * 重写空布局
     *
     * @param emptyMsg 数据
     * @param imgId    图片
     * @return 界面
     */
    @Override
    public View getAdapterEmptyLayout(String emptyMsg, int imgId) {
        //初始化根视图
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_shop_cart_empty, null);
        //寻找点击事件
        TextView goShopTv = emptyView.findViewById(R.id.tv_go_shopping);
        // The hosting activity must be a MainTabActivity, or this cast fails when the button is
        // clicked.
        goShopTv.setOnClickListener(v -> ((MainTabActivity) getActivity()).jumpCategoryFragment());
        return emptyView;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMore();
    }

    /**
     * The total is changed by one unit in the direction of add, and only for a selected row,
     * because unselected rows are not part of the total; the server update follows regardless.
     */
    @Override
    public void editProductQuantity(ShopCartProductBean.ProductTenantBean data, boolean add) {
        if (data.getProductTenant().isChooseProductSelect()) {
            //如果已经勾选，则点击修改商品数量时，要重新设费用
            mViewModel.productMoneyCalculate(data, 1, add);
        }
        mViewModel.editShopCartCount(data.getIdStr(), data.getProductId(), data.getProductChooseCountStr());
    }

    @Override
    public void onSelectOrder(ShopCartProductBean.ProductTenantBean data) {
        //选择订单，重新计算费用
        mViewModel.productMoneyCalculate(data);
    }

    /**
     * ids is comma-joined; for example, "12,15" gives two passes. Each pass finds the first row
     * with that id, subtracts its whole chosen quantity from the total, and removes the row by
     * position.
     */
    @Override
    public void deleteBatchRemoveSuccess(String ids) {
        //移除已删除的商品
        for (String id : ids.split(",")) {
            // A manual index is kept because the row is removed by position rather than by object.
            int index = 0;
            for (ShopCartProductBean.ProductTenantBean data : mShopProductAdapter.getData()) {
                if (data.getIdStr().equals(id)) {
                    //重新计算费用
                    mViewModel.productMoneyCalculate(data, data.getProductChooseCount(), false);
                    //移除该项
                    mShopProductAdapter.getData().remove(index);
                    // Stopping right after the removal avoids continuing the for-each over a list
                    // it has just changed, and limits each id to one row.
                    break;
                }
                index++;
            }
        }

        //通知更新
        mShopProductAdapter.notifyDataSetChanged();
        //重置全选状态为false
        mCheckAllProduct = false;
        mDataBinding.setCheckAllProduct(false);

        //如果购物车商品为空，就刷新列表
        if (mShopProductAdapter.getData().size() == 0) {
            // When no rows are left, the view model reloads the cart instead of leaving an empty
            // local list.
            mViewModel.refresh();
        }

        //重新获得可领取优惠券
        mViewModel.couponData.setValue(new ArrayList<>());
        // The coupon strip is cleared first, so old coupons are not shown while coupons for the
        // remaining rows are requested.
        getReceiveCouponList(mShopProductAdapter.getData());
    }

    /**
     * Cart pages arrive here. The cart header is added once, on a first (non-load-more) page; on
     * later pages the new rows are appended through setLoadDataResult.
     */
    @Override
    public void shopCartProductSuccess(ShopCartProductBean data) {
        //第一次加载数据时添加购物车头部
        if (!mViewModel.isLoadMore() && !mShopCartAdapter.hasHeaderLayout()) {
            mShopCartAdapter.setHeaderView(mShopCartProductBinding.getRoot(), 0);
        }
        // A reload starts the recommendations over; their first page follows the cart's last one.
        if (!mViewModel.isLoadMore()) {
            mShopCartAdapter.setNewInstance(null);
        }
        List<ShopCartProductBean.ProductTenantBean> productList = data.getRecords();
        // The coupon query covers only this page's records and passes the view model's load-more
        // flag along with them.
        getReceiveCouponList(productList);

        setLoadDataResult(mShopProductAdapter, mDataBinding.srlLayout,
                productList, mViewModel.isLoadMore(), "未找到商品~", R.drawable.ic_no_zixun, productList.size());
        //设置全选
        setCheckAll(mCheckAllProduct);
    }

    @Override
    public void productTenantListSuccess(ProductListBean data) {
        // A null result is ignored and the grid is left as it is.
        if (data != null) {
            //添加推荐商品头部
            if (mShopCartAdapter.getData().size() == 0) {
                mShopCartAdapter.setHeaderView(View.inflate(getContext(), R.layout.layout_shop_cart_header_recommend, null), 1);
            }
            //设置数据
            setLoadDataResult(mShopCartAdapter, mDataBinding.srlLayout,
                    data.getRows(), mViewModel.isLoadMore(), "未找到商品~", R.drawable.ic_no_zixun);
        }
    }

    /**
     * Clears the selection and zeroes the total before reloading, so removed rows do not stay
     * counted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShopCartRemove(ShopCartProductRemoveEventBus bus) {
        //删除购物车之后，取消勾选状态
        setCheckAll(false);
        mDataBinding.srlLayout.autoRefresh();
    }

    /**
     * 购物车更新后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shopCartUpdateEventBus(ShopCartUpdateEventBus eventBus) {
        // onRefresh ignores its argument, so null works; this reloads without the pull-to-refresh
        // animation.
        onRefresh(null);
    }

    /**
     * 获取可领取优惠券
     */
    private void getReceiveCouponList(List<ShopCartProductBean.ProductTenantBean> data) {
        // Joins product ids with commas, for example "A" and "B" give "A,B"; an empty list still
        // sends the request, with no ids.
        String productIds = "";
        for (ShopCartProductBean.ProductTenantBean bean : data) {
            // The comma goes only between ids, never before the first one.
            if (!TextUtils.isEmpty(productIds)) {
                productIds = productIds.concat(",");
            }
            productIds = productIds.concat(bean.getProductId());
        }
        mViewModel.getReceiveCouponList(productIds, mViewModel.isLoadMore());
    }

    /**
     * 处理推荐商品
     */
    private void setProductRecommend() {
        // A new adapter is made on each initView because each view brings a new RecyclerView.
        mShopCartAdapter = new ShopCartAdapter();
        if (mGridLayoutManager == null) {
            mGridLayoutManager = new GridLayoutManager(mContext, 2);
        }
        mDataBinding.rlvCommon.setLayoutManager(mGridLayoutManager);
        //设置上下左右间距
        RecyclerViewUtils.addItemDecoration(mDataBinding.rlvCommon, 5, 5, 15, 15, 2);
        mDataBinding.rlvCommon.setAdapter(mShopCartAdapter);

        //item点击事件
        mShopCartAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProductListBean bean = mShopCartAdapter.getData().get(position);
            if (bean != null && !TextUtils.isEmpty(bean.getProductId())) {
                ProductInfoActivity.nav(mContext, bean.getProductId(), "general");
            }
        });
        //加入购物车点击事件，item中按钮图标点击
        mShopCartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the cart icon reacts; clicks on other child views are ignored.
            if (view.getId() == R.id.iv_shop_cart) {
                ProductListBean bean = mShopCartAdapter.getData().get(position);
                mViewModel.addShoppingCart(bean.getProductId(), bean.getProductChooseCountStr(),
                        new Runnable() {
                    @Override
                    public void run() {
                        // After a successful add, a toast says "添加购物车成功" (added to cart) and the
                        // cart reloads so that the new item shows up.
                        showToastMsg("添加购物车成功");
                        onRefresh(null);
                    }
                });
            }
        });
    }

    /**
     * 处理商品列表
     */
    private void setShopCartEvent() {
        mShopProductAdapter = new ShopProductAdapter();
        mShopProductAdapter.setOnProductQuantityEditListener(this);
        // Timer ticks reach the cart rows through this listener, which needs mCartCountdownTimer
        // to exist already.
        mCartCountdownTimer.addTimeListener(mShopProductAdapter.getOnCountdownTimerListener());
        //设置头优惠券部分
        mShopCartProductBinding = DataBindingUtil
                .bind(View.inflate(mContext, R.layout.layout_shop_cart_header, null));
        if (mShopCartProductBinding != null) {
            //默认显示可领优惠券
            mShopCartProductBinding.setCouponShow(true);

            mShopCartProductBinding.rlvShopCart.setLayoutManager(new LinearLayoutManager(mContext));
            //设置底部距离
            RecyclerViewUtils.addItemDecoration(mShopCartProductBinding.rlvShopCart, 0, 0, 0, 15, 0);
            mShopCartProductBinding.rlvShopCart.setAdapter(mShopProductAdapter);
            //点击优惠券展开更多优惠券
            mShopCartProductBinding.llCoupon.setOnClickListener(v -> showBottomCouponPopup());
        }
        //设置可领优惠券展示文字
        mViewModel.couponData.observe(this, data -> {
            String couponNames = getCouponNames(data);
            // The flag is true exactly when the joined coupon text is empty, which matches the
            // true value set before any coupon data arrives.
            mShopCartProductBinding.setCouponShow(TextUtils.isEmpty(couponNames));
            mShopCartProductBinding.setCouponTitle(couponNames);
        });

        //item点击事件
        mShopProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            //item中商品点击事件
            ShopCartProductBean.ProductTenantBean data = mShopProductAdapter.getData().get(position);
            // A promotionType 1 row whose countdown status is 1 or 2 opens the promotion page by
            // its promotion product id; any other row opens the general product page.
            if (data.getPromotionType() == 1) {
                CartCountdownBean bean = new CartCountdownBean(data);
                if (bean.getStatus() == 1 || bean.getStatus() == 2) {
                    ProductInfoEasilyActivity.nav(mContext, String.valueOf(data.getPromotionProductId()));
                } else {
                    ProductInfoActivity.nav(mContext, data.getProductId(), "general");
                }
            } else {
                ProductInfoActivity.nav(mContext, data.getProductId(), "general");
            }
        });
        //子项点击
        mShopProductAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShopCartProductBean.ProductTenantBean data = mShopProductAdapter.getData().get(position);
                // Any child click toggles the row's selection, whichever child view was tapped.
                data.getProductTenant().setChooseProductSelect(!data.getProductTenant().isChooseProductSelect());
                mShopProductAdapter.notifyItemChanged(position);

                //选择订单，重新计算费用
                onSelectOrder(data);
                //取消全选状态
                mCheckAllProduct = false;
                mDataBinding.setCheckAllProduct(mCheckAllProduct);
            }
        });
    }

    /**
     * 获取可领取优惠券名称
     */
    private String getCouponNames(List<CouponListBean> data) {
        // Joins coupon names with "; ", for example "A" and "B" give "A; B"; an empty list gives
        // an empty string.
        String couponNames = "";
        for (CouponListBean bean : data) {
            if (!TextUtils.isEmpty(couponNames)) {
                couponNames = couponNames.concat("; ");
            }
            couponNames = couponNames.concat(bean.getCouponName());
        }
        return couponNames;
    }

    /**
     * 获取当前选中的商品数据
     */
    private List<ShopCartProductBean.ProductTenantBean> getChooseOrderProduct() {
        // Returns a new list of the selected rows in adapter order, empty when nothing is
        // selected; callers check isEmpty before acting on it.
        List<ShopCartProductBean.ProductTenantBean> data = mShopProductAdapter.getData();
        List<ShopCartProductBean.ProductTenantBean> orderData = new ArrayList<>();
        for (ShopCartProductBean.ProductTenantBean bean : data) {
            if (bean.getProductTenant().isChooseProductSelect()) {
                orderData.add(bean);
            }
        }
        return orderData;
    }

    /**
     * 展示更多优惠券pop
     */
    private void showBottomCouponPopup() {
        // The popup is given the fragment's view model instance rather than a copy of the coupon
        // data.
        ShopCartBottomCouponPopup bottomCouponPopup = new ShopCartBottomCouponPopup(mContext, mViewModel);

        new XPopup.Builder(mContext)
                .asCustom(bottomCouponPopup)
                .show();
    }

}
