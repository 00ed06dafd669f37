/*
 * Callbacks for the full product detail screen, covering plain, live and Easily product details,
 * QR code and share link, collection, cart, matched products, arrival notices and receivable
 * coupons. Most report a success flag and a message, with the data placed before the message for
 * the three detail getters and after it everywhere else.
 */
package com.ak.health.ui.product.listener;

import com.ak.health.bean.CouponListBean;
import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.base.LoadType;
import com.ak.librarybase.bean.ArrivalNoticeBean;
import com.ak.librarybase.bean.ProductEasilyBean;
import com.ak.librarybase.bean.ProductInfoBean;
import com.ak.librarybase.bean.ProductLiveBean;
import com.ak.librarybase.bean.ProductSameBean;
import com.ak.librarybase.bean.TenantCodeBean;

import java.util.List;

/**
 * Matched products arrive as a list of lists of ProductSameBean. The arrival-notice list callback
 * is the only one here without a success flag; it carries a LoadType, a total count and the page
 * of notices instead. The add and remove actions for collection, cart and arrival notice return
 * only the flag and the message.
 */
public interface ProductListener extends BaseModelListener {
    /* ---------------product商品信息(开始)----------------- */

    /**
     * 获取商品详情
     */
    void getProductListener(boolean isSuccess, ProductInfoBean data, String msg);

    /**
     * 获取直播商品
     */
    void getProductLiveListener(boolean isSuccess, ProductLiveBean data, String msg);

    /**
     * 获取易速达商品
     */
    void getProductEasilyListener(boolean isSuccess, ProductEasilyBean data, String msg);

    /* ---------------product商品信息(结束)----------------- */


    /* ---------------product商品二维码(开始)----------------- */

    /**
     * 获取商品二维码
     */
    void getTenantCodeListener(boolean isSuccess, String msg, TenantCodeBean data);

    /**
     * 获取专属分享链接
     */
    void getShareUrl(boolean isSuccess, String msg, String data);

    /* ---------------product商品二维码(结束)----------------- */


    /* ---------------product商品收藏(开始)----------------- */

    /**
     * 添加收藏
     */
    void addCollectionListener(boolean isSuccess, String msg);

    /**
     * 取消收藏
     */
    void delCollectionListener(boolean isSuccess, String msg);

    /* ---------------product商品收藏(结束)----------------- */


    /* ---------------product商品购物车(开始)----------------- */

    /**
     * 添加购物车
     */
    void addShopCartListener(boolean isSuccess, String msg);


    /* ---------------product商品购物车(结束)----------------- */


    /* ---------------product搭配商品(开始)----------------- */

    /**
     * 根据商品ID获取搭配商品
     */
    void getProductSameList(boolean isSuccess, String msg, List<List<ProductSameBean>> data);

    /* ---------------product搭配商品(结束)----------------- */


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
