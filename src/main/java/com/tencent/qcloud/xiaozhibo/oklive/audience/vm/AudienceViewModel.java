/*
 * Backs the audience screen. It reports view-count increases and decreases for a live ID, looks up
 * a room's anchors through a passed-in MLVBLiveRoom, and loads that live's product list. Results
 * go back to the screen through the AudienceListener returned by getModelListener, which must be
 * set before any reply arrives.
 */
package com.tencent.qcloud.xiaozhibo.oklive.audience.vm;

import android.util.Log;

import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.ProductLiveBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.http.HttpResponse;
import com.tencent.qcloud.xiaozhibo.net.ApiRepository;
import com.tencent.qcloud.xiaozhibo.oklive.audience.listener.AudienceListener;

import java.util.List;

public class AudienceViewModel extends CommonViewModel<AudienceListener> {

    /**
     * Each view model owns its own repository instance for all backend calls.
     */
    private ApiRepository apiRepository = new ApiRepository();

    public void load() {
        // Only switches the page state to the main page; no data is fetched here.
        uiState.setValue(UIStatePage.MainPage);
    }

    public void putLiveAddView(int liveId){
        // The reply is just printed, and errors go to the base observer's handling.
        apiRepository.putLiveAddView(liveId,new UIViewModelObserver(this,false){
            @Override
            public void onNext(Object o) {
                System.out.print(o.toString());
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
            }
        });
    }

    public void putLiveReduceView(int liveId){
        // Mirrors putLiveAddView for leaving a room, with the same print-only success and base
        // error handling.
        apiRepository.putLiveReduceView(liveId,new UIViewModelObserver(this,false){
            @Override
            public void onNext(Object o) {
                System.out.print(o.toString());
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
            }
        });
    }

    public void getRoomInfo(String roomID,MLVBLiveRoom liveRoom){
        // Loading is switched on before the asynchronous call, and both callbacks switch it off,
        // so the indicator clears on success and on failure alike.
        uiEvent.isLoading.setValue(true);
        liveRoom.getAnchors(roomID, new IMLVBLiveRoomListener.GetAnchorsCallback() {
            @Override
            public void onSuccess(HttpResponse.RoomInfoBean roomInfo) {
                Log.d("onSuccess", roomInfo.mixedPlayURL);
                uiEvent.isLoading.setValue(false);
                getModelListener().getRoomInfo(true, "获取成功", roomInfo);
            }

            @Override
            public void onError(int errCode, String errInfo) {
                Log.d("onSuccess", errInfo);
                uiEvent.isLoading.setValue(false);
                // On failure the room info is null, so the listener must accept a null third
                // argument when the flag is false.
                getModelListener().getRoomInfo(false, errInfo, null);
            }
        });
    }

    public void getLiveProductList(String liveId){
        // Every call sends the same fixed arguments after liveId and reports the result as page 1
        // of a refresh.
        apiRepository.getLiveProductList(liveId,1,"1",300, new UIViewModelObserver<ProductLiveBean>(this, false) {
            @Override
            public void onNext(BaseResult<ProductLiveBean> t) {
                super.onNext(t);
                // The list stays null when the response or its data is missing, so the listener
                // receives null in that case.
                List<ProductLiveBean> list = null;
                if(t != null && t.getData() != null){
                    list = t.getData().getRecords();
                }
                getModelListener().getProductList(LoadType.TYPE_REFRESH_SUCCESS,1,list);
            }

            @Override
            public void onError(BaseResultError<ProductLiveBean> t) {
                super.onError(t);
                // Failure is reported with the same refresh-success type and a null list, so the
                // listener cannot tell it apart from an empty response.
                getModelListener().getProductList(LoadType.TYPE_REFRESH_SUCCESS,1,null);
            }
        });
    }
}
