/*
 * Drives the favourites list screen. It pages collection rows from ApiRepository, reports each
 * page to the CollectionListener, and keeps arrivalMap, which maps product ids to the user's
 * arrival-notice subscriptions. A page that has rows triggers a second request for notices on
 * those products, and the results are merged into arrivalMap. addArrivalNotice and
 * delArrivalNotice add or remove single entries. load() or refreshData() must run before any of
 * these, because each of them writes into or removes from the map that arrivalMap already holds.
 * The delete and add-to-cart calls only pass outcome messages to the listener.
 */
package com.ak.health.ui.mine.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ak.health.net.ApiRepository;
import com.ak.health.ui.mine.listener.CollectionListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.CollectionBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionViewModel extends CommonViewModel<CollectionListener> {

    /**
     * Created once in the constructor and used for every request this view model sends.
     */
    private ApiRepository apiRepository;

    public CollectionViewModel() {
        apiRepository = new ApiRepository();
    }

    /**
     * Keyed by product id, with notice beans as values; addArrivalNotice stores the server's
     * returned number as the bean id. Entries are added and removed by changing the held map in
     * place, which does not notify LiveData observers, so the view learns of changes through the
     * listener callbacks instead.
     */
    public MutableLiveData<Map<String, ArrivalNoticeBean>> arrivalMap = new MutableLiveData<>();

    /**
     * Puts in an empty map, so the methods below that change the map have one to write into.
     */
    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("我的收藏");
        arrivalMap.setValue(new HashMap<String, ArrivalNoticeBean>());
    }

    /**
     * Restarts from page 1 and clears arrivalMap so notices from the earlier listing do not
     * linger; load-more pages keep adding to the same map.
     */
    public void refreshData() {
        page = 1;
        arrivalMap.setValue(new HashMap<>());
        getCollectionList(page, pageSize);
    }

    /**
     * The page is advanced before the request and steps back if the request fails. Only page 1 is
     * reported as a refresh.
     */
    public void loadMoreData() {
        page++;
        getCollectionList(page, pageSize);
    }

    /**
     * mPage is captured per request, so the callbacks choose refresh or load-more by the page that
     * was asked for, not by the page field, which a later call may already have changed.
     */
    private void getCollectionList(int mPage, int mPageSize) {
        apiRepository.getCollection(mPage, mPageSize, new UIViewModelObserver<CollectionBean>(CollectionViewModel.this, false) {
            @Override
            public void onNext(BaseResult<CollectionBean> t) {
                super.onNext(t);
                LoadType loadType;
                if (mPage == 1) {
                    loadType = LoadType.TYPE_REFRESH_SUCCESS;
                } else {
                    loadType = LoadType.TYPE_LOAD_MORE_SUCCESS;
                }
                // A reply with no body still reaches the listener, with null rows, so the view
                // hears back from every successful request.
                if (t != null && t.getData() != null) {
                    List<CollectionBean> beans = t.getData().getRows();
                    // Notices are fetched only for non-empty pages; an empty page sends no second
                    // request.
                    if (beans != null && beans.size() > 0) {
                        getArrivalNoticeList(beans);
                    }
                    getModelListener().getCollectionListListener(loadType, mPageSize, beans);
                } else {
                    getModelListener().getCollectionListListener(loadType, mPageSize, null);
                }
            }

            @Override
            public void onError(BaseResultError<CollectionBean> t) {
                super.onError(t);
                pageFailed(mPage);
                LoadType loadType;
                if (mPage == 1) {
                    loadType = LoadType.TYPE_REFRESH_SUCCESS;
                } else {
                    loadType = LoadType.TYPE_LOAD_MORE_SUCCESS;
                }
                // On failure the listener receives null rows with the load type that matches the
                // requested page.
                getModelListener().getCollectionListListener(loadType, mPageSize, null);
            }
        });
    }


    public void delCollection(String productId, String collectionId) {
        apiRepository.delCollection(productId, collectionId, new UIViewModelObserver<Object>(CollectionViewModel.this, true) {

            @Override
            public void onNext(BaseResult<Object> t) {
                super.onNext(t);
                getModelListener().delCollectionListener(true, "取消收藏成功！");
            }

            @Override
            public void onError(BaseResultError<Object> t) {
                super.onError(t);
                getModelListener().delCollectionListener(true, "取消收藏失败！");
            }
        });
    }

    public void delAllCollection(List<CollectionBean> beans) {
        // A null or empty list returns at once, with no request and no listener callback.
        if (beans == null || beans.size() < 1) {
            return;
        }
        apiRepository.delAllCollection(beans, new UIViewModelObserver<Object>(CollectionViewModel.this, true) {

            @Override
            public void onNext(BaseResult<Object> t) {
                super.onNext(t);
                getModelListener().delCollectionListener(true, "取消收藏成功！");
            }

            @Override
            public void onError(BaseResultError<Object> t) {
                super.onError(t);
                getModelListener().delCollectionListener(true, "取消收藏失败！");
            }
        });
    }

    /**
     * Asks for the notices of all given rows in one request and merges any that come back into
     * arrivalMap, keyed by product id.
     */
    private void getArrivalNoticeList(List<CollectionBean> collectionBeans) {
        // Comma-separated product ids of the loaded collections
        StringBuffer idsStr = new StringBuffer();
        for (int i = 0; i < collectionBeans.size(); i++) {
            idsStr.append(collectionBeans.get(i).getProductTenant().getProductId());
            // A comma follows every id except the last: ids 7, 8 and 9 give "7,8,9", and a single
            // row gives "7" with no comma.
            if (collectionBeans.size() > 1 && i < collectionBeans.size() - 1) {
                idsStr.append(",");
            }
        }
        // If the joined string is still empty, no request is sent.
        if (TextUtils.isEmpty(idsStr.toString())) {
            return;
        }

        apiRepository.getArrivalNoticeListByIds(idsStr.toString(), new UIViewModelObserver<List<ArrivalNoticeBean>>(this, false) {
            @Override
            public void onNext(BaseResult<List<ArrivalNoticeBean>> t) {
                super.onNext(t);
                // An empty or missing result leaves arrivalMap as it is and makes no listener
                // call.
                if (t != null && t.getData() != null && t.getData().size() > 0) {
                    for (ArrivalNoticeBean bean : t.getData()) {
                        // A later notice with the same product id replaces the earlier one in the
                        // map.
                        arrivalMap.getValue().put(bean.getProductId(), bean);
                    }
                    // Reported with the refresh-success type and pageSize whichever page triggered
                    // the lookup.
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
     * Subscribes one product to a notice; on success the map gains an entry for that product.
     */
    public void addArrivalNotice(final String productId) {
        apiRepository.addArrivalNotice(productId, new UIViewModelObserver<Integer>(CollectionViewModel.this, true) {

            @Override
            public void onNext(BaseResult<Integer> o) {
                // Only a positive number counts as success, and a null or 0 reply is reported as
                // failure. Example: a reply of 42 stores a bean with id "42" under productId.
                if (o != null && o.getData() != null && o.getData() > 0) {
                    ArrivalNoticeBean bean = new ArrivalNoticeBean();
                    bean.setId(String.valueOf(o.getData()));
                    bean.setProductId(productId);
                    arrivalMap.getValue().put(productId, bean);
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
     * ids is what the server deletes, while productId only drops the local map entry, so both must
     * refer to the same subscription for arrivalMap to stay in step.
     */
    public void delArrivalNotice(final String productId, String ids) {
        apiRepository.delArrivalNotice(ids, new UIViewModelObserver(CollectionViewModel.this, true) {

            @Override
            public void onNext(BaseResult o) {
                arrivalMap.getValue().remove(productId);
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
     * Adds the given quantity of a product to the shopping cart and passes the outcome text to the
     * listener.
     */
    public void addShopCart(String productId, String quantity) {
        apiRepository.addShoppingCart(productId, quantity, new UIViewModelObserver<Object>(CollectionViewModel.this, true) {

            @Override
            public void onNext(BaseResult<Object> t) {
                super.onNext(t);
                getModelListener().addShopCartListener(true, "添加成功");
            }

            @Override
            public void onError(BaseResultError<Object> t) {
                super.onError(t);
                // The server's error message is preferred; a fixed fallback is used when it is
                // missing or empty.
                if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                    getModelListener().addShopCartListener(true, t.getMessage());
                } else {
                    getModelListener().addShopCartListener(true, "添加失败");
                }
            }
        });
    }
}
