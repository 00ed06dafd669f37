/*
 * Callbacks the home view model uses to report results. Most home sections share
 * homeResponseSuccess and homeResponseError, which are told apart by a BusinessConfig section
 * code. The promotion section reports success through onToadySessionSuccess.
 */
package com.ak.health.ui.home.listener;

import com.ak.health.bean.HomeMainBean;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.bean.TokenBean;
import com.ak.health.bean.WebsiteBean;
import com.ak.librarybase.base.BaseModelListener;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;

import java.util.List;

public interface MainTabHomeListener extends BaseModelListener {

    /**
     * Receives a HomeMainBean built from one BusinessConfig section code and that section's data.
     */
    void homeResponseSuccess(HomeMainBean homeDatabean);
    /**
     * 首页数据请求失败
     * @param adapterType  数据类型
     */
    void homeResponseError(int adapterType);
    /**
     * 查询关闭的品牌列表
     */
    void getFiveCloseWebsitesListener(boolean b, List<WebsiteBean> data, String msg);

    /**
     * 获取关闭的品牌成功
     */
    void onCloseWebsiteSuccess(WebsiteBean websiteBean);

    /**
     * 今日特卖场次 商品列表 成功
     */
    void onToadySessionSuccess(HomeMainBean data);

    void getAnchorsListener(boolean b, TtLiveListBean.RecordsDTO anchors, String msg);

    /**
     * Every call in the shown view model passes data as null; on success msg carries the tenant
     * name.
     */
    void getChangeLoginUserListener(boolean b, TokenBean data, String msg);

    /**
     * Receives null when the request fails.
     */
    void onRecommendSuccess(ShopCartProductBean shopCartProductBean);

}
