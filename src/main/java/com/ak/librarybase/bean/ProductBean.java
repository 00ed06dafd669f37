/*
 * Gson model of a store product. With its type argument T it also serves as the page wrapper,
 * whose rows and total describe one page of results. ProductInfoBean extends it with detail
 * fields, and other beans nest it as productTenant. Prices come both as strings (ourPrice,
 * purchasePriceStr) and as a double, in separate fields that nothing keeps in step.
 */
package com.ak.librarybase.bean;

import java.util.List;

/**
 * 商品（门店商品 productTenant）；分页接口的外层也用它（rows，total）
 *
 * @param <T> row type of a page
 */
public class ProductBean<T> extends BaseBean {
    /**
     * Numeric id, separate from the string productId.
     */
    private int id;
    private String productId;
    private String productName;
    private String productNameType;
    private String currentName;
    /**
     * Has a getter but no setter, so only deserialization fills it.
     */
    private String productType;
    private String productTypeStr;
    private String factoryName;
    private String spec;
    private String photodUrl;
    private String ourPrice;
    /**
     * A double, unlike the string prices; purchasePriceStr is a separate field and is not derived
     * from it.
     */
    private double purchasePrice;
    private String purchasePriceStr;
    /**
     * Has no setter; only deserialization fills it.
     */
    private String priceFlag;
    private String collectionId;
    private String buyGiveActivityId;
    /**
     * Primitive ints default to 0 when the JSON lacks the key, so 0 cannot be told apart from a
     * missing value.
     */
    private int minNum;
    private int stockNum;
    private int quantity;
    /**
     * Meaningful only on a page wrapper, where it is the count reported by the server.
     */
    private int total;
    /**
     * Subclasses such as ProductInfoBean extend the raw type, so getRows returns a raw List on
     * them.
     */
    private List<T> rows;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNameType() {
        return productNameType;
    }

    public void setProductNameType(String productNameType) {
        this.productNameType = productNameType;
    }

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    /**
     * Returns currentName unchanged; no formatting is applied here.
     */
    public String getFormatCurrentName() {
        return currentName;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeStr() {
        return productTypeStr;
    }

    public void setProductTypeStr(String productTypeStr) {
        this.productTypeStr = productTypeStr;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getPhotodUrl() {
        return photodUrl;
    }

    public void setPhotodUrl(String photodUrl) {
        this.photodUrl = photodUrl;
    }

    public String getOurPrice() {
        return ourPrice;
    }

    public void setOurPrice(String ourPrice) {
        this.ourPrice = ourPrice;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * Sets only the double; purchasePriceStr keeps its old value.
     */
    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getPurchasePriceStr() {
        return purchasePriceStr;
    }

    public void setPurchasePriceStr(String purchasePriceStr) {
        this.purchasePriceStr = purchasePriceStr;
    }

    /**
     * "3" hides the price.
     */
    public String getPriceFlag() {
        return priceFlag;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    /**
     * Null when the product is in no buy-and-get-free activity.
     */
    public String getBuyGiveActivityId() {
        return buyGiveActivityId;
    }

    public void setBuyGiveActivityId(String buyGiveActivityId) {
        this.buyGiveActivityId = buyGiveActivityId;
    }

    /**
     * 最小起售量
     */
    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Null when the JSON has no rows key, because Gson leaves absent fields unset.
     */
    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
