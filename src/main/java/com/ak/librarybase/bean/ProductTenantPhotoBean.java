/*
 * Gson model of one product photo, holding only its URL.
 */
package com.ak.librarybase.bean;

/**
 * 商品图片
 */
public class ProductTenantPhotoBean {
    private String productUrl;

    public String getProductUrl() {
        return productUrl;
    }
}
