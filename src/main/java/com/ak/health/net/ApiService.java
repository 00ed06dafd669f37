/*
 * Declares the app's backend HTTP calls as a Retrofit interface. Retrofit turns each annotated
 * method into a request and returns an RxJava Observable that sends it only when subscribed,
 * making a new call for each subscription. Most responses are parsed into BaseResult wrapping the
 * payload type, but login, changeLoginUser and getUser return TokenBean or UserBean directly, so
 * callers check success differently for them. Parameters arrive as query maps for GET and DELETE,
 * form field maps under FormUrlEncoded, RequestBody objects whose content type the caller sets,
 * multipart parts, or path segments, and getCustomerFare takes a whole URL instead.
 */
package com.ak.health.net;

import com.ak.health.bean.AddProductCollectBean;
import com.ak.health.bean.AddressBean;
import com.ak.health.bean.CategoryBean;
import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.DataProductBean;
import com.ak.health.bean.EasilyOrderRespBean;
import com.ak.health.bean.FreeFreightBean;
import com.ak.health.bean.HomeMenuBean;
import com.ak.health.bean.HotProductSearchBean;
import com.ak.health.bean.IndexAdvertisingBean;
import com.ak.health.bean.MenuRecommendBean;
import com.ak.health.bean.OrderDetailsBean;
import com.ak.health.bean.PageTopicBean;
import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.QueryEasilyResultBean;
import com.ak.health.bean.RowsBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.bean.TodaySessionGoodsBean;
import com.ak.health.bean.TokenBean;
import com.ak.health.bean.UserBean;
import com.ak.health.bean.ViewDetailsBean;
import com.ak.health.bean.WebsiteBean;
import com.ak.librarybase.bean.AreaBean;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.CollectionBean;
import com.ak.librarybase.bean.OrderBean;
import com.ak.librarybase.bean.OrderPayBean;
import com.ak.librarybase.bean.ProductBean;
import com.ak.librarybase.bean.ProductEasilyBean;
import com.ak.librarybase.bean.ProductInfoBean;
import com.ak.librarybase.bean.ProductLiveBean;
import com.ak.librarybase.bean.ProductSameBean;
import com.ak.librarybase.bean.RegisterLiveBean;
import com.ak.librarybase.bean.ReturnOrderBean;
import com.ak.librarybase.bean.TenantCodeBean;
import com.ak.librarybase.bean.TodaySessionBean;
import com.ak.librarybase.bean.VersionBean;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths that start with a slash resolve from the host root and replace any path in the base URL,
 * while paths without one are appended to the base URL's path. Retrofit rejects a null QueryMap or
 * FieldMap and null keys or values inside them. It also escapes Path values, so a slash inside the
 * ids given to delAddress or getLiveProduct is sent encoded. login and changeLoginUser post to the
 * same token path. getIndexAdvertisingList and getFindProductSubareaRelList read one path into
 * different wrapper types. Methods declared with raw BaseResult give their payload no compile-time
 * type.
 */
public interface ApiService {
    /**
     * As a field of an interface this is implicitly public, static and final: a shared address
     * constant that Retrofit ignores, since only the annotated methods become requests.
     */
    String userAgreement = "https://payment.shop.example/Article/agreement.html";

    //获取app版本号
    @GET("system/app/version/android")
    Observable<BaseResult<VersionBean>> getAppVersion(@QueryMap Map<String, String> map);

    //是否关闭商家
    @FormUrlEncoded
    @POST("customer/website/getCloseWebsite")
    Observable<BaseResult<WebsiteBean>> getCloseWebsite(@FieldMap Map<String, String> map);

    //获得当前服务网站关闭的仓库
    @FormUrlEncoded
    @POST("customer/website/getFiveCloseWebsites")
    Observable<BaseResult<List<WebsiteBean>>> getFiveCloseWebsites(@FieldMap Map<String, String> map);

    //网站详情
    @GET("customer/website/viewDetails")
    Observable<BaseResult<ViewDetailsBean>> getViewDetails(@QueryMap Map<String, String> map);

    //获取省市区
    @GET("system/area/queryAreaList")
    Observable<BaseResult<List<AreaBean>>> queryAreaList(@QueryMap Map<String, String> map);

    //查询盟店信息
    @POST("system/tenant/getTenantDistance")
    Observable<BaseResult<TenantCodeBean>> getTenantByTenantCode(@Body RequestBody requestBody);

    //获取商品运费信息
    @POST
    Observable<BaseResult<FreeFreightBean>> getCustomerFare(@Url String url);

    //首页根据查询参数获取商品列表
    @GET("/product/client/product/tenant/findProductTenantList")
    Observable<BaseResult<ProductListBean>> getProductTenantList(@QueryMap Map<String, String> map);

    //购物车跟据查询参数获取商品列表
    @GET("/order/shoppingCart/list")
    Observable<BaseResult<ShopCartProductBean>> getShoppingCartProduct(@QueryMap Map<String, String> map);

    //查询商品成功返回查询对象，失败返回空
    @GET("product/client/product/tenant/queryProductTenantById")
    Observable<BaseResult<ProductInfoBean>> queryProductTenantById(@QueryMap Map<String, String> map);

    //商品添加到购物车
    @FormUrlEncoded
    @POST("/order/shoppingCart/add")
    Observable<BaseResult<Object>> addShoppingCart(@FieldMap Map<String, String> map);

    //购物车修改商品数量
    @FormUrlEncoded
    @PUT("/order/shoppingCart/edit")
    Observable<BaseResult<Object>> editShopCartCount(@FieldMap Map<String, String> map);

    //批量删除购物车
    @DELETE("/order/shoppingCart/batchRemove")
    Observable<BaseResult> deleteBatchRemove(@Query("ids") String ids);

    /**
     * This and getTwoLevel both parse into a List of CategoryBean, so which level a list holds is
     * known only from the method that produced it. An empty map sends the request with no query
     * string.
     */
    @GET("/product/client/product/type/queryOneLevel")
    Observable<BaseResult<List<CategoryBean>>> getOneLevel(@QueryMap Map<String, String> map);

    /**
     * Second-level counterpart of getOneLevel at a sibling path. Like the other slash-prefixed
     * paths, it resolves from the host root rather than under the base URL's path.
     */
    @GET("/product/client/product/type/queryTwoLevel")
    Observable<BaseResult<List<CategoryBean>>> getTwoLevel(@QueryMap Map<String, String> map);

    //立即购买确认
    @POST("/order/order/buyNow")
    Observable<BaseResult<Object>> createBuyNowOrder(@Body RequestBody requestBody);

    //购物车下单
    @POST("/order/order/create")
    Observable<BaseResult<Object>> createOrder(@Body RequestBody requestBody);

    //支付
    @FormUrlEncoded
    @POST("/order/payment/pay")
    Observable<BaseResult<OrderPayBean>> orderPay(@FieldMap Map<String, String> map);


    //获取我的信息
    @GET("system/user/getUsersById")
    Observable<BaseResult<UserBean>> getUsersById(@QueryMap Map<String, String> map);

    //获取我的信息
    @GET("system/user/user")
    Observable<UserBean> getUser(@QueryMap Map<String, String> map);

    //根据用户id查询地址列表
    @GET("/customer/address/getAddressByUserId/{userId}")
    Observable<BaseResult<List<AddressBean>>> getAddressByUserId(@Path("userId") String userId);

    //添加地址
    @FormUrlEncoded
    @POST("customer/address/add")
    Observable<BaseResult> addAddress(@FieldMap Map<String, String> map);

    //修改地址
    @FormUrlEncoded
    @PUT("customer/address/update")
    Observable<BaseResult> updateAddress(@FieldMap Map<String, String> map);

    //查询所有地址
    @FormUrlEncoded
    @POST("customer/address/addressList")
    Observable<BaseResult<AddressBean>> addressList(@FieldMap Map<String, String> map);

    //删除地址
    @DELETE("customer/address/{addressIds}")
    Observable<BaseResult> delAddress(@Path("addressIds") String addressIds);

    //获取订单
    @GET("order/wap/clinicOrder/list/c")
    Observable<BaseResult<OrderBean>> getOrderList(@QueryMap Map<String, String> map);

    //获取订单详情
    @GET("/order/wap/clinicOrder/app/{orderId}")
    Observable<BaseResult<OrderDetailsBean>> getOrderDetails(@Path("orderId") String orderId);

    //删除订单
    @DELETE("order/wap/clinicOrder/remove")
    Observable<BaseResult> delOrderById(@QueryMap Map<String, String> map);

    //取消订单
    @FormUrlEncoded
    @PUT("order/wap/clinicOrder/canceled")
    Observable<BaseResult> cancelOrderById(@FieldMap Map<String, String> map);

    //确认收货
    @FormUrlEncoded
    @PUT("order/wap/clinicOrder/orderReceived")
    Observable<BaseResult> orderReceived(@FieldMap Map<String, String> map);

    //修改昵称
    @FormUrlEncoded
    @PUT("system/user/nickname")
    Observable<BaseResult> updateNickName(@FieldMap Map<String, String> map);

    //修改密码
    @FormUrlEncoded
    @PUT("system/appUser")
    Observable<BaseResult> updatePassword(@FieldMap Map<String, String> map);

    //获取修改密码验证码
    @FormUrlEncoded
    @POST("system/user/getVCodeForUpdatePassword")
    Observable<BaseResult> getVCodeForUpdatePassword(@FieldMap Map<String, String> map);

    //判断验证码价差是否登录
    @FormUrlEncoded
    @POST("system/tenant/validVCode")
    Observable<BaseResult> updatePasswordValidVCode(@FieldMap Map<String, String> map);

    //发送验证码
    @FormUrlEncoded
    @POST("system/appUser/sms")
    Observable<BaseResult> sms(@FieldMap Map<String, String> map);

    //发送验证码
    @GET("auth/getSms")
    Observable<BaseResult> getSms(@QueryMap Map<String, String> map);

    //注册
    @FormUrlEncoded
    @POST("system/appUser/validCode")
    Observable<BaseResult> register(@FieldMap Map<String, String> map);

    //登录
    @FormUrlEncoded
    @POST("auth/oauth/token")
    Observable<TokenBean> login(@FieldMap Map<String, String> map);

    //直播页面点击分享相关信息
    @FormUrlEncoded
    @POST("system/user/registerLiveUser")
    Observable<BaseResult<RegisterLiveBean>> registerLiveUser(@FieldMap Map<String, String> map);

    //上传图片
    @Multipart
    @POST("system/img/uploadImg")
    Observable<BaseResult<Object>> uploadImage(@Part MultipartBody.Part[] parts);

    //根据ProductId 查询商品数据
    @GET("promotion/promotion/live-product/{ids}")
    Observable<BaseResult<ProductLiveBean>> getLiveProduct(@Path("ids") String ids);

    //上传图片
    @FormUrlEncoded
    @PUT("system/img/uploadImg")
    Observable<BaseResult> uploadImg(@FieldMap Map<String, String> map);


    //查询商品收藏列表—C端
    @GET("product/product/collection/findCollectionList")
    Observable<BaseResult<CollectionBean>> findCollectionList(@QueryMap Map<String, String> map);

    //按名称模糊查询实体商品
    @GET("product/product/master/findProductMasterList")
    Observable<BaseResult<ProductBean<ProductBean>>> findProductMasterList(@QueryMap Map<String, String> map);

    //实体商品添加库存提醒
    @FormUrlEncoded
    @POST("product/product/arrival-notice/add")
    Observable<BaseResult<Integer>> addArrivalNotice(@FieldMap Map<String, String> map);



    //直播列表
    @GET("promotion/promotion/live/list")
    Observable<BaseResult<TtLiveListBean>> getTtLiveList(@QueryMap Map<String, String> params);


    //直播页面，获取盟店二维码接口
    @FormUrlEncoded
    @POST("product/product/tenant/createPoster")
    Observable<BaseResult<String>> createPoster(@FieldMap Map<String, String> map);

    //今日热搜
    @GET("/product/product/search/queryProductSearchList")
    Observable<BaseResult<List<HotProductSearchBean>>> getQueryProductSearchList(@QueryMap Map<String, String> params);

    //准点疯抢
    @GET("/promotion/couponCollect/findCouponCollectList")
    Observable<BaseResult<RowsBean<List<CouponListBean>>>> getFindCouponCollectList(@QueryMap Map<String, String> params);

    //新品上架
    @GET("product/client/product/topic/findProductTopicList")
    Observable<BaseResult<DataProductBean<List<HomeMenuBean>>>> getIndexMenuList(@QueryMap Map<String, String> map);

    //秒杀专区
    @FormUrlEncoded
    @POST("/promotion/activity/getList")
    Observable<BaseResult<RowsBean<List<TodaySessionGoodsBean>>>> getSessionGoodsList(@FieldMap Map<String, String> map);

    /**
     * 取销售商品广告图list
     */
    @GET("product/client/product/subareaRel/findProductSubareaRelList")
    Observable<BaseResult<DataProductBean<List<IndexAdvertisingBean>>>> getIndexAdvertisingList(@QueryMap Map<String, String> map);


    /**
     * 获取专场活动商品列表列表
     */
    @GET("/product/client/product/topic/queryProductTopic")
    Observable<BaseResult<PageTopicBean<ShopCartProductBean>>> getQueryProductTopic(@QueryMap Map<String, String> map);

    /**
     * 取商品点赞或者踩记录
     */
    @FormUrlEncoded
    @POST("product/product/same/queryProductSameList")
    Observable<BaseResult<List<ProductSameBean>>> getProductSameList(@FieldMap Map<String, String> map);


    /**
     * 添加商品收藏
     */
    @FormUrlEncoded
    @POST("/product/product/collection/addProductCollection")
    Observable<BaseResult<AddProductCollectBean>> addProductCollection(@FieldMap Map<String, String> map);

    /**
     * 拒收订单取消
     */
    @POST("order/clinic/wap/return/cancelReturn")
    Observable<BaseResult> cancelReturnOrderList(@Body RequestBody requestBody);

    /**
     * 拒收订单删除
     */
    @POST("order/clinic/wap/return/remove")
    Observable<BaseResult> removeReturnOrderList(@Body RequestBody requestBody);

    /**
     * 订单退款申请
     */
    @POST("/order/clinic/pc/return/applyRefund")
    Observable<BaseResult<Object>> applyReturn(@Body RequestBody requestBody);

    /**
     * 订单退货申请
     */
    @POST("/order/clinic/pc/return/applyReturnGoods")
    Observable<BaseResult<Object>> applyReturnGoods(@Body RequestBody requestBody);


    /**
     * 获取拒收订单列表
     */
    @GET("order/clinic/wap/return/list/c")
    Observable<BaseResult<ReturnOrderBean>> getReturnOrderList(@QueryMap Map<String, String> map);


    /**
     * 获取单个拒收订单列表
     */
    @GET("order/clinic/wap/return/{id}")
    Observable<BaseResult<ReturnOrderBean>> getReturnOrderInfoById(@Path("id") String orderCode);


    /**
     * 切换登录账号
     */
    @FormUrlEncoded
    @POST("auth/oauth/token")
    Observable<TokenBean> changeLoginUser(@FieldMap Map<String, String> map);


    /**
     * 删除收藏列表
     */
    @POST("/product/product/collection/delCollection")
    Observable<BaseResult<Object>> delCollection(@Body RequestBody requestBody);


    /**
     * 库存提醒列表
     */
    @GET("product/product/arrival-notice/list")
    Observable<BaseResult<ArrivalNoticeBean>> getArrivalNoticeList(@QueryMap Map<String, String> map);


    /**
     * 购物车重新加载库存提醒列表
     */
    @FormUrlEncoded
    @POST("product/product/arrival-notice/listByIds")
    Observable<BaseResult<List<ArrivalNoticeBean>>> getArrivalNoticeListByIds(@FieldMap Map<String, String> map);


    /**
     * 批量删除库存提醒
     */
    @DELETE("product/product/arrival-notice/batchRemove")
    Observable<BaseResult> delArrivalNotice(@QueryMap Map<String, String> map);


    /**
     * 获取对应的收藏列表
     */
    @GET("product/client/product/subareaRel/findProductSubareaRelList")
    Observable<BaseResult<RowsBean<List<MenuRecommendBean>>>> getFindProductSubareaRelList(@QueryMap Map<String, String> params);

    /**
     * 首页推荐商品,饿了早点推荐商品，同商品推荐一样，页面接口不一样
     */
    @GET("product/client/product/recommend/findProductRecommendList")
    Observable<BaseResult<ShopCartProductBean>> getFindProductRecommendList(@QueryMap Map<String, String> params);

    //饿了早点下单
    @POST("/promotion/order/add")
    Observable<BaseResult<EasilyOrderRespBean>> createEasilyOrder(@Body RequestBody requestBody);


    //饿了早点查询活动商品
    @GET("promotion/activityProduct/getDetailsById")
    Observable<BaseResult<ProductEasilyBean>> getEasilyProductById(@QueryMap Map<String, String> map);


    //饿了早点，抢券
    @FormUrlEncoded
    @POST("/promotion/couponCollect/getCoupon")
    Observable<BaseResult<Object>> getCoupon(@FieldMap Map<String, String> map);


    //今日专享，现在的活动的
    @GET("/promotion/session/getTodaySessionList")
    Observable<BaseResult<List<TodaySessionBean>>> getTodaySessionList(@QueryMap Map<String, String> map);


    //饿了早点查询结果
    @POST("/promotion/order/result")
    Observable<BaseResult<QueryEasilyResultBean>> queryEasilyResult(@Body RequestBody requestBody);


    //五折劵信息
    @GET("promotion/couponCollect/{id}")
    Observable<BaseResult<CouponListBean>> getCouponCollect(@Path("id") String id);


    //-次专享，现在抢的产品卷信息,默认是第一条
    @GET("promotion/couponCollect/list")
    Observable<BaseResult<List<CouponListBean>>> getCouponCollectList(@QueryMap Map<String, String> map);


    //券查询
    @GET("/promotion/coupon/issue/queryCouponIssue")
    Observable<BaseResult<CouponListBean>> getQueryCouponIssue(@QueryMap Map<String, String> map);


    //券查询 + 产品
    @GET("/promotion/couponIssueProduct/findCouponIssueProductList")
    Observable<BaseResult<ShopCartProductBean>> getFindCouponIssueProductList(@QueryMap Map<String, String> map);


    //领券中心，多个劵的信息
    @GET("/promotion/coupon/issue/queryCanReceiveCouponIssue")
    Observable<BaseResult<List<CouponListBean>>> getReceiveCouponList(@QueryMap Map<String, String> map);

}
