/*
 * Gson model of a flash-sale product: its ids, promotion price and per-buyer limit, the session it
 * belongs to and the product details.
 */
package com.ak.librarybase.bean;

/**
 * 秒杀商品
 */
public class ProductEasilyBean extends BaseBean {
    private String productId;
    private String activityId;
    private String activityProductId;
    /**
     * Promotion price as a string, separate from the product's own prices.
     */
    private String promotionPrice;
    /**
     * 限购数量
     */
    private int limitedQuantity;
    /**
     * The session's times are read through TodaySessionBean, which turns them into today's date
     * and time.
     */
    private TodaySessionBean session;
    private ProductInfoBean productTenant;

    public String getProductId() {
        return productId;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityProductId() {
        return activityProductId;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public int getLimitedQuantity() {
        return limitedQuantity;
    }

    /**
     * The sale's session; its startTime and endTime are times of day ("HH:mm").
     */
    public TodaySessionBean getSession() {
        return session;
    }

    public ProductInfoBean getProductTenant() {
        return productTenant;
    }
}
