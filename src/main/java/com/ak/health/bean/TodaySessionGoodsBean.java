/*
 * Models today's recommended sessions, each with a name, ids and a list of products that carry
 * promotion price, list price and stock numbers. Item getters turn empty text into "" or add the
 * "￥" prefix for display. Derived getters compute a discount label, the share already sold and a
 * warehouse type label from these fields.
 */
package com.ak.health.bean;

import android.text.TextUtils;

import com.ak.health.utils.BigCalculateUtils;

import java.util.ArrayList;
import java.util.List;

/***
 * 今日推荐
 */
public class TodaySessionGoodsBean {
    public String name;
    public String sessionId;
    private List<TodaySessionProductBean> products;
    public String activityId;

    public List<TodaySessionProductBean> getProducts() {
        // A null list yields a new empty list that is not stored.
        return null == products ? new ArrayList<>() : products;
    }

    public static class TodaySessionProductBean {
        public int activityProductId;
        public String activityId;
        public int inventory;
        public int limitedTotalQuantity;
        public String limitedQuantity;
        public String promotionPrice;
        public double suggestPrice;
        public String createTime;
        public String currentName;
        public String delFlag;
        public String productCode;
        public int stockNum;
        public String updateTime;

        /**
         * These private fields start non-null, so their plain getters return "" or 0 until set.
         */
        private int total = 0;
        private String productId = "";
        private String ourPrice = "";
        private String purchasePrice = "";
        private String photodUrl = "";
        private String productName = "";
        private String spec = "";
        private int minNum = 0;
        private String factoryName = "";
        private String productType = "";
        private String collectionId = "";

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        /**
         * Unlike getOurPrice, this always adds the yuan sign, even when ourPrice is empty.
         */
        public String getOurPriceStr(){
            return "￥" + ourPrice;
        }

        public void setOurPrice(String ourPrice) {
            this.ourPrice = ourPrice;
        }

        public String getPhotodUrl() {
            return photodUrl;
        }

        public void setPhotodUrl(String photodUrl) {
            this.photodUrl = photodUrl;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public int getMinNum() {
            return minNum;
        }

        public void setMinNum(int minNum) {
            this.minNum = minNum;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getProductType() {
            return productType;
        }

        public void setCurrentName(String currentName) {
            this.currentName = currentName;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }

        public String getPromotionPrice() {
            // Adds the yuan sign only when a promotion price exists; null and "" both give "".
            return TextUtils.isEmpty(promotionPrice) ? "" : "￥" + promotionPrice;
        }

        public String getCurrentName() {
            return TextUtils.isEmpty(currentName) ? "" : currentName;
        }

        public String getOurPrice() {
            return TextUtils.isEmpty(ourPrice) ? "" : "￥" + ourPrice;
        }

        public String getPhotoUrl() {
            return TextUtils.isEmpty(photodUrl) ? "" : photodUrl;
        }

        /**
         * Divides the promotion price by the list price, so 8 over 10 gives 0.8, which is passed
         * through BigCalculateUtils.format and followed by "折". Null or non-numeric text makes
         * parseDouble throw; the exception is caught here and the label becomes "".
         */
        public String getSessionGoodsDiscount() {
            try {
                double floatPromotionPrice = Double.parseDouble(promotionPrice);
                double floatOurPrice = Double.parseDouble(ourPrice);

                double discount = floatPromotionPrice / floatOurPrice;

                return String.valueOf(BigCalculateUtils.format(discount)).concat("折");
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        /**
         * 原标价或折扣价为空时返回 true
         */
        public boolean isDiscountStatus() {
            return TextUtils.isEmpty(ourPrice) || TextUtils.isEmpty(promotionPrice);
        }

        /**
         * Gives the sold share of the limited quantity: a limitedTotalQuantity of 200 with an
         * inventory of 50 gives (200 - 50) / 200 * 100 = 75. Float math keeps the fraction until
         * after the multiply, and the cast then drops it. The max clamps the result to 0 when
         * inventory exceeds the total.
         */
        public int getLimitedPercentageInt() {
            float total = limitedTotalQuantity;
            float sale = inventory;
            return Math.max((int) ((total - sale) / total * 100), 0);
        }

        public String getLimitedPercentageStr() {
            return "已抢".concat(String.valueOf(getLimitedPercentageInt())).concat("%");
        }

        public String getFormatCurrentName() {
            // The type label comes first here, as in "【共享仓】A", the reverse of the order in
            // ShopCartProductBean.
            return String.format("【%s】%s", getProductTypeStr() ,getCurrentName());
        }

        public String getFormatProductType() {
            return String.format("【%s】", getProductTypeStr());
        }

        public String getProductTypeStr() {
            //1、2：共享仓，3：本地仓
            String productType = "";
            String btnProductType = getProductType();

            // "1" and "2" both mean the shared warehouse and "3" the local one; any other value
            // gives "".
            if ("1".equals(btnProductType)) {
                productType = "共享仓";
            } else if ("2".equals(btnProductType)) {
                productType = "共享仓";
            } else if ("3".equals(btnProductType)) {
                productType = "本地仓";
            }
            return productType;
        }
    }
}
