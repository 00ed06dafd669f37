/*
 * Callbacks from ArrivalViewModel: one page of arrival notices with its load type and page size,
 * plus the results of cancelling notices and adding a product to the cart.
 */
package com.ak.health.ui.mine.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ArrivalNoticeBean;

import java.util.List;

public interface ArrivalListener extends BaseModelListener {

    /**
     * 获取到货通知列表
     */
    void getArrivalNoticeListListener(LoadType loadType, int pageSize, List<ArrivalNoticeBean> beans);

    /**
     * 取消到货通知
     */
    void delArrivalNoticeListener(boolean success, String msg);

    /**
     * 加入购物车监听
     */
    void addShopCartListener(boolean success, String msg);

}
