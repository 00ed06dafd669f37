/*
 * Holds the request body for creating an order: delivery address, buyer and tenant codes, an
 * optional coupon id, the shipping type, and two item lists (cart entries and order lines). Only
 * setters exist, so callers fill an instance field by field and then pass it on whole. Each list
 * can be replaced at once through its List setter, or built up item by item through the
 * single-item overload, which creates the list on first use.
 */
package com.ak.health.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 订单创建
 */
public class OrderCreateBean {

    private String province;//	是	string		省
    private String city;//	是	string		市
    private String area;//	是	string		区
    private String address;//	是	string		详细收货地址
    private String orderSource;//	是	string		订单来源
    private String buyerName;//	是	string		下单名称
    private String receiverName;//	否	string		收货人名称
    private String receiverPhone;//	否	string		收货人电话
    private String parentTenantCode;//	是	string		父租户编号
    private String tenantCode;//	是	string		租户编号
    private String buyer ;//	是	string		用户编号
    /**
     * Starts null and stays null unless setCouponCollectId is called.
     */
    private Object couponCollectId = null;//	否	string		优惠券编号
    private int shippingType = 1;//	是	number		配送方式   1  配送   2  快递
    private List<ShopCartOrderBean> shoppingCartDTOList;//	否	array		用户的购物车信息列表
    private List<OrderLineBean> orderLineDTOList;//	是	array		订单项列表

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCouponCollectId(Object couponCollectId) {
        this.couponCollectId = couponCollectId;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setParentTenantCode(String parentTenantCode) {
        this.parentTenantCode = parentTenantCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    /**
     * Stores the caller's list itself, not a copy. Later single-item adds through
     * setProductBean(ShopCartOrderBean) therefore also land in the caller's list. Passing null
     * clears the field, and the next single add starts a new list.
     */
    public void setProductBean(List<ShopCartOrderBean> productBean) {
        this.shoppingCartDTOList = productBean;
    }

    public void setProductBean(ShopCartOrderBean productBean) {
        // The list is created on first use, so adding works whether or not a list was set before.
        // Items are appended in call order, and duplicates are kept.
        if (this.shoppingCartDTOList == null)
            this.shoppingCartDTOList = new ArrayList<>();

        this.shoppingCartDTOList.add(productBean);
    }

    /**
     * Follows the same ownership rule as setProductBean(List): the given list is stored, and later
     * single adds append to it.
     */
    public void setOrderLineBean(List<OrderLineBean> orderLineBean) {
        this.orderLineDTOList = orderLineBean;
    }

    public void setOrderLineBean(OrderLineBean orderLineBean) {

        if (this.orderLineDTOList == null){
            this.orderLineDTOList = new ArrayList<>();
        }

        this.orderLineDTOList.add(orderLineBean);
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * Desc: 订单项信息列表
     */
    public static class OrderLineBean {

        /**
         * Holds one order line: the product, optional promotion ids, the promotion price,
         * quantity, promotion type and the buy-gift flag.
         */
        private String productId;//	是	string		产品编号
        private String promotionId;//	否	string		促销编号
        private Integer promotionProductId;//	否	string		促销产品编号
        private double productPromotionPrice;//	是	number		产品促销价
        private int quantity;//	是	number		订单项数量
        private int promotion;//	是	number		促销类型1.立减、2.限量、3.限时、4.赠品、5.限量+立减、6.限时+立减、7.限时+限量、8.限时+限量+立减"
        private int isBuyGiveActivityProduct;//	是	number		是否为买赠品

        public void setProductPromotionPrice(double productPromotionPrice) {
            this.productPromotionPrice = productPromotionPrice;
        }

        public void setProductPromotionPrice(String productPromotionPrice) {
            // A null string throws NullPointerException and malformed text throws
            // NumberFormatException. In both cases the previous price is left in place.
            this.productPromotionPrice = Double.parseDouble(productPromotionPrice);
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setIsBuyGiveActivityProduct(int isBuyGiveActivityProduct) {
            this.isBuyGiveActivityProduct = isBuyGiveActivityProduct;
        }


        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public void setPromotionProductId(Integer promotionProductId) {
            this.promotionProductId = promotionProductId;
        }

        public void setPromotionProductId(String productId) {
            // Integer.parseInt throws NumberFormatException for null, empty or non-integer text
            // such as "12.0", and the field keeps its previous value.
            this.promotionProductId = Integer.parseInt(productId);
        }

        public void setPromotionType(int promotion) {
            // The method is named setPromotionType, but it stores into the promotion field.
            this.promotion = promotion;
        }
    }


    /**
     * Desc: 购物车信息列表
     */
    public static class ShopCartOrderBean {

        /**
         * Cart row id. It stays 0 unless setId is called.
         */
        private int id;

        private String productId;//	是	string		产品编号
        private int quantity;//	是	number		产品数量
        private int isBuyGiveActivityProduct;

        public void setId(int id) {
            this.id = id;
        }

        public void setIsBuyGiveActivityProduct(int isBuyGiveActivityProduct) {
            this.isBuyGiveActivityProduct = isBuyGiveActivityProduct;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

    }
}
