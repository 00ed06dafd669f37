package com.ak.librarybase.common;

import androidx.lifecycle.MutableLiveData;

/**
 * One-off events a view model sends to its page: BaseActivity and BaseDialogFragment observe
 * isFinish, isFailure and isLoading; UIViewModelObserver clears isRefresh and isLoadMore when a
 * request ends.
 */
public class UIEvent {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRefresh = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoadMore = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isFinish = new MutableLiveData<>();
    public final MutableLiveData<Throwable> isFailure = new MutableLiveData<>();
}
