/*
 * Backs coupon and product screens. It fetches coupon lists and details, claims and collects
 * coupons, and loads pages of products, passing results to the OnCouponListener from
 * getModelListener or to a callback given with the call. Paging uses page and pageSize from
 * CommonViewModel. refresh and loadMore both choose the request by issueType: 0 loads the full
 * product list of productType, and any other value loads the products usable with couponIssueId.
 * So setIssueType and setCouponIssueId need to run before the first refresh. The fetch calls
 * switch uiState to MainPage when they get a response. The collection and cart calls instead run
 * the callback they were given.
 */
package com.ak.health.ui.product.vm;

import com.ak.health.bean.AddProductCollectBean;
import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.product.listener.OnCouponListener;
import com.ak.health.ui.product.listener.OnProductCollectListener;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.List;

public class CouponListViewModel extends CommonViewModel<OnCouponListener> {

    /**
     * Each view model instance owns its own repository.
     */
    private final ApiRepository repository = new ApiRepository();
    //优惠券项目ID
    private String couponIssueId;
    //优惠卷类型
    private int issueType;
    //商品类型
    public String productType = "1";

    public void setCouponIssueId(String couponIssueId) {
        this.couponIssueId = couponIssueId;
    }

    public void setIssueType(int issueType) {
        this.issueType = issueType;
    }

    /**
     * Only shows the main page; no request is made.
     */
    public void load() {
        uiState.setValue(UIStatePage.MainPage);
    }


    @Override
    public void refresh() {
        // pageSize goes back to Config.PAGE_SIZE before the base refresh. The request then uses
        // whatever page the base class leaves.
        pageSize = Config.PAGE_SIZE;
        super.refresh();
        // issueType 0 loads all products; any other value loads the products for couponIssueId.
        if (issueType == 0) {
            getProductTenantList(productType);
        } else {
            getFindCouponIssueProductList(productType);
        }
    }

    @Override
    public void loadMore() {
        // Same branch as refresh, requested with the page as the base loadMore leaves it.
        super.loadMore();
        if (issueType == 0) {
            getProductTenantList(productType);
        } else {
            getFindCouponIssueProductList(productType);
        }
    }

    public void getReceiveCouponList() {
        repository.getReceiveCouponList(new UIViewModelObserver<List<CouponListBean>>(this, true) {
            @Override
            public void onNext(BaseResult<List<CouponListBean>> t) {
                // The main page shows even when the list is null or empty; in that case the
                // listener is not called.
                uiState.setValue(UIStatePage.MainPage);
                List<CouponListBean> data = t.getData();
                if (data != null && !data.isEmpty()) {
                    getModelListener().couponListResponseSuccess(data);
                }

            }
        });
    }

    public void getQueryCouponIssue(String couponId, String couponIssueId) {
        repository.getQueryCouponIssue(couponId, couponIssueId, new UIViewModelObserver<CouponListBean>(this, true) {

            @Override
            public void onNext(BaseResult<CouponListBean> t) {
                uiState.setValue(UIStatePage.MainPage);
                CouponListBean data = t.getData();
                // A response without data leaves the listener uncalled.
                if (data != null) {
                    ((OnCouponListener) getModelListener()).queryCouponIssueSuccess(data);
                }
            }
        });
    }

    public void getCouponCollect(String issueId) {
        repository.getCouponCollect(issueId, new UIViewModelObserver<CouponListBean>(CouponListViewModel.this) {

            @Override
            public void onNext(BaseResult<CouponListBean> t) {

                // A null payload counts as a failure: the error page is shown and the overridden
                // onError below gets an empty BaseResultError.
                if (null != t.getData()) {
                    uiState.setValue(UIStatePage.MainPage);
                    ((OnCouponListener) getModelListener()).onCouponCollectSuccess(t.getData());
                } else {
                    uiState.setValue(UIStatePage.ErrorPage);
                    onError(new BaseResultError<CouponListBean>());
                }
            }

            @Override
            public void onError(BaseResultError<CouponListBean> t) {
                showErrorMessage(t);
            }
        });
    }

    /**
     * 领取优惠卷
     *
     * @param templateId 优惠卷的项目id
     * @param issueId    优惠卷的id
     */
    public void getCoupon(String templateId, String issueId, Runnable onSuccessListener) {
        repository.getCoupon(templateId, issueId, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> t) {
                // Runs on any successful response, whatever its data, and leaves uiState
                // unchanged.
                onSuccessListener.run();
            }

            @Override
            public void onError(BaseResultError<Object> t) {
                showErrorMessage(t);
            }
        });
    }

    /**
     * 获取可用优惠券商品列表
     */
    private void getFindCouponIssueProductList(String type) {
        repository.getFindCouponIssueProductList(page, pageSize, couponIssueId, type, new UIViewModelObserver<ShopCartProductBean>(this) {
            @Override
            public void onNext(BaseResult<ShopCartProductBean> t) {
                uiState.setValue(UIStatePage.MainPage);
                // A null response still reaches the listener as null, so it is always called once.
                if (null != t) {
                    getModelListener().onProductListSuccess(t.getData());
                } else {
                    getModelListener().onProductListSuccess(null);
                }
            }
        });
    }

    /**
     * 全部商品列表
     */
    private void getProductTenantList(String type) {
        repository.getProductTenantList(page, pageSize, type, new UIViewModelObserver<ProductListBean>(this) {
            @Override
            public void onNext(BaseResult<ProductListBean> t) {
                uiState.setValue(UIStatePage.MainPage);
                // The data goes to the listener as it is, null included.
                getModelListener().onProductListAllSuccess(t.getData());
            }
        });
    }

    /**
     * 添加商品收藏
     *
     * @param productId 商品ID
     */
    public void addProductCollection(String productId, OnProductCollectListener collectListener) {
        repository.addProductCollection(productId, new UIViewModelObserver<AddProductCollectBean>(this, true) {
            @Override
            public void onNext(BaseResult<AddProductCollectBean> t) {
                // The result goes only to the callback given here, not to the model listener.
                collectListener.onSuccess(t.getData());
            }

            @Override
            public void onError(BaseResultError<AddProductCollectBean> t) {
                showErrorMessage(t);
            }
        });

    }

    /**
     * 删除商品的收藏
     */
    public void delCollection(String productId, String collectionId, Runnable runnable) {
        repository.delCollection(productId, collectionId, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> t) {
                // The callback runs on success, on a server error and on a thrown error alike, so
                // the caller's follow-up always happens.
                runnable.run();
            }

            @Override
            public void onError(BaseResultError<Object> t) {
                runnable.run();
            }

            @Override
            public void onError(Throwable e) {
                // This path also turns off the loading indicator before running the callback.
                uiEvent.isLoading.setValue(false);
                runnable.run();
            }
        });
    }

    public void addShoppingCart(String productId, String selectNum, Runnable listener) {

        repository.addShoppingCart(productId, selectNum, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> t) {
                // The callback runs only on success; errors go to showErrorMessage.
                listener.run();
            }

            @Override
            public void onError(BaseResultError<Object> t) {
                showErrorMessage(t);
            }
        });

    }

}
