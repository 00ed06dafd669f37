/*
 * Drives one paged order list. refreshData resets to page 1 and loadMoreData moves to the next
 * page; both fetch through getOrderList using the inherited page and pageSize. The records go to
 * the OrderListListener with a LoadType chosen from the page number. Cancel, delete and confirm
 * receipt each skip an empty id, call the API, and report success or failure with a message
 * through their own listener callback; none of them reload the list.
 */
package com.ak.health.ui.order.vm;

import android.text.TextUtils;

import com.ak.health.net.ApiRepository;
import com.ak.health.ui.order.listener.OrderListListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.OrderBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.List;

public class OrderListViewModel extends CommonViewModel<OrderListListener> {

    private ApiRepository apiRepository = new ApiRepository();

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
    }
    public void refreshData(int type) {
        // Resetting the inherited page counter here means the next loadMoreData asks for page 2.
        page = 1;
        getOrderList(type, page, pageSize);
    }

    public void loadMoreData(int type) {
        // The counter advances before the request; if the request fails, onError calls pageFailed
        // with that page number.
        page++;
        getOrderList(type, page, pageSize);
    }

    /**
     * The page is captured as a parameter, so the callbacks use the page that was actually
     * requested even if the field changes before the response arrives.
     */
    private void getOrderList(int mType, int mPage, int mPageSize) {
        apiRepository.getOrderList(mType, mPage, mPageSize, new  UIViewModelObserver<OrderBean>(this,false){
            @Override
            public void onNext(BaseResult<OrderBean> t) {
                super.onNext(t);
                // Page 1 counts as a refresh and any other page as load more; for example, page 3
                // gives TYPE_LOAD_MORE_SUCCESS.
                LoadType loadType = (mPage == 1) ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                // A null result or null data still reaches the listener, as a null list.
                if (t != null && t.getData() != null) {
                    List<OrderBean> beans = t.getData().getRecords();
                    OrderListViewModel.this.getModelListener().getOrderListListener(loadType, mPageSize, beans);
                } else {
                    OrderListViewModel.this.getModelListener().getOrderListListener(loadType, mPageSize, null);
                }
            }

            @Override
            public void onError(BaseResultError<OrderBean> t) {
                super.onError(t);
                // After pageFailed, the listener gets a null list with a LoadType chosen by the
                // same page rule.
                pageFailed(mPage);
                LoadType loadType = (mPage == 1) ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                OrderListViewModel.this.getModelListener().getOrderListListener(loadType, mPageSize, null);
            }
        });
    }
    public void cancelOrderById(String id) {
        if (TextUtils.isEmpty(id)){
            return;
        }
        apiRepository.cancelOrderById(id, new  UIViewModelObserver(this,true){
            @Override
            public void onNext(Object o) {
                OrderListViewModel.this.getModelListener().cancelOrderListener(true,"取消订单成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                OrderListViewModel.this.getModelListener().cancelOrderListener(false,"取消订单失败");
            }
        });
    }

    /**
     * 删除订单
     * @param id
     */
    public void delOrderById(String id) {
        if (TextUtils.isEmpty(id)){
            return;
        }
        apiRepository.delOrderById(id, new  UIViewModelObserver(this,true){
            @Override
            public void onNext(Object o) {
                OrderListViewModel.this.getModelListener().delOrderListener(true,"删除订单成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                OrderListViewModel.this.getModelListener().delOrderListener(false,"删除订单失败");
            }
        });
    }

    public void orderReceived(String id) {
        if (TextUtils.isEmpty(id)){
            return;
        }
        apiRepository.orderReceived(id, new  UIViewModelObserver(this,true){
            @Override
            public void onNext(Object o) {
                OrderListViewModel.this.getModelListener().sureOrderReceivedListener(true,"确认收货成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                // The server's message is preferred; the fixed text is used only when there is no
                // error or its message is empty.
                if (t != null && !TextUtils.isEmpty(t.getMessage())){
                    OrderListViewModel.this.getModelListener().sureOrderReceivedListener(false,t.getMessage());
                }else {
                    OrderListViewModel.this.getModelListener().sureOrderReceivedListener(false,"确认收货失败");
                }

            }
        });
    }
}
