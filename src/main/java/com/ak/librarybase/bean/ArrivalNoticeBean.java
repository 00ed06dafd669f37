/*
 * Gson model of one arrival reminder, also used as the page wrapper whose records hold the
 * reminders.
 */
package com.ak.librarybase.bean;

import java.util.List;

/**
 * 到货提醒；列表接口的分页外层也是这个类（records）
 */
public class ArrivalNoticeBean {
    private String id;
    private String productId;
    private ProductBean productTenant;
    /**
     * Set on the outer page object; each element is itself one reminder.
     */
    private List<ArrivalNoticeBean> records;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ProductBean getProductTenant() {
        return productTenant;
    }

    public List<ArrivalNoticeBean> getRecords() {
        return records;
    }
}
