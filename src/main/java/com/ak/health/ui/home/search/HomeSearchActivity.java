/*
 * Search screen that registers itself as the view model's listener, then asks for saved history
 * and hot search terms. Hot terms come back through queryProductSearchListSuccess and history
 * through the searchCache LiveData. Each fills its own tag flow with a new TagsSearchAdapter. A
 * tag tap or the search button records the term in history and opens ProductSearchListActivity
 * with it.
 */
package com.ak.health.ui.home.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ak.health.R;
import com.ak.health.base.BaseDynamicActivity;
import com.ak.health.bean.HotProductSearchBean;
import com.ak.health.databinding.ActivityHomeSearchBinding;
import com.ak.health.ui.home.adapter.TagsSearchAdapter;
import com.ak.health.ui.home.listener.SearchListener;
import com.ak.health.ui.home.vm.SearchViewModel;
import com.ak.health.ui.product.productlist.ProductSearchListActivity;

import java.util.List;

/**
 * 首页:搜索
 */
public class HomeSearchActivity extends BaseDynamicActivity<ActivityHomeSearchBinding, SearchViewModel> implements SearchListener {

    /**
     * Set only when a non-null hot list arrives; the hot tag click handler reads its items from
     * it.
     */
    private TagsSearchAdapter hotFlowAdapter;
    /**
     * Rebuilt on every searchCache change, so the history click handler reads from the list
     * currently shown.
     */
    private TagsSearchAdapter historyFlowAdapter;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, HomeSearchActivity.class);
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

    @Override
    protected int getLayout() {
        return R.layout.activity_home_search;
    }

    @Override
    protected View createHeader() {
        return null;
    }

    @Override
    protected void init() {
        mViewModel.load();
    }

    @Override
    protected void initView() {
        // setEvent runs before the two load calls, so the listener and observer are in place when
        // their results come back.
        setEvent();
        mDataBinding.setViewModel(mViewModel);

        mViewModel.loadHistoryRecord();
        mViewModel.getQueryProductSearchList();
    }

    @Override
    public void queryProductSearchListSuccess(List<HotProductSearchBean> hotBeans) {
        // A null list is ignored, and any earlier hot adapter stays in place.
        if (hotBeans == null) return;
        hotFlowAdapter = new TagsSearchAdapter(mContext, hotBeans);
        mDataBinding.hotFlow.setAdapter(hotFlowAdapter);
    }

    private void setEvent() {

        mViewModel.setModelListener(this);
        mViewModel.searchCache.observe(this, data -> {
            historyFlowAdapter = new TagsSearchAdapter(mContext, data);
            mDataBinding.historyFlow.setAdapter(historyFlowAdapter);
        });

        mDataBinding.hotFlow.setOnTagClickListener((view, position, parent) -> {
            HotProductSearchBean bean = hotFlowAdapter.getItem(position);

            // The term is saved to history before the results screen opens, the same order used
            // for history tags and the search button.
            mViewModel.saveCacheSearchRecord(bean.getSearchName());

            ProductSearchListActivity.startActivity(mContext, bean.getSearchName());

            return true;
        });

        // History entries use the same bean type as hot terms, so both flows share identical click
        // handling.
        mDataBinding.historyFlow.setOnTagClickListener((view, position, parent) -> {
            HotProductSearchBean bean = historyFlowAdapter.getItem(position);

            mViewModel.saveCacheSearchRecord(bean.getSearchName());

            ProductSearchListActivity.startActivity(mContext, bean.getSearchName());

            return true;
        });

        //根据搜索框的文字内容查询并展示商品列表
        mDataBinding.tvSearch.setOnClickListener(v -> {

            String searchText = mDataBinding.edtContent.getText().toString();

            mViewModel.saveCacheSearchRecord(searchText);

            ProductSearchListActivity.startActivity(mContext, searchText);
        });
    }

}
