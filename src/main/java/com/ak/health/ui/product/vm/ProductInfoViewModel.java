/*
 * Backs a product detail screen. It loads one product's details by type, loads side data
 * (tenant-code info, arrival notices, same-style products, coupons, share link) and performs the
 * user's actions (collect, uncollect, add to cart, subscribe or unsubscribe an arrival notice,
 * claim a coupon). Each request goes through ApiRepository with a UIViewModelObserver bound to
 * this view model. Results are published into the MutableLiveData fields and reported through the
 * ProductListener returned by getModelListener(). productBean is shared state: each of the three
 * detail loaders sets it, and the collect and uncollect callbacks change its collectionId in
 * place. load() sets the initial LiveData values, so it should run before the fetches.
 */
package com.ak.health.ui.product.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.bean.AddProductCollectBean;
import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.ToadySessionCountDownBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.product.listener.ProductListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.ProductEasilyBean;
import com.ak.librarybase.bean.ProductInfoBean;
import com.ak.librarybase.bean.ProductLiveBean;
import com.ak.librarybase.bean.ProductSameBean;
import com.ak.librarybase.bean.ShopCartUpdateEventBus;
import com.ak.librarybase.bean.TenantCodeBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductInfoViewModel extends CommonViewModel<ProductListener> {

    private ApiRepository apiRepository = new ApiRepository();

    /**
     * Holds the product detail shown on screen. The general loader sets it directly, while the
     * live and easily loaders set it from their embedded product tenant. The collection callbacks
     * then edit this object without calling setValue, so observers are not notified of those
     * edits.
     */
    public MutableLiveData<ProductInfoBean> productBean = new MutableLiveData<>();

    /**
     * Id of the user's arrival notice for the current product, kept as a string. An empty string
     * means no subscription. It is reset by load(), set by getArrivalNoticeList() and
     * addArrivalNotice(), and cleared by delArrivalNotice().
     */
    public MutableLiveData<String> arrivalIdMutable = new MutableLiveData<>();

    /**
     * Starts as an all-zero countdown in load(). No method in this class updates it after that.
     */
    public MutableLiveData<ToadySessionCountDownBean> timeBean = new MutableLiveData<>();

    public MutableLiveData<ProductLiveBean> productLiveBean = new MutableLiveData<>();

    public MutableLiveData<ProductEasilyBean> productEasilyBean = new MutableLiveData<>();

    public MutableLiveData<TenantCodeBean> tenantCodeBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<List<CouponListBean>> couponLiveData = new MutableLiveData<>();

    /**
     * Filled only by TodaySessionCountDown() as full date-time strings for today. They stay null
     * until that method runs.
     */
    public String startTime;
    public String endTime;
    /**
     * Stays empty until getShareUrl() receives a non-empty link, and keeps the last good link if a
     * later request fails.
     */
    public String shareUrl = "";

    /**
     * Puts the page into its main state and seeds the arrival id and countdown with neutral
     * values, so observers never see null for those two fields.
     */
    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("商品详情");
        arrivalIdMutable.setValue("");
        timeBean.setValue(new ToadySessionCountDownBean(0L, 0L, 0L));
    }


    /**
     * Only builds and stores two strings; no countdown is computed here. The times are expected as
     * hours and minutes, because seconds are appended. For example, an input of "10:30" becomes
     * "<today as yyyy-MM-dd> 10:30:00".
     */
    public void TodaySessionCountDown(String startTime, String endTime) {
        // Today's date comes from the device clock and the formatter's default time zone, so the
        // stored times are local to the device.
        String currentDate = TimeUtils.date2String(new Date(System.currentTimeMillis()), getFormatDate("yyyy-MM-dd"));
        this.startTime = currentDate.concat(" ").concat(startTime).concat(":00");
        this.endTime = currentDate.concat(" ").concat(endTime).concat(":00");
    }

    /**
     * Creates a new formatter on each call, so no SimpleDateFormat instance (a class that is not
     * thread-safe) is shared between callers.
     */
    private SimpleDateFormat getFormatDate(String dateFormat) {
        return new SimpleDateFormat(dateFormat);
    }

    /**
     * 通过商品id获取商品详情
     * 商品类型：general 普通 live 直播 easily 方便
     *
     * @param productType
     * @param productId
     * @param latitude
     * @param longitude
     */
    public void getProductByType(String productType, String productId, String latitude, String longitude) {

        /**
         * 获取其他信息
         */
        getTenantByTenantCode(productId, latitude, longitude);

        // The tenant-code request is sent first, for every type. Only "live", "general" and
        // "easily" also fetch a detail; any other type fetches no detail. A null productType
        // throws at this equals call.
        if (productType.equals("live")) {
            //直播
            getLiveProductInfo(productId);
        } else if (productType.equals("general")) {
            //普通
            getProductInfo(productId);
        } else if (productType.equals("easily")) {
            //方便速食
            getEasilyProductInfo(productId);
        }
    }

    /**
     * 根据商品id获取产品详细信息
     *
     * @param productId 商品id
     */
    private void getProductInfo(String productId) {
        // Fetches the general product detail. The listener gets the same object that is published
        // into productBean.
        apiRepository.queryProductTenantById(productId, new UIViewModelObserver<ProductInfoBean>(this, true) {
            @Override
            public void onNext(BaseResult<ProductInfoBean> dataBaseResult) {
                super.onNext(dataBaseResult);
                // There are three outcomes. Data present means the detail is published and success
                // is reported. No data but a server message means failure with that message.
                // Otherwise failure is reported with the fixed "pull to refresh" text.
                if (dataBaseResult != null && dataBaseResult.getData() != null) {
                    productBean.setValue(dataBaseResult.getData());
                    getModelListener().getProductListener(true, dataBaseResult.getData(), "");
                } else if (dataBaseResult != null && !TextUtils.isEmpty(dataBaseResult.getMessage())) {
                    getModelListener().getProductListener(false, null, dataBaseResult.getMessage());
                } else {
                    getModelListener().getProductListener(false, null, "获取商品失败，请下拉刷新！");
                }
            }

            @Override
            public void onError(BaseResultError<ProductInfoBean> dataBaseResultError) {
                super.onError(dataBaseResultError);
                // On a request error the server's message is preferred, and the fixed text is used
                // only when that message is null or empty.
                if (dataBaseResultError != null && !TextUtils.isEmpty(dataBaseResultError.getMessage())) {
                    getModelListener().getProductListener(false, null, dataBaseResultError.getMessage());
                } else {
                    getModelListener().getProductListener(false, null, "获取商品失败，请下拉刷新！");
                }
            }
        });
    }

    /**
     * 添加收藏
     *
     * @param commodityId
     */
    public void addProductCollection(String commodityId) {
        // On success the server's collection id is stored on the current product, which marks it
        // as collected.
        apiRepository.addProductCollection(commodityId, new UIViewModelObserver<AddProductCollectBean>(this, true) {
            @Override
            public void onNext(BaseResult<AddProductCollectBean> dataBaseResult) {
                // Success needs a product already loaded into productBean. If no detail has
                // arrived yet, a successful server response is still reported as "收藏失败".
                if (productBean.getValue() != null && dataBaseResult != null && dataBaseResult.getData() != null) {
                    productBean.getValue().setCollectionId(dataBaseResult.getData().collectionId);
                    getModelListener().addCollectionListener(true, "收藏成功");
                } else {
                    getModelListener().addCollectionListener(false, "收藏失败");
                }
            }

            @Override
            public void onError(BaseResultError<AddProductCollectBean> dataBaseResultError) {
                super.onError(dataBaseResultError);
                if (dataBaseResultError != null && !TextUtils.isEmpty(dataBaseResultError.getMessage())) {
                    getModelListener().addCollectionListener(false, dataBaseResultError.getMessage());
                } else {
                    getModelListener().addCollectionListener(false, "收藏失败");
                }
            }
        });
    }

    /**
     * 删除收藏
     *
     * @param commodityId
     * @param id          列表id
     */
    public void delCollection(String commodityId, String id) {
        // Uncollects the product identified by the two ids.
        apiRepository.delCollection(commodityId, id, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> dataBaseResult) {
                super.onNext(dataBaseResult);
                // Any response counts as success. The collection id is cleared to an empty string,
                // which is the same value the collect flow replaces, and it is done in place
                // without notifying observers.
                ProductInfoBean bean = productBean.getValue();
                if (bean != null) {
                    bean.setCollectionId("");
                }
                getModelListener().delCollectionListener(true, "取消收藏成功！");
            }

            @Override
            public void onError(BaseResultError<Object> dataBaseResultError) {
                super.onError(dataBaseResultError);
                // The failure message is fixed; any server message is ignored.
                getModelListener().delCollectionListener(false, "取消收藏失败！");
            }
        });
    }

    /**
     * 获取直播商品信息
     *
     * @param id 商品id
     */
    private void getLiveProductInfo(String id) {
        // Fetches a live-broadcast product.
        apiRepository.getLiveProduct(id, new UIViewModelObserver<ProductLiveBean>(this, true) {
            @Override
            public void onNext(BaseResult<ProductLiveBean> dataBaseResult) {
                super.onNext(dataBaseResult);
                if (dataBaseResult != null && dataBaseResult.getData() != null) {
                    /**
                     * 设置商品详情数据
                     */
                    productBean.setValue(dataBaseResult.getData().getProductTenant());
                    // productBean is filled from the embedded product tenant before the live bean
                    // is published. This lets the collect, uncollect and other code that reads
                    // productBean work for live products as well.
                    productLiveBean.setValue(dataBaseResult.getData());
                    getModelListener().getProductLiveListener(true, dataBaseResult.getData(), "");
                } else if (dataBaseResult != null && !TextUtils.isEmpty(dataBaseResult.getMessage())) {
                    getModelListener().getProductLiveListener(false, null, dataBaseResult.getMessage());
                } else {
                    getModelListener().getProductLiveListener(false, null, "获取商品失败，请下拉刷新！");
                }
            }

            @Override
            public void onError(BaseResultError<ProductLiveBean> dataBaseResultError) {
                super.onError(dataBaseResultError);
                // Unlike the general loader, a request error always reports the fixed text and
                // never the server's message.
                getModelListener().getProductLiveListener(false, null, "获取商品失败，请下拉刷新！");
            }
        });
    }

    /**
     * 获取方便商品详情
     *
     * @param productId 商品id
     */
    private void getEasilyProductInfo(String productId) {
        // Fetches an easily-type product.
        apiRepository.getEasilyProductById(productId, new UIViewModelObserver<ProductEasilyBean>(this, true) {
            @Override
            public void onNext(BaseResult<ProductEasilyBean> dataBaseResult) {
                super.onNext(dataBaseResult);
                if (dataBaseResult != null && dataBaseResult.getData() != null) {
                    /**
                     * 设置商品详情数据
                     */
                    productBean.setValue(dataBaseResult.getData().getProductTenant());
                    // Same ordering as the live loader: the embedded product tenant goes into
                    // productBean first, then the full easily bean is published.
                    productEasilyBean.setValue(dataBaseResult.getData());
                    getModelListener().getProductEasilyListener(true, dataBaseResult.getData(), "");
                } else if (dataBaseResult != null && !TextUtils.isEmpty(dataBaseResult.getMessage())) {
                    getModelListener().getProductEasilyListener(false, null, dataBaseResult.getMessage());
                } else {
                    getModelListener().getProductEasilyListener(false, null, "获取商品失败，请下拉刷新！");
                }
            }

            @Override
            public void onError(BaseResultError<ProductEasilyBean> dataBaseResultError) {
                super.onError(dataBaseResultError);
                getModelListener().getProductEasilyListener(false, null, "获取商品失败，请下拉刷新！");
            }
        });
    }

    /**
     * 加入购物车
     *
     * @param commodityId
     * @param amount
     */
    public void addShopCart(String commodityId, String amount) {
        // Adds the given amount of a product to the shopping cart.
        apiRepository.addShoppingCart(commodityId, amount, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> dataBaseResult) {
                super.onNext(dataBaseResult);
                getModelListener().addShopCartListener(true, "添加购物车成功");
                // After the listener is told of success, a ShopCartUpdateEventBus event is posted
                // on the default EventBus so any subscriber to cart changes can refresh. No event
                // is posted on failure.
                EventBus.getDefault().post(new ShopCartUpdateEventBus());
            }

            @Override
            public void onError(BaseResultError<Object> dataBaseResultError) {
                super.onError(dataBaseResultError);
                getModelListener().addShopCartListener(false, "添加购物车失败");
            }
        });
    }

    /**
     * 获取到货通知列表
     */
    public void getArrivalNoticeList(final String productId) {
        // With a null or empty id, nothing is requested and no callback fires, so arrivalIdMutable
        // keeps its current value.
        if (TextUtils.isEmpty(productId)) return;
        apiRepository.getArrivalNoticeListByIds(productId, new UIViewModelObserver<List<ArrivalNoticeBean>>(this, false) {
            @Override
            public void onNext(BaseResult<List<ArrivalNoticeBean>> listBaseResult) {
                super.onNext(listBaseResult);
                if (listBaseResult != null && listBaseResult.getData() != null && listBaseResult.getData().size() > 0) {
                    // Only the first notice is checked, and its id is stored only when it belongs
                    // to this product. The whole list is still forwarded as a refresh success with
                    // the current pageSize. An empty or missing list triggers no callback at all.
                    if (listBaseResult.getData().get(0).getProductId().equals(productId)) {
                        arrivalIdMutable.setValue(listBaseResult.getData().get(0).getId());
                    }
                    getModelListener().getArrivalNoticeListListener(LoadType.TYPE_REFRESH_SUCCESS, pageSize, listBaseResult.getData());
                }
            }

            @Override
            public void onError(BaseResultError<List<ArrivalNoticeBean>> listBaseResultError) {
                // Errors get only the base observer's handling; the listener is not told.
                super.onError(listBaseResultError);
            }
        });
    }

    /**
     * 添加到货通知
     *
     * @param productId
     */
    public void addArrivalNotice(String productId) {
        // Subscribes to an arrival notice for the product.
        apiRepository.addArrivalNotice(productId, new UIViewModelObserver<Integer>(this, true) {
            @Override
            public void onNext(BaseResult<Integer> dataBaseResult) {
                // The response must carry a positive integer, which is kept as the new notice id
                // in string form. For example, 42 becomes "42". A null, zero or negative value is
                // reported as "订阅失败".
                if (dataBaseResult != null && dataBaseResult.getData() != null && dataBaseResult.getData() > 0) {
                    arrivalIdMutable.setValue("" + String.valueOf(dataBaseResult.getData()));
                    getModelListener().addArrivalNoticeListener(true, "订阅成功");
                } else {
                    getModelListener().addArrivalNoticeListener(false, "订阅失败");
                }
            }

            @Override
            public void onError(BaseResultError dataBaseResultError) {
                super.onError(dataBaseResultError);
                getModelListener().addArrivalNoticeListener(false, "订阅失败");
            }
        });
    }

    /**
     * 删除到货通知
     *
     * @param idStr
     */
    public void delArrivalNotice(String idStr) {
        // Unsubscribes the notice with the given id.
        apiRepository.delArrivalNotice(idStr, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(BaseResult dataBaseResult) {
                // Any response clears the stored id to an empty string and reports success,
                // whatever the response contains.
                arrivalIdMutable.setValue("");
                getModelListener().delArrivalNoticeListener(true, "取消订阅成功");
            }

            @Override
            public void onError(BaseResultError dataBaseResultError) {
                super.onError(dataBaseResultError);
                getModelListener().delArrivalNoticeListener(false, "取消订阅失败");
            }
        });
    }


    /**
     * 获取同款商品
     */
    public void getProductSameList(String productId) {
        // The second argument is passed as the fixed string "1".
        apiRepository.getProductSameList(productId, "1", new UIViewModelObserver<List<ProductSameBean>>(this, false) {
            @Override
            public void onNext(BaseResult<List<ProductSameBean>> dataBaseResult) {
                super.onNext(dataBaseResult);
                // A non-empty list is regrouped by ProductSameBean.getPageList with an argument of
                // 3 before it reaches the listener. An empty list, a missing list or an error all
                // report failure with a null list.
                if (dataBaseResult != null && dataBaseResult.getData() != null && dataBaseResult.getData().size() > 0) {
                    List<List<ProductSameBean>> productList = ProductSameBean.getPageList(dataBaseResult.getData(), 3);
                    getModelListener().getProductSameList(true, "", productList);
                } else {
                    getModelListener().getProductSameList(false, "", null);
                }
            }

            @Override
            public void onError(BaseResultError<List<ProductSameBean>> dataBaseResultError) {
                super.onError(dataBaseResultError);
                getModelListener().getProductSameList(false, "", null);
            }
        });
    }

    /**
     * 获取领券中心列表
     */
    public void getReceiveCouponListByProductId(String productId) {
        apiRepository.getReceiveCouponListByProductId(productId, new UIViewModelObserver<List<CouponListBean>>(this, false) {
            @Override
            public void onNext(BaseResult<List<CouponListBean>> dataBaseResult) {
                super.onNext(dataBaseResult);
                if (dataBaseResult != null && dataBaseResult.getData() != null && dataBaseResult.getData().size() > 0) {
                    // The coupon LiveData changes only when the list is non-empty. An empty result
                    // reports failure and leaves any earlier coupons in couponLiveData.
                    couponLiveData.setValue(dataBaseResult.getData());
                    getModelListener().getReceiveCouponListByProductId(true, "", dataBaseResult.getData());
                } else {
                    getModelListener().getReceiveCouponListByProductId(false, "", null);
                }
            }

            @Override
            public void onError(BaseResultError<List<CouponListBean>> dataBaseResultError) {
                super.onError(dataBaseResultError);
                getModelListener().getReceiveCouponListByProductId(false, "", null);
            }
        });
    }


    /**
     * 获取商品分享链接
     */
    public void getShareUrl(String productId) {
        // Requests a share link for the product through the repository's createPoster call.
        apiRepository.createPoster(productId, new UIViewModelObserver<String>(this, true) {
            @Override
            public void onNext(BaseResult<String> dataBaseResult) {
                super.onNext(dataBaseResult);
                // A null or empty link counts as failure, and shareUrl keeps its previous value.
                if (dataBaseResult != null && !TextUtils.isEmpty(dataBaseResult.getData())) {
                    shareUrl = dataBaseResult.getData();
                    getModelListener().getShareUrl(true, "", dataBaseResult.getData());
                } else {
                    getModelListener().getShareUrl(false, "获取分享链接失败", "");
                }
            }

            @Override
            public void onError(BaseResultError<String> dataBaseResultError) {
                super.onError(dataBaseResultError);
                getModelListener().getShareUrl(false, "获取分享链接失败", "");
            }
        });
    }

    /**
     * 获取导购员信息
     */
    public void getTenantByTenantCode(String productId, String latitude, String longitude) {
        // Called by getProductByType() for every product type, and also public, so it can be
        // re-run on its own.
        apiRepository.getTenantByTenantCode(productId, latitude, longitude,
                new UIViewModelObserver<TenantCodeBean>(this, true) {
                    @Override
                    public void onNext(BaseResult<TenantCodeBean> dataBaseResult) {
                        super.onNext(dataBaseResult);
                        // Missing data reports failure with a null bean and leaves
                        // tenantCodeBeanMutableLiveData unchanged.
                        if (dataBaseResult != null && dataBaseResult.getData() != null) {
                            tenantCodeBeanMutableLiveData.setValue(dataBaseResult.getData());
                            getModelListener().getTenantCodeListener(true, "", dataBaseResult.getData());
                        } else {
                            getModelListener().getTenantCodeListener(false, "", null);
                        }
                    }

                    @Override
                    public void onError(BaseResultError<TenantCodeBean> dataBaseResultError) {
                        super.onError(dataBaseResultError);
                        getModelListener().getTenantCodeListener(false, "", null);
                    }
                });
    }

    /**
     * 点击领取
     *
     * @param couponId
     * @param couponIssueId
     */
    public void getCoupon(String couponId, String couponIssueId, Runnable runnable) {
        // On success the caller's runnable runs without the response being inspected. On error
        // only showErrorMessage is called, so the runnable does not run.
        apiRepository.getCoupon(couponId, couponIssueId, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> baseResult) {
                runnable.run();
            }

            @Override
            public void onError(BaseResultError<Object> baseResultError) {
                showErrorMessage(baseResultError);
            }
        });
    }


}
