/*
 * Base activity that shows one of four lazily created pages (loading, main, empty or error) in a
 * shared container as the view model's uiState changes. loadView sets the page_base shell, may
 * place the action-bar header, registers the uiState observer and then calls init, so states set
 * from init reach statePageHandler. setLoadDataResult applies paged list results to a quick
 * adapter and an optional refresh layout.
 */
package com.tencent.qcloud.xiaozhibo.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ak.librarybase.base.BaseActivity;
import com.ak.librarybase.base.BaseViewModel;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.databinding.ActionbarBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDynamicActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {

    private View mainPage, loadingPage, emptyPage, errorPage, currPage;
    private ViewGroup content;

    @Override
    protected void loadView() {
        setContentView(R.layout.page_base);
        content = findViewById(R.id.content_container);
        // The header is built only when enableHeader returns false, which is the default; a
        // subclass that returns true gets no header.
        if (!enableHeader()) {
            View headerView = createHeader();
            if (headerView != null) {
                // enableFloatHeader picks the float container instead of the header container.
                if (enableFloatHeader()) {
                    ViewGroup floatContainer = findViewById(R.id.float_container);
                    floatContainer.addView(headerView);
                } else {
                    ViewGroup headerContainer = findViewById(R.id.header_container);
                    headerContainer.addView(headerView);
                }
            }
        }
        mViewModel.uiState.observe(this, this::statePageHandler);
        init();
    }

    @Override
    protected void onDestroy() {
        // super runs first here; the page references are released afterwards, so the destroyed
        // activity's views are not kept.
        super.onDestroy();
        this.content = null;
        this.mainPage = null;
        this.loadingPage = null;
        this.emptyPage = null;
        this.errorPage = null;
        this.currPage = null;
    }

    /**
     * Each page is inflated once and inserted at index 0, and switching only sets the old page
     * INVISIBLE and shows the new one. A repeated state returns without change, and so does a
     * state that reaches the default case before any page exists.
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

    /**
     * Binds the actionbar layout to mViewModel with this activity as lifecycle owner, so the
     * header fields follow the view model's data.
     */
    protected View createHeader() {
        View view = View.inflate(this, R.layout.actionbar, null);
        ActionbarBinding mActionbarDataBinding = DataBindingUtil.bind(view);
        mActionbarDataBinding.setLifecycleOwner(this);
        mActionbarDataBinding.setViewModel(mViewModel);
        return view;
    }

    protected boolean enableFloatHeader() {
        return false;
    }

    protected boolean enableHeader() {
        return false;
    }

    /**
     * Called on the first MainPage state; initView runs after binding so subclasses can reach
     * mDataBinding.
     */
    protected View createMainPage() {
        View view = View.inflate(this, getLayout(), null);
        mDataBinding = DataBindingUtil.bind(view);
        mDataBinding.setLifecycleOwner(this);
        initView();
        return view;
    }

    protected View createLoadingPage() {
        View view = View.inflate(this, R.layout.page_loading, null);
        return view;
    }

    protected View createEmptyPage() {
        View view = View.inflate(this, R.layout.page_empty, null);
        return view;
    }

    protected View createErrorPage() {
        View view = View.inflate(this, R.layout.page_error, null);
        return view;
    }


    /**
     * A non-empty refresh replaces the data through setNewData, and an empty or null one shows the
     * empty view. Every use of srlLayout is null-checked, so callers without a refresh layout may
     * pass null. For example, with pageSize 20, a refresh of 20 items leaves loading open. A
     * load-more of 5 appends them and reports no more data. A load-more of null only finishes
     * loading.
     */
    protected void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout srlLayout, List lists, LoadType refresh, String tipsStr, int imgRes, int pageSize) {
        if (refresh.equals(LoadType.TYPE_REFRESH_SUCCESS)) {
            if (srlLayout != null) {
                srlLayout.finishRefresh();
            }
            if (lists != null && lists.size() > 0) {
                adapter.setNewData(lists);
                if (lists.size() < pageSize) {
                    if (srlLayout != null) {
                        srlLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                // An empty refresh shows a freshly inflated message view with tipsStr and the
                // imgRes drawable, then clears the rows with an empty list.
                View emptyView = LayoutInflater.from(this).inflate(R.layout.page_empty_msg, null);
                TextView mTvMsg = (TextView) emptyView.findViewById(R.id.tv_msg);
                mTvMsg.setText(tipsStr);
                ImageView mIvImg = (ImageView) emptyView.findViewById(R.id.iv_img);
                mIvImg.setImageDrawable(getResources().getDrawable(imgRes));
                adapter.setEmptyView(emptyView);
                adapter.setNewData(new ArrayList());
            }
        } else if (refresh.equals(LoadType.TYPE_LOAD_MORE_SUCCESS)) {
            if (lists != null) {
                adapter.addData(lists);
                if (lists.size() >= pageSize) {
                    if (srlLayout != null) {
                        srlLayout.finishLoadMore();
                    }
                } else {
                    if (srlLayout != null) {
                        srlLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            } else {
                if (srlLayout != null) {
                    srlLayout.finishLoadMore();
                }
            }
        }
    }

    protected abstract void init();
}
