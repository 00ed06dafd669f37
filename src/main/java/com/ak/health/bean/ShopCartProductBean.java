/*
 * Models a shopping-cart response whose records are ProductTenantBean items. Each item extends the
 * shared ProductBean with promotion, buy-give, live-stream, refund and discount data. Getters for
 * nested objects and for the record list return fresh empty instances in place of null, so views
 * can chain calls without null checks; anything written into such a substitute is not stored back.
 * Display helpers build strings from the inherited prices and quantity, adding a "￥" or "X"
 * prefix, and map warehouse and live status codes to Chinese labels.
 */
package com.ak.health.bean;

import android.text.TextUtils;

import com.ak.health.utils.BigCalculateUtils;
import com.ak.librarybase.bean.BaseBean;
import com.ak.librarybase.bean.BuyGiveActivityGiveProductBean;
import com.ak.librarybase.bean.ProductBean;
import com.ak.librarybase.bean.ProductEasilyBean;
import com.ak.librarybase.bean.ProductLiveBean;

import java.util.ArrayList;
import java.util.List;

public class ShopCartProductBean extends BaseBean {
    /**
     * The deserialized list of cart lines, which may be null until filled; getRecords hides that
     * case.
     */
    private List<ProductTenantBean> records;

    public List<ProductTenantBean> getRecords() {
        // The empty list returned for null is not assigned to records, so items added to it are
        // lost.
        return null == records ? new ArrayList<>() : records;
    }

    /**
     * One cart line, which inherits id, quantity, names and prices from ProductBean and adds
     * per-line promotion and discount state.
     */
    public static class ProductTenantBean extends ProductBean {
        private String startTime;
        private String endTime;
        private int promotionType;

        /**
         * A nested product record whose productType is read when this line's own type is empty.
         */
        private ProductTenantBean productTenant;
        private String promotionId;
        private int promotionProductId;
        private String promotionPrice;

        /**
         * Exposed through getGiveProduct and setGiveProduct, which, unlike the other nested
         * getters, can return null.
         */
        private BuyGiveActivityGiveProductBean buyGiveActivityGiveProductVO;

        //直播相关
        private ShopCartLiveBean live;
        private ProductEasilyBean easilyBean;
        private ProductLiveBean liveBean;

        //添加商品退货数量
        private int refundNum;

        /**
         * Read by getFormatProductPrice; getProductPriceStr formats the inherited purchase price
         * instead of this field.
         */
        private double productPrice;
        private double couponAmount;//优惠券金额
        private double reduceAmount;//满减

        public ProductTenantBean() {
        }

        /**
         * Copies the listed base fields from an existing ProductBean so it can be placed in the
         * cart; promotion, live, refund and amount fields keep their defaults of 0, null or false.
         */
        public ProductTenantBean(ProductBean productBean) {
            setId(productBean.getId());
            setQuantity(productBean.getQuantity());
            setCollectionId(productBean.getCollectionId());
            setCurrentName(productBean.getCurrentName());
            setFactoryName(productBean.getFactoryName());
            setMinNum(productBean.getMinNum());
            setOurPrice(productBean.getOurPrice());
            setPhotodUrl(productBean.getPhotodUrl());
            setProductId(productBean.getProductId());
            setProductName(productBean.getProductName());
            setProductNameType(productBean.getProductNameType());
            setProductTypeStr(productBean.getProductTypeStr());
            setPurchasePrice(productBean.getPurchasePrice());
            setPurchasePriceStr(productBean.getPurchasePriceStr());
            setRows(productBean.getRows());
            setSpec(productBean.getSpec());
            setStockNum(productBean.getStockNum());
            setTotal(productBean.getTotal());
            setBuyGiveActivityId(productBean.getBuyGiveActivityId());
        }

        public ProductTenantBean getProductTenant() {
            // A null nested record yields a new empty bean that is not stored, so setters called
            // on it have no lasting effect.
            return null == productTenant ? new ProductTenantBean() : productTenant;
        }

        public BuyGiveActivityGiveProductBean getGiveProduct() {
            return buyGiveActivityGiveProductVO;
        }

        public ProductEasilyBean getEasilyBean() {
            return null == easilyBean ? new ProductEasilyBean() : easilyBean;
        }

        public ProductLiveBean getLiveBean() {
            return null == liveBean ? new ProductLiveBean() : liveBean;
        }

        public void setProductTenant(ProductTenantBean productTenant) {
            this.productTenant = productTenant;
        }

        public void setGiveProduct(BuyGiveActivityGiveProductBean giveProduct) {
            this.buyGiveActivityGiveProductVO = giveProduct;
        }

        /**
         * TextUtils.equals treats null as unequal to "3", so a missing price flag also yields
         * true; only "3" yields false.
         */
        public boolean isProductPriceFlag() {
            return !TextUtils.equals("3", getPriceFlag());
        }

        public String getConcatPurchasePrice() {
            return "￥".concat(getProductPriceStr());
        }

        /**
         * Formats the inherited purchase price through BigCalculateUtils.formatDouble, so
         * getConcatPurchasePrice shows the purchase price and not the productPrice field.
         */
        public String getProductPriceStr() {
            return BigCalculateUtils.formatDouble(getPurchasePrice());
        }

        public double getProductPrice() {
            return productPrice;
        }

        public String getFormatProductPrice() {
            return "￥".concat(BigCalculateUtils.formatDouble(getProductPrice()));
        }

        public ShopCartLiveBean getLive() {
            return null == live ? new ShopCartLiveBean() : live;
        }

        public void setEasilyBean(ProductEasilyBean easilyBean) {
            this.easilyBean = easilyBean;
        }

        public void setLiveBean(ProductLiveBean liveBean) {
            this.liveBean = liveBean;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public int getPromotionProductId() {
            return promotionProductId;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        /**
         * parseDouble throws on null or non-numeric text, and the catch turns both into 0, so
         * callers cannot tell a price of "0" from a missing one.
         */
        public double getPromotionPriceDouble() {
            double price = 0d;
            try {
                price = Double.parseDouble(getPromotionPrice());
            } catch (Exception ex) {
            }
            return price;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        @Override
        public String getProductId() {
            return super.getProductId();
        }

        public String getConcatOurPrice() {
            return "￥".concat(BigCalculateUtils.formatDouble(getOurPrice()));
        }

        /**
         * Requires a non-null promotionPrice, since String.concat throws NullPointerException on
         * null; the raw text is used without number formatting.
         */
        public String getFormatPromotionPrice() {
            return "￥".concat(getPromotionPrice());
        }

        /**
         * The chosen count is the inherited quantity, so setProductChooseCount and setQuantity
         * change the same value.
         */
        public int getProductChooseCount() {
            return super.getQuantity();
        }

        public String getProductChooseCountStr() {
            return String.valueOf(super.getQuantity());
        }

        /**
         * For a quantity of 3 this yields "X3".
         */
        public String getFormatProductChooseCountStr() {
            return "X".concat(String.valueOf(super.getQuantity()));
        }

        @Override
        public String getFormatCurrentName() {
            // For a current name "A" with type "1" this yields "A【共享仓】"; an unknown type leaves
            // empty brackets, as in "A【】".
            return String.format("%s【%s】", getCurrentName(), getProductTypeStr());
        }

        public String getFormatProductType() {
            return String.format("【%s】", getProductTypeStr());
        }

        @Override
        public String getProductTypeStr() {
            //1、2：共享仓，3：本地仓
            String productType = "";
            // The line's own type takes priority; only an empty or null type falls back to the
            // nested productTenant record.
            String btnProductType = getProductType();

            if (TextUtils.isEmpty(btnProductType)) {
                btnProductType = getProductTenant().getProductType();
            }

            // Codes "1" and "2" share one label; any other code, including null, leaves the result
            // as "".
            if ("1".equals(btnProductType)) {
                productType = "共享仓";
            } else if ("2".equals(btnProductType)) {
                productType = "共享仓";
            } else if ("3".equals(btnProductType)) {
                productType = "本地仓";
            }
            return productType;
        }

        public void setProductChooseCount(int productChooseCount) {
            super.setQuantity(productChooseCount);
        }

        /**
         * UI selection state for this line, set and read only through the two accessors below.
         */
        private boolean chooseProductSelect;

        public boolean isChooseProductSelect() {
            return chooseProductSelect;
        }

        public void setChooseProductSelect(boolean chooseProductSelect) {
            this.chooseProductSelect = chooseProductSelect;
        }

        public String getIdStr() {
            return String.valueOf(super.getId());
        }

        //剩余库存
        private int leftNum;

        public int getLeftNum() {
            return leftNum;
        }

        public int getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(int refundNum) {
            this.refundNum = refundNum;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public double getReduceAmount() {
            return reduceAmount;
        }

        /**
         * A line counts as collected when a collection id is present; null and "" both count as
         * not collected.
         */
        public boolean isProductCollect() {
            return !TextUtils.isEmpty(getCollectionId());
        }

        public int getBuyGiveActivityProduct() {
            // Reports buy-give participation as 1 when an activity id exists and 0 when it is
            // null.
            return getBuyGiveActivityId() == null ? 0 : 1;
        }

        /**
         * Live-stream info attached to a cart line; getLive returns an empty instance when it is
         * absent.
         */
        public static class ShopCartLiveBean {

            public Object coverUrl;
            public String delFlag;
            public String endTime;
            public String host;
            public int liveId;
            public String param;
            public String roomId;
            public String startTime;
            public int status;
            public String tenantCode;
            public String title;
            public String type;
            public String views;
            public String viewsTotal;
            public String area;
            public String city;
            public String lat;
            public String lng;
            public String province;

            public String getStatusStr() {
                String statusStr = "";

                // Codes 1, 2 and 3 map to the live, ended and preview labels; any other status
                // yields "".
                if (status == 1) {
                    statusStr = "直播中";
                } else if (status == 2) {
                    statusStr = "直播已结束";
                } else if (status == 3) {
                    statusStr = "直播预告中";
                }

                return statusStr;
            }

        }
    }
}
