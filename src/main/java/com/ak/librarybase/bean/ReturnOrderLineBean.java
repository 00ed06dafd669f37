/*
 * Gson model of one product in a refund request: price and quantity as strings, plus the full
 * product detail.
 */
package com.ak.librarybase.bean;

/**
 * 退款单里的一种商品
 */
public class ReturnOrderLineBean {
    private String productPrice;
    private String quantity;
    private ProductInfoBean productTenant;

    public String getProductPrice() {
        return productPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public ProductInfoBean getProductTenant() {
        return productTenant;
    }
}
