/*
 * Fetches one page of live rooms through Retrofit, turning the filters into query parameters and
 * delivering the result to a UIViewModelObserver.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main.repository;

import android.text.TextUtils;

import com.ak.librarybase.base.net.RequestDefConfig;
import com.ak.librarybase.base.net.RetrofitManager;
import com.ak.librarybase.base.net.RxSchedulers;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIViewModelObserver;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;
import com.tencent.qcloud.xiaozhibo.net.ApiService;

import java.util.Map;

public class LiveRepository {

    private final ApiService apiService;

    public LiveRepository() {
        apiService = RetrofitManager.create(ApiService.class);
    }

    /**
     * Always sends pageSize, pageNum and status. The type is added unless liveType is the default
     * category, and province and city are added only when non-empty. For example, the default type
     * with an empty location on page 1 sends just the defaults plus pageSize, pageNum=1 and
     * status=1.
     */
    public void getTtLiveList(String liveType, int status, String province, String city, int pageNum, UIViewModelObserver<TtLiveListBean> uiViewModelObserver) {
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("pageSize", String.valueOf(Config.PAGE_SIZE));
        param.put("pageNum", String.valueOf(pageNum));
        param.put("status", String.valueOf(status));
        if (!"全部".equals(liveType)) {
            param.put("type", liveType);
        }
        if (!TextUtils.isEmpty(province)) {
            param.put("province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            param.put("city", city);
        }
        apiService.getTtLiveList(param).compose(RxSchedulers.applySchedulers()).subscribe(uiViewModelObserver);
    }
}
