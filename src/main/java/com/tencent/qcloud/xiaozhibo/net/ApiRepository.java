/*
 * Builds payloads for the live-stream and shopping-cart calls and hands each to the matching
 * ApiService method. Each public method assembles its data, passes the call through
 * RxSchedulers.applySchedulers() and subscribes the caller's UIViewModelObserver, so results reach
 * the caller only through that observer and nothing is returned. The four live methods send a JSON
 * body. The product-list and cart methods start from RequestDefConfig.getDefaultParam() and add
 * their own keys.
 */
package com.tencent.qcloud.xiaozhibo.net;

import com.ak.librarybase.base.net.RequestDefConfig;
import com.ak.librarybase.base.net.RetrofitManager;
import com.ak.librarybase.base.net.RxSchedulers;
import com.ak.librarybase.bean.ProductLiveBean;
import com.ak.librarybase.common.UIViewModelObserver;
import com.ak.librarybase.helper.SpUtils;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiRepository {

    /**
     * Retrofit proxy created once per repository in the constructor; every request here goes
     * through it.
     */
    private final ApiService apiService;

    public ApiRepository() {
        apiService = RetrofitManager.create(ApiService.class);
    }



    public void postLiveStart(String title, String camera, String persionId, String mCurrentRoomId, String lat, String lon, UIViewModelObserver viewModelObserver) {

        // 传递JSON 数据
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("title",title);
        jsonObject.addProperty("type",camera);
        jsonObject.addProperty("host",persionId);
        jsonObject.addProperty("roomId",mCurrentRoomId);

        // Serializes the four fields added so far and stores that text as one nested string, so
        // lat and lng, added after, appear only at the top level. For example, title "A" gives
        // live = "{\"title\":\"A\",\"type\":...,\"roomId\":...}".
        jsonObject.addProperty("live",jsonObject.toString());
        jsonObject.addProperty("lat",lat);
        jsonObject.addProperty("lng",lon);

        // FormBody.create is RequestBody's inherited static factory here, so the body is the raw
        // JSON text with a JSON content type, not form-encoded.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());


        apiService.postLiveStart(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(viewModelObserver);

    }

    public void putLiveEnd(int liveId, UIViewModelObserver viewModelObserver) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("liveId",liveId);
        // Same nesting as in postLiveStart: for liveId 5 the body carries liveId 5 plus live =
        // "{\"liveId\":5}".
        jsonObject.addProperty("live",jsonObject.toString());
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        apiService.putLiveEnd(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(viewModelObserver);

    }

    public void putLiveAddView(int liveId, UIViewModelObserver viewModelObserver) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("liveId",liveId);

        jsonObject.addProperty("live",jsonObject.toString());
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        apiService.putLiveAddView(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(viewModelObserver);

    }

    /**
     * Body shape matches putLiveEnd and putLiveAddView; only the endpoint differs.
     */
    public void putLiveReduceView(int liveId, UIViewModelObserver viewModelObserver) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("liveId",liveId);

        jsonObject.addProperty("live",jsonObject.toString());
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());

        apiService.putLiveReduceView(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(viewModelObserver);
    }

    public void getLiveProductList(String liveId, int pageNum, String saleFlag, int pageSize
                                   , UIViewModelObserver<ProductLiveBean> viewModelObserver) {

        Map<String, String> defaultParam = RequestDefConfig.getDefaultParam();
        // String concatenation turns a null liveId or saleFlag into the text "null" rather than
        // dropping the key, and put replaces any default entry of the same name.
        defaultParam.put("liveId",""+liveId);
        defaultParam.put("pageNum",""+pageNum);
        defaultParam.put("saleFlag",""+saleFlag);
        defaultParam.put("pageSize",""+pageSize);

        apiService.getLiveProductList(defaultParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(viewModelObserver);

    }

    public void addShoppingCart(String productId, String quantity, String promotionProductId, String promotionPrice
            , String startTime, String endTime, String promotionId, UIViewModelObserver<Object> viewModelObserver) {

        Map<String, String> defaultParam = RequestDefConfig.getDefaultParam();
        defaultParam.put("productId",productId);
        defaultParam.put("quantity",quantity);

        // customerId and userId both take the same stored user id from SpUtils.
        defaultParam.put("customerId", SpUtils.getUserId());
        defaultParam.put("userId",SpUtils.getUserId());


        // promotionType is always the fixed string "3", whatever the arguments.
        defaultParam.put("promotionType","3");
        defaultParam.put("promotionProductId",promotionProductId);
        defaultParam.put("promotionPrice",promotionPrice);

        defaultParam.put("startTime",startTime);
        defaultParam.put("endTime",endTime);
        defaultParam.put("promotionId",promotionId);


        // Sent as a form-encoded POST through the FieldMap in ApiService, unlike the JSON bodies
        // of the live calls.
        apiService.addShoppingCart(defaultParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(viewModelObserver);

    }


}
