package com.ak.librarybase.bean;

/**
 * 订单里的一种商品
 */
public class OrderLineBean {
    private String productPrice;
    private String quantity;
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

    /**
     * 1、2：共享仓，3：本地仓，from the product's productType; "" without one.
     */
    public String getProductTypeStr() {
        String productType = productTenant == null ? null : productTenant.getProductType();
        if ("1".equals(productType) || "2".equals(productType)) {
            return "共享仓";
        } else if ("3".equals(productType)) {
            return "本地仓";
        }
        return "";
    }
}
