/*
 * Gson model of one product line in an order: price and quantity as strings, the warehouse label
 * and the nested product.
 */
package com.ak.librarybase.bean;

/**
 * 订单里的一种商品
 */
public class OrderLineBean {
    private String productPrice;
    private String quantity;
    /**
     * 商品所在仓库（共享仓 / 本地仓）
     */
    private String productTypeStr;
    private ProductBean productTenant;

    public String getProductPrice() {
        return productPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public ProductBean getProductTenant() {
        return productTenant;
    }

    public String getProductTypeStr() {
        return productTypeStr;
    }
}
