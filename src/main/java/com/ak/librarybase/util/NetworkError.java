package com.ak.librarybase.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failure into the text shown to the user.
 */
public class NetworkError {

    public static String convertOutput(Context context, Throwable error) {
        if (error instanceof UnknownHostException || error instanceof ConnectException) {
            return "网络连接失败，请检查网络";
        } else if (error instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (error instanceof HttpException) {
            return "服务器异常（" + ((HttpException) error).code() + "）";
        } else if (error instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Messages the view models raise themselves (showErrorMessage) are shown as they are.
        return TextUtils.isEmpty(error.getMessage()) ? "请求失败" : error.getMessage();
    }
}
