/*
 * A product list item that also serves as its own page container. It adds price formatting,
 * collection and price-flag checks, a choose count kept locally, and a warehouse label built from
 * the product type code.
 */
package com.ak.health.bean;

import android.text.TextUtils;

import com.ak.health.utils.BigCalculateUtils;
import com.ak.librarybase.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class ProductListBean extends ProductBean<ProductListBean> {

    /**
     * Selection count kept only on this object. It starts at 0 and changes only through the
     * setter.
     */
    private int productChooseCount = 0;

    @Override
    public List<ProductListBean> getRows() {
        // Reads super.getRows. When that is null, a new empty list is returned on each call, so
        // items added to it are not kept.
        return super.getRows() == null ? new ArrayList<>() : super.getRows();
    }

    //销售价
    public String getConcatOurPrice() {
        return "￥".concat(BigCalculateUtils.formatDouble(getOurPrice()));
    }

    //进货价
    public String getConcatPurchasePrice() {
        return "￥".concat(BigCalculateUtils.formatDouble(getPurchasePrice()));
    }

    public boolean isProductCollect() {
        return !TextUtils.isEmpty(super.getCollectionId());
    }

    public int getProductChooseCount() {
        return productChooseCount;
    }

    public String getProductChooseCountStr() {
        return String.valueOf(productChooseCount);
    }

    public void setProductChooseCount(int productChooseCount) {
        this.productChooseCount = productChooseCount;
    }

    /**
     * False only when priceFlag equals "3". Null or any other value gives true.
     */
    public boolean isProductPriceFlag() {
        return !TextUtils.equals("3", getPriceFlag());
    }

    //格式化商品的名称
    public String getFormatProductName() {
        // Puts the name first and the warehouse label after it in full-width brackets, so name X
        // with type "1" gives X【共享仓】.
        return String.format("%s【%s】", getCurrentName(), getProductTypeStr());
    }

    //获取商品的属性名字
    @Override
    public String getProductTypeStr() {

        // Codes "1" and "2" give the shared-warehouse label. Code "3", null and any other code
        // give the local-warehouse default.
        String proText = "本地仓";
        String productType = getProductType();

        if ("1".equals(productType)) {
            proText = "共享仓";
        } else if ("2".equals(productType)) {
            proText = "共享仓";
        } else if ("3".equals(productType)) {
            proText = "本地仓";
        }

        return proText;
    }
}
