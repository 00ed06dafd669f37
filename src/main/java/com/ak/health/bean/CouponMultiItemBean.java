/*
 * List item for a multi-type adapter. Each constructor stores one of three payloads (a coupon, a
 * ProductListBean or a cart ProductTenantBean) together with the itemType that the adapter reads
 * through getItemType. Each getter returns a new unstored empty instance when its payload is
 * absent, so callers never get null but also cannot keep changes made to that placeholder.
 */
package com.ak.health.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CouponMultiItemBean implements MultiItemEntity {

    private int itemType = 0;

    /*优惠券*/
    private CouponListBean couponBen;
    private ProductListBean productBean;
    private ShopCartProductBean.ProductTenantBean productListBean;

    public CouponMultiItemBean(int itemType, CouponListBean couponBen) {
        this.itemType = itemType;
        this.couponBen = couponBen;
    }

    /**
     * The parameter is named couponBen, but it is stored as the product payload read by
     * getProductBean.
     */
    public CouponMultiItemBean(int itemType, ProductListBean couponBen) {
        this.itemType = itemType;
        this.productBean = couponBen;
    }

    public CouponMultiItemBean(int itemType, ShopCartProductBean.ProductTenantBean productListBean) {
        this.itemType = itemType;
        this.productListBean = productListBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public CouponListBean getCouponBen() {
        if (couponBen == null){
            return new CouponListBean();
        }
        return couponBen;
    }

    public void setCouponBen(CouponListBean couponBen) {
        this.couponBen = couponBen;
    }

    public ProductListBean getProductBean() {
        if (productBean == null){
            return new ProductListBean();
        }
        return productBean;
    }

    /**
     * Of the two overloads with this name, this one sets the field that getProductBean returns,
     * not the one that getProductListBean returns.
     */
    public void setProductListBean(ProductListBean productListBean) {
        this.productBean = productListBean;
    }

    public ShopCartProductBean.ProductTenantBean getProductListBean() {
        if (productListBean == null){
            return new ShopCartProductBean.ProductTenantBean();
        }
        return productListBean;
    }

    /**
     * This overload sets the cart-product payload that getProductListBean returns.
     */
    public void setProductListBean(ShopCartProductBean.ProductTenantBean productListBean) {
        this.productListBean = productListBean;
    }
}
