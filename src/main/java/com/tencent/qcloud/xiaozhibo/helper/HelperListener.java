package com.tencent.qcloud.xiaozhibo.helper;

import android.content.Context;

/**
 * Callback for opening the product purchase page; HelperImpl holds the single static instance.
 */
public interface HelperListener {

    /**
     * 跳转到商品购买 页面
     * @param context
     * @param id    商品id
     * @param promotionid   直播id
     * @param coverUrl  商品图片
     */
    void navProduct(Context context, String id, String promotionid, String coverUrl);

}
