/*
 * Fragment form of the state-page shell. onCreateView inflates the shell, and onViewCreated sets
 * up the context, loading dialog and view model, adds an optional header, subscribes
 * statePageHandler to uiState on the view lifecycle, and runs init() either at once or, with lazy
 * loading, when the fragment becomes visible. State pages are created on first use and reused
 * until onDestroyView drops them. The setLoadDataResult helpers apply paged results to an adapter
 * and a refresh layout.
 */
package com.ak.health.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.ak.health.R;
import com.ak.health.utils.MyToastUtil;
import com.ak.librarybase.base.BaseFragment;
import com.ak.librarybase.base.BaseViewModel;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.widget.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDynamicFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<V, VM> {

    /**
     * The shell container and the state pages that belong to the current view; currPage is the
     * visible page.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.page_base, container, false);
    }

    @Override
    public void showToastMsg(String message) {
        MyToastUtil.showShort(message);
    }

    @Override
    public void onDestroyView() {
        // References are cleared before super, so the next onViewCreated starts with no pages and
        // rebuilds them into the new shell.
        content = null;
        mainPage = null;
        loadingPage = null;
        emptyPage = null;
        errorPage = null;
        currPage = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // mContext, loadingDialog and mViewModel are set here, once a view exists; mViewModel must
        // be set before the uiState subscription below.
        mContext = requireActivity();
        loadingDialog = new LoadingDialog(mContext);
        mViewModel = createViewModel();
        content = (ViewGroup) view.findViewById(R.id.content_container);
        // createHeader() returns null here, so a header appears only when a subclass overrides it.
        View headerView = createHeader();
        if (headerView != null) {
            if (enableFloatHeader()) {
                ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.float_container);
                viewGroup.addView(headerView);
            } else {
                ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.header_container);
                viewGroup.addView(headerView);
            }
        }
        //view生命周期（和Activity一样，有相应的生命周期）
        mViewModel.uiState.observe(getViewLifecycleOwner(), this::statePageHandler);
        // isLazyLoaded is set before init() on both paths; with lazy loading on and the fragment
        // not visible, init() waits for onUserVisibleHint.
        if (!enableLazyLoad()) {
            isLazyLoaded = true;
            init();
        } else {
            if (getUserVisibleHint()) {
                isLazyLoaded = true;
                init();
            }
        }
    }

    /**
     * 懒加载，代替setUserVisibleHint
     */
    @Override
    public void onUserVisibleHint() {
        // Runs init() only when lazy loading is on, init has not run yet, the view exists, no main
        // page has been built, and the fragment is at least STARTED. A call made before
        // onViewCreated is ignored because getView() is null.
        if (enableLazyLoad()) {
            if (!isLazyLoaded && getView() != null) {
                if (mainPage == null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    isLazyLoaded = true;
                    init();
                }
            }
        }
    }

    /**
     * Same page swap as the activity: a page is created on first use at child index 0, the
     * previous page is hidden with INVISIBLE and the new one is shown. A repeat of the current
     * state, or any unlisted state, returns without change.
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

    protected boolean enableFloatHeader() {
        return false;
    }

    protected View createHeader() {
        return null;
    }

    protected View createMainPage() {
        // Inflated with the mContext set in onViewCreated; the binding follows the view lifecycle
        // rather than the fragment lifecycle.
        View mainPage = View.inflate(mContext, getLayout(), null);
        mDataBinding = DataBindingUtil.bind(mainPage);
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());//必须
        // The view's lifecycle is still starting here, so the first binding pass runs now,
        // before initViewInternal sets views of its own.
        mDataBinding.executePendingBindings();
        initViewInternal();
        return mainPage;
    }

    protected View createLoadingPage() {
        View loadingPage = View.inflate(mContext, R.layout.page_loading, null);
        return loadingPage;
    }

    protected View createEmptyPage() {
        View emptyPage = View.inflate(mContext, R.layout.page_empty, null);
        return emptyPage;
    }

    protected View createErrorPage() {
        View errorPage = View.inflate(mContext, R.layout.page_error, null);
        return errorPage;
    }

    /**
     * Shorthand that maps loadMore to a LoadType and uses Config.PAGE_SIZE as the page size.
     */
    protected void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout srlLayout, List list, boolean loadMore, String emptyMsg, int imgId) {
        setLoadDataResult(adapter, srlLayout, list, loadMore ? LoadType.TYPE_LOAD_MORE_SUCCESS : LoadType.TYPE_REFRESH_SUCCESS, emptyMsg, imgId, Config.PAGE_SIZE);
    }

    /**
     * Same mapping as above, but the caller supplies the page size.
     */
    protected void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout srlLayout, List list, boolean loadMore, String emptyMsg, int imgId, int pageSize) {
        setLoadDataResult(adapter, srlLayout, list, loadMore ? LoadType.TYPE_LOAD_MORE_SUCCESS : LoadType.TYPE_REFRESH_SUCCESS, emptyMsg, imgId, pageSize);
    }

    /**
     * A refresh replaces the adapter list, a load-more appends to it, and a page shorter than
     * pageSize ends loading. Example with pageSize 20: a refresh returning 20 items keeps loading
     * open, while a load-more returning 5 appends them and shows no more data. A null load-more
     * page only finishes the load, and other LoadType values do nothing.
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
                // A null or empty refresh shows the message view over an empty list instead of
                // keeping the old rows.
                adapter.setEmptyView(getAdapterEmptyLayout(emptyMsg, imgId));
                adapter.setNewInstance(new ArrayList<>());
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

    /**
     * Builds a new message view on each call from page_empty_msg, with the given text and the
     * drawable for imgId, which must be a valid drawable id.
     */
    public View getAdapterEmptyLayout(String emptyMsg, int imgId) {
        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.page_empty_msg, null);

        TextView tv_msg = (TextView) view2.findViewById(R.id.tv_msg);
        tv_msg.setText(emptyMsg);

        ImageView ivImg = view2.findViewById(R.id.iv_img);
        ivImg.setImageDrawable(getResources().getDrawable(imgId));

        return view2;
    }

    /**
     * Same rules for the librarybase adapter, which replaces its list with setNewData; the empty
     * view is built inline here, not through getAdapterEmptyLayout.
     */
    protected void setLoadDataResult1(com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter adapter, SmartRefreshLayout srlLayout, List list, LoadType loadType, String emptyMsg, int imgId, int pageSize) {
        if (loadType.equals(LoadType.TYPE_REFRESH_SUCCESS)) {//下拉刷新数据
            srlLayout.finishRefresh();
            if (list != null && list.size() > 0) {//不为空
                adapter.setNewData(list);
                if (list.size() < pageSize) {//当返回数据小于给定分页数量，设置没有更多数据
                    srlLayout.finishLoadMoreWithNoMoreData();
                }
            } else {//为空
                View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.page_empty_msg, null);

                TextView tv_msg = (TextView) view2.findViewById(R.id.tv_msg);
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
