/*
 * One home-page section for a multi-type list. itemType, compared with BusinessConfig constants,
 * decides which payload the untyped object passed to addData becomes: menu, coupons, live list,
 * banners, today's session or recommendations. The caller must pass an object whose type matches
 * itemType. A mismatched list cast is unchecked and only fails when its elements are read, while a
 * mismatched session object fails at once. The coupon and recommendation getters return an empty
 * list instead of null; the other payload getters can return null.
 */
package com.ak.health.bean;

import com.ak.health.ui.home.config.BusinessConfig;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean.RecordsDTO;

import java.util.ArrayList;
import java.util.List;

public class HomeMainBean implements MultiItemEntity {

    private int itemType = 0;

    private List<IndexAdvertisingBean> advertisingData;
    private List<HomeMenuBean> mMenuData;
    private List<CouponListBean> couponData;
    private List<RecordsDTO> ttLiveData;
    private List<MenuRecommendBean> recommendData;
    private ToadySessionCacheBean todaySession;
    private boolean isRecommendRefresh = false;

    public HomeMainBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Routes the payload through addData, so the same type-matching precondition applies.
     */
    public HomeMainBean(int itemType, Object object) {
        this.itemType = itemType;
        addData(object);
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The section type as text, for example "3" for an itemType of 3.
     */
    public String getTypeStr() {
        return String.valueOf(itemType);
    }

    /**
     * An itemType that matches none of the six constants leaves the object unused. Only the
     * recommendation branch sets isRecommendRefresh to true, and nothing here sets it back except
     * setRecommendRefresh.
     */
    public void addData(Object object) {
        if (itemType == BusinessConfig.HOME_ITEM_MENU) {
            setMenuData((List<HomeMenuBean>) object);
        } else if (itemType == BusinessConfig.HOME_ITEM_COUPON) {
            setCouponData((List<CouponListBean>) object);
        } else if (itemType == BusinessConfig.HOME_ITEM_TT_LIVE) {
            setTtLiveData((List<RecordsDTO>) object);
        } else if (itemType == BusinessConfig.HOME_ITEM_BANNER) {
            setAdvertisingData((List<IndexAdvertisingBean>) object);
        } else if (itemType == BusinessConfig.HOME_ITEM_TODAY_PROMOTION) {
            setTodaySession((ToadySessionCacheBean) object);
        } else if (itemType == BusinessConfig.HOME_ITEM_TODAY_RECOMMEND) {
            setRecommendRefresh(true);
            setRecommendData((List<MenuRecommendBean>) object);
        }
    }

    public List<IndexAdvertisingBean> getAdvertisingData() {
        return advertisingData;
    }

    public void setAdvertisingData(List<IndexAdvertisingBean> advertisingData) {
        this.advertisingData = advertisingData;
    }

    public List<HomeMenuBean> getMenuData() {
        return mMenuData;
    }

    public void setMenuData(List<HomeMenuBean> mData) {
        this.mMenuData = mData;
    }

    /**
     * Trims the stored list in place, which is the same list object given to setCouponData.
     * Example: with 6 coupons, i=6 removes index 5 and i=5 removes index 4, then it stops at 4. A
     * null list gives a new empty list that is not stored.
     */
    public List<CouponListBean> getCouponData() {
        if (couponData == null) {
            return new ArrayList<>();
        }
        // keep at most 4 coupons
        for (int i = couponData.size(); i > 4; i--) {
            couponData.remove(i - 1);
        }
        return couponData;
    }

    public void setCouponData(List<CouponListBean> couponData) {
        this.couponData = couponData;
    }

    /**
     * Unlike the coupon and recommendation getters, this returns null when nothing was set.
     */
    public List<RecordsDTO> getTtLiveData() {
        return ttLiveData;
    }

    public void setTtLiveData(List<RecordsDTO> ttLiveData) {
        this.ttLiveData = ttLiveData;
    }

    public ToadySessionCacheBean getTodaySession() {
        return todaySession;
    }

    public void setTodaySession(ToadySessionCacheBean todaySession) {
        this.todaySession = todaySession;
    }

    /**
     * Returns a new unstored empty list while recommendData is null.
     */
    public List<MenuRecommendBean> getRecommendData() {
        if (recommendData == null) {
            return new ArrayList<>();
        }
        return recommendData;
    }

    public boolean isRecommendRefresh() {
        return isRecommendRefresh;
    }

    public void setRecommendRefresh(boolean recommendRefresh) {
        isRecommendRefresh = recommendRefresh;
    }

    public void setRecommendData(List<MenuRecommendBean> recommendData) {
        this.recommendData = recommendData;
    }
}
