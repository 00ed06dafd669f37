/*
 * Drives the anchor's live-broadcast screen through ApiRepository. load switches the page state to
 * the main page. postLiveStart reports a new broadcast and keeps the id the server returns in
 * mLiveId. putLiveEnd reports the end of a broadcast by its id. Both requests deliver results to
 * UIViewModelObserver subclasses that call the base handling first, so page state and error
 * display stay with CommonViewModel.
 */
package com.tencent.qcloud.xiaozhibo.oklive.anchorplay.vm;

import android.content.Context;

import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.tencent.qcloud.xiaozhibo.net.ApiRepository;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.listener.AnchorPlayListener;

public class AnchorPlayViewModel extends CommonViewModel<AnchorPlayListener> {

    private ApiRepository apiRepository = new ApiRepository();
    /**
     * Id of the broadcast from the latest successful postLiveStart; it stays 0 until then and
     * putLiveEnd does not reset it.
     */
    public int mLiveId = 0;
    public void load(Context mContext){
        uiState.setValue(UIStatePage.MainPage);
    }

    public void  postLiveStart(String title, String type , String host, String roomId, String lat, String lng){
        apiRepository.
                postLiveStart(title, type,
                        host,  roomId, lat, lng,
                        new UIViewModelObserver<Double>(this,false){
                            @Override
                            public void onNext(BaseResult t) {
                                super.onNext(t);
                                if(t != null){
                                    try {
                                        // The id arrives as a Double and is truncated to int
                                        // (1234.0 gives 1234); null or non-Double data makes this
                                        // line throw, leaving mLiveId unchanged.
                                        mLiveId = ((Double)t.getData()).intValue();
                                    } catch ( Exception ex){

                                    }
                                }
                            }

                            @Override
                            public void onError(BaseResultError t) {
                                super.onError(t);
                            }
                        }
                );
    }
    public void  putLiveEnd(int liveId){
        apiRepository.
                putLiveEnd(liveId,
                        new UIViewModelObserver(this,false){
                            @Override
                            public void onNext(BaseResult t) {
                                super.onNext(t);
                            }

                            @Override
                            public void onError(BaseResultError t) {
                                super.onError(t);
                            }
                        }
                );
    }
}
