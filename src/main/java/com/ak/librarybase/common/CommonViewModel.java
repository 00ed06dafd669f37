package com.ak.librarybase.common;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.base.BaseViewModel;

/**
 * View model that reports to a listener (its page) and keeps the paging state of a list.
 *
 * @param <L> the page's callback interface
 */
public class CommonViewModel<L extends BaseModelListener> extends BaseViewModel {

    private L modelListener;

    public int page = 1;
    public int pageSize = Config.PAGE_SIZE;
    private boolean loadMore;

    public L getModelListener() {
        return modelListener;
    }

    public void setModelListener(L modelListener) {
        this.modelListener = modelListener;
    }

    /**
     * True while the current request loads a further page, false after a refresh.
     */
    public boolean isLoadMore() {
        return loadMore;
    }

    /**
     * 刷新：回到第一页，子类随后发起请求
     */
    public void refresh() {
        loadMore = false;
        page = 1;
    }

    /**
     * 加载更多：下一页，子类随后发起请求
     */
    public void loadMore() {
        loadMore = true;
        page++;
    }

    /**
     * A failed request for a further page steps back to the page before it, unless a refresh or
     * another load has moved the page on meanwhile.
     */
    protected void pageFailed(int failedPage) {
        if (failedPage > 1 && page == failedPage) {
            page--;
        }
    }
}
