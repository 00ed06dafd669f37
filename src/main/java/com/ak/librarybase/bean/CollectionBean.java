/*
 * Gson model of one favourite product, also used as the page wrapper whose rows hold the
 * favourites.
 */
package com.ak.librarybase.bean;

import java.util.List;

/**
 * 商品收藏；列表接口的分页外层也是这个类（rows）
 */
public class CollectionBean {
    private ProductBean productTenant;
    private List<CollectionBean> rows;

    public ProductBean getProductTenant() {
        return productTenant;
    }

    public List<CollectionBean> getRows() {
        return rows;
    }
}
