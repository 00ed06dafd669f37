/*
 * Shows the user's saved products in a refreshable, paged list, and lets the user open a product,
 * add it to the cart, remove one item, clear all, or turn an arrival notice on or off for each
 * item. Product pages arrive through getCollectionListListener. Notice state lives in the view
 * model's arrivalMap, keyed by string, and is pushed to the adapter after the notice list loads
 * and after each notice is added or deleted. Deleting a collection triggers a full list refresh,
 * while a notice change only replaces the adapter's map.
 */
package com.ak.health.ui.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.databinding.ActMineCollectionListBinding;
import com.ak.health.ui.mine.adapter.CollectionListAdapter;
import com.ak.health.ui.mine.listener.CollectionListener;
import com.ak.health.ui.mine.vm.CollectionViewModel;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.ak.librarybase.bean.CollectionBean;
import com.ak.librarybase.bean.ProductBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionActivity extends BaseDynamicActivity<ActMineCollectionListBinding, CollectionViewModel> implements CollectionListener, OnRefreshListener, OnLoadMoreListener, CollectionListAdapter.onItemClickListener {

    /**
     * Created in initView; the clear-all click and the notice callbacks check it for null before
     * use.
     */
    private CollectionListAdapter collectionListAdapter = null;

    /**
     * Starts the screen for a result with the same fixed request code as the other screens in this
     * package.
     */
    public static void nav(@NonNull Activity mContext) {
        Intent intent = new Intent(mContext, CollectionActivity.class);
        mContext.startActivityForResult(intent, 10086);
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
        return R.layout.act_mine_collection_list;
    }

    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    protected void initView() {
        mViewModel.setModelListener(this);
        mDataBinding.setViewModel(mViewModel);
        // Turns the header's right-hand text into the clear-all action in the theme colour; its
        // click is bound in bindListener.
        mDataBinding.include.ivRightTitle.setText("全部清空");
        mDataBinding.include.ivRightTitle.setTextColor(getResources().getColor(R.color.color_22D3B7));
        collectionListAdapter = new CollectionListAdapter(mContext,mDataBinding.rlvContacts);
        mDataBinding.rlvContacts.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rlvContacts.setAdapter(collectionListAdapter);
        bindListener();
        // Runs after bindListener, so the refresh reaches onRefresh and then the view model's
        // refreshData.
        mDataBinding.srlLayout.autoRefresh();
    }

    private void bindListener() {
        collectionListAdapter.setOnItemClickListener(this);
        mDataBinding.srlLayout.setOnLoadMoreListener(this);
        mDataBinding.srlLayout.setOnRefreshListener(this);
        mDataBinding.include.ivRightTitle.setOnClickListener(v -> {
            // Skips when the adapter or its data is null; only items already loaded into the
            // adapter are passed for deletion.
            if(collectionListAdapter!=null&&collectionListAdapter.getData()!=null){
                mViewModel.delAllCollection(collectionListAdapter.getData());
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mViewModel.refreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mViewModel.loadMoreData();
    }

    @Override
    public void getCollectionListListener(LoadType loadType, int pageSize, List<CollectionBean> list) {
        // Hands the page to the base helper, with the empty-state message shown when the user has
        // no saved products.
        setLoadDataResult1(collectionListAdapter, mDataBinding.srlLayout, list, loadType, "您没有收藏商品", R.drawable.ic_no_zixun, pageSize);
    }

    @Override
    public void getArrivalNoticeListListener(LoadType loadType, int pageSize, List<ArrivalNoticeBean> list) {
        if(collectionListAdapter!=null){
            // Fills the adapter from the view model's arrivalMap, not from the list argument. A
            // null or empty map is replaced with a new empty HashMap, so the adapter always
            // receives a non-null map.
            Map<String, ArrivalNoticeBean> arrivalMap = mViewModel.arrivalMap.getValue();
            if(arrivalMap!=null&&arrivalMap.size()>0){
                collectionListAdapter.setArrivalMap(arrivalMap);
            }else {
                collectionListAdapter.setArrivalMap(new HashMap<>());
            }
        }
    }

    @Override
    public void delCollectionListener(boolean isSuccess,String msg) {
        showToastMsg(msg);
        if(isSuccess){
            // A successful delete reloads the list from the start through onRefresh.
            mDataBinding.srlLayout.autoRefresh();
        }
    }

    @Override
    public void delArrivalNoticeListener(boolean isSuccess,String msg) {
        showToastMsg(msg);
        // Updates only the adapter's notice map after a successful delete, without reloading any
        // product pages; a failure only shows the message.
        if(collectionListAdapter!=null&&isSuccess){
            Map<String, ArrivalNoticeBean> arrivalMap = mViewModel.arrivalMap.getValue();
            if(arrivalMap!=null&&arrivalMap.size()>0){
                collectionListAdapter.setArrivalMap(arrivalMap);
            }else {
                collectionListAdapter.setArrivalMap(new HashMap<>());
            }
        }
    }

    @Override
    public void addShopCartListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
    }

    @Override
    public void addArrivalNoticeListener(boolean isSuccess, String msg) {
        showToastMsg(msg);
        // Same map update as for a delete, so a newly added notice is reflected without refetching
        // products.
        if(collectionListAdapter!=null&&isSuccess){
            Map<String, ArrivalNoticeBean> arrivalMap = mViewModel.arrivalMap.getValue();
            if(arrivalMap!=null&&arrivalMap.size()>0){
                collectionListAdapter.setArrivalMap(arrivalMap);
            }else {
                collectionListAdapter.setArrivalMap(new HashMap<>());
            }
        }
    }

    @Override
    public void onItemClick(ProductBean item, int position) {
        ProductInfoActivity.nav(mContext,item.getProductId(),"general");
    }

    @Override
    public void onShopCartClick(ProductBean item, int num) {
        // A quantity below 1 shows a prompt to choose a quantity instead of calling the view
        // model. For example, 0 shows the prompt and 2 sends "2".
        if (num < 1) {
            showToastMsg("请选择数量");
        } else {
            mViewModel.addShopCart(item.getProductId(), String.valueOf(num));
        }
    }

    @Override
    public void onDelClick(ProductBean item, int position) {
        // Needs both the product id and the collection id; the outcome arrives in
        // delCollectionListener.
        mViewModel.delCollection(item.getProductId(), item.getCollectionId());
    }

    @Override
    public void onArrivalClick(ProductBean item, boolean isCollection, ArrivalNoticeBean bean) {
        // When isCollection is true, the existing notice bean is deleted by its product id and its
        // id, so bean must not be null in that case. Otherwise a new notice is requested for the
        // item's product id.
        if (isCollection) {
            mViewModel.delArrivalNotice(bean.getProductId(),bean.getId());
        } else {
            mViewModel.addArrivalNotice(item.getProductId());
        }
    }
}
