/*
 * Backs a paged product list for one topic. load() reads the title and topicId from the launching
 * Intent. refresh() and loadMore() each run the base class's paging step first and then request
 * the page with the base class's page and pageSize. Results go to onTopicQueryProductSuccess; an
 * error sends null to the same callback, so the listener must treat null as failure.
 */
package com.ak.health.ui.product.vm;

import android.content.Intent;

import com.ak.health.bean.PageTopicBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.net.ApiRepository;
import com.ak.health.ui.product.listener.ProductMenuListener;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.Config;
import com.ak.librarybase.common.UIStatePage;
import com.ak.librarybase.common.UIViewModelObserver;

public class ProductMenuViewModel extends CommonViewModel<ProductMenuListener> {
    private String topicId;

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    private final ApiRepository repository = new ApiRepository();

    public void load(Intent intent) {
        setTitle(intent.getStringExtra("title"));
        setTopicId(intent.getStringExtra("topicId"));
        uiState.setValue(UIStatePage.MainPage);
    }

    @Override
    public void refresh() {
        // pageSize is reset to the configured default before the base refresh runs, so every
        // refresh asks for the standard page size.
        pageSize = Config.PAGE_SIZE;
        super.refresh();
        getQueryProductTopic();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        getQueryProductTopic();
    }

    private void getQueryProductTopic() {
        // page and pageSize are read when this call is made, which is why the base refresh or
        // loadMore must run before it. topicId stays null until load() or setTopicId() runs.
        repository.getQueryProductTopic(topicId, page, pageSize, new UIViewModelObserver<PageTopicBean<ShopCartProductBean>>(this) {
            @Override
            public void onNext(BaseResult<PageTopicBean<ShopCartProductBean>> pageTopicBeanBaseResult) {
                getModelListener().onTopicQueryProductSuccess(pageTopicBeanBaseResult.getData());
            }

            @Override
            public void onError(BaseResultError<PageTopicBean<ShopCartProductBean>> pageTopicBeanBaseResultError) {
                getModelListener().onTopicQueryProductSuccess(null);
            }
        });
    }

}
