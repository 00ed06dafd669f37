/*
 * Builds each screen from a shared shell layout and swaps among four state pages (main, loading,
 * empty, error) as the view model's uiState changes. loadView sets the shell, adds an optional
 * header, subscribes statePageHandler and then runs the subclass init(). Each page is inflated
 * only when its state first arrives, then kept and shown again later. The setLoadDataResult
 * helpers turn a paged fetch result into adapter data and refresh-layout state.
 */
package com.ak.health.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.health.R;
import com.ak.health.databinding.ActionbarBinding;
import com.ak.health.utils.MyToastUtil;
import com.ak.librarybase.base.BaseActivity;
import com.ak.librarybase.base.BaseViewModel;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIStatePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDynamicActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<V, VM> {

    /**
     * The container that holds every state page; currPage is the page now visible, and the other
     * fields hold lazily created pages or null.
     */
    private ViewGroup content;
    private View mainPage;
    private View currPage;
    private View loadingPage;
    private View emptyPage;
    private View errorPage;

    /**
     * 初始化加载数据
     */
    protected abstract void init();


    @Override
    protected void loadView() {
        setContentView(R.layout.page_base);
        content = (ViewGroup) findViewById(R.id.content_container);
        // The header is built only while enableHeader() returns false, which is its default here.
        // enableFloatHeader() chooses the float container over the header container.
        if (!enableHeader()) {
            View headerView = createHeader();
            if (headerView != null) {
                if (enableFloatHeader()) {
                    ViewGroup viewGroup = (ViewGroup) findViewById(R.id.float_container);
                    viewGroup.addView(headerView);
                } else {
                    ViewGroup viewGroup = (ViewGroup) findViewById(R.id.header_container);
                    viewGroup.addView(headerView);
                }
            }
        }

        // Nothing appears in the content container until the first uiState value arrives, because
        // no page exists before then.
        mViewModel.uiState.observe(this, this::statePageHandler);
        init();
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
    protected void onDestroy() {
        super.onDestroy();
        content = null;
        mainPage = null;
        loadingPage = null;
        emptyPage = null;
        errorPage = null;
        currPage = null;
    }

    /**
     * Shows one state page at a time. A page is created and inserted at child index 0 on first
     * use, the previous page is set INVISIBLE (still laid out, not drawn), and the new page is set
     * VISIBLE. Example: LoadingPage then MainPage creates both, hides the loading page and shows
     * the main page; a second MainPage returns early because newPage equals currPage.
     */
    protected synchronized void statePageHandler(UIStatePage uiStatePage) {
        View newPage;
        switch (uiStatePage) {
            case MainPage:
                if (mainPage == null) {
                    mainPage = createMainPage();
                    content.addView(mainPage, 0);
                }
                newPage = mainPage;
                break;
            case LoadingPage:
                if (loadingPage == null) {
                    loadingPage = createLoadingPage();
                    content.addView(loadingPage, 0);
                }
                newPage = loadingPage;
                break;
            case EmptyPage:
                if (emptyPage == null) {
                    emptyPage = createEmptyPage();
                    content.addView(emptyPage, 0);
                }
                newPage = emptyPage;
                break;
            case ErrorPage:
                if (errorPage == null) {
                    errorPage = createErrorPage();
                    content.addView(errorPage, 0);
                }
                newPage = errorPage;
                break;
            // Any other state keeps the current page; if no page is shown yet, both values are
            // null and the equality check returns.
            default:
                newPage = currPage;
                break;
        }
        if (newPage == currPage) {
            return;
        }
        if (currPage != null) {
            currPage.setVisibility(View.INVISIBLE);
        }
        currPage = newPage;
        newPage.setVisibility(View.VISIBLE);
    }

    protected View createHeader() {
        View headerView = View.inflate(this, R.layout.actionbar, null);
        ActionbarBinding actionbarBinding = DataBindingUtil.bind(headerView);
        actionbarBinding.setLifecycleOwner(this);//必须
        actionbarBinding.setViewModel(mViewModel);
        return headerView;
    }

    protected boolean enableFloatHeader() {
        return false;
    }

    protected boolean enableHeader() {
        return false;
    }

    /**
     * Runs on the first MainPage state, not in loadView, so mDataBinding stays null and initView()
     * is not called until then.
     */
    protected View createMainPage() {
        View mainPage = View.inflate(this, getLayout(), null);
        mDataBinding = DataBindingUtil.bind(mainPage);
        mDataBinding.setLifecycleOwner(this);//必须
        initView();
        return mainPage;
    }

    protected View createLoadingPage() {
        View loadingPage = View.inflate(this, R.layout.page_loading, null);
        return loadingPage;
    }

    protected View createEmptyPage() {
        View emptyPage = View.inflate(this, R.layout.page_empty, null);
        return emptyPage;
    }

    protected View createErrorPage() {
        View errorPage = View.inflate(this, R.layout.page_error, null);
        return errorPage;
    }

    @Override
    protected void showToastMsg(String message) {
        MyToastUtil.showShort(message);
    }

    /**
     * Shorthand that maps loadMore to a LoadType and uses Config.PAGE_SIZE as the page size.
     */
    protected void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout srlLayout, List list, boolean loadMore, String emptyMsg, int imgId) {
        setLoadDataResult(adapter, srlLayout, list, loadMore ? LoadType.TYPE_LOAD_MORE_SUCCESS : LoadType.TYPE_REFRESH_SUCCESS, emptyMsg, imgId, Config.PAGE_SIZE);
    }

    /**
     * A refresh replaces the list, a load-more appends to it, and a page shorter than pageSize
     * marks the end of data; other LoadType values change nothing. Example with pageSize 10: a
     * refresh with 7 items shows them and stops further loading, while a load-more with 10 items
     * appends them and allows another load.
     */
    protected void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout srlLayout, List list, LoadType loadType, String emptyMsg, int imgId, int pageSize) {
        if (loadType.equals(LoadType.TYPE_REFRESH_SUCCESS)) {//下拉刷新数据
            srlLayout.finishRefresh();
            if (list != null && list.size() > 0) {//不为空
                adapter.setNewInstance(list);
                if (list.size() < pageSize) {//当返回数据小于给定分页数量，设置没有更多数据
                    srlLayout.finishLoadMoreWithNoMoreData();
                }
            } else {//为空
                // A null or empty refresh shows a message view with emptyMsg and the imgId
                // drawable over an empty list; imgId must be a valid drawable id.
                View view2 = LayoutInflater.from(this).inflate(R.layout.page_empty_msg, null);

                TextView tv_msg = view2.findViewById(R.id.tv_msg);
                tv_msg.setText(emptyMsg);

                ImageView ivImg = view2.findViewById(R.id.iv_img);
                ivImg.setImageDrawable(getResources().getDrawable(imgId));

                adapter.setEmptyView(view2);
                adapter.setNewInstance(new ArrayList<>());
            }
        } else if (loadType.equals(LoadType.TYPE_LOAD_MORE_SUCCESS)) {//加载更多数据
            // An empty list appends nothing and, since 0 is below pageSize, ends loading; a null
            // list only finishes the current load.
            if (list != null) {//不为空
                adapter.addData(list);
                if (list.size() >= pageSize) {//当返回数据大于或等于分页数量，说明还有更多数据
                    srlLayout.finishLoadMore();
                } else {//当返回数据小于给定分页数量，设置没有更多数据
                    srlLayout.finishLoadMoreWithNoMoreData();
                }
            } else {//为空
                srlLayout.finishLoadMore();
            }
        }
    }

    /**
     * 使用 librarybase 中 BaseQuickAdapter 的列表数据加载结果处理
     */
    protected void setLoadDataResult1(com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter adapter, SmartRefreshLayout srlLayout, List list, LoadType loadType, String emptyMsg, int imgId, int pageSize) {
        // Same rules as setLoadDataResult, for the librarybase adapter, which replaces its list
        // with setNewData.
        if (loadType.equals(LoadType.TYPE_REFRESH_SUCCESS)) {//下拉刷新数据
            srlLayout.finishRefresh();
            if (list != null && list.size() > 0) {//不为空
                adapter.setNewData(list);
                if (list.size() < pageSize) {//当返回数据小于给定分页数量，设置没有更多数据
                    srlLayout.finishLoadMoreWithNoMoreData();
                }
            } else {//为空
                View view2 = LayoutInflater.from(this).inflate(R.layout.page_empty_msg, null);

                TextView tv_msg = view2.findViewById(R.id.tv_msg);
                tv_msg.setText(emptyMsg);

                ImageView ivImg = view2.findViewById(R.id.iv_img);
                ivImg.setImageDrawable(getResources().getDrawable(imgId));

                adapter.setEmptyView(view2);
                adapter.setNewData(new ArrayList<>());
            }
        } else if (loadType.equals(LoadType.TYPE_LOAD_MORE_SUCCESS)) {//加载更多数据
            if (list != null) {//不为空
                adapter.addData(list);
                if (list.size() >= pageSize) {//当返回数据大于或等于分页数量，说明还有更多数据
                    srlLayout.finishLoadMore();
                } else {//当返回数据小于给定分页数量，设置没有更多数据
                    srlLayout.finishLoadMoreWithNoMoreData();
                }
            } else {//为空
                srlLayout.finishLoadMore();
            }
        }
    }
}
