/*
 * Wraps the app's backend requests as one method per call. Each method builds a string parameter
 * map, or a JSON or multipart body, and passes it to one of three ApiService proxies. It then
 * switches threads with RxSchedulers.applySchedulers() and subscribes the caller's
 * UIViewModelObserver, so results and errors reach the caller only through that observer, and
 * every method returns void. Most maps start from RequestDefConfig.getDefaultParam(); the login,
 * sign-up, SMS and nearby-store calls start from getDefaultNullParam() instead. User id, tenant
 * code and tenant group are read from SpUtils at the moment each request is built, not cached
 * here. Login and store-switch go through the auth proxy; sign-up, SMS, nearby-store and version
 * calls go through the auth-null proxy; the rest use the plain proxy.
 */
package com.ak.health.net;

import android.text.TextUtils;

import com.ak.health.bean.AddProductCollectBean;
import com.ak.health.bean.AddressBean;
import com.ak.health.bean.ApplyRefundSubmitBean;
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
import com.ak.health.bean.UserBean;
import com.ak.health.bean.ViewDetailsBean;
import com.ak.health.bean.WebsiteBean;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.base.net.RequestDefConfig;
import com.ak.librarybase.base.net.RetrofitManager;
import com.ak.librarybase.base.net.RxSchedulers;
import com.ak.librarybase.bean.AreaBean;
import com.ak.librarybase.bean.ArrivalNoticeBean;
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
import com.ak.librarybase.common.UIViewModelObserver;
import com.ak.librarybase.util.TimeFormatUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonObject;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps no per-call state: each method builds a fresh map or body, so calls do not affect one
 * another here, and the caller's observer is the only place a result or failure shows up.
 */
public class ApiRepository {

    /**
     * Plain proxy from RetrofitManager.create. Catalog, cart, order, coupon, address and
     * account-detail calls go through it.
     */
    private final ApiService apiService = RetrofitManager.create(ApiService.class);

    /**
     * Proxy from RetrofitManager.createAuth. Only the two login methods and changeLoginUser use
     * it.
     */
    private final ApiService apiServiceAuth = RetrofitManager.createAuth(ApiService.class);
    /**
     * Proxy from RetrofitManager.createAuthNull. Used by getCloseWebsite, register, sms, getSms
     * and getAppVersion.
     */
    private final ApiService apiServiceAuthNull = RetrofitManager.createAuthNull(ApiService.class);

    /**
     * Signs in with a phone number and SMS code on the login endpoint with grant_type sms_code. An
     * empty or null coordinate is replaced with "0", so lat and lng are always present. For
     * example, latitude null and longitude "121.5" go out as lat "0", lng "121.5". The server's
     * answer reaches only the observer.
     */
    public void oneKeyLoginBySmsCode(String username, String smsCode, String latitude, String longitude, UIViewModelObserver observer) {
        Map<String, String> param = RequestDefConfig.getDefaultNullParam();
        param.put("grant_type", "sms_code");
        param.put("username", username);
        // Fixed key value sent with the SMS grant; changeLoginUser sends the same value, so the
        // two must be changed together.
        param.put("key", "123");
        param.put("userType", "app");//用户类型（android：安卓客户 ios：苹果客户 wapUser：wap客户）
        param.put("loginType", "login");///登陆标识（'login'为登陆只生成tenantCode，'+customerId+'生成customerId）
        if (TextUtils.isEmpty(latitude)) {
            latitude = "0";
        }
        if (TextUtils.isEmpty(longitude)) {
            longitude = "0";
        }
        param.put("lat", latitude);
        param.put("lng", longitude);
        param.put("sms_code", smsCode);
        apiServiceAuth.login(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(observer);
    }


    /**
     * Password sign-in on the same login endpoint as the SMS variant. It differs in grant_type
     * password, the password field and entryType app, and it omits the key and loginType fields.
     * Coordinates default to "0" in the same way.
     */
    public void oneKeyLoginByAccount(String userName, String passWord, String latitude, String longitude, UIViewModelObserver observer) {
        Map<String, String> param = RequestDefConfig.getDefaultNullParam();
        param.put("grant_type", "password");
        param.put("username", userName);
        param.put("userType", "app");//用户类型（android：安卓客户 ios：苹果客户 wapUser：wap客户）
        param.put("entryType", "app");//登录类型 app 登录 skip 切换登录
        if (TextUtils.isEmpty(latitude)) {
            latitude = "0";
        }
        if (TextUtils.isEmpty(longitude)) {
            longitude = "0";
        }
        param.put("lat", latitude);
        param.put("lng", longitude);

        param.put("password", passWord);
        apiServiceAuth.login(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(observer);
    }

    /**
     * 查询商品列表
     *
     * @param pageNum  页数
     * @param pageSize 条数
     */
    public void findProductMasterList(String pageNum, String pageSize, UIViewModelObserver<ProductBean<ProductBean>> observer) {
        // Both paging values are forwarded as the caller's strings, with no parsing or range check
        // here.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        apiService.findProductMasterList(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(observer);
    }

    /**
     * 商品详情
     *
     * @param productId 商品id
     */

    public void queryProductTenantById(String productId, UIViewModelObserver<ProductInfoBean> observer) {
        // customerId is read from SpUtils.getUserId() when the request is built, so the detail is
        // requested for whoever is signed in at that moment.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("productId", productId);
        param.put("customerId", SpUtils.getUserId());
        apiService.queryProductTenantById(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 账号注册
     *
     * @param observer
     */
    public void registerLiveUser(UIViewModelObserver<RegisterLiveBean> observer) {
        // No extra fields: the request carries only the map from
        // RequestDefConfig.getDefaultParam().
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        apiService.registerLiveUser(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取用户信息
     *
     * @param observer
     */
    public void getUser(UIViewModelObserver observer) {
        // Like registerLiveUser, sends only the default parameters, through the plain proxy.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        apiService.getUser(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取附近药店信息
     */
    public void getCloseWebsite(String latitude, String longitude, UIViewModelObserver<WebsiteBean> observer) {
        // Builds from the null-default map like the login calls and substitutes "0" for a missing
        // coordinate. A device with no location therefore still sends lat "0" and lng "0".
        Map<String, String> param = RequestDefConfig.getDefaultNullParam();
        if (TextUtils.isEmpty(latitude)) {
            latitude = "0";
        }
        if (TextUtils.isEmpty(longitude)) {
            longitude = "0";
        }
        param.put("lat", latitude);
        param.put("lng", longitude);
        apiServiceAuthNull.getCloseWebsite(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 切换药店
     *
     * @param observer
     */
    public void changeLoginUser(String teantCode, String username, String latitude, String longitude, UIViewModelObserver observer) {
        // Store-switch login. It sends the same fields as oneKeyLoginBySmsCode except sms_code,
        // and adds the chosen tenantCode with entryType skip. It calls the changeLoginUser
        // endpoint on the auth proxy, not login.
        Map<String, String> param = RequestDefConfig.getDefaultNullParam();
        param.put("grant_type", "sms_code");
        param.put("username", username);
        param.put("key", "123");
        param.put("userType", "app");//用户类型（android：安卓客户 ios：苹果客户 wapUser：wap客户）
        param.put("loginType", "login");///登陆标识（'login'为登陆只生成tenantCode，'+customerId+'生成customerId）
        param.put("tenantCode", teantCode);
        param.put("entryType", "skip");//app 登录 skip 切换登录
        if (TextUtils.isEmpty(latitude)) {
            latitude = "0";
        }
        if (TextUtils.isEmpty(longitude)) {
            longitude = "0";
        }
        param.put("lat", latitude);
        param.put("lng", longitude);
        apiServiceAuth.changeLoginUser(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(observer);
    }


    /**
     * Account sign-up. The password goes under key pwd and the verification code under vMessage,
     * the same keys updatePassword uses.
     */
    public void register(String mobile, String vMessage, String password, UIViewModelObserver observer) {
        Map<String, String> param = RequestDefConfig.getDefaultNullParam();
        param.put("mobile", mobile);
        param.put("vMessage", vMessage);
        param.put("pwd", password);
        apiServiceAuthNull.register(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * sms and getSms differ in key name and endpoint: sms sends the number as mobile, getSms sends
     * it as username.
     */
    public void sms(String phone, UIViewModelObserver observer) {
        Map<String, String> param = RequestDefConfig.getDefaultNullParam();
        param.put("mobile", phone);
        apiServiceAuthNull.sms(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    public void getSms(String phone, UIViewModelObserver observer) {
        Map<String, String> param = RequestDefConfig.getDefaultNullParam();
        param.put("username", phone);
        apiServiceAuthNull.getSms(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * Top-level categories. getTwoLevel takes one of their ids as parentTypeId to load the next
     * level.
     */
    public void getOneLevel(UIViewModelObserver<List<CategoryBean>> observer) {
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        apiService.getOneLevel(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * Only the parent id is added to the default map.
     */
    public void getTwoLevel(String parentTypeId, UIViewModelObserver<List<CategoryBean>> observer) {
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("parentTypeId", parentTypeId);
        apiService.getTwoLevel(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 分类商品列表
     */
    public void getProductTenantList(int pageNum, int pageSize, String productInfo, String typeIdOne,
                                     String typeIdTwo, UIViewModelObserver<ProductListBean> observer) {
        // Category listing. Paging ints are turned into strings, and customerId and tenantBelong
        // come from SpUtils. Each of productInfo, typeIdOne and typeIdTwo is sent only when
        // non-empty, so "" or null drops that filter instead of sending an empty value. For
        // example, productInfo "vitamin" with both type ids empty sends only the text filter.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        param.put("customerId", SpUtils.getUserId());
        param.put("tenantBelong", SpUtils.getTenantBelong());
        if (!TextUtils.isEmpty(productInfo)) {
            param.put("productInfo", productInfo);
        }
        if (!TextUtils.isEmpty(typeIdOne)) {
            param.put("typeIdOne", typeIdOne);
        }
        if (!TextUtils.isEmpty(typeIdTwo)) {
            param.put("typeIdTwo", typeIdTwo);
        }
        apiService.getProductTenantList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 查找营销活动商品列表
     */
    public void getProductTenantList(int pageNum, int pageSize, String productType, UIViewModelObserver<ProductListBean> observer) {
        // Overload on the same endpoint for marketing lists. It always adds productType, and it
        // omits tenantBelong and the text and category filters.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        param.put("customerId", SpUtils.getUserId());
        param.put("productType", productType);
        apiService.getProductTenantList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 查出优惠券所对应的商品列表
     */
    public void getFindCouponIssueProductList(int pageNum, int pageSize, String couponIssueId,
                                              String productType, UIViewModelObserver<ShopCartProductBean> observer) {
        // couponIssueId and productType are sent as given, without the empty-value checks used by
        // getProductTenantList.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        param.put("customerId", SpUtils.getUserId());
        param.put("couponIssueId", couponIssueId);
        param.put("productType", productType);
        apiService.getFindCouponIssueProductList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 添加收藏
     *
     * @param productId
     * @param observer
     */
    public void addProductCollection(String productId, UIViewModelObserver<AddProductCollectBean> observer) {
        // Collects one product for the current user; the resulting AddProductCollectBean goes to
        // the observer.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("productId", productId);
        param.put("customerId", SpUtils.getUserId());
        apiService.addProductCollection(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 删除收藏
     */
    public void delCollection(String productId, String collectionId, UIViewModelObserver<Object> observer) {
        // Deletion takes a JSON array even for one item. The single map is wrapped in a list so
        // the body has the same shape as delAllCollection, e.g.
        // [{...,"productId":"p1","collectionId":"c1",...}].
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("productId", productId);
        param.put("collectionId", collectionId);
        param.put("customerId", SpUtils.getUserId());
        List<Map<String, String>> list = new ArrayList<>();
        list.add(param);
        // Serialized with Gson and sent as a raw JSON body with content type application/json;
        // charset=utf-8, not as form fields.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(list));
        apiService.delCollection(body).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 删除多个收藏
     */
    public void delAllCollection(List<CollectionBean> collectionBeans, UIViewModelObserver<Object> observer) {
        // Builds one map per collection entry and skips entries whose getProductTenant() is null.
        // Three beans with one lacking a product send a two-element array, and an empty input list
        // sends [].
        List<Map<String, String>> list = new ArrayList<>();
        for (CollectionBean bean : collectionBeans) {
            ProductBean productBean = bean.getProductTenant();
            if (productBean != null) {
                // Each element starts from its own default map, so entries never share one mutable
                // map.
                Map<String, String> param = RequestDefConfig.getDefaultParam();
                param.put("productId", productBean.getProductId());
                param.put("collectionId", productBean.getCollectionId());
                param.put("customerId", SpUtils.getUserId());
                list.add(param);
            }
        }
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(list));
        apiService.delCollection(body).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 加入购物车
     *
     * @param productId
     * @param quantity
     * @param observer
     */
    public void addShoppingCart(String productId, String quantity, UIViewModelObserver<Object> observer) {
        // Plain add-to-cart. The same user id is sent as both customerId and userId, and quantity
        // is passed through as a string.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("productId", productId);
        param.put("quantity", quantity);
        param.put("customerId", SpUtils.getUserId());
        param.put("userId", SpUtils.getUserId());
        apiService.addShoppingCart(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 加入购物车 - 轻松购
     */
    public void addShoppingCartByEasily(String productId, String quantity,
                                        String promotionProductId,
                                        String promotionPrice,
                                        String startTime,
                                        String endTime,
                                        String promotionId, UIViewModelObserver<Object> observer) {
        // Promotional add-to-cart on the same endpoint as addShoppingCart, adding promotion, price
        // and time-window fields. Only the promotionType value sets it apart from
        // addShoppingCartByLive.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("productId", productId);//商品id
        param.put("quantity", quantity);//数量
        param.put("customerId", SpUtils.getUserId());//用户id
        param.put("userId", SpUtils.getUserId());//用户id
        param.put("promotionType", "1");//类型（1:轻松购2:促销3:直播）
        param.put("promotionProductId", promotionProductId);//活动商品id
        param.put("promotionPrice", promotionPrice);//活动价
        param.put("startTime", startTime);//开始时间
        param.put("endTime", endTime);//结束时间
        param.put("promotionId", promotionId);//活动id
        apiService.addShoppingCart(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 加入购物车 - 直播
     */
    public void addShoppingCartByLive(String productId, String quantity,
                                      String promotionProductId,
                                      String promotionPrice,
                                      String startTime,
                                      String endTime,
                                      String promotionId, UIViewModelObserver<Object> observer) {
        // Same fields and endpoint as addShoppingCartByEasily; only the promotionType value
        // differs.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("productId", productId);//商品id
        param.put("quantity", quantity);//数量
        param.put("customerId", SpUtils.getUserId());//用户id
        param.put("userId", SpUtils.getUserId());//用户id
        param.put("promotionType", "3");//类型（1:轻松购2:促销3:直播）
        param.put("promotionProductId", promotionProductId);//活动商品id
        param.put("promotionPrice", promotionPrice);//活动价
        param.put("startTime", startTime);//开始时间
        param.put("endTime", endTime);//结束时间
        param.put("promotionId", promotionId);//活动id
        apiService.addShoppingCart(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 删除购物车
     *
     * @param ids
     * @param observer
     */
    public void deleteBatchRemove(String ids, UIViewModelObserver observer) {
        // ids is passed to the service as one string, with no default parameters or user id added.
        apiService.deleteBatchRemove(ids).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    public void editShopCartCount(String shopcartId, String productId, String quantity, UIViewModelObserver<Object> observer) {
        // Edits an existing cart line. The cart row id goes under key id, and no customer or user
        // id is added here.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("productId", productId);
        param.put("quantity", quantity);
        param.put("id", shopcartId);
        apiService.editShopCartCount(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 获取腾讯直播列表
     *
     * @param observer
     */
    public void getTtLiveList(UIViewModelObserver<TtLiveListBean> observer) {
        // Fetches only the first page of at most 20 entries with status 1; the method takes no
        // paging argument.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("pageNum", String.valueOf(1));
        param.put("pageSize", String.valueOf(20));
        param.put("status", String.valueOf(1));
        apiService.getTtLiveList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 首页轮播图
     */

    public void getIndexAdvertisingList(UIViewModelObserver<DataProductBean<List<IndexAdvertisingBean>>> observer) {
        // One request for up to 100 carousel entries on page 1, filtered by the fixed subarea
        // fields below.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("pageNum", String.valueOf(1));
        param.put("pageSize", String.valueOf(100));
        param.put("subareaCode", "WAP_INDEX_ADVERTISING");//分区编码（通过分区编码来获取商品分区相关内容）
        param.put("subareaType", "1");//分区类型（1:广告分区 2:商品分栏 3:分类分栏 4:文章栏 5:楼层栏）
        param.put("status", "1");//状态（0：禁用 1：启用）
        param.put("isBanner", "1");//是否为轮播图（0:不为轮播图 1:为轮播图）
        apiService.getIndexAdvertisingList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 首页-首页菜单
     */

    public void getIndexMenuList(UIViewModelObserver<DataProductBean<List<HomeMenuBean>>> observer) {
        // Up to 100 enabled menu items in a single page.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("pageNum", String.valueOf(1));
        param.put("pageSize", String.valueOf(100));
        param.put("status", "1");//状态（0：禁用 1：启用）
        apiService.getIndexMenuList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取优惠券列表
     */
    public void getReceiveCouponList(UIViewModelObserver<List<CouponListBean>> observer) {
        // When SpUtils.isLogin() is false this returns without making a request, so the observer
        // never receives a callback. When logged in, it delegates with an empty product filter and
        // isOpen 1.
        if (!SpUtils.isLogin()) {
            return;
        }
        getReceiveCouponList("", 1, observer);
    }

    /**
     * 获取优惠券列表
     */
    public void getReceiveCouponList(String productsId, int isOpen, UIViewModelObserver<List<CouponListBean>> observer) {
        // productIds is added only when non-empty, so the empty string from the no-argument
        // overload sends no product filter. isOpen is always sent; for example, 1 becomes "1".
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        if (!TextUtils.isEmpty(productsId)) {
            param.put("productIds", productsId);
        }
        param.put("isOpen", String.valueOf(isOpen));
        apiService.getReceiveCouponList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取当前可用优惠券列表
     */
    public void getCouponCollectList(String productsId, int isAvailable, UIViewModelObserver<List<CouponListBean>> observer) {
        // Same optional productIds rule as getReceiveCouponList, plus isAvailable from the
        // argument and a fixed status "0".
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        if (!TextUtils.isEmpty(productsId)) {
            param.put("productIds", productsId);
        }
        param.put("isAvailable", String.valueOf(isAvailable));
        param.put("status", "0");
        apiService.getCouponCollectList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 根据商品id获取获取优惠券列表
     */
    public void getReceiveCouponListByProductId(String productId, UIViewModelObserver<List<CouponListBean>> observer) {
        // Uses the receive-coupon endpoint with a single productId key, not productIds, and isOpen
        // fixed at "1".
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("productId", productId);
        param.put("isOpen", "1");
        apiService.getReceiveCouponList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 显示优惠券信息
     */
    public void getQueryCouponIssue(String couponId, String couponIssueId, UIViewModelObserver<CouponListBean> observer) {
        // Like the no-argument getReceiveCouponList, skips the request and never calls the
        // observer when not logged in.
        if (!SpUtils.isLogin()) {
            return;
        }
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("couponId", couponId);
        param.put("couponIssueId", couponIssueId);
        apiService.getQueryCouponIssue(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 今日搞获列表
     */
    public void getTodaySessionList(UIViewModelObserver<List<TodaySessionBean>> observer) {
        // Today's sessions for the current user, limited to status "1".
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("status", "1");
        apiService.getTodaySessionList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 首页冠名分类
     */
    public void getFindProductSubareaRelList(UIViewModelObserver<RowsBean<List<MenuRecommendBean>>> observer) {
        // One page of up to 100 entries for the fixed product subarea; isBanner is also sent as
        // "1".
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("subareaCode", "WAP_INDEX_PRODUCT");// 分区编码（通过分区编码来获取商品分区相关内容）
        param.put("subareaType", "2");//分区类型（1:广告分区 2:商品分栏 3:分类分栏 4:文章栏 5:楼层栏）
        param.put("pageNum", "1");
        param.put("pageSize", String.valueOf(100));
        param.put("isBanner", "1");
        apiService.getFindProductSubareaRelList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 分区列表下商品
     */
    public void getFindProductRecommendList(int pageNum, int pageSize, String recommendId, UIViewModelObserver<ShopCartProductBean> observer) {
        // recommendId is sent under key subareaRelId, together with the current user, paging and
        // status "1".
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("subareaRelId", recommendId);
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        param.put("status", "1");//状态（0：禁用 1：启用）
        apiService.getFindProductRecommendList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 场次商品列表
     */
    public void getSessionGoodsList(String sessionId, int pageNum, int pageSize, UIViewModelObserver<RowsBean<List<TodaySessionGoodsBean>>> observer) {
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("sessionId", sessionId);
        param.put("status", "1");
        // killTime is computed from the current clock on every call. The date is formatted as
        // yyyy-MM-dd and " 00:00:00" is appended, giving midnight at the start of today in the
        // form yyyy-MM-dd 00:00:00.
        String killTime = TimeUtils.date2String(new Date(System.currentTimeMillis()), TimeFormatUtils.getDateFormat("yyyy-MM-dd")) + " 00:00:00";
        param.put("killTime", killTime);//场次的时间
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        apiService.getSessionGoodsList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 热门搜索
     */
    public void getQueryProductSearchList(UIViewModelObserver<List<HotProductSearchBean>> observer) {
        // Hot search terms; only the default parameters are sent.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        apiService.getQueryProductSearchList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 领取优惠券
     */
    public void getCoupon(String couponId, String couponIssueId, UIViewModelObserver<Object> observer) {
        // Sends both couponId and couponIssueId with the current user id to claim the coupon.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("couponId", couponId);
        param.put("couponIssueId", couponIssueId);
        apiService.getCoupon(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 查询收货地址
     *
     * @param pageSize 大小
     * @param pageNum  页数
     */
    public void addressList(String type, int pageSize, int pageNum, UIViewModelObserver<AddressBean> observer) {
        // Argument order here is pageSize before pageNum, the reverse of most paging methods in
        // this class. Both values are converted from int.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("type", type);
        param.put("pageSize", String.valueOf(pageSize));
        param.put("pageNum", String.valueOf(pageNum));
        param.put("userId", SpUtils.getUserId());
        apiService.addressList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 结算页 地址
     *
     * @param observer
     */
    public void getAddressByUserId(UIViewModelObserver<List<AddressBean>> observer) {
        // The user id is passed directly as a service argument rather than in a map, so no default
        // parameters go with this request.
        apiService.getAddressByUserId(SpUtils.getUserId()).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 添加收获地址
     *
     * @param name
     * @param phone
     * @param provinceName
     * @param cityName
     * @param countryName
     * @param fullAreaName
     * @param address
     * @param addressDesc
     * @param status
     * @param type
     * @param observer
     */
    public void addAddress(String name, String phone,
                           String provinceName,
                           String cityName,
                           String countryName,
                           String fullAreaName,
                           String address,
                           String addressDesc,
                           String status,
                           String type, UIViewModelObserver observer) {
        // Creates an address for the current user. The name goes under key contact, and status and
        // type are passed through as strings without checks.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("userId", SpUtils.getUserId());
        param.put("contact", name);
        param.put("phone", phone);
        param.put("provinceName", provinceName);
        param.put("cityName", cityName);
        param.put("countryName", countryName);
        param.put("fullAreaName", fullAreaName);
        param.put("address", address);
        param.put("addressDesc", addressDesc);
        param.put("status", status);
        param.put("type", type);
        apiService.addAddress(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 修改收获地址
     *
     * @param addressId
     * @param name
     * @param phone
     * @param provinceName
     * @param cityName
     * @param countryName
     * @param fullAreaName
     * @param address
     * @param addressDesc
     * @param status
     * @param type
     * @param observer
     */
    public void updateAddress(String addressId, String name, String phone,
                              String provinceName,
                              String cityName,
                              String countryName,
                              String fullAreaName,
                              String address,
                              String addressDesc,
                              String status,
                              String type, UIViewModelObserver observer) {
        // Sends the same fields as addAddress plus addressId, which selects the record to
        // overwrite.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("userId", SpUtils.getUserId());
        param.put("addressId", addressId);
        param.put("contact", name);
        param.put("phone", phone);
        param.put("provinceName", provinceName);
        param.put("cityName", cityName);
        param.put("countryName", countryName);
        param.put("fullAreaName", fullAreaName);
        param.put("address", address);
        param.put("addressDesc", addressDesc);
        param.put("status", status);
        param.put("type", type);
        apiService.updateAddress(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 删除收货地址
     *
     * @param addressId
     * @param observer
     */
    public void delAddress(String addressId, UIViewModelObserver observer) {
        // Wraps the id in double quotes before sending, so an id of 42 goes out as the four
        // characters "42", quotes included.
        String array = "\"" + addressId + "\"";
        apiService.delAddress(array).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 查询地区列表
     *
     * @param parentId 父级id
     */
    public void queryAreaList(String parentId, UIViewModelObserver<List<AreaBean>> observer) {
        // Returns the areas under parentId; only that key is added to the default map.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("parentId", parentId);
        apiService.queryAreaList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 获取购物车商品信息
     */
    public void getShoppingCartProduct(int pageNum, int pageSize, UIViewModelObserver<ShopCartProductBean> observer) {
        // Cart page request scoped by tenantBelong from SpUtils. Unlike most calls here, no user
        // id is added.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("tenantBelong", SpUtils.getTenantBelong());
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        apiService.getShoppingCartProduct(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 我的收藏
     *
     * @param page
     * @param pageSize
     * @param observer
     */
    public void getCollection(int page, int pageSize, UIViewModelObserver<CollectionBean> observer) {
        // The parameter named page is sent as pageNum.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("pageSize", String.valueOf(pageSize));
        param.put("pageNum", String.valueOf(page));
        apiService.findCollectionList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取到货通知记录
     *
     * @param productIds 商品ids
     * @param observer
     */
    public void getArrivalNoticeListByIds(String productIds, UIViewModelObserver<List<ArrivalNoticeBean>> observer) {
        // Looks up the current user's notices, matched through createBy, for the product ids
        // passed as one string under productIds.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("createBy", SpUtils.getUserId());
        param.put("productIds", productIds);
        apiService.getArrivalNoticeListByIds(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 申请到货通知
     */
    public void addArrivalNotice(String productId, UIViewModelObserver<Integer> observer) {
        // Registers an arrival notice for one product under the current user; the observer
        // receives an Integer.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("createBy", SpUtils.getUserId());
        param.put("productId", productId);
        apiService.addArrivalNotice(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 删除到货通知
     *
     * @param ids
     * @param observer
     */
    public void delArrivalNotice(String ids, UIViewModelObserver observer) {
        // Sends the user id as both customerId and createBy, alongside the ids string as given.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("createBy", SpUtils.getUserId());
        param.put("ids", ids);
        apiService.delArrivalNotice(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 查询到货通知列表
     *
     * @param page
     * @param pageSize
     * @param observer
     */
    public void getArrivalNoticeList(int page, int pageSize, UIViewModelObserver<ArrivalNoticeBean> observer) {
        // Lists the current user's notices by createBy, paged with page sent as pageNum.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("createBy", SpUtils.getUserId());
        param.put("pageSize", String.valueOf(pageSize));
        param.put("pageNum", String.valueOf(page));
        apiService.getArrivalNoticeList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 查询订单列表
     *
     * @param type     订单类型
     * @param page     页数
     * @param pageSize 条数
     * @param observer
     */
    public void getOrderList(int type, int page, int pageSize, UIViewModelObserver<OrderBean> observer) {
        // A negative type omits orderStatus entirely. So getOrderList(-1, 1, 10, obs) sends no
        // status filter, while type 2 sends orderStatus "2".
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        if (type >= 0)
            param.put("orderStatus", String.valueOf(type));
        param.put("pageSize", String.valueOf(pageSize));
        param.put("pageNum", String.valueOf(page));
        apiService.getOrderList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 取消订单
     */
    public void cancelOrderById(String orderId, UIViewModelObserver observer) {
        // Only orderId is added; no user id goes with the cancel request.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("orderId", orderId);
        apiService.cancelOrderById(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 订单 删除
     *
     * @param orderId
     * @param observer
     */
    public void delOrderById(String orderId, UIViewModelObserver observer) {
        // Deletes an order, sending the user id as both customerId and createBy.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("createBy", SpUtils.getUserId());
        param.put("orderId", orderId);
        apiService.delOrderById(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 确认收货
     *
     * @param orderId
     * @param observer
     */
    public void orderReceived(String orderId, UIViewModelObserver observer) {
        // Confirms receipt with the same three fields as delOrderById, on a different endpoint.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("createBy", SpUtils.getUserId());
        param.put("orderId", orderId);
        apiService.orderReceived(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 短信验证修改密码
     *
     * @param phone
     * @param observer
     */
    public void getVCodeForUpdatePassword(String phone, UIViewModelObserver observer) {
        // The phone goes under key mobile here but under contactNumber in
        // updatePasswordValidVCode, so the two steps use different keys for the same number.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("mobile", phone);
        apiService.getVCodeForUpdatePassword(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 验证输入的验证码是否正确(校验短信验证码)
     *
     * @param phone
     * @param code
     * @param observer
     */
    public void updatePasswordValidVCode(String phone, String code, UIViewModelObserver observer) {
        // Checks the SMS code: the phone goes under contactNumber and the code under vMessage.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("contactNumber", phone);
        param.put("vMessage", code);
        apiService.updatePasswordValidVCode(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }


    /**
     * 输入新密码
     *
     * @param phone
     * @param password
     * @param code
     * @param observer
     */
    public void updatePassword(String phone, String password, String code, UIViewModelObserver observer) {
        // Final reset step. Sends the phone, new password and code together, so the code travels
        // with the new password rather than relying only on the separate check.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("mobile", phone);
        param.put("pwd", password);
        param.put("vMessage", code);
        apiService.updatePassword(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);

    }

    public void getLiveProduct(String id, UIViewModelObserver<ProductLiveBean> observer) {
        // The live product id is passed straight to the service, with no parameter map.
        apiService.getLiveProduct(id).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    public void getCustomerFare(UIViewModelObserver<FreeFreightBean> observer) {
        // Builds an absolute request address from a fixed base, the segment customer/fare/ and the
        // stored tenant code, then hands that address to the service.
        String url = "https://payment.pharmacy.example/".concat("customer/fare/").concat(SpUtils.getTenantCode());
        apiService.getCustomerFare(url).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    public void createOrder(String orderParam, UIViewModelObserver<Object> observer) {
        // orderParam must already be a JSON string; it is sent unchanged as the body with content
        // type application/json; charset=utf-8.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), orderParam);
        apiService.createOrder(body).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    public void createBuyNowOrder(String orderParam, UIViewModelObserver<Object> observer) {
        // Same body handling as createOrder, on the buy-now endpoint.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), orderParam);
        apiService.createBuyNowOrder(body).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    public void createEasilyOrder(String orderParam, UIViewModelObserver<EasilyOrderRespBean> observer) {
        // Same JSON body handling; the observer receives an EasilyOrderRespBean.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), orderParam);
        apiService.createEasilyOrder(body).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    public void queryEasilyResult(String orderParam, UIViewModelObserver<QueryEasilyResultBean> observer) {
        // Same JSON body handling; the observer receives a QueryEasilyResultBean.
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), orderParam);
        apiService.queryEasilyResult(body).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 订单支付
     *
     * @param orderId
     * @param payType
     * @param observer
     */
    public void orderPay(String orderId, String payType, String orderSource, UIViewModelObserver<OrderPayBean> observer) {
        // payFrom is fixed at "2"; payType and orderSource come from the caller unchanged.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("orderId", orderId);
        param.put("payFrom", "2");
        param.put("payType", payType);
        param.put("orderSource", orderSource);
        apiService.orderPay(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 订单详情
     */
    public void getOrderDetails(String orderId, UIViewModelObserver<OrderDetailsBean> observer) {
        // orderId is passed directly as a service argument, with no parameter map.
        apiService.getOrderDetails(orderId).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 拼团商品详情
     */
    public void getEasilyProductById(String id, UIViewModelObserver<ProductEasilyBean> observer) {
        // The id argument is sent under key activityProductId, along with the current user id.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("activityProductId", id);
        apiService.getEasilyProductById(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取同品牌或同类型商品
     */
    public void getProductSameList(String productId, String sameType, UIViewModelObserver<List<ProductSameBean>> observer) {
        // Requests a single page of 9 related products for the given product and sameType.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("productId", productId);
        param.put("sameType", sameType);// (1:品牌店铺相同 2:相同大类 3:相同小类)
        param.put("pageSize", String.valueOf(9));
        param.put("pageNum", String.valueOf(1));
        apiService.getProductSameList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 上传图片
     */
    public void uploadImage(String imgPath, UIViewModelObserver<Object> observer) {
        // An empty or null path returns before any request, leaving the observer without a
        // callback.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        // Builds a one-part multipart body: form field file, with the file's own name as filename
        // and media type image/png. OkHttp reads the file only when the request body is written,
        // not here.
        MultipartBody.Part[] parts = new MultipartBody.Part[1];
        File file = new File(imgPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        parts[0] = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        apiService.uploadImage(parts).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 申请售后提交
     *
     */
    public void applyReturnGoods(ApplyRefundSubmitBean param, UIViewModelObserver<Object> observer) {
        // Sets the tenant code on the caller's bean before serialization. The JSON therefore
        // includes it, and the caller's object is changed as a side effect.
        param.setTenantCode(SpUtils.getTenantCode());
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(param));
        // returnType 1 goes to applyReturn; any other value, such as 2, goes to applyReturnGoods.
        // Both receive the same body.
        if (param.getReturnType() == 1) {
            //整单退
            apiService.applyReturn(body).compose(RxSchedulers.applySchedulers()).subscribe(observer);
        } else {
            apiService.applyReturnGoods(body).compose(RxSchedulers.applySchedulers()).subscribe(observer);
        }
    }

    /**
     * 各种状态优惠券列表
     *
     * @param pageSize 条数
     * @param pageNum  页数
     */
    public void getFindCouponCollectList(int status, int pageNum, int pageSize, UIViewModelObserver<RowsBean<List<CouponListBean>>> observer) {
        // Paging here takes pageNum before pageSize in the signature, the reverse of addressList
        // and getReturnOrderList.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("wapStatus", String.valueOf(status));// 0全部1待使用2已使用3已过期
        param.put("pageSize", String.valueOf(pageSize));
        param.put("pageNum", String.valueOf(pageNum));
        apiService.getFindCouponCollectList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取所有售后列表
     */
    public void getReturnOrderList(int pageSize, int pageNum, UIViewModelObserver<ReturnOrderBean> observer) {
        // Argument order is pageSize, then pageNum.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("pageSize", String.valueOf(pageSize));
        param.put("pageNum", String.valueOf(pageNum));
        apiService.getReturnOrderList(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 售后详情
     */
    public void getReturnOrderInfoById(String returnId, UIViewModelObserver<ReturnOrderBean> observer) {
        // returnId is passed directly as a service argument.
        apiService.getReturnOrderInfoById(returnId).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 删除售后列表
     */

    public void removeReturnOrderList(String returnId, UIViewModelObserver observer) {
        // The body is a single JSON object holding only returnId, built with Gson's JsonObject
        // instead of the default parameter map.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("returnId", returnId);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.removeReturnOrderList(body).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 取消售后列表
     */
    public void cancelReturnOrderList(String returnId, UIViewModelObserver observer) {
        // Same body shape as removeReturnOrderList, sent to the cancel endpoint.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("returnId", returnId);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.cancelReturnOrderList(body).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 修改用户昵称和用户头像
     */
    public void updateNickName(String nickName, String url, UIViewModelObserver observer) {
        // avatar is sent only when url is non-empty, so a nickname-only change leaves it out.
        // nickname and the user id are always added.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("userId", SpUtils.getUserId());
        param.put("nickname", nickName);
        if (!TextUtils.isEmpty(url)) {
            param.put("avatar", url);
        }
        apiService.updateNickName(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取用户信息
     */
    public void getUsersById(UIViewModelObserver<UserBean> observer) {
        // Adds only the current user id to the default map.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("userId", SpUtils.getUserId());
        apiService.getUsersById(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 获取首页的推荐话题
     */
    public void getQueryProductTopic(String topicId, int pageNum, int pageSize, UIViewModelObserver<PageTopicBean<ShopCartProductBean>> observer) {
        // Adds topicId, paging and the current user id.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("pageSize", String.valueOf(pageSize));
        param.put("pageNum", String.valueOf(pageNum));
        param.put("customerId", SpUtils.getUserId());
        param.put("topicId", topicId);
        apiService.getQueryProductTopic(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    /**
     * 生成海报url
     */
    public void createPoster(String productId, UIViewModelObserver<String> observer) {
        // productUrl is a fixed page address with from=poster, followed by productId and the
        // stored tenant code as query values id and tenantCode. The service's String result goes
        // to the observer.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        param.put("customerId", SpUtils.getUserId());
        param.put("productId", productId);
        String url = "http://wap.pharmacy.example/yyf/pages/shoppingCart/shoppingCart?from=poster&id=" + productId + "&tenantCode=" + SpUtils.getTenantCode();
        param.put("productUrl", url);
        apiService.createPoster(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }
    
    public void getViewDetails(UIViewModelObserver<ViewDetailsBean> observer) {
        // Only the default parameters are sent.
        apiService.getViewDetails(RequestDefConfig.getDefaultParam()).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    public void getCouponCollect(String couponId, UIViewModelObserver<CouponListBean> observer) {
        // couponId is passed directly as a service argument.
        apiService.getCouponCollect(couponId).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    public void getTenantByTenantCode(String productId, String lat, String lng, UIViewModelObserver<TenantCodeBean> observer) {
        // Starts from RequestDefConfig.getDefaultJsonObject() and adds lat and lng as given.
        // Unlike the login calls, empty coordinates are not replaced with "0".
        JsonObject jsonObject = RequestDefConfig.getDefaultJsonObject();
        jsonObject.addProperty("lat", lat);
        jsonObject.addProperty("lng", lng);
        RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        apiService.getTenantByTenantCode(body).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    public void getAppVersion(UIViewModelObserver<VersionBean> observer) {
        // Version check through the auth-null proxy, with only the default parameters.
        Map<String, String> param = RequestDefConfig.getDefaultParam();
        apiServiceAuthNull.getAppVersion(param).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }
}
