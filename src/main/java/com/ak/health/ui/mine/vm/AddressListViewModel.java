/*
 * Pages the address list. refreshData restarts at page 1 and loadMoreData advances the inherited
 * page counter. Each page is fetched through ApiRepository.addressList and delivered to
 * AddressListListener with a load type derived from the page number.
 */
package com.ak.health.ui.mine.vm;

import com.ak.health.bean.AddressBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.mine.listener.AddressListListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.List;

public class AddressListViewModel extends CommonViewModel<AddressListListener> {

    private ApiRepository apiRepository = new ApiRepository();

    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        page = 1;
        setTitle("收货地址");
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        page = 1;
        getAddressList(page, pageSize);
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData() {
        page = page + 1;
        getAddressList(page, pageSize);
    }

    /**
     * 获取收货地址
     *
     * @param mPage     第几页
     * @param mPageSize 每页加载数量
     */
    private void getAddressList(int mPage, int mPageSize) {
        // Page size is passed before page number here, the reverse of this method's own parameter
        // order.
        apiRepository.addressList("0", mPageSize, mPage, new UIViewModelObserver<AddressBean>(this, false) {
            @Override
            public void onNext(BaseResult<AddressBean> t) {
                super.onNext(t);
                LoadType loadType;
                // Page 1 maps to a refresh result and any later page to a load-more result; for
                // example, loadMoreData from page 2 requests page 3 and reports
                // TYPE_LOAD_MORE_SUCCESS.
                if (mPage == 1) {
                    loadType = LoadType.TYPE_REFRESH_SUCCESS;
                } else {
                    loadType = LoadType.TYPE_LOAD_MORE_SUCCESS;
                }
                AddressBean p = t.getData();
                // A missing body or null rows is reported as a null list with the same load type.
                if (p != null && p.getRows() != null) {
                    List<AddressBean> productsList = p.getRows();
                    getModelListener().getAddressList(loadType, mPageSize, productsList);
                } else {
                    getModelListener().getAddressList(loadType, mPageSize, null);
                }
            }

            @Override
            public void onError(BaseResultError<AddressBean> t) {
                super.onError(t);
                LoadType loadType;
                if (mPage == 1) {
                    loadType = LoadType.TYPE_REFRESH_SUCCESS;
                } else {
                    loadType = LoadType.TYPE_LOAD_MORE_SUCCESS;
                }
                // Failures use the same load types as success and pass a null list, so the
                // listener sees them as an empty page.
                getModelListener().getAddressList(loadType, mPageSize, null);
            }
        });
    }

}
