package com.ak.librarybase.base.net;

import android.text.TextUtils;

import com.ak.librarybase.BuildConfig;
import com.ak.librarybase.helper.SpUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. All three send their requests to BuildConfig.BASE_URL, or, when
 * the system property app.base.url is set (read each time a service is created), to that URL's
 * scheme, host and port with the request's own path, absolute @Url requests included.
 */
public class RetrofitManager {

    public static final String BASE_URL_PROPERTY = "app.base.url";

    /**
     * One connection pool and dispatcher for every service; each service adds its interceptors
     * to a copy.
     */
    private static final OkHttpClient baseClient = new OkHttpClient();

    /**
     * 登录后的接口：带上保存的用户 token（Authorization: Bearer access_token）
     */
    public static <T> T create(Class<T> service) {
        return build(true).create(service);
    }

    /**
     * 登录、切换门店的 token 接口 auth/oauth/token：身份由表单里的 grant 证明，不带用户 token
     */
    public static <T> T createAuth(Class<T> service) {
        return build(false).create(service);
    }

    /**
     * 注册、短信、版本检查等登录前的接口：不带 token
     */
    public static <T> T createAuthNull(Class<T> service) {
        return build(false).create(service);
    }

    private static Retrofit build(boolean withToken) {
        OkHttpClient.Builder builder = baseClient.newBuilder();
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (!TextUtils.isEmpty(baseUrl)) {
            builder.addInterceptor(hostInterceptor(HttpUrl.get(baseUrl)));
        }
        if (withToken) {
            builder.addInterceptor(chain -> {
                String token = SpUtils.getUserToken();
                Request request = chain.request();
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                }
                return chain.proceed(request);
            });
        }
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static Interceptor hostInterceptor(HttpUrl target) {
        return chain -> {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        };
    }
}
