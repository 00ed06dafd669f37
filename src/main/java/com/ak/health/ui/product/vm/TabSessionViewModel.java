/*
 * Loads the product list for one sale session on the home tab and hands it to the screen's
 * listener. A caller must pass a TodaySessionBean through setTodaySessionBean before any getter,
 * refresh or loadMore runs, because each of them reads that bean directly. Refresh and loadMore
 * each run the inherited paging step, then request one page of goods for the bean's sessionId. The
 * rows are passed through a ToadySessionCacheBean, and the listener receives the product list that
 * bean builds. The listener gets an empty list when data is missing or the request fails.
 */
package com.ak.health.ui.product.vm;

import com.ak.health.bean.RowsBean;
import com.ak.health.bean.ToadySessionCacheBean;
import com.ak.health.bean.TodaySessionGoodsBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.product.listener.OnTabSessionListener;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.TodaySessionBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页tab场次ViewModel
 */
public class TabSessionViewModel extends CommonViewModel<OnTabSessionListener> {

    private final ApiRepository repository = new ApiRepository();
    /**
     * Shared by every getter and by both paging calls; none of them checks it for null.
     */
    private TodaySessionBean todaySessionBean;

    public void setTodaySessionBean(TodaySessionBean todaySessionBean) {
        this.todaySessionBean = todaySessionBean;
    }

    public TodaySessionBean getTodaySessionBean() {
        return todaySessionBean;
    }

    public String getStartTime() {
        return todaySessionBean.getStartTime();
    }

    public String getCountDownTime() {
        // The end time is chosen when currentStatus is 1 or status is 0; otherwise the start time
        // is used. For example, currentStatus 2 with status 1 returns getStartTime().
        return todaySessionBean.getCurrentStatus() == 1 || todaySessionBean.status == 0 ? todaySessionBean.getEndTime() : getStartTime();
    }

    public String getCountDownStatus() {
        return todaySessionBean.getCountDownStatus();
    }

    @Override
    public void refresh() {
        // The base step runs first so the request below reads the inherited page and pageSize
        // after they have been updated.
        super.refresh();
        getSessionGoodsList(todaySessionBean.sessionId, true);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        getSessionGoodsList(todaySessionBean.sessionId, false);
    }

    private void getSessionGoodsList(String sessionId, boolean isRefresh) {
        // The isRefresh flag tells the shared observer whether this page replaces the list or
        // extends it.
        repository.getSessionGoodsList(sessionId, page, pageSize, new UIViewModelObserver<RowsBean<List<TodaySessionGoodsBean>>>(this, isRefresh) {
            @Override
            public void onNext(BaseResult<RowsBean<List<TodaySessionGoodsBean>>> t) {
                if (t != null && t.getData() != null) {
                    ToadySessionCacheBean cacheBean = new ToadySessionCacheBean();
                    // The raw cast lets the typed rows go into the cache bean's add method, and
                    // the listener gets the list that bean produces.
                    cacheBean.setToadyGoodsAdd((List) t.getData().rows);
                    getModelListener().onTabSessionData(cacheBean.getHomeProducts());
                } else {
                    // An empty list is sent for a null result or null data, so the screen always
                    // receives a list and never null.
                    getModelListener().onTabSessionData(new ArrayList<>());
                }
            }

            @Override
            public void onError(BaseResultError<RowsBean<List<TodaySessionGoodsBean>>> t) {
                getModelListener().onTabSessionData(new ArrayList<>());
            }
        });
    }
}
