/*
 * Backs the paged return-order list: refreshData restarts at page 1, and loadMoreData advances the
 * inherited page counter before asking ApiRepository for that page. Each response is given a load
 * type based on the page number and handed, with the page size and records, to the model listener.
 * Delete and cancel report a success flag and message the same way as the detail ViewModel.
 */
package com.ak.health.ui.returnorder.vm;

import com.ak.health.net.ApiRepository;
import com.ak.health.ui.returnorder.listener.ReturnOrderListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.ReturnOrderBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.List;

public class ReturnOrderViewModel extends CommonViewModel<ReturnOrderListener> {

    private ApiRepository apiRepository = new ApiRepository();

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("退换申请");
    }

    public void refreshData(){
        page = 1;
        getReturnOrderList(page, pageSize);
    }

    public void loadMoreData(){
        // The counter is raised before the request is sent; if the request fails, onError passes
        // the same page to pageFailed.
        page++;
        getReturnOrderList(page, pageSize);
    }

    /**
     * mPage is captured per request, so callbacks classify the page this request asked for even if
     * page changes meanwhile. For example, after refreshData then loadMoreData, this call has
     * mPage 2 and reports TYPE_LOAD_MORE_SUCCESS.
     */
    private void getReturnOrderList(int mPage,int mPageSize){
        // ApiRepository takes the page size before the page number, the reverse of this method's
        // parameters.
        apiRepository.getReturnOrderList(mPageSize, mPage, new UIViewModelObserver<ReturnOrderBean>(this,true) {
            @Override
            public void onNext(BaseResult<ReturnOrderBean> t) {
                super.onNext(t);
                LoadType loadType=LoadType.TYPE_LOAD_MORE_SUCCESS;
                if (mPage==1){
                    loadType=LoadType.TYPE_REFRESH_SUCCESS;
                }
                if (t!=null&&t.getData()!=null){
                    // The list is taken from the records of the returned page object; a null
                    // response or null data sends null instead.
                    List<ReturnOrderBean> beans=t.getData().getRecords();
                    getModelListener().getReturnOrderListListener(loadType,mPageSize,beans);
                }
                else {
                    getModelListener().getReturnOrderListListener(loadType,mPageSize,null);
                }
            }

            @Override
            public void onError(BaseResultError<ReturnOrderBean> t) {
                super.onError(t);
                pageFailed(mPage);
                // Errors reuse the success load types with null data, so the listener can tell a
                // failure apart only by the missing records.
                LoadType loadType=LoadType.TYPE_LOAD_MORE_SUCCESS;
                if (mPage==1){
                    loadType=LoadType.TYPE_REFRESH_SUCCESS;
                }
                getModelListener().getReturnOrderListListener(loadType,mPageSize,null);
            }
        });
    }

    public void delReturnOrderList(String id){
        apiRepository.removeReturnOrderList(id, new UIViewModelObserver(this,true) {
            @Override
            public void onNext(Object o) {
                getModelListener().delReturnOrderListListener(true,"删除成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().delReturnOrderListListener(false,"删除失败");
            }
        });
    }

    public void cancelReturnOrderList(String id){
        apiRepository.cancelReturnOrderList(id, new UIViewModelObserver(this,true) {
            @Override
            public void onNext(Object o) {
                getModelListener().cancelReturnOrderListListener(true,"取消订单成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().cancelReturnOrderListListener(false,"取消订单失败");
            }
        });
    }

    public void getReturnOrderInfoById(String id){
      apiRepository.getReturnOrderInfoById(id, new UIViewModelObserver<ReturnOrderBean>(this,true) {
          @Override
          public void onNext(BaseResult<ReturnOrderBean> t) {
              super.onNext(t);
              ReturnOrderBean bean = t.getData();

          }

          @Override
          public void onError(BaseResultError<ReturnOrderBean> t) {
              super.onError(t);

          }
      });
    }

}
