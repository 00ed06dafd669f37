/*
 * Fetches the list of today's sessions and switches the page between its main and error states.
 * The result is published through todaySessionData, which the UI observes, and uiState is set
 * after each response.
 */
package com.ak.health.ui.product.vm;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.net.ApiRepository;
import com.ak.health.ui.product.listener.OnTodaySeckillListener;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.TodaySessionBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日订货
 */
public class TodaySeckillViewModel extends CommonViewModel<OnTodaySeckillListener> {

    private final ApiRepository repository = new ApiRepository();

    /**
     * Starts as an empty list, so observers see no null before the first response.
     */
    public MutableLiveData<List<TodaySessionBean>> todaySessionData = new MutableLiveData<>(new ArrayList<>());

    public void getTodaySessionList() {
        repository.getTodaySessionList(new UIViewModelObserver<List<TodaySessionBean>>(this) {
            @Override
            public void onNext(BaseResult<List<TodaySessionBean>> t) {
                // The data is stored exactly as returned, so a response with no data leaves null
                // in the LiveData.
                List<TodaySessionBean> data = t.getData();
                todaySessionData.setValue(data);
                uiState.setValue(UIStatePage.MainPage);
            }

            @Override
            public void onError(BaseResultError<List<TodaySessionBean>> t) {
                // On failure the earlier list is kept, and only the page state changes.
                uiState.setValue(UIStatePage.ErrorPage);
            }
        });
    }
}
