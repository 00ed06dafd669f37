/*
 * Base RxJava observer that ties a request to a BaseViewModel. The subscription goes into the view
 * model's CompositeDisposable, and the UIEvent values for loading, failure, refresh and load-more
 * are set as the stream starts and ends. onSubscribe calls onStart, and both onError and
 * onComplete end with onFinish. HTTP errors with a non-200 code are turned into a BaseResultError
 * built from the response body and sent to the overridable onError(BaseResultError). Other
 * failures go straight to isFailure. Subclasses supply onNext and that error hook.
 */
package com.ak.librarybase.common;

import android.text.TextUtils;

import com.ak.librarybase.base.BaseViewModel;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class UIViewModelObserver<T> implements Observer<BaseResult<T>> {
    protected final UIEvent uiEvent;
    protected final CompositeDisposable compositeDisposable;
    protected final boolean enableLoading;

    public UIViewModelObserver(BaseViewModel viewModel) {
        this(viewModel, false);
    }

    public UIViewModelObserver(BaseViewModel viewModel, boolean enableLoading) {
        this.compositeDisposable = viewModel.compositeDisposable;
        this.uiEvent = viewModel.uiEvent;
        this.enableLoading = enableLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        compositeDisposable.add(d);
        onStart();
    }

    @Override
    public void onNext(BaseResult<T> data) {

    }

    /**
     * Empty hook for parsed server errors; nothing is shown unless a subclass overrides it, for
     * example by calling showErrorMessage.
     */
    public void onError(BaseResultError<T> error) {
    }

    public void showErrorMessage(BaseResultError error) {
        String message = getErrorMessage(error);
        if (!TextUtils.isEmpty(message)) {
            showErrorMessage(message);
        }
    }

    public void showErrorMessage(String message) {
        uiEvent.isFailure.setValue(new Throwable(message));
    }

    /**
     * Prefers the message, falls back to ex, and otherwise returns empty. An empty message with ex
     * "timeout" gives "timeout"; a null error or both fields empty gives "".
     */
    public String getErrorMessage(BaseResultError error) {
        String msg = "";
        if (error == null || TextUtils.isEmpty(error.getMessage()) && TextUtils.isEmpty(error.getEx())) {
            return "";
        }
        if (TextUtils.isEmpty(error.getMessage())) {
            if (!TextUtils.isEmpty(error.getEx())) {
                msg = error.getEx();
            }
        } else {
            msg = error.getMessage();
        }
        return msg;
    }

    public void onStart() {
        if (enableLoading) {
            uiEvent.isLoading.setValue(true);
        }
    }

    public void onFinish() {
        if (enableLoading) {
            uiEvent.isLoading.setValue(false);
        }
        // Refresh and load-more are cleared on every finish, whether or not loading was enabled.
        uiEvent.isRefresh.setValue(false);
        uiEvent.isLoadMore.setValue(false);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            if (exception.code() != 200) {

                //非200请求错误接口码
                ResponseBody errorBody = exception.response().errorBody();
                if (null != errorBody) {
                    try {
                        // string() consumes the body. A failed read or invalid JSON is wrapped as
                        // an error holding the exception text.
                        String bodyStr = errorBody.string();
                        if (!TextUtils.isEmpty(bodyStr)) {
                            BaseResultError error = new Gson().fromJson(bodyStr, BaseResultError.class);
                            onError(error);
                        } else {
                            onError(new BaseResultError<T>());
                        }
                    } catch (IOException e1) {
                        BaseResultError<T> baseResultError = new BaseResultError<T>(e1.toString());
                        onError(baseResultError);

                    } catch (JsonSyntaxException e1) {
                        BaseResultError<T> baseResultError = new BaseResultError<T>(e1.toString());
                        onError(baseResultError);
                    }
                } else {
                    onError(new BaseResultError<T>());
                }
            } else {
                // A 200 code, like any non-HTTP throwable, goes to isFailure unchanged.
                uiEvent.isFailure.setValue(e);
            }
        } else {
            uiEvent.isFailure.setValue(e);
        }
        // Runs after every error branch, so the loading, refresh and load-more flags are always
        // reset.
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
