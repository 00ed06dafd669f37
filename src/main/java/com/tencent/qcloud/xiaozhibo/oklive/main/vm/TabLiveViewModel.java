/*
 * Keeps the filter state for the live list (category, status, province and city) and turns refresh
 * and load-more into repository calls whose records are posted to liveData. The fragment sets the
 * filters first and then triggers a refresh, so each request reads the latest values. Room taps go
 * through getAnchors, which fetches the play URL and reports back through the TabLiveListener.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main.vm;

import androidx.lifecycle.MutableLiveData;

import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.http.HttpResponse;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;
import com.tencent.qcloud.xiaozhibo.oklive.helper.MLVBLiveRoomHelper;
import com.tencent.qcloud.xiaozhibo.oklive.main.listener.TabLiveListener;
import com.tencent.qcloud.xiaozhibo.oklive.main.repository.LiveRepository;

import java.util.ArrayList;
import java.util.List;

public class TabLiveViewModel extends CommonViewModel<TabLiveListener> {

    private final LiveRepository repository;

    public TabLiveViewModel() {
        repository = new LiveRepository();
    }

    public MutableLiveData<List<TtLiveListBean.RecordsDTO>> liveData = new MutableLiveData<>();

    public List<String> layoutTabData = new ArrayList<>();

    /**
     * Sent as the status parameter and set by load.
     */
    private int mStatus = 1;

    private String liveType = "全部";//分类 全部不传

    private String province;

    private String city;

    /**
     * Labels are appended in tab order, and the fragment maps a tab position straight back to this
     * list.
     */
    public void load(int status) {
        mStatus = status;
        layoutTabData.add("全部");
        layoutTabData.add("健康管理");
        layoutTabData.add("心脑血管");
        layoutTabData.add("糖尿病");
        layoutTabData.add("高血压");
        uiState.setValue(UIStatePage.MainPage);
    }

    public void liveType(String liveType) {
        this.liveType = liveType;
    }

    public void sameCity(String province, String city) {
        this.province = province;
        this.city = city;
    }

    @Override
    public void refresh() {
        pageSize = Config.PAGE_SIZE;
        super.refresh();
        getTtLiveList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        getTtLiveList();
    }

    private void getTtLiveList() {
        // Sends the current inherited page value along with the filters held here.
        repository.getTtLiveList(liveType, mStatus, province, city, page, new UIViewModelObserver<TtLiveListBean>(this, true) {
            @Override
            public void onNext(BaseResult<TtLiveListBean> t) {
                TtLiveListBean ttLiveListBean = t.getData();
                if (ttLiveListBean != null) {
                    // Null data posts nothing, and a present body posts its records, which the
                    // fragment then adds according to isLoadMore.
                    liveData.postValue(ttLiveListBean.getRecords());
                }
            }

            @Override
            public void onError(BaseResultError<TtLiveListBean> t) {
                // Posting an empty list still gives the fragment's observer a result to handle.
                liveData.postValue(new ArrayList<>());
            }
        });
    }

    public void getAnchors(TtLiveListBean.RecordsDTO recordsDTO) {
        // The loading flag is cleared in both callbacks.
        uiEvent.isLoading.setValue(true);
        MLVBLiveRoomHelper.getAnchors(recordsDTO.getRoomId(), new IMLVBLiveRoomListener.GetAnchorsCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                uiEvent.isLoading.setValue(false);
                uiEvent.isFailure.postValue(new Throwable(errInfo));
            }

            @Override
            public void onSuccess(HttpResponse.RoomInfoBean info) {
                uiEvent.isLoading.setValue(false);
                // Writes the URL into the same record object the adapter holds, then hands it to
                // the listener, which starts playback.
                recordsDTO.mixedPlayURL = info.mixedPlayURL;
                getModelListener().anchorsSuccess(recordsDTO);
            }
        });
    }
}
