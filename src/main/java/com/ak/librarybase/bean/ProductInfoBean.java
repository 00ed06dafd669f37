/*
 * Gson model of the product detail page: every ProductBean field plus approval number,
 * instructions, expiry date, unit, photos and the buy-and-get-free activity.
 */
package com.ak.librarybase.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品详情
 */
public class ProductInfoBean extends ProductBean {
    private String approvalNo;
    private String instructions;
    private String invalidDate;
    private String unitName;
    /**
     * Photos of the product; each one exposes only its URL.
     */
    private List<ProductTenantPhotoBean> productTenantPhotos;
    /**
     * The JSON key buyGiveActivityGiveProductVO fills giveProduct, so renaming the field keeps the
     * mapping, while changing the annotation breaks it.
     */
    @SerializedName("buyGiveActivityGiveProductVO")
    private BuyGiveActivityGiveProductBean giveProduct;

    /**
     * 批准文号
     */
    public String getApprovalNo() {
        return approvalNo;
    }

    /**
     * 说明书（HTML）
     */
    public String getInstructions() {
        return instructions;
    }

    /**
     * 有效期
     */
    public String getInvalidDate() {
        return invalidDate;
    }

    public String getUnitName() {
        return unitName;
    }

    public List<ProductTenantPhotoBean> getProductTenantPhotos() {
        return productTenantPhotos;
    }

    public BuyGiveActivityGiveProductBean getGiveProduct() {
        return giveProduct;
    }
}
