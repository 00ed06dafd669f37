/*
 * Drives the cart tab: it pages through cart items, then switches to paging a general product list
 * once the cart runs out. It keeps a running money and count total for selected items in
 * productMoney and gathers claimable coupons in couponData. Add, remove, quantity edit and coupon
 * claim requests go through ApiRepository, and results come back through the model listener or a
 * caller's Runnable. The cart uses the inherited page and pageSize, while the product list uses
 * its own pageProduct, so load must set pageSize before any request.
 */
package com.ak.health.ui.shopcart.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.bean.CartCountdownBean;
import com.ak.health.bean.CouponListBean;
import com.ak.health.bean.MoneyCalculateBean;
import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.shopcart.listener.MainTabShopCartListener;
import com.ak.health.utils.BigCalculateUtils;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.ArrayList;
import java.util.List;

public class MainTabShopCartViewModel extends CommonViewModel<MainTabShopCartListener> {

    private final ApiRepository repository = new ApiRepository();
    /**
     * Stays true while cart pages remain; a short or empty cart page sets it false, after which
     * loadMore pages the product list instead.
     */
    public MutableLiveData<Boolean> isCartLoadMore = new MutableLiveData<>(true);
    /**
     * 优惠券数据
     */
    public MutableLiveData<List<CouponListBean>> couponData = new MutableLiveData<>(new ArrayList<>());
    /**
     * 商品金额
     */
    public MutableLiveData<MoneyCalculateBean> productMoney = new MutableLiveData<>(new MoneyCalculateBean(0.0));

    /**
     * Page number for the non-cart product list, kept apart from the inherited page used for the
     * cart.
     */
    private int pageProduct = 1;

    public void load() {
        pageSize = Config.PAGE_SIZE;
        uiState.setValue(UIStatePage.MainPage);
    }

    /**
     * 计算商品总金额
     */
    public void productMoneyCalculate(ShopCartProductBean.ProductTenantBean bean) {
        // Uses the item's chosen count with isAdd true, but the item's selection flag still
        // decides whether the amount is added or subtracted.
        int quantity = bean.getProductChooseCount();
        productMoneyCalculate(bean, quantity, true);
    }

    /**
     * 计算商品总金额
     */
    public void productMoneyCalculate(ShopCartProductBean.ProductTenantBean bean, int quantity, boolean isAdd) {
        // Promotion price applies only to type 1 with countdown status 1, or type 3 with a live
        // whose status is 1; every other case parses the tenant's ourPrice string.
        double ourPrice;
        if (bean.getPromotionType() == 1) {
            CartCountdownBean countdownBean = new CartCountdownBean(bean);
            if (countdownBean.getStatus() == 1) {//判断正在倒计时
                ourPrice = bean.getPromotionPriceDouble();
            } else {
                ourPrice = Double.parseDouble(bean.getProductTenant().getOurPrice());
            }
        } else if (bean.getPromotionType() == 3) {
            //直播订单
            ShopCartProductBean.ProductTenantBean.ShopCartLiveBean liveBean = bean.getLive();
            if (liveBean != null && liveBean.status == 1) {
                //直播订单已开始
                ourPrice = bean.getPromotionPriceDouble();
            } else {
                ourPrice = Double.parseDouble(bean.getProductTenant().getOurPrice());
            }
        } else {
            ourPrice = Double.parseDouble(bean.getProductTenant().getOurPrice());
        }
        // For example, a price of 12.5 and a quantity of 3 give 37.5.
        double summaryMoney = BigCalculateUtils.mul(ourPrice, quantity);
        MoneyCalculateBean moneyCalculate = productMoney.getValue();
        if (moneyCalculate != null) {
            // Adds only for a selected item with isAdd true; every other combination subtracts.
            // Starting from 50.0 and a count of 4, a selected add of 37.5 and 3 gives 87.5 and 7.
            if (bean.getProductTenant().isChooseProductSelect() && isAdd) {
                moneyCalculate.addMoney(summaryMoney);
                moneyCalculate.addCount(quantity);
            } else {
                moneyCalculate.minusMoney(summaryMoney);
                moneyCalculate.minusCount(quantity);
            }
            // Sets the same object again so observers see the change made in place; if the value
            // is null, nothing changes.
            productMoney.setValue(moneyCalculate);
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        // Resets the product page, the cart paging, coupons and totals before the cart reloads, so
        // stale sums are not carried over.
        pageProduct = 1;
        isCartLoadMore.setValue(true);
        couponData.setValue(new ArrayList<>());
        productMoney.setValue(new MoneyCalculateBean(0.0));
        getShoppingCartProduct(true);
    }

    @Override
    public void loadMore() {
        super.loadMore();
        //1、判断购物车商品是否数据走完
        if (isCartLoadMore.getValue()) {
            getShoppingCartProduct(false);
        } else {
            // Incremented before the request, because page 1 was already fetched when the short
            // cart page switched over, so the first call here asks for page 2.
            pageProduct++;
            getProductTenantList();
        }
    }

    /**
     * 获取购物车商品
     */
    private void getShoppingCartProduct(final boolean isRefresh) {
        repository.getShoppingCartProduct(page, pageSize, new UIViewModelObserver<ShopCartProductBean>(this) {
            @Override
            public void onNext(BaseResult<ShopCartProductBean> t) {
                ShopCartProductBean data = t.getData();
                if (data != null) {
                    // With a pageSize of 10, a cart page of 7 records ends the cart and requests
                    // product page 1, yet those 7 records are still delivered.
                    if (data.getRecords().size() < pageSize) {//1、不足一页，购物车商品已加载完，转为拉取商品列表
                        isCartLoadMore.setValue(false);
                        getProductTenantList();
                    }
                    getModelListener().shopCartProductSuccess(data);
                } else {//1、购物车数据为空，直接拉取商品列表
                    isCartLoadMore.setValue(false);
                    getProductTenantList();
                }
            }

            @Override
            public void onError(BaseResultError<ShopCartProductBean> t) {
                showErrorMessage(t);
                // Sends an empty bean instead of nothing, and leaves isCartLoadMore unchanged so
                // the next loadMore asks for the cart again.
                getModelListener().shopCartProductSuccess(new ShopCartProductBean());
            }
        });
    }

    /**
     * 获取普通商品
     */
    private void getProductTenantList() {
        repository.getProductTenantList(pageProduct, pageSize, "", "", "", new UIViewModelObserver<ProductListBean>(this) {
            @Override
            public void onNext(BaseResult<ProductListBean> t) {
                getModelListener().productTenantListSuccess(t.getData());
            }
        });
    }

    /**
     * 加入购物车
     */
    public void addShoppingCart(String productId, String quantity, final Runnable runnable) {
        repository.addShoppingCart(productId, quantity, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> t) {
                // The callback runs only after a successful response.
                runnable.run();
            }

            @Override
            public void onError(BaseResultError<Object> t) {
                showErrorMessage(t);
            }
        });
    }

    /**
     * 删除购物车商品
     */
    public void deleteBatchRemove(List<ShopCartProductBean.ProductTenantBean> productBeans) {
        // Puts a comma before every id but the first, so "a", "b" and "c" give "a,b,c"; an empty
        // list sends "".
        String carIds = "";
        for (ShopCartProductBean.ProductTenantBean bean : productBeans) {
            if (!TextUtils.isEmpty(carIds)) {
                carIds = carIds.concat(",");
            }
            carIds = carIds.concat(bean.getIdStr());
        }
        // A copy is needed because carIds is reassigned, and the anonymous observer can only
        // capture an effectively final variable.
        String finalCarIds = carIds;
        repository.deleteBatchRemove(carIds, new UIViewModelObserver(this, true) {
            @Override
            public void onNext(Object o) {
                getModelListener().deleteBatchRemoveSuccess(finalCarIds);
            }

            @Override
            public void onError(BaseResultError t) {
                showErrorMessage(t);
            }
        });
    }

    /**
     * 获取优惠券
     */
    public void getReceiveCouponList(final String productIds, final boolean loadMore) {
        // A null or empty id string sends no request and leaves couponData as it is.
        if (TextUtils.isEmpty(productIds)) {
            return;
        }
        repository.getReceiveCouponList( productIds, 1, new UIViewModelObserver<List<CouponListBean>>(this) {
            @Override
            public void onNext(BaseResult<List<CouponListBean>> t) {
                //1、避免重复添加数据
                if (!loadMore) {
                    couponData.setValue(new ArrayList<>());
                }
                if (t.getData() != null && !t.getData().isEmpty()) {
                    // Appends into the current list and sets it again so observers fire; with
                    // loadMore true, new coupons follow earlier ones.
                    List<CouponListBean> listBeans = couponData.getValue();
                    listBeans.addAll(t.getData());
                    couponData.setValue(listBeans);
                }
            }

        });
    }

    /**
     * 领取优惠券
     */
    public void getCoupon(String couponId, String couponIssueId, final Runnable runnable) {
        repository.getCoupon(couponId, couponIssueId, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> t) {
                runnable.run();
            }

            @Override
            public void onError(BaseResultError<Object> t) {
                showErrorMessage(t);
            }
        });
    }

    /**
     * 编辑购物车商品数量
     */
    public void editShopCartCount(String cartId, String id, String count) {
        // The success body is empty, so this call never touches productMoney or notifies the
        // listener; only errors are surfaced.
        repository.editShopCartCount(cartId, id, count,
                new UIViewModelObserver<Object>(this) {
                    @Override
                    public void onNext(BaseResult<Object> t) {
                    }

                    @Override
                    public void onError(BaseResultError<Object> t) {
                        showErrorMessage(t);
                    }
                });
    }

}
