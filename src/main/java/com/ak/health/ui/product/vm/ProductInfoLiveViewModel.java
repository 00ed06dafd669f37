/*
 * Drives the live-stream product detail screen. getLiveProductInfo loads the live product,
 * publishes the whole bean and its product tenant separately, then fetches the store for that
 * product. Further requests cover collecting, the cart, arrival notices, same-product lists,
 * coupons and share links, and each reports its outcome to a ProductLiveListener. arrivalIdMutable
 * is the shared record of the arrival-notice subscription: load sets it to "", a matching lookup
 * or a successful add sets it to a notice id, and a successful delete clears it again. A
 * successful cart add posts a refresh event on the default EventBus.
 */
package com.ak.health.ui.product.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.bean.AddProductCollectBean;
import com.ak.health.bean.CouponListBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.product.listener.ProductLiveListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.ProductInfoBean;
import com.ak.librarybase.bean.ProductLiveBean;
import com.ak.librarybase.bean.ProductSameBean;
import com.ak.librarybase.bean.ShopCartUpdateEventBus;
import com.ak.librarybase.bean.TenantCodeBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情页面，直播商品 ViewModel
 */
public class ProductInfoLiveViewModel extends CommonViewModel<ProductLiveListener> {
    private ApiRepository apiRepository = new ApiRepository();
    public String startTime, endTime;
    /**
     * Holds the same object as the product tenant inside productLiveBean, so a change to its
     * collection id is seen through both.
     */
    public MutableLiveData<ProductInfoBean> productBean = new MutableLiveData<>();
    /**
     * An empty string means no known arrival-notice subscription. Any other value is the id of the
     * notice that delArrivalNotice would remove.
     */
    public MutableLiveData<String> arrivalIdMutable = new MutableLiveData<>();
    public MutableLiveData<ProductLiveBean> productLiveBean = new MutableLiveData<>();
    public MutableLiveData<TenantCodeBean> tenantCodeBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Empty until getShareUrl succeeds, then holds the last link returned.
     */
    public String shareUrl = "";

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("商品详情");
        // Starting at "" lets observers treat the product as unsubscribed before
        // getArrivalNoticeList answers.
        arrivalIdMutable.setValue("");
    }

    /**
     * 添加商品收藏
     */
    public void addProductCollection(String productId) {
        apiRepository.addProductCollection(productId, new UIViewModelObserver<AddProductCollectBean>(this, true) {
            @Override
            public void onNext(BaseResult<AddProductCollectBean> result) {
                // Writes the new collection id into the cached tenant. A missing product or
                // missing response data is reported as failure.
                if (productBean.getValue() != null && result != null && result.getData() != null) {
                    productBean.getValue().setCollectionId(result.getData().collectionId);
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
                // Clears only the cached tenant. If no product has loaded, the listener is still
                // told the delete succeeded.
                ProductInfoBean productInfoBean = productBean.getValue();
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
     * 获取商品详情信息（直播）
     */
    public void getLiveProductInfo(String liveId, String lat, String lng) {
        apiRepository.getLiveProduct(liveId, new UIViewModelObserver<ProductLiveBean>(this, true) {
            @Override
            public void onNext(BaseResult<ProductLiveBean> t) {
                super.onNext(t);
                if (t != null && t.getData() != null) {
                    // The tenant may be null here. In that case productBean holds null while
                    // productLiveBean still holds the full response.
                    productBean.setValue(t.getData().getProductTenant());
                    productLiveBean.setValue(t.getData());
                    if (null != t.getData().getProductTenant()) {
                        // Starts the store lookup only when a product tenant exists, before the
                        // listener is told the product loaded.
                        getTenantByTenantCode(t.getData().getProductTenant().getProductId(), lat, lng);
                    }
                    getModelListener().getProductLiveListener(true, t.getData(), "");
                } else if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    getModelListener().getProductLiveListener(false, null, t.getMessage());
                } else {
                    getModelListener().getProductLiveListener(false, null, "获取商品失败，请下拉刷新！");
                }
            }

            @Override
            public void onError(BaseResultError<ProductLiveBean> t) {
                super.onError(t);
                getModelListener().getProductLiveListener(false, null, "获取商品失败，请下拉刷新！");
            }
        });
    }


    /**
     * 添加直播商品到购物车
     */
    public void addShopCart(ProductLiveBean bean, String count, String startTime) {
        // Sends the startTime argument, not the field of the same name, and passes "" as the end
        // time. The item carries the live price and is tied to the bean's id and its live id.
        apiRepository.addShoppingCartByLive(
                bean.getProductId(),
                count,
                bean.getId(),
                bean.getLivePrice(),
                startTime,
                "",
                bean.getLiveId(),
                new UIViewModelObserver<Object>(this, true) {
                    @Override
                    public void onNext(BaseResult<Object> t) {
                        super.onNext(t);
                        getModelListener().addShopCartListener(true, "添加购物车成功");
                        EventBus.getDefault().post(new ShopCartUpdateEventBus());
                    }

                    @Override
                    public void onError(BaseResultError<Object> t) {
                        super.onError(t);
                        // Prefers the server's message and falls back to the generic failure text.
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            getModelListener().addShopCartListener(false, t.getMessage());
                        } else {
                            getModelListener().addShopCartListener(false, "添加购物车失败");
                        }
                    }
                }
        );
    }


    /**
     * 获取到货通知信息
     */
    public void getArrivalNoticeList(String productId) {
        // A null or empty product id sends no request and leaves arrivalIdMutable unchanged.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        apiRepository.getArrivalNoticeListByIds(productId, new UIViewModelObserver<List<ArrivalNoticeBean>>(this, false) {
            @Override
            public void onNext(BaseResult<List<ArrivalNoticeBean>> t) {
                super.onNext(t);
                if (t != null && t.getData() != null && t.getData().size() > 0) {
                    // Checks only the first notice, and takes its id as the subscription id when
                    // its product id equals the requested one. An empty or missing list neither
                    // updates the state nor calls the listener.
                    if (t.getData().get(0).getProductId().equals(productId)) {
                        arrivalIdMutable.setValue(t.getData().get(0).getId());
                    }
                    // The whole list goes to the listener with the refresh-success load type
                    // whenever it is non-empty, even when the first entry's product did not match.
                    getModelListener().getArrivalNoticeListListener(LoadType.TYPE_REFRESH_SUCCESS, pageSize, t.getData());
                }
            }

            @Override
            public void onError(BaseResultError<List<ArrivalNoticeBean>> t) {
                super.onError(t);
            }
        });
    }


    /**
     * 添加到货通知
     */
    public void addArrivalNotice(String productId) {
        apiRepository.addArrivalNotice(productId, new UIViewModelObserver<Integer>(this, true) {
            @Override
            public void onNext(BaseResult<Integer> o) {
                // A positive integer result is taken as the new notice id and stored as a string,
                // so 57 becomes "57". A null result, or a value of 0 or less, counts as failure.
                if (o != null && o.getData() != null && o.getData() > 0) {
                    arrivalIdMutable.setValue(o.getData() + "");
                    getModelListener().addArrivalNoticeListener(true, "订阅成功");
                } else {
                    getModelListener().addArrivalNoticeListener(false, "订阅失败");
                }
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().addArrivalNoticeListener(false, "订阅失败");
            }
        });
    }

    /**
     * 删除到货通知
     */
    public void delArrivalNotice(String ids) {
        apiRepository.delArrivalNotice(ids, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(BaseResult o) {
                // Any successful response clears the subscription without checking the response
                // data.
                arrivalIdMutable.setValue("");
                getModelListener().delArrivalNoticeListener(true, "取消订阅成功");
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().delArrivalNoticeListener(false, "取消订阅失败");
            }
        });
    }


    /**
     * 查询相同商品列表
     */
    public void getProductSameList(String productId) {
        apiRepository.getProductSameList(productId, "1", new UIViewModelObserver<List<ProductSameBean>>(this, false) {
            @Override
            public void onNext(BaseResult<List<ProductSameBean>> t) {
                super.onNext(t);
                if (t != null && t.getData() != null && t.getData().size() > 0) {
                    // A non-empty list is passed with 3 to ProductSameBean.getPageList, and the
                    // nested lists it returns go to the listener. An empty or missing list is
                    // reported as failure with null.
                    List<List<ProductSameBean>> p = ProductSameBean.getPageList(t.getData(), 3);
                    getModelListener().getProductSameList(true, "", p);
                } else {
                    getModelListener().getProductSameList(false, "", null);
                }
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                getModelListener().getProductSameList(false, "", null);
            }
        });
    }


    /**
     * 根据商品ID获取优惠券列表
     */
    public void getReceiveCouponListByProductId(String productId) {
        apiRepository.getReceiveCouponListByProductId(productId, new UIViewModelObserver<List<CouponListBean>>(this, false) {
            @Override
            public void onNext(BaseResult<List<CouponListBean>> t) {
                super.onNext(t);
                // An empty coupon list is reported the same way as a failure: false with a null
                // list.
                if (t != null && t.getData() != null && t.getData().size() > 0) {
                    getModelListener().getReceiveCouponListByProductId(true, "", t.getData());
                } else {
                    getModelListener().getReceiveCouponListByProductId(false, "", null);
                }
            }

            @Override
            public void onError(BaseResultError<List<CouponListBean>> t) {
                super.onError(t);
                getModelListener().getReceiveCouponListByProductId(false, "", null);
            }
        });
    }


    /**
     * 获取分享链接
     */
    public void getShareUrl(String productId) {
        apiRepository.createPoster(productId, new UIViewModelObserver<String>(this, true) {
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
