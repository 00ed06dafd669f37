/*
 * Drives the 轻松购 product detail screen. It fetches the product, then the store for that product,
 * publishes both through LiveData and reports each outcome to a ProductEasilyListener. The
 * activity window is kept as two "yyyy-MM-dd HH:mm:ss" strings that setEasilyTime builds for the
 * current day. getEasilyStatus compares them with the clock, and addShopCart sends them with the
 * cart request, so setEasilyTime has to run before either. On success, the collection, cart and
 * share requests update the cached product, post a cart-refresh event or cache the share link.
 */
package com.ak.health.ui.product.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.bean.AddProductCollectBean;
import com.ak.health.bean.ToadySessionCountDownBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.product.listener.ProductEasilyListener;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.ProductEasilyBean;
import com.ak.librarybase.bean.ProductInfoBean;
import com.ak.librarybase.bean.ShopCartUpdateEventBus;
import com.ak.librarybase.bean.TenantCodeBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情页面，轻松购模板 ViewModel
 */
public class ProductInfoEasilyViewModel extends CommonViewModel<ProductEasilyListener> {
    /**
     * Each view model instance sends every request below through its own repository.
     */
    private ApiRepository apiRepository = new ApiRepository();
    /**
     * Full timestamps built by setEasilyTime. They stay null until that method is called, and
     * addShopCart sends whatever they hold.
     */
    public String startTime, endTime;
    public MutableLiveData<ToadySessionCountDownBean> timeBean = new MutableLiveData<>();
    /**
     * Holds the last product returned by getEasilyProductInfo. The collection callbacks edit the
     * product tenant inside it in place, so no new value is posted.
     */
    public MutableLiveData<ProductEasilyBean> productEasilyBean = new MutableLiveData<>();
    public MutableLiveData<TenantCodeBean> tenantCodeBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Empty until getShareUrl succeeds, then holds the last link returned.
     */
    public String shareUrl = "";

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("商品详情");
        // Gives observers a zeroed countdown bean at once, so they get a non-null value before any
        // real countdown is set.
        timeBean.setValue(new ToadySessionCountDownBean(0L, 0L, 0L));
    }

    /**
     * 设置当天活动的开始与结束时间（参数格式 HH:mm）
     */
    public void setEasilyTime(String start, String end) {
        // Only the date part of the current time is used. The HH:mm arguments are appended with
        // ":00" seconds, so a start of "10:00" becomes the current day's date plus " 10:00:00",
        // which matches the pattern the getters parse.
        String today = TimeUtils.date2String(new Date(System.currentTimeMillis()), getFormatDate("yyyy-MM-dd"));
        startTime = today.concat(" ").concat(start).concat(":00");
        endTime = today.concat(" ").concat(end).concat(":00");
    }

    /**
     * Single pattern shared by the start, end and current timestamps, so all three parse the same
     * way.
     */
    private SimpleDateFormat getFormatDate() {
        return getFormatDate("yyyy-MM-dd HH:mm:ss");
    }

    public long getStartLong() throws ParseException {
        return getFormatDate().parse(startTime).getTime();
    }

    public long getEndLong() throws ParseException {
        return getFormatDate().parse(endTime).getTime();
    }

    public long getCurrentLong() throws ParseException {
        // Formatting the current time and parsing it back drops the milliseconds, so the
        // comparison runs at whole-second precision like the start and end values.
        return getFormatDate().parse(getFormatDate().format(new Date(System.currentTimeMillis()))).getTime();
    }

    private SimpleDateFormat getFormatDate(String pattern) {
        // Builds a new SimpleDateFormat on each call instead of sharing one instance. It uses the
        // default locale and time zone.
        return new SimpleDateFormat(pattern);
    }

    /**
     * 获取活动状态 1:未开始，2：进行中，3：已结束
     */
    public int getEasilyStatus() {
        try {
            // With start 10:00:00 and end 12:00:00, a time of 09:59:59 gives 1. Both 10:00:00 and
            // 12:00:00 give 2 because the range is inclusive, and 12:00:01 gives 3. Each
            // comparison reads the clock and parses again.
            if (getCurrentLong() < getStartLong()) {
                return 1;
            } else if (getCurrentLong() >= getStartLong() && getCurrentLong() <= getEndLong()) {
                return 2;
            } else {
                return 3;
            }
        } catch (ParseException e) {
            // A start or end string that does not match the pattern is reported as ended.
            return 3;
        }
    }

    /**
     * 添加商品收藏
     */
    public void addProductCollection(String productId) {
        apiRepository.addProductCollection(productId, new UIViewModelObserver<AddProductCollectBean>(this, true) {
            @Override
            public void onNext(BaseResult<AddProductCollectBean> result) {
                // The returned collection id is written into the cached product tenant, where a
                // later delCollection can take it from. A missing product, tenant or response data
                // is reported as failure even though the request itself succeeded.
                if (productEasilyBean.getValue() != null && productEasilyBean.getValue().getProductTenant() != null
                        && result != null && result.getData() != null) {
                    productEasilyBean.getValue().getProductTenant().setCollectionId(result.getData().collectionId);
                    getModelListener().addCollectionListener(true, "收藏成功");
                } else {
                    getModelListener().addCollectionListener(false, "收藏失败");
                }
            }

            @Override
            public void onError(BaseResultError<AddProductCollectBean> t) {
                super.onError(t);
                // Prefers the server's message and falls back to the generic failure text.
                if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    getModelListener().addCollectionListener(false, t.getMessage());
                } else {
                    getModelListener().addCollectionListener(false, "收藏失败");
                }
            }
        });
    }

    /**
     * 删除商品收藏
     */
    public void delCollection(String productId, String collectionId) {
        apiRepository.delCollection(productId, collectionId, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> t) {
                super.onNext(t);
                // Clearing the collection id marks the cached product as no longer collected.
                ProductInfoBean productInfoBean = productEasilyBean.getValue().getProductTenant();
                if (productInfoBean != null) productInfoBean.setCollectionId("");
                getModelListener().delCollectionListener(true, "取消收藏成功！");
            }

            @Override
            public void onError(BaseResultError<Object> t) {
                super.onError(t);
                getModelListener().delCollectionListener(false, "取消收藏失败！");
            }
        });
    }


    /**
     * 获取商品详情信息（轻松购）
     */
    public void getEasilyProductInfo(String easilyid, String lat, String lng) {
        apiRepository.getEasilyProductById(easilyid, new UIViewModelObserver<ProductEasilyBean>(this, true) {
            @Override
            public void onNext(BaseResult<ProductEasilyBean> t) {
                super.onNext(t);
                if (t != null && t.getData() != null) {
                    // Publishes the product before calling the listener, so observers and the
                    // listener see the same data.
                    productEasilyBean.setValue(t.getData());
                    if (null != t.getData().getProductTenant()) {
                        ProductEasilyBean easilyBean = t.getData();
                        // Starts the store lookup, keyed by the tenant's product id and the
                        // caller's coordinates. It runs only when the response carries a product
                        // tenant, and it starts before the listener is told the product loaded.
                        getTenantByTenantCode(easilyBean.getProductTenant().getProductId(), lat, lng);
                    }
                    getModelListener().getProductEasilyListener(true, t.getData(), "");
                } else if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    getModelListener().getProductEasilyListener(false, null, t.getMessage());
                } else {
                    getModelListener().getProductEasilyListener(false, null, "获取商品失败，请下拉刷新！");
                }
            }

            @Override
            public void onError(BaseResultError<ProductEasilyBean> t) {
                super.onError(t);
                getModelListener().getProductEasilyListener(false, null, "获取商品失败，请下拉刷新！");
            }
        });
    }


    /**
     * 添加轻松购商品到购物车
     */
    public void addShopCart(ProductEasilyBean bean, String count) {
        // The activity window sent with the cart item is the one last set by setEasilyTime.
        apiRepository.addShoppingCartByEasily(
                bean.getProductId(),
                count,
                bean.getActivityProductId(),
                bean.getPromotionPrice(),
                startTime,
                endTime,
                bean.getActivityId(),
                new UIViewModelObserver<Object>(this, true) {
                    @Override
                    public void onNext(BaseResult<Object> t) {
                        super.onNext(t);
                        getModelListener().addShopCartListener(true, "添加购物车成功");
                        // Posts on the default EventBus only after success, so cart screens can
                        // reload.
                        EventBus.getDefault().post(new ShopCartUpdateEventBus());
                    }

                    @Override
                    public void onError(BaseResultError<Object> t) {
                        super.onError(t);
                        getModelListener().addShopCartListener(false, "添加购物车失败");
                    }
                }
        );
    }

    /**
     * 获取分享链接
     */
    public void getShareUrl(String productid) {
        apiRepository.createPoster(productid, new UIViewModelObserver<String>(this, true) {
            @Override
            public void onNext(BaseResult<String> t) {
                super.onNext(t);
                if (t != null && !TextUtils.isEmpty(t.getData())) {
                    // Caches the link so later code can reuse it without another request.
                    shareUrl = t.getData();
                    getModelListener().getShareUrl(true, "", t.getData());
                } else {
                    getModelListener().getShareUrl(false, "获取分享链接失败", "");
                }
            }

            @Override
            public void onError(BaseResultError<String> t) {
                super.onError(t);
                getModelListener().getShareUrl(false, "获取分享链接失败", "");
            }
        });
    }

    /**
     * 获取店铺信息
     */
    public void getTenantByTenantCode(String productId, String lat, String lng) {
        apiRepository.getTenantByTenantCode(productId, lat, lng, new UIViewModelObserver<TenantCodeBean>(this, true) {
            @Override
            public void onNext(BaseResult<TenantCodeBean> t) {
                super.onNext(t);
                if (t != null && t.getData() != null) {
                    // Publishes the store to LiveData before the listener is told.
                    tenantCodeBeanMutableLiveData.setValue(t.getData());
                    getModelListener().getTenantCodeListener(true, "", t.getData());
                } else {
                    getModelListener().getTenantCodeListener(false, "", null);
                }
            }

            @Override
            public void onError(BaseResultError<TenantCodeBean> t) {
                super.onError(t);
                getModelListener().getTenantCodeListener(false, "", null);
            }
        });

    }
}
