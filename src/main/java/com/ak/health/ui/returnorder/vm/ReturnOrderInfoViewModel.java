/*
 * Backs the return-order detail screen: load switches the UI state to the main page and sets the
 * title. Three requests go through ApiRepository with UIViewModelObserver callbacks. Each outcome
 * reaches the screen through the model listener as a success flag plus a message, and a fetched
 * order is also published to returnOrderLV.
 */
package com.ak.health.ui.returnorder.vm;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.net.ApiRepository;
import com.ak.health.ui.returnorder.listener.ReturnOrderInfoListener;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.ReturnOrderBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

public class ReturnOrderInfoViewModel extends CommonViewModel<ReturnOrderInfoListener> {

    private ApiRepository apiRepository = new ApiRepository();
    /**
     * Holds the last order fetched successfully; failures leave the previous value in place.
     */
    public MutableLiveData<ReturnOrderBean> returnOrderLV=new MutableLiveData<>();

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("退货详情");
    }

    public void getReturnOrderInfo(String id){
        apiRepository.getReturnOrderInfoById(id, new UIViewModelObserver<ReturnOrderBean>(this,true) {
            @Override
            public void onNext(BaseResult<ReturnOrderBean> t) {
                super.onNext(t);
                // A response with no data is reported exactly like a network error, with null as
                // the order.
                if (t!=null&&t.getData()!=null){
                    returnOrderLV.setValue(t.getData());
                    getModelListener().getReturnOrderInfo(true,"",t.getData());
                }
                else {
                    getModelListener().getReturnOrderInfo(false,"加载失败，请下拉刷新！",null);
                }
            }

            @Override
            public void onError(BaseResultError<ReturnOrderBean> t) {
                super.onError(t);
                getModelListener().getReturnOrderInfo(false,"加载失败，请下拉刷新！",null);
            }
        });
    }

    public void delReturnOrderList(String id){
        apiRepository.removeReturnOrderList(id, new UIViewModelObserver(this,true) {
            @Override
            public void onNext(Object o) {
                // Any response that reaches onNext counts as a successful delete; its payload is
                // not inspected.
                getModelListener().delReturnOrderListListener(true,"删除成功");
            }

            @Override
            public void onError(BaseResultError t) {
                // The base handler runs first, then the screen is told the delete failed.
                super.onError(t);
                getModelListener().delReturnOrderListListener(false,"删除失败");
            }
        });
    }

    public void cancelReturnOrderList(String id){
        apiRepository.cancelReturnOrderList(id, new UIViewModelObserver(this,true) {
            @Override
            public void onNext(Object o) {
                // As with delete, reaching onNext alone means the cancel succeeded.
                getModelListener().cancelReturnOrderListListener(true,"取消订单成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().cancelReturnOrderListListener(false,"取消订单失败");
            }
        });
    }

}
