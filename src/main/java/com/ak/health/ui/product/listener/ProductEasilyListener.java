/*
 * Callbacks for an Easily product screen, covering detail loading, QR code and share link,
 * collection and cart actions, each reporting a success flag and a message.
 */
package com.ak.health.ui.product.listener;

import com.ak.librarybase.base.BaseModelListener;
import com.ak.librarybase.bean.ProductEasilyBean;
import com.ak.librarybase.bean.TenantCodeBean;

/**
 * Argument order differs between methods: the detail callback takes the bean before the message,
 * while the QR code and share-link callbacks take the message first. Collection and cart callbacks
 * carry no data, only the flag and the message.
 */
public interface ProductEasilyListener extends BaseModelListener {
    /* ---------------productEasily商品信息(开始)----------------- */

    /**
     * 获取商品详情
     */
    void getProductEasilyListener(boolean isSuccess, ProductEasilyBean data, String msg);

    /* ---------------productEasily商品信息(结束)----------------- */


    /* ---------------productEasily商品二维码(开始)----------------- */

    /**
     * 获取商品二维码
     */
    void getTenantCodeListener(boolean isSuccess, String msg, TenantCodeBean data);

    /**
     * 获取专属分享链接
     */
    void getShareUrl(boolean isSuccess, String msg, String data);


    /* ---------------productEasily商品二维码(结束)----------------- */


    /* ---------------productEasily商品收藏(开始)----------------- */

    /**
     * 添加收藏
     */
    void addCollectionListener(boolean isSuccess, String msg);

    /**
     * 取消收藏
     */
    void delCollectionListener(boolean isSuccess, String msg);

    /* ---------------productEasily商品收藏(结束)----------------- */


    /* ---------------productEasily商品购物车(开始)----------------- */

    /**
     * 添加购物车
     */
    void addShopCartListener(boolean isSuccess, String msg);


    /* ---------------productEasily商品购物车(结束)----------------- */


}
