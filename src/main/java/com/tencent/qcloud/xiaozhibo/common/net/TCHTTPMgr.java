package com.tencent.qcloud.xiaozhibo.common.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ak.librarybase.BuildConfig;
import com.ak.librarybase.base.net.RetrofitManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts the live module's JSON requests (such as the room upload) and hands the JSON answer to a
 * Callback on the main thread. Requests go to the app's server, as RetrofitManager's do: the
 * scheme, host and port of the given URL are replaced by those of the system property
 * app.base.url when it is set, else of BuildConfig.BASE_URL; the URL's path and query are kept.
 */
public class TCHTTPMgr {

    public interface Callback {
        void onSuccess(JSONObject data);

        void onFailure(int code, String msg);
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final TCHTTPMgr instance = new TCHTTPMgr();

    private final OkHttpClient client = new OkHttpClient();

    public static TCHTTPMgr getInstance() {
        return instance;
    }

    /**
     * The body is posted as JSON. An answer with a non-2xx status, a body that is not a JSON
     * object, or no answer at all reaches onFailure (code -1 when there is no status). callback may
     * be null when the answer is not needed.
     */
    public void requestWithSign(String url, JSONObject body, final Callback callback) {
        Request request = new Request.Builder()
                .url(toBaseUrl(url))
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null, -1, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                JSONObject data;
                try {
                    data = new JSONObject(text.isEmpty() ? "{}" : text);
                } catch (JSONException e) {
                    deliver(callback, null, response.code(), e.toString());
                    return;
                }
                if (response.isSuccessful()) {
                    deliver(callback, data, 0, null);
                } else {
                    deliver(callback, null, response.code(), data.optString("message", response.message()));
                }
            }
        });
    }

    private static void deliver(final Callback callback, final JSONObject data, final int code, final String msg) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (data != null) {
                callback.onSuccess(data);
            } else {
                callback.onFailure(code, msg);
            }
        });
    }

    /**
     * For example, with app.base.url "http://127.0.0.1:8080/", "http://203.0.113.10/upload_room"
     * becomes "http://127.0.0.1:8080/upload_room".
     */
    static String toBaseUrl(String url) {
        String baseUrl = System.getProperty(RetrofitManager.BASE_URL_PROPERTY);
        HttpUrl base = HttpUrl.get(TextUtils.isEmpty(baseUrl) ? BuildConfig.BASE_URL : baseUrl);
        return HttpUrl.get(url).newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build()
                .toString();
    }
}
