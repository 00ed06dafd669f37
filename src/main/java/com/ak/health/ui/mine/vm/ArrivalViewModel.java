/*
 * Manages the arrival-notice list. refreshData clears arrivalMap and loads page 1, loadMoreData
 * fetches the next page, and each page goes to ArrivalListener with a load type and the page size.
 * Cancelling sends either one id string or the comma-joined ids of a list to the same
 * delArrivalNotice call. addShopCart adds a product with a quantity; both cancelling and adding
 * report through the listener with a message.
 */
package com.ak.health.ui.mine.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.net.ApiRepository;
import com.ak.health.ui.mine.listener.ArrivalListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArrivalViewModel extends CommonViewModel<ArrivalListener> {

    private ApiRepository apiRepository = new ApiRepository();

    /**
     * Replaced with an empty map on every refresh, so entries gathered for earlier pages are
     * dropped when the list restarts.
     */
    public MutableLiveData<Map<String, ArrivalNoticeBean>> arrivalMap = new MutableLiveData<>();

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("到货通知");
    }


    /**
     * 刷新数据
     */
    public void refreshData() {
        page = 1;
        arrivalMap.setValue(new HashMap<>());
        getArrivalNoticeList(page, pageSize);
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData() {
        page = page + 1;
        getArrivalNoticeList(page, pageSize);
    }

    /**
     * 获取到货列表
     *
     * @param mPage     第几页
     * @param mPageSize 每页加载数量
     */
    private void getArrivalNoticeList(int mPage, int mPageSize) {
        // Here page number precedes page size; page 1 yields a refresh load type and later pages a
        // load-more type.
        apiRepository.getArrivalNoticeList(mPage, mPageSize, new UIViewModelObserver<ArrivalNoticeBean>(this, false) {
            @Override
            public void onNext(BaseResult<ArrivalNoticeBean> t) {
                super.onNext(t);
                LoadType loadType;
                if (mPage == 1) {
                    loadType = LoadType.TYPE_REFRESH_SUCCESS;
                } else {
                    loadType = LoadType.TYPE_LOAD_MORE_SUCCESS;
                }
                // Records come from the data object; a null body, null data or null records all
                // reach the listener as a null list.
                if (t != null && t.getData() != null) {
                    List<ArrivalNoticeBean> beans = t.getData().getRecords();
                    if (beans != null) {
                        beans.size();
                    }
                    getModelListener().getArrivalNoticeListListener(loadType, mPageSize, beans);
                } else {
                    getModelListener().getArrivalNoticeListListener(loadType, mPageSize, null);
                }
            }

            @Override
            public void onError(BaseResultError<ArrivalNoticeBean> t) {
                super.onError(t);
                LoadType loadType;
                if (mPage == 1) {
                    loadType = LoadType.TYPE_REFRESH_SUCCESS;
                } else {
                    loadType = LoadType.TYPE_LOAD_MORE_SUCCESS;
                }
                // Errors report the load type that a success for this page would have had, with a
                // null list.
                getModelListener().getArrivalNoticeListListener(loadType, mPageSize, null);
            }
        });
    }


    /**
     * 取消订阅到货通知
     */
    public void delArrivalNotice(String ids) {
        // ids goes out as given, so it may be a single id or an already comma-joined list.
        apiRepository.delArrivalNotice(ids, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(BaseResult o) {
                getModelListener().delArrivalNoticeListener(true, "取消订阅成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().delArrivalNoticeListener(false, "取消订阅失败");
            }
        });
    }


    /**
     * 取消订阅全部到货通知，id以逗号拼接
     */
    public void delAllArrivalNotice(List<ArrivalNoticeBean> beans) {
        // A null list returns with no request and no listener callback.
        if (beans == null) {
            return;
        }
        StringBuffer idsStr = new StringBuffer();
        // Joins the ids with a comma after every element but the last: ids 5, 8, 9 give "5,8,9",
        // and a single id 5 gives "5".
        for (int i = 0; i < beans.size(); i++) {
            idsStr.append(beans.get(i).getId());
            if (beans.size() > 1 && i <beans.size() - 1){
                idsStr.append(",");
            }
        }
        // An empty list leaves the string empty, and the method then returns without a request or
        // callback.
        if (TextUtils.isEmpty( idsStr.toString())){
            return;
        }

        apiRepository.delArrivalNotice(idsStr.toString(), new UIViewModelObserver(this, true) {
            @Override
            public void onNext(BaseResult o) {
                getModelListener().delArrivalNoticeListener(true, "取消订阅成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().delArrivalNoticeListener(false, "取消订阅失败");
            }
        });
    }


    /**
     * 加入购物车
     */
    public void addShopCart(String productId, String quantity) {
        // quantity is passed unchanged as a string to addShoppingCart.
        apiRepository.addShoppingCart(productId, quantity, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> t) {
                super.onNext(t);
                getModelListener().addShopCartListener(true, "添加成功");
            }

            @Override
            public void onError(BaseResultError<Object> t) {
                super.onError(t);
                // The server's message is forwarded when present; otherwise 添加失败 is used.
                if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    getModelListener().addShopCartListener(true, t.getMessage());
                } else {
                    getModelListener().addShopCartListener(true, "添加失败");
                }
            }
        });
    }

}
