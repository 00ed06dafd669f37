/*
 * Gson model of a product sold in a live stream, with its live price and limit. It is also the
 * page wrapper whose records hold these products.
 */
package com.ak.librarybase.bean;

import java.util.List;

/**
 * 直播商品；直播商品列表的分页外层也是这个类（records）
 */
public class ProductLiveBean extends BaseBean {
    private String id;
    private String liveId;
    private String productId;
    private String livePrice;
    /**
     * 限购数量
     */
    private String liveQuantity;
    private ProductInfoBean productTenant;
    private List<ProductLiveBean> records;

    public String getId() {
        return id;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getProductId() {
        return productId;
    }

    public String getLivePrice() {
        return livePrice;
    }

    /**
     * 0 when the live price is missing or not a number.
     */
    public double getLivePriceDouble() {
        // Example: "12.5" gives 12.5. A null price makes parseDouble throw, which is caught just
        // as for "abc", so both give 0.
        try {
            return Double.parseDouble(livePrice);
        } catch (Exception e) {
            return 0d;
        }
    }

    public String getLiveQuantity() {
        return liveQuantity;
    }

    public ProductInfoBean getProductTenant() {
        return productTenant;
    }

    public List<ProductLiveBean> getRecords() {
        return records;
    }
}
