/*
 * One hot-search keyword entry. Only searchName can be read. The constructor builds an entry from
 * a plain keyword and leaves every other field at its default.
 */
package com.ak.health.bean;

import android.text.TextUtils;

public class HotProductSearchBean {


    /**
     * createBy : 1
     * updateTime :
     * delFlag : 0
     * beginTime :
     * number : 2
     * status : 0
     * templateName : 商城热门搜索
     * endTime :
     * templateId :
     * updateBy :
     * remark :
     * id : 2
     * tenantCode :
     * searchName : 奶粉1
     * searchId :
     * createTime :
     */

    private String createBy;
    private String updateTime;
    private String delFlag;
    private String beginTime;
    private int number;
    private String status;
    private String templateName;
    private String endTime;
    private String templateId;
    private String updateBy;
    private String remark;
    private int id;
    private String tenantCode;
    private String searchName;
    private String searchId;
    private String createTime;

    /**
     * A null or empty keyword becomes "", so callers can display or compare it without a null
     * check.
     */
    public String getSearchName() {
        return TextUtils.isEmpty(searchName) ? "" : searchName;
    }

    public HotProductSearchBean(String searchName) {
        this.searchName = searchName;
    }
}
