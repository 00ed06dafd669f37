package com.ak.librarybase.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 同类商品
 */
public class ProductSameBean {
    private ProductBean productTenant;

    public ProductBean getProductTenant() {
        return productTenant;
    }

    /**
     * Splits the list into pages of pageSize items; the last page holds the rest.
     */
    public static List<List<ProductSameBean>> getPageList(List<ProductSameBean> list, int pageSize) {
        List<List<ProductSameBean>> pages = new ArrayList<>();
        for (int i = 0; i < list.size(); i += pageSize) {
            pages.add(new ArrayList<>(list.subList(i, Math.min(i + pageSize, list.size()))));
        }
        return pages;
    }
}
