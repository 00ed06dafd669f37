/*
 * Serves two product lists from one view model: a search list filtered by a keyword and two type
 * ids, and a featured-topic list. isMenuProduct selects between them; load() sets it to false and
 * menuProductLoad() sets it to true. refresh() and loadMore() run the base paging step and then
 * call the matching request. The collect, uncollect and add-to-cart actions report back through
 * callbacks passed in by the caller, not through the listener.
 */
package com.ak.health.ui.product.vm;

import android.content.Intent;

import com.ak.health.bean.AddProductCollectBean;
import com.ak.health.bean.PageTopicBean;
import com.ak.health.bean.ProductListBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.product.listener.OnProductCollectListener;
import com.ak.health.ui.product.listener.ProductSearchListener;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

public class ProductSearchListViewModel extends CommonViewModel<ProductSearchListener> {

    private final ApiRepository repository = new ApiRepository();

    /**
     * Search filters read from the Intent in load() and passed unchanged to the search request. A
     * missing extra leaves the field null.
     */
    private String productInfo;
    private String typeIdOne;
    private String typeIdTwo;
    private String topicId;

    /**
     * 是否是精选专题列表
     */
    private boolean isMenuProduct = false;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * 商品搜索列表
     *
     * @param intent
     */
    public void load(Intent intent) {
        // Resetting the flag here means a view model once used for a topic list goes back to
        // search mode.
        isMenuProduct = false;
        uiState.setValue(UIStatePage.MainPage);
        productInfo = intent.getStringExtra("productInfo");
        typeIdOne = intent.getStringExtra("typeIdOne");
        typeIdTwo = intent.getStringExtra("typeIdTwo");
    }

    /**
     * 精选专题列表
     *
     * @param intent
     */
    public void menuProductLoad(Intent intent) {
        isMenuProduct = true;
        setTitle(intent.getStringExtra("title"));
        setTopicId(intent.getStringExtra("topicId"));
        uiState.setValue(UIStatePage.MainPage);
    }

    @Override
    public void refresh() {
        // Restores the default page size before the base refresh, for both modes.
        pageSize = Config.PAGE_SIZE;
        super.refresh();
        if (isMenuProduct) {
            //精选专题列表
            getQueryProductTopic();
        } else {
            //商品搜索列表
            getProductTenantList(true);
        }
    }

    @Override
    public void loadMore() {
        super.loadMore();
        if (isMenuProduct) {
            //精选专题列表
            getQueryProductTopic();
        } else {
            //商品搜索列表
            getProductTenantList(false);
        }
    }

    /**
     * 获取产品列表
     *
     * @param isRefresh 是否刷新
     */
    private void getProductTenantList(final boolean isRefresh) {
        // isRefresh is passed on as the observer's second argument. Only onNext is overridden, so
        // failures get just the base observer's handling and the listener is not called, unlike
        // the topic path.
        repository.getProductTenantList(page, pageSize, productInfo, typeIdOne, typeIdTwo, new UIViewModelObserver<ProductListBean>(this, isRefresh) {
            @Override
            public void onNext(BaseResult<ProductListBean> dataBaseResult) {
                getModelListener().onProductListSuccess(dataBaseResult.getData());
            }
        });
    }

    /**
     * 获取专题产品列表
     */
    private void getQueryProductTopic() {
        repository.getQueryProductTopic(topicId, page, pageSize, new UIViewModelObserver<PageTopicBean<ShopCartProductBean>>(this) {
            @Override
            public void onNext(BaseResult<PageTopicBean<ShopCartProductBean>> pageTopicBeanBaseResult) {
                getModelListener().onTopicQueryProductSuccess(pageTopicBeanBaseResult.getData());
            }

            @Override
            public void onError(BaseResultError<PageTopicBean<ShopCartProductBean>> pageTopicBeanBaseResultError) {
                // A failed topic request still calls the success callback, with null as its value.
                getModelListener().onTopicQueryProductSuccess(null);
            }
        });
    }


    /**
     * 添加收藏
     *
     * @param id
     * @param runnable
     */
    public void addProductCollection(String id, OnProductCollectListener runnable) {
        // Only success is forwarded: the callback receives the response data as is, possibly null.
        // Errors never reach the caller.
        repository.addProductCollection(id, new UIViewModelObserver<AddProductCollectBean>(this, true) {
            @Override
            public void onNext(BaseResult<AddProductCollectBean> baseResult) {
                runnable.onSuccess(baseResult.getData());
            }
        });
    }

    /**
     * 删除收藏
     *
     * @param commodityId
     * @param id
     * @param runnable
     */
    public void delCollection(String commodityId, String id, Runnable runnable) {
        // The runnable runs after success and after both error paths, so the caller always gets a
        // completion signal whatever the outcome.
        repository.delCollection(commodityId, id, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> baseResult) {
                runnable.run();
            }

            @Override
            public void onError(BaseResultError<Object> baseResultError) {
                runnable.run();
            }

            @Override
            public void onError(Throwable e) {
                // This override skips the base Throwable handling, so the loading flag is cleared
                // here before the caller's runnable runs.
                uiEvent.isLoading.setValue(false);
                runnable.run();
            }
        });
    }

    /**
     * 加入购物车
     *
     * @param commodityId
     * @param amount
     * @param run
     */
    public void addShoppingCart(String commodityId, String amount, Runnable run) {
        // The runnable runs only on success; on failure the caller gets no callback.
        repository.addShoppingCart(commodityId, amount, new UIViewModelObserver<Object>(this, true) {
            @Override
            public void onNext(BaseResult<Object> baseResult) {
                run.run();
            }
        });
    }

}
