/*
 * Base fragment that renders the view model's uiState as one of four lazily built pages (loading,
 * main, empty or error) inside the page_base container. onViewCreated wires the context, loading
 * dialog, view model and an optional header, observes uiState for the view's lifetime, and runs
 * init either at once or, with lazy loading, once the fragment is visible and started. Each page
 * is built on the first matching state, and later states only flip visibility. setLoadDataResult
 * turns refresh and load-more results into adapter data and refresh-layout end states.
 */
package com.tencent.qcloud.xiaozhibo.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.ak.librarybase.base.BaseFragment;
import com.ak.librarybase.base.BaseViewModel;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.widget.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.utils.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDynamicFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    /**
     * currPage is null until the first handled state; the other fields each hold a page once it
     * has been created.
     */
    private View mainPage, loadingPage, emptyPage, errorPage, currPage;
    private ViewGroup content;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.page_base, container, false);

    }

    @Override
    protected void showToastMsg(String msg) {
        MyToastUtil.showShort(msg);
    }

    @Override
    public void onDestroyView() {
        // References are cleared before super, so a view created again later builds new pages
        // instead of reusing detached ones.
        content = null;
        mainPage = null;
        loadingPage = null;
        emptyPage = null;
        errorPage = null;
        currPage = null;
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mContext = requireActivity();
        loadingDialog = new LoadingDialog(mContext);
        // The view model is created here, before its uiState is observed below.
        mViewModel = createViewModel();
        content = view.findViewById(R.id.content_container);
        View header = createHeader();
        if (header != null) {
            if (enableFloatHeader()) {
                ViewGroup floatContainer = view.findViewById(R.id.float_container);
                floatContainer.addView(header);
            } else {
                ViewGroup headerContainer = view.findViewById(R.id.header_container);
                headerContainer.addView(header);
            }
        }
        // The view lifecycle owner ends the observation when the view is destroyed, in step with
        // onDestroyView.
        mViewModel.uiState.observe(getViewLifecycleOwner(), this::statePageHandler);
        // With lazy loading on and no visible hint yet, init waits for onUserVisibleHint;
        // isLazyLoaded guards against a second call.
        if (enableLazyLoad()) {
            if (getUserVisibleHint()) {
                isLazyLoaded = true;
                init();
            }
        } else {
            isLazyLoaded = true;
            init();
        }
    }

    @Override
    public void onUserVisibleHint() {
        // init runs here at most once, and only while lazy loading is on, init has not yet run,
        // the view exists, the main page is not built and the lifecycle is at least STARTED.
        if (enableLazyLoad() && !isLazyLoaded && getView() != null && mainPage == null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            isLazyLoaded = true;
            init();
        }
    }

    /**
     * Synchronized on the fragment. Trace: LoadingPage builds and shows the loading view. MainPage
     * then adds the main view at index 0, sets the loading view INVISIBLE and shows the main view.
     * A second MainPage returns at the identity check. The default case keeps currPage, and with
     * no page shown yet it also returns early.
     */
    protected synchronized void statePageHandler(UIStatePage pageState) {
        View targetPage = null;
        switch (pageState) {
            case LoadingPage:
                if (loadingPage == null) {
                    loadingPage = createLoadingPage();
                    content.addView(loadingPage, 0);
                }
                targetPage = loadingPage;
                break;
            case MainPage:
                if (mainPage == null) {
                    mainPage = createMainPage();
                    content.addView(mainPage, 0);
                }
                targetPage = mainPage;
                break;
            case EmptyPage:
                if (emptyPage == null) {
                    emptyPage = createEmptyPage();
                    content.addView(emptyPage, 0);
                }
                targetPage = emptyPage;
                break;
            case ErrorPage:
                if (errorPage == null) {
                    errorPage = createErrorPage();
                    content.addView(errorPage, 0);
                }
                targetPage = errorPage;
                break;
            default:
                targetPage = currPage;
                break;
        }
        if (targetPage == currPage) {
            return;
        }
        if (currPage != null) {
            currPage.setVisibility(View.INVISIBLE);
        }
        currPage = targetPage;
        currPage.setVisibility(View.VISIBLE);
    }

    protected boolean enableFloatHeader() {
        return false;
    }

    protected View createHeader() {
        return null;
    }

    /**
     * The binding is owned by the view lifecycle, not the fragment, so bound observers stop with
     * the view.
     */
    protected View createMainPage() {
        View view = View.inflate(mContext, getLayout(), null);
        mDataBinding = DataBindingUtil.bind(view);
        mDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        // The view's lifecycle is still starting here, so the first binding pass runs now,
        // before initViewInternal sets views of its own.
        mDataBinding.executePendingBindings();
        initViewInternal();
        return view;
    }

    protected View createLoadingPage() {
        View view = View.inflate(mContext, R.layout.page_loading, null);
        return view;
    }

    protected View createEmptyPage() {
        View view = View.inflate(mContext, R.layout.page_empty, null);
        return view;
    }

    protected View createErrorPage() {
        View view = View.inflate(mContext, R.layout.page_error, null);
        return view;
    }


    /**
     * Maps the flag to a LoadType and uses Config.PAGE_SIZE as the page size; for example,
     * isLoadMore true gives TYPE_LOAD_MORE_SUCCESS.
     */
    protected void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout srlLayout, List lists, boolean isLoadMore, String tipsStr, int imgRes) {
        setLoadDataResult(adapter, srlLayout, lists, isLoadMore ? LoadType.TYPE_LOAD_MORE_SUCCESS : LoadType.TYPE_REFRESH_SUCCESS, tipsStr, imgRes, Config.PAGE_SIZE);
    }

    /**
     * Refresh success finishes the refresh and replaces the data with a non-empty list, marking no
     * more data when that list is shorter than pageSize; a null or empty list shows the empty
     * view. Load-more success appends the list and ends paging on a short page. For example, with
     * pageSize 10, a load-more of 10 keeps paging open, a load-more of 4 ends it, and null only
     * finishes loading.
     */
    protected void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout srlLayout, List lists, LoadType refresh, String tipsStr, int imgRes, int pageSize) {
        if (refresh.equals(LoadType.TYPE_REFRESH_SUCCESS)) {
            srlLayout.finishRefresh();
            if (lists != null && lists.size() > 0) {
                adapter.setNewInstance(lists);
                if (lists.size() < pageSize) {
                    srlLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // The message view is built anew on each empty refresh and set before the empty
                // list, so it takes the place of the rows.
                View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.page_empty_msg, null);
                TextView mTvMsg = (TextView) emptyView.findViewById(R.id.tv_msg);
                mTvMsg.setText(tipsStr);
                ImageView mIvImg = (ImageView) emptyView.findViewById(R.id.iv_img);
                mIvImg.setImageDrawable(getResources().getDrawable(imgRes));
                adapter.setEmptyView(emptyView);
                adapter.setNewInstance(new ArrayList<>());
            }
        } else if (refresh.equals(LoadType.TYPE_LOAD_MORE_SUCCESS)) {
            if (lists != null) {
                adapter.addData(lists);
                if (lists.size() >= pageSize) {
                    srlLayout.finishLoadMore();
                } else {
                    srlLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                srlLayout.finishLoadMore();
            }
        }
    }

    protected abstract void init();
}
