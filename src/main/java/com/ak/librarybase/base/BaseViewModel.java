/*
 * Base view model holding the state each screen binds to: page state, one-shot UI events, a title,
 * the device and the subscriptions to dispose. Screens observe the public LiveData fields, and
 * finish() and onCleared() act through uiEvent and compositeDisposable.
 */
package com.ak.librarybase.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ak.librarybase.common.Device;
import com.ak.librarybase.common.UIEvent;
import com.ak.librarybase.common.UIStatePage;

import io.reactivex.disposables.CompositeDisposable;

/**
 * ViewModel基类
 */
public class BaseViewModel extends ViewModel {

    public final MutableLiveData<UIStatePage> uiState = new MutableLiveData<>();
    public final UIEvent uiEvent = new UIEvent();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    /**
     * Assigned once when the view model is built; the field is not final, so it can be replaced
     * later.
     */
    public Device device = Device.getDevice();
    // Every request's subscription is added here by UIViewModelObserver and disposed with the
    // view model.
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void setTitle(String title) {
        // LiveData.setValue must run on the main thread, so call this only from there.
        this.title.setValue(title);
    }

    /**
     * 关闭页面，由页面的 isFinish 观察者执行 onBackPressed
     */
    public void finish() {
        uiEvent.isFinish.setValue(true);
    }

    @Override
    protected void onCleared() {
        // clear() disposes every subscription still running, so results arriving after the screen
        // is gone are dropped; the composite stays usable.
        compositeDisposable.clear();
        super.onCleared();
    }
}
