package com.ak.health.bean;

import com.ak.librarybase.bean.BaseBean;

/**
 * Describe: 首页 - **电商推荐
 */
public class MenuRecommendBean extends BaseBean {

    /**
     * createTime :
     * createBy :
     * seminarId : 122333
     * number : 1
     * updateTime :
     * delFlag : 0
     * tenantCode :
     * id : 14
     * seminarName : 研讨会名称
     * subareaId : 1
     * subareaName : 折扣会
     * subareaCode : 11
     * subareaType : 3
     * subareaRelId : 12
     * subareaRelName : 活动名称1
     * status : 0
     * templateId :
     * templateName : 公众号小程序
     */

    public String createTime;
    public String createBy;
    public String seminarId;
    public int number;
    public String updateTime;
    public String delFlag;
    public String tenantCode;
    public int id;
    public String seminarName;
    public String subareaId;
    public String subareaName;
    public String subareaCode;
    /**
     * Only number and id are ints. The codes, types and ids stay strings, so compare them as text,
     * for example subareaType "3".
     */
    public String subareaType;
    public String subareaRelId;
    public String subareaRelName;
    public String status;
    public String templateId;
    public String templateName;


}
