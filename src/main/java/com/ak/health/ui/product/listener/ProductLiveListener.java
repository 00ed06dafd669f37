/*
 * Callbacks for the live product screen. It declares the same set as ProductListener minus the
 * plain and Easily detail getters, keeping live details, QR code, share link, collection, cart,
 * matched products, arrival notices and coupons.
 */
package com.ak.health.ui.product.listener;

import com.ak.health.bean.CouponListBean;
import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.ak.librarybase.bean.ProductLiveBean;
import com.ak.librarybase.bean.ProductSameBean;
import com.ak.librarybase.bean.TenantCodeBean;

import java.util.List;

/**
 * The live detail callback takes the bean before the message, while every other data callback
 * takes the message first. The arrival-notice list reports a LoadType and a total count rather
 * than a success flag, and the add and remove actions return only the flag and the message.
 */
public interface ProductLiveListener extends BaseModelListener {
    /* ---------------ProductLive商品信息(开始)----------------- */

    /**
     * 获取直播商品
     */
    void getProductLiveListener(boolean isSuccess, ProductLiveBean data, String msg);


    /* ---------------ProductLive商品信息(结束)----------------- */


    /* ---------------ProductLive商品二维码(开始)----------------- */

    /**
     * 获取商品二维码
     */
    void getTenantCodeListener(boolean isSuccess, String msg, TenantCodeBean data);

    /**
     * 获取专属分享链接
     */
    void getShareUrl(boolean isSuccess, String msg, String data);

    /* ---------------ProductLive商品二维码(结束)----------------- */


    /* ---------------ProductLive商品收藏(开始)----------------- */

    /**
     * 添加收藏
     */
    void addCollectionListener(boolean isSuccess, String msg);

    /**
     * 取消收藏
     */
    void delCollectionListener(boolean isSuccess, String msg);

    /* ---------------ProductLive商品收藏(结束)----------------- */


    /* ---------------ProductLive商品购物车(开始)----------------- */

    /**
     * 添加购物车
     */
    void addShopCartListener(boolean isSuccess, String msg);


    /* ---------------ProductLive商品购物车(结束)----------------- */


    /* ---------------ProductLive搭配商品(开始)----------------- */

    /**
     * 根据商品ID获取搭配商品
     */
    void getProductSameList(boolean isSuccess, String msg, List<List<ProductSameBean>> data);

    /* ---------------ProductLive搭配商品(结束)----------------- */


    /* ---------------arrival商品到货通知(开始)----------------- */

    /**
     * 加载到货通知数据
     */
    void getArrivalNoticeListListener(LoadType loadType, int total, List<ArrivalNoticeBean> list);

    /**
     * 添加到货通知
     */
    void addArrivalNoticeListener(boolean isSuccess, String msg);

    /**
     * 取消到货通知
     */
    void delArrivalNoticeListener(boolean isSuccess, String msg);

    /* ---------------arrival商品到货通知(结束)----------------- */

    /* ---------------arrival商品优惠券(开始)----------------- */
    /**
     * 根据商品ID获取可领取的优惠券
     */
    void getReceiveCouponListByProductId(boolean isSuccess, String msg, List<CouponListBean> data);


}
