/*
 * Declares the Retrofit endpoints for live streams and the shopping cart. Each method returns an
 * RxJava Observable of BaseResult that runs its HTTP call when subscribed. GET methods take query
 * maps, the live start, end and view calls take a prebuilt RequestBody, and addShoppingCart posts
 * form fields.
 */
package com.tencent.qcloud.xiaozhibo.net;

import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.ProductLiveBean;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface ApiService {


    /**
     * 直播
     */
    @GET("promotion/promotion/live/list")
    Observable<BaseResult<TtLiveListBean>> getTtLiveList(@QueryMap Map<String,String> param);


    @POST("promotion/promotion/live/start")
    Observable<BaseResult> postLiveStart(@Body RequestBody body);

    @PUT("promotion/promotion/live/end")
    Observable<BaseResult> putLiveEnd(@Body RequestBody body);

    @PUT("promotion/promotion/live/addView")
    Observable<BaseResult> putLiveAddView(@Body RequestBody body);

    @PUT("promotion/promotion/live/reduceView")
    Observable<BaseResult> putLiveReduceView(@Body RequestBody body);

    @GET("promotion/promotion/live-product/list")
    Observable<BaseResult<ProductLiveBean>> getLiveProductList(@QueryMap Map<String,String> params);

    @FormUrlEncoded
    @POST("/order/shoppingCart/add")
    Observable<BaseResult<Object>> addShoppingCart(@FieldMap Map<String,String> param);

}
