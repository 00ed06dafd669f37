/*
 * Keeps the recent product searches in LiveData, persisted as JSON through SpUtils, and fetches
 * the hot search list from the repository, passing the result to the listener. The history starts
 * as an empty list, so loadHistoryRecord must run before the first saveCacheSearchRecord.
 * Otherwise the stored history is overwritten by a list holding only the new term.
 */
package com.ak.health.ui.home.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.bean.HotProductSearchBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.home.listener.SearchListener;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends CommonViewModel<SearchListener> {
    private final ApiRepository repository = new ApiRepository();


    /**
     * Starts as a non-null empty list, so saveCacheSearchRecord can read and change it before any
     * history is loaded.
     */
    public MutableLiveData<List<HotProductSearchBean>> searchCache = new MutableLiveData<>(new ArrayList<>());


    public void load() {
        uiState.setValue(UIStatePage.MainPage);
    }


    public void getQueryProductSearchList() {
        repository.getQueryProductSearchList(new UIViewModelObserver<List<HotProductSearchBean>>(this, true) {

            @Override
            public void onNext(BaseResult<List<HotProductSearchBean>> t) {
                getModelListener().queryProductSearchListSuccess(t.getData());
            }
        });
    }


    public void loadHistoryRecord() {
        String productSearchRecord = SpUtils.getProductSearchRecord();
        List<HotProductSearchBean> record = GsonUtils.fromJson(productSearchRecord, new TypeToken<List<HotProductSearchBean>>() {
        }.getType());
        // A missing, unparsable or empty stored record leaves the current list untouched.
        if (record != null && !record.isEmpty()) {
            // postValue applies the value later on the main thread, so getValue right after this
            // call may still return the old list.
            searchCache.postValue(record);
        }
    }


    public void saveCacheSearchRecord(String record) {
        if (TextUtils.isEmpty(record)) {
            return;
        }
        // Changes the list held by the LiveData in place, and then posts that same object again.
        List<HotProductSearchBean> dataRecord = searchCache.getValue();
        // Removes every earlier copy of the term. The i-- makes the next element, which slides
        // into index i, get checked instead of skipped.
        for (int i = 0; i < dataRecord.size(); i++) {
            HotProductSearchBean bean = dataRecord.get(i);
            if (bean.getSearchName().equals(record)) {
                dataRecord.remove(i);
                i--;
            }
        }
        dataRecord.add(0, new HotProductSearchBean(record));
        // Caps the history at 15 entries, newest first. With 15 stored, adding one gives 16, and
        // the oldest entry at the end is dropped.
        if (dataRecord.size() > 15) {
            while (dataRecord.size() > 15) {
                dataRecord.remove(dataRecord.size() - 1);
            }
        }
        SpUtils.setProductSearchRecord(GsonUtils.toJson(dataRecord));
        searchCache.postValue(dataRecord);
    }


}
