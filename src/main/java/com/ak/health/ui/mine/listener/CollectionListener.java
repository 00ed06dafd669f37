/*
 * Result callbacks for a collection list. The paged list callbacks carry a LoadType and a page
 * size. The actions (removing an item, adding to the cart, adding or cancelling arrival notices)
 * report a success flag with a message.
 */
package com.ak.health.ui.mine.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.ak.librarybase.bean.CollectionBean;

import java.util.List;

/**
 * Two methods repeat ArrivalListener's signatures exactly, so a class implementing both interfaces
 * serves both with a single method each.
 */
public interface CollectionListener extends BaseModelListener {

    /**
     * 获取收藏列表
     *
     * @param loadType     加载类型
     * @param pageSize     每页加载数量
     * @param productsList 商品列表
     */
    void getCollectionListListener(LoadType loadType, int pageSize, List<CollectionBean> productsList);

    /**
     * 取消收藏
     */
    void delCollectionListener(boolean success, String msg);

    /**
     * 加入购物车
     */
    void addShopCartListener(boolean success, String msg);

    /**
     * 添加到货通知
     */
    void addArrivalNoticeListener(boolean success, String msg);

    /**
     * 获取到货通知列表
     */
    void getArrivalNoticeListListener(LoadType loadType, int pageSize, List<ArrivalNoticeBean> productsList);

    /**
     * 取消到货通知
     */
    void delArrivalNoticeListener(boolean success, String msg);

}
