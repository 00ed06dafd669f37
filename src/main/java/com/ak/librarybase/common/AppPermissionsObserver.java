package com.ak.librarybase.common;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the answer of a permission request: onSuccess(true) when every permission asked for
 * was granted, onSuccess(false) when one was refused or the request failed.
 */
public abstract class AppPermissionsObserver implements Observer<Boolean> {

    public abstract void onSuccess(boolean isSuccess);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean granted) {
        onSuccess(granted != null && granted);
    }

    @Override
    public void onError(Throwable e) {
        onSuccess(false);
    }

    @Override
    public void onComplete() {
    }
}
