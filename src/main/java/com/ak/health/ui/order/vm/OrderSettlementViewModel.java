/*
 * Backs the order confirmation screen: it loads the order's view details, then the default address
 * and the freight rule, and keeps the order's amounts, chosen coupon, products and order type in
 * LiveData for the page. productMoney is one shared amount object that both the freight response
 * and coupon selection update in place and then re-post. createSystemOrder validates login, user
 * and stock, then picks a create path from OrderType. Normal and live orders go to the buy-now
 * endpoint, cart orders to the cart endpoint followed by removing those cart lines, and
 * ORDER_TYPE_EASILY orders are created and then polled once a second until a final result arrives.
 * Outcomes reach the screen through the model listener.
 */
package com.ak.health.ui.order.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ak.health.bean.AddressBean;
import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.EasilyOrderBean;
import com.ak.health.bean.EasilyOrderRespBean;
import com.ak.health.bean.FreeFreightBean;
import com.ak.health.bean.MoneyCalculateBean;
import com.ak.health.bean.OrderCreateBean;
import com.ak.health.bean.QueryEasilyResultBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.bean.UserBean;
import com.ak.health.bean.ViewDetailsBean;
import com.ak.health.bean.eventbus.ShopCartProductRemoveEventBus;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.order.listener.OrderCentreSettlementListener;
import com.ak.health.utils.MyToastUtil;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.base.LiveDataBus;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.OrderPayBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the confirmation page state; every network call goes through one ApiRepository and reports
 * back through UIViewModelObserver callbacks bound to this ViewModel.
 */
public class OrderSettlementViewModel extends CommonViewModel<OrderCentreSettlementListener> {


    private final ApiRepository repository = new ApiRepository();
    /**
     * Handle of the pending one-second poll timer for an ORDER_TYPE_EASILY result; each new timer
     * replaces it, and it is disposed and nulled on completion, error or when the ViewModel is
     * cleared.
     */
    private Disposable mEasilyDisposable;
    private String orderId;
    public MutableLiveData<AddressBean> addressBean = new MutableLiveData<>();
    public MutableLiveData<ViewDetailsBean> viewLiveData = new MutableLiveData<>();
    /**
     * Starts with a MoneyCalculateBean built from 0 rather than null, so getCustomerFare can read
     * and mutate the current value without a null check.
     */
    public MutableLiveData<MoneyCalculateBean> productMoney = new MutableLiveData<>(new MoneyCalculateBean(0));
    /**
     * Products being settled; set from outside and read by validation, coupon lookup, order
     * building, cart removal and the ORDER_TYPE_EASILY request.
     */
    public MutableLiveData<List<ShopCartProductBean.ProductTenantBean>> orderProduct = new MutableLiveData<>();
    /**
     * Selects both the create path in createSystemOrder and the order-line layout in
     * createOrderData; it defaults to the normal buy-now flow.
     */
    public MutableLiveData<String> OrderType = new MutableLiveData<>("ORDER_TYPE_NORMAL");
    /**
     * Currently chosen coupon; createOrderData sends its id, or null when none is chosen.
     */
    public MutableLiveData<CouponListBean> couponBean = new MutableLiveData<>();

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ViewDetailsBean getViewDetailsBean() {
        return viewLiveData.getValue();
    }

    /**
     * Maps the tenant's isRedirect code onto three results: 0 stays 0, 1 or 3 become 1, and any
     * other code becomes 2, for example 3 returns 1 and 5 returns 2. When no view details have
     * loaded yet, the start value 2 is returned; once details exist, getTenant() is dereferenced
     * directly.
     */
    public int getRedirect() {
        ViewDetailsBean detailsBean = getViewDetailsBean();
        int isRedirect = 2;
        if (detailsBean != null) {
            isRedirect = detailsBean.getTenant().getIsRedirect();
        }

        if (isRedirect == 0) {
            return 0;
        } else if (isRedirect == 1 || isRedirect == 3) {
            return 1;
        } else {
            return 2;
        }
    }


    @Override
    protected void onCleared() {
        // Drops the sticky coupon lists that getReceiveCouponList published under the keys for
        // isOpen 0 and 1, so a later page does not receive this order's coupons.
        LiveDataBus.getInstance().withStickyRemove("coupon_data" + 0);
        LiveDataBus.getInstance().withStickyRemove("coupon_data" + 1);
        // Cancels a pending poll timer so no result query fires after the page is gone.
        if (mEasilyDisposable != null) {
            mEasilyDisposable.dispose();
            mEasilyDisposable = null;
        }
        super.onCleared();
    }

    /**
     * Entry point from the page: sets the title, and everything else is chained from the
     * view-details response.
     */
    public void load() {
        setTitle("确认订单");
        getViewDetails();
    }

    /**
     * Runs only after view details succeed, starting the address and freight requests together;
     * their responses may arrive in either order.
     */
    private void init() {
        getAddressByUserId();
        getCustomerFare();
    }

    public void getViewDetails() {
        repository.getViewDetails(new UIViewModelObserver<ViewDetailsBean>(this) {
            @Override
            public void onNext(@NonNull BaseResult<ViewDetailsBean> t) {
                // The main page is shown as soon as the response arrives, even if its data is
                // null.
                uiState.setValue(UIStatePage.MainPage);
                // The page now observes the order's amounts, so the freight answered next is kept.
                init();
                ViewDetailsBean detailsBean = t.getData();
                // A null payload leaves the previous view details in place, while address and
                // freight have already been requested.
                if (detailsBean != null) {
                    viewLiveData.setValue(detailsBean);
                }
            }

            @Override
            public void onError(@NonNull BaseResultError<ViewDetailsBean> t) {
                showErrorMessage(t);
            }
        });

    }

    /**
     * Uses the first address the server returns as the shipping address.
     */
    public void getAddressByUserId() {
        repository.getAddressByUserId(new UIViewModelObserver<List<AddressBean>>(OrderSettlementViewModel.this) {
            @Override
            public void onNext(@NonNull BaseResult<List<AddressBean>> t) {
                List<AddressBean> data = t.getData();
                if (data != null && !data.isEmpty()) {
                    addressBean.setValue(data.get(0));
                } else {
                    // An empty or missing list is routed to this observer's own onError with an
                    // empty error, which shows the main page and clears the address, the same as a
                    // failed request.
                    onError(new BaseResultError<>());
                }
            }

            @Override
            public void onError(@NonNull BaseResultError<List<AddressBean>> t) {
                uiState.setValue(UIStatePage.MainPage);
                addressBean.setValue(null);
            }
        });
    }

    /**
     * Merges the freight rule into the shared amount object and re-posts it so observers recompute
     * totals; this relies on productMoney still holding a non-null value.
     */
    public void getCustomerFare() {

        repository.getCustomerFare(new UIViewModelObserver<FreeFreightBean>(OrderSettlementViewModel.this) {
            @Override
            public void onNext(@NonNull BaseResult<FreeFreightBean> data) {
                MoneyCalculateBean value = productMoney.getValue();
                value.setFreeFreightBean(data.getData());

                productMoney.setValue(value);

            }

        });
    }

    /**
     * Returns early when there are no products. Otherwise the product ids are joined with commas,
     * e.g. ids 11 and 12 give "11,12".
     */
    public void getReceiveCouponList(int isOpen) {
        List<ShopCartProductBean.ProductTenantBean> value = orderProduct.getValue();
        if (value == null || value.size() == 0) {
            return;
        }
        String productIds = "";
        for (ShopCartProductBean.ProductTenantBean tenantBean : value) {
            // A comma is added only once something has been appended, so there is no leading
            // separator.
            if (!TextUtils.isEmpty(productIds)) {
                productIds += ",";
            }
            productIds += tenantBean.getProductTenant().getProductId();
        }

        repository.getCouponCollectList(productIds, isOpen, new UIViewModelObserver<List<CouponListBean>>(OrderSettlementViewModel.this) {
            @Override
            public void onNext(@NonNull BaseResult<List<CouponListBean>> t) {
                List<CouponListBean> data = t.getData();
                if (data == null) {
                    data = new ArrayList<>();
                }
                // Publishes on a sticky bus key that embeds isOpen, e.g. "coupon_data1", so a
                // listener subscribing later still gets the list; a null payload is sent as an
                // empty list.
                LiveDataBus.getInstance().withSticky("coupon_data" + isOpen, List.class).setValue(data);
            }

        });
    }

    /**
     * A coupon is applied only when the current amount reaches its limitAmount, e.g. an amount of
     * 80 with a limit of 100 shows a toast and changes nothing. Passing null clears the coupon
     * from both couponBean and the amount object. Nothing happens at all when productMoney holds
     * null.
     */
    public void addCouponData(CouponListBean couponListBean) {
        if (productMoney.getValue() != null) {
            MoneyCalculateBean value = productMoney.getValue();
            if (couponListBean != null) {
                if (value.getMoney() >= couponListBean.getCoupon().limitAmount) {
                    couponBean.setValue(couponListBean);
                    value.setCouponBean(couponListBean);
                    productMoney.setValue(value);
                } else {
                    MyToastUtil.showShort("订单金额不足优惠劵满减金额");
                }
            } else {
                couponBean.setValue(null);
                value.setCouponBean(null);
                productMoney.setValue(value);
            }
        }
    }

    /**
     * 删除购物车商品
     */
    public void deleteBatchRemove(List<ShopCartProductBean.ProductTenantBean> productTenantBeans) {
        // Joins the cart line ids from getIdStr with commas. On success it posts a
        // ShopCartProductRemoveEventBus carrying the same id string so cart screens can drop those
        // lines.
        String ids = "";
        for (ShopCartProductBean.ProductTenantBean productTenantBean : productTenantBeans) {
            if (!TextUtils.isEmpty(ids)) {
                ids += ",";
            }
            ids += productTenantBean.getIdStr();
        }
        // A final copy is needed because ids is reassigned in the loop and the anonymous observer
        // can capture only an effectively final local.
        final String finalIds = ids;
        repository.deleteBatchRemove(ids, new UIViewModelObserver(OrderSettlementViewModel.this, true) {
            @Override
            public void onNext(@NonNull Object o) {
                EventBus.getDefault().post(new ShopCartProductRemoveEventBus(finalIds));
            }
        });
    }

    /**
     * Pays an existing order with order source "clinic" and hands the pay data, plus the pay type
     * that was passed in, to the listener on success.
     */
    public void orderPay(String orderId, String payType) {
        repository.orderPay(orderId, payType, "clinic", new UIViewModelObserver<OrderPayBean>(OrderSettlementViewModel.this, true) {

            @Override
            public void onNext(@NonNull BaseResult<OrderPayBean> t) {
                getModelListener().orderPaySuccess(t.getData(), payType);

            }

            @Override
            public void onError(@NonNull BaseResultError<OrderPayBean> t) {
                showErrorMessage(t);
            }
        });
    }

    /**
     * 提交订单
     */
    public void createSystemOrder() {
        //验证数据
        if (!crateVerification()) {
            return;
        }
        // NORMAL and LIVE share the buy-now create path. SHOP_CART uses the cart path and EASILY
        // the polling path, while any other value only shows a failure toast.
        String orderType = OrderType.getValue();
        if (TextUtils.equals("ORDER_TYPE_NORMAL", orderType)) {//普通 创建订单
            createLiveOrNormalOrder();
        } else if (TextUtils.equals("ORDER_TYPE_EASILY", orderType)) {//秒杀
            createEasilyOrder();
        } else if (TextUtils.equals("ORDER_TYPE_LIVE", orderType)) {//直播 创建订单
            createLiveOrNormalOrder();
        } else if (TextUtils.equals("ORDER_TYPE_SHOP_CART", orderType)) {//购物车 创建订单
            createShopCartOrder();
        } else {
            MyToastUtil.showShort("提交订单失败");
        }

    }

    /***
     *创建 直播 或者 正常订单
     */
    private void createLiveOrNormalOrder() {
        // The buy-now endpoint's data is taken as the new order id and passed to the listener.
        OrderCreateBean orderCreateBean = createOrderData();
        String json = GsonUtils.toJson(orderCreateBean);
        repository.createBuyNowOrder(json, new UIViewModelObserver<Object>(OrderSettlementViewModel.this, true) {
            @Override
            public void onNext(@NonNull BaseResult<Object> t) {
                String orderId = (String) t.getData();
                getModelListener().createOrderSuccess(orderId);
            }

            @Override
            public void onError(@NonNull BaseResultError<Object> t) {
                // Falls back to a generic retry message when the server error carries no text.
                String errorMessage = getErrorMessage(t);
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = "提交订单失败,请重试";
                }
                showErrorMessage(errorMessage);
            }
        });

    }

    /***
     *创建 购物车订单
     */
    private void createShopCartOrder() {
        OrderCreateBean orderCreateBean = createOrderData();
        String json = GsonUtils.toJson(orderCreateBean);
        repository.createOrder(json, new UIViewModelObserver<Object>(OrderSettlementViewModel.this, true) {

            @Override
            public void onNext(@NonNull BaseResult<Object> t) {
                // Success is recognised only when the data is a String order id. The settled cart
                // lines are then removed before the listener is told; any other payload shows the
                // server message instead.
                if (t.getData() instanceof String) {
                    deleteBatchRemove(orderProduct.getValue());
                    String orderId = (String) t.getData();
                    getModelListener().createOrderSuccess(orderId);
                } else {
                    MyToastUtil.showShort(t.getMessage());
                }

            }

            @Override
            public void onError(@NonNull BaseResultError<Object> t) {
                String errorMessage = getErrorMessage(t);
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = "提交订单失败,请重试";
                }
                showErrorMessage(errorMessage);
            }
        });
    }


    /**
     * Checks run in order: login flag, stored user, at least one product, then stock. The first
     * failing check shows a toast and stops.
     */
    private boolean crateVerification() {
        if (!SpUtils.isLogin()) {
            MyToastUtil.showShort("很抱歉，您还未登录");
            return false;
        }
        UserBean userData = SpUtils.getUserBean();
        if (userData == null) {
            MyToastUtil.showShort("用户数据读取出错了");
            return false;
        }
        List<ShopCartProductBean.ProductTenantBean> productData = orderProduct.getValue();
        if (productData == null || productData.isEmpty()) {
            MyToastUtil.showShort("请先选择商品");
            return false;
        }

        boolean isProductStock = true;
        for (ShopCartProductBean.ProductTenantBean productTenantBean : productData) {
            // A product fails when either its minimum purchase or its chosen quantity exceeds
            // stock, e.g. minNum 2 with stockNum 1 fails; only the first failing product is named.
            if (productTenantBean.getProductTenant().getMinNum() > productTenantBean.getProductTenant().getStockNum()
                    ||
                    productTenantBean.getProductTenant().getQuantity() > productTenantBean.getProductTenant().getStockNum()
            ) {
                MyToastUtil.showShort(productTenantBean.getProductTenant().getCurrentName() + "库存不足");
                isProductStock = false;
                break;
            }
        }
        return isProductStock;
    }

    /**
     * Builds the request body shared by the cart and buy-now endpoints. Address fields come from
     * the view details when they are loaded.
     */
    private OrderCreateBean createOrderData() {
        OrderCreateBean orderCreateBean = new OrderCreateBean();

        ViewDetailsBean detailsBean = getViewDetailsBean();
        if (detailsBean != null) {
            orderCreateBean.setAddress(detailsBean.getContactAddress());//地址
            orderCreateBean.setArea(detailsBean.getCountryName());
            orderCreateBean.setCity(detailsBean.getCityName());
            orderCreateBean.setProvince(detailsBean.getProvinceName());
        }

        // Not null-checked here, because createSystemOrder calls crateVerification first and that
        // returns false when the stored user is null.
        UserBean userData = SpUtils.getUserBean();
        //创建订单基础数据
        orderCreateBean.setReceiverName(TextUtils.isEmpty(userData.getNickname()) ? userData.getUsername() : userData.getNickname());
        orderCreateBean.setReceiverPhone(SpUtils.getUserMobile());
        orderCreateBean.setBuyer(userData.getUserId());
        orderCreateBean.setBuyerName(TextUtils.isEmpty(userData.getNickname()) ? userData.getUsername() : userData.getNickname());
        orderCreateBean.setTenantCode(userData.getTenantCode());
        orderCreateBean.setParentTenantCode(userData.getTenantBelong());
        orderCreateBean.setOrderSource("clinic");

        //优惠卷
        CouponListBean couponListBean = couponBean.getValue();
        orderCreateBean.setCouponCollectId(couponListBean == null ? null : couponListBean.getId());

        String orderType = OrderType.getValue();
        //必填数据
        if (TextUtils.equals("ORDER_TYPE_SHOP_CART", orderType)) {
            List<ShopCartProductBean.ProductTenantBean> productData = orderProduct.getValue();

            if (productData != null && !productData.isEmpty()) {

                for (ShopCartProductBean.ProductTenantBean productTenantBean : productData) {
                    OrderCreateBean.ShopCartOrderBean shopCartOrderBean = new OrderCreateBean.ShopCartOrderBean();
                    shopCartOrderBean.setId(productTenantBean.getId());
                    shopCartOrderBean.setProductId(productTenantBean.getProductId());
                    // Cart lines carry getProductChooseCount, while normal and live lines use
                    // getQuantity.
                    shopCartOrderBean.setQuantity(productTenantBean.getProductChooseCount());
                    shopCartOrderBean.setIsBuyGiveActivityProduct(0);
                    orderCreateBean.setProductBean(shopCartOrderBean);
                }

            }
        } else if (TextUtils.equals("ORDER_TYPE_NORMAL", orderType)) {
            List<ShopCartProductBean.ProductTenantBean> productData = orderProduct.getValue();

            if (productData != null && !productData.isEmpty()) {
                for (ShopCartProductBean.ProductTenantBean productTenantBean : productData) {
                    OrderCreateBean.OrderLineBean orderLineBean = new OrderCreateBean.OrderLineBean();

                    // Normal lines use the tenant's ourPrice with promotion type 0 and no buy-give
                    // flag.
                    orderLineBean.setProductPromotionPrice(productTenantBean.getProductTenant().getOurPrice());
                    orderLineBean.setQuantity(productTenantBean.getQuantity());
                    orderLineBean.setProductId(productTenantBean.getProductTenant().getProductId());
                    orderLineBean.setPromotionType(0);
                    orderLineBean.setIsBuyGiveActivityProduct(0);
                    orderCreateBean.setOrderLineBean(orderLineBean);
                }
            }

        } else if (TextUtils.equals("ORDER_TYPE_LIVE", orderType)) {
            List<ShopCartProductBean.ProductTenantBean> productData = orderProduct.getValue();

            if (productData != null && !productData.isEmpty()) {
                for (ShopCartProductBean.ProductTenantBean productTenantBean : productData) {
                    OrderCreateBean.OrderLineBean orderLineBean = new OrderCreateBean.OrderLineBean();
                    // Live lines take price and ids from the live bean, use promotion type 3 with
                    // the live id as promotion id, and copy the buy-give flag from the tenant
                    // product.
                    orderLineBean.setProductPromotionPrice(productTenantBean.getLiveBean().getLivePriceDouble());
                    orderLineBean.setQuantity(productTenantBean.getQuantity());
                    orderLineBean.setIsBuyGiveActivityProduct(productTenantBean.getProductTenant().getBuyGiveActivityProduct());
                    orderLineBean.setProductId(productTenantBean.getLiveBean().getProductId());
                    orderLineBean.setPromotionId(productTenantBean.getLiveBean().getLiveId());
                    orderLineBean.setPromotionProductId(productTenantBean.getLiveBean().getId());
                    orderLineBean.setPromotionType(3);
                    orderCreateBean.setOrderLineBean(orderLineBean);
                }
            }
        }
        return orderCreateBean;
    }


    /**
     * 秒杀 创建订单
     */
    private void createEasilyOrder() {

        // A loading dialog opens here; each failure path below and in queryEasilyResult closes it
        // before the message is shown.
        getModelListener().loadingStart("正在下单中...");
        EasilyOrderBean orderBean = getEasilyOrderBean();
        String json = GsonUtils.toJson(orderBean);
        repository.createEasilyOrder(json, new UIViewModelObserver<EasilyOrderRespBean>(OrderSettlementViewModel.this) {
            @Override
            public void onNext(@NonNull BaseResult<EasilyOrderRespBean> t) {
                EasilyOrderRespBean respBean = t.getData();
                // Polling starts only when the response carries a non-empty sign. The request's
                // activityProductId is copied onto the response, because that response object
                // becomes the body of every result query.
                if (respBean != null && !TextUtils.isEmpty(respBean.getSign())) {
                    respBean.setActivityProductId(orderBean.getActivityProductId());
                    startQueryEasily(respBean);
                } else {
                    showErrorMessage("订单创建失败,请重试");
                }
            }

            @Override
            public void onError(@NonNull BaseResultError<EasilyOrderRespBean> t) {
                showErrorMessage(t);
            }

            // Replaces an empty server error with the ORDER_TYPE_EASILY retry text, then delegates
            // to the String overload, which closes the loading dialog.
            @Override
            public void showErrorMessage(@NonNull BaseResultError t) {
                String errorMessage = getErrorMessage(t);
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = "提交秒杀订单失败,请重试";
                }
                showErrorMessage(errorMessage);
            }

            @Override
            public void showErrorMessage(String message) {
                //先关闭加载弹窗再提示错误
                getModelListener().loadingEnd();
                super.showErrorMessage(message);
            }
        });
    }

    /**
     * Shipping type is fixed at 1. The loop overwrites the activity product id and number for each
     * product, so with several products the last one wins. The list is not null-checked because
     * validation already required it to be non-empty.
     */
    private EasilyOrderBean getEasilyOrderBean() {
        EasilyOrderBean orderBean = new EasilyOrderBean();
        orderBean.setUserId(SpUtils.getUserId());
        orderBean.setTenantCode(SpUtils.getTenantCode());
        orderBean.setShippingType(1);

        List<ShopCartProductBean.ProductTenantBean> productData = orderProduct.getValue();
        for (ShopCartProductBean.ProductTenantBean productTenantBean : productData) {
            orderBean.setActivityProductId(productTenantBean.getEasilyBean().getActivityProductId());
            orderBean.setNumber(productTenantBean.getQuantity());
        }
        return orderBean;
    }

    /**
     * Delay in milliseconds between a create or await response and the next result query.
     */
    private final long EASILY_QUERY_TIME = 1000;

    /**
     * Schedules a single query after the delay and delivers it on the main thread. onSubscribe
     * stores the handle so onCleared can cancel a pending poll; the timer then completes, which
     * clears the handle.
     */
    private void startQueryEasily(EasilyOrderRespBean respBean) {
        Observable.timer(EASILY_QUERY_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mEasilyDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        queryEasilyResult(respBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (mEasilyDisposable != null) {
                            mEasilyDisposable.dispose();
                            mEasilyDisposable = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mEasilyDisposable != null) {
                            mEasilyDisposable.dispose();
                            mEasilyDisposable = null;
                        }
                    }
                });
    }


    /**
     * Sends the same sign-bearing response object each time. Success closes loading and notifies
     * the listener, await schedules another query one second later, and fail shows the server's
     * message. A null payload shows the retry message. Polling keeps going for as long as the
     * server answers await.
     */
    private void queryEasilyResult(EasilyOrderRespBean respBean) {
        String json = GsonUtils.toJson(respBean);
        repository.queryEasilyResult(json, new UIViewModelObserver<QueryEasilyResultBean>(OrderSettlementViewModel.this) {
            @Override
            public void onNext(@NonNull BaseResult<QueryEasilyResultBean> t) {

                QueryEasilyResultBean resultBean = t.getData();
                if (resultBean == null) {
                    showErrorMessage("提交秒杀订单失败,请重试");
                } else if (resultBean.isResultSuccess()) {
                    getModelListener().loadingEnd();
                    getModelListener().easilyResultSuccess(resultBean);
                } else if (resultBean.isResultAwait()) {
                    startQueryEasily(respBean);
                } else if (resultBean.isResultFail()) {
                    showErrorMessage(resultBean.getErrorMsg());
                }
            }

            @Override
            public void onError(@NonNull BaseResultError<QueryEasilyResultBean> t) {
                showErrorMessage(t);
            }

            // Keeps the dialog rule: every error from the result query closes loading first,
            // including the fail branch and the null-payload case.
            @Override
            public void showErrorMessage(String message) {
                //先关闭加载弹窗再提示错误
                getModelListener().loadingEnd();
                super.showErrorMessage(message);
            }
        });
    }


}
