/*
 * Pages through the product master list for the home screen. load sets the UI state, a page size
 * of 20 and the title, then calls refreshData, which requests page 1; loadMoreData requests the
 * next page. Each reply goes to the MainListener with a refresh load type for page 1 and a
 * load-more type for any other page.
 */
package com.ak.health.ui.main.vm;

import com.ak.health.net.ApiRepository;
import com.ak.health.ui.main.listener.MainListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.ProductBean;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

import java.util.List;

public class MainViewModel extends CommonViewModel<MainListener> {

    private ApiRepository apiRepository = new ApiRepository();
    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        pageSize = 20;
        setTitle("首页");
        refreshData();
    }

    public void refreshData() {
        page = 1;
        findProductMasterList(page,pageSize);
    }

    public void loadMoreData() {
        // The page number advances before the request is sent and steps back if the request fails.
        page ++;
        findProductMasterList(page,pageSize);
    }

    /**
     * Page and size are sent as strings. The captured mPage, not the shared page field, decides
     * the load type, so a late reply is labelled by the page it asked for.
     */
    public void findProductMasterList(int mPage,int mPageSize){
        apiRepository = new ApiRepository();
        apiRepository.findProductMasterList(String.valueOf(mPage), String.valueOf(mPageSize), new UIViewModelObserver<ProductBean<ProductBean>>(this) {
            @Override
            public void onNext(BaseResult<ProductBean<ProductBean>> t) {
                ProductBean p = t.getData();
                // A reply without data or rows is dropped without notifying the listener.
                if (p!=null && p.getRows() != null){
                    List<ProductBean> productsList = p.getRows();
                    LoadType loadType = LoadType.TYPE_LOAD_MORE_SUCCESS;
                    if (mPage == 1){
                        loadType = LoadType.TYPE_REFRESH_SUCCESS;
                    }
                    getModelListener().findProductMasterList(loadType,mPageSize,productsList);
                }
            }

            @Override
            public void onError(BaseResultError t) {
                super.onError(t);
                // On failure pageFailed receives the failed page, and the listener still gets the
                // matching load type but a null list.
                pageFailed(mPage);
                LoadType loadType = LoadType.TYPE_LOAD_MORE_SUCCESS;
                if (mPage == 1){
                    loadType = LoadType.TYPE_REFRESH_SUCCESS;
                }
                getModelListener().findProductMasterList(loadType,mPageSize,null);
            }
        });
    }
}
