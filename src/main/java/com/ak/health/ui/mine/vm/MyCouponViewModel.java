/*
 * Loads the user's coupons page by page for the tab chosen through setWapStatus. refresh() and
 * loadMore() call their base versions first, then send one request built from wapStatus, page and
 * pageSize. Each result, or an empty list on error, goes to onCouponSuccess on the listener.
 */
package com.ak.health.ui.mine.vm;

import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.RowsBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.mine.listener.MyCouponListener;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.ArrayList;
import java.util.List;

public class MyCouponViewModel extends CommonViewModel<MyCouponListener> {

    /**
     * The tab's coupon status: 0 usable, 1 used, 2 expired. Set it before refresh() or loadMore(),
     * because the request reads it at that moment and sends it as the server's wapStatus, which
     * counts from 1 (0 there means all).
     */
    private int wapStatus;
    private final ApiRepository repository;

    public MyCouponViewModel() {
        repository = new ApiRepository();
    }


    public void setWapStatus(int wapStatus) {
        this.wapStatus = wapStatus;
    }

    public int getWapStatus() {
        return wapStatus;
    }

    /**
     * The order matches the wapStatus values, so a tab's position can be passed to setWapStatus as
     * it is.
     */
    public List<String> getMenuData() {
        List<String> data = new ArrayList<>();
        data.add("可使用");
        data.add("已使用");
        data.add("已过期");
        return data;
    }

    @Override
    public void refresh() {
        super.refresh();
        getFindCouponCollectList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        getFindCouponCollectList();
    }

    private void getFindCouponCollectList() {
        // wapStatus is sent plus one, so the used tab (1) goes out as 2.
        repository.getFindCouponCollectList(wapStatus + 1, page,pageSize, new UIViewModelObserver<RowsBean<List<CouponListBean>>>(MyCouponViewModel.this) {
            @Override
            public void onNext(BaseResult<RowsBean<List<CouponListBean>>> t) {
                List<CouponListBean> data = t.getData().records;
                getModelListener().onCouponSuccess(data);
            }

            @Override
            public void onError(BaseResultError<RowsBean<List<CouponListBean>>> t) {
                // Errors report an empty list through the success callback, so the view handles
                // them like a page with no coupons.
                getModelListener().onCouponSuccess(new ArrayList<>());
            }
        });
    }


}
