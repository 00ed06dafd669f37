/*
 * Callbacks the audience view model uses to return results to its screen: a page of live products
 * with its load type, the outcome of adding to the cart, and the room info lookup.
 */
package com.tencent.qcloud.xiaozhibo.oklive.audience.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ProductLiveBean;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.http.HttpResponse;

import java.util.List;

public interface AudienceListener extends BaseModelListener {
    void getProductList(LoadType type, int page, List<ProductLiveBean> modelList);
    void addShopCartListener(boolean isSuccess, String message);
    void getRoomInfo(boolean isSuccess, String message, HttpResponse.RoomInfoBean roomInfoBean);
}
