package com.ak.health.bean;

/**
 * Describe: 首页广告位
 */
public class IndexAdvertisingBean {

    /**
     * updateBy :
     * remark :
     * photoUrl : https://cdn.example/banner.png
     * createTime :
     * createBy :
     * seminarId : 2222
     * beginTime :
     * number : 2
     * delFlag : 0
     * tenantCode :
     * endTime :
     * updateTime :
     * linkName : 示例链接
     * advertisementName : 广告位五
     * seminarName : 研讨会名称
     * id : 8
     * linkUrl : http://link.example
     * status : 0
     * templateId :
     * templateName : 公众号首页
     * subareaId : 1
     * subareaName : 广告位
     * subareaCode : 广告位code
     * subareaType : 3
     * activityType : 4
     * subareaRelId : 123456
     * subareaRelName : 名称
     * isBanner : 0
     */

    public String updateBy;
    public String remark;
    public String photoUrl;
    public String createTime;
    public String createBy;
    public String seminarId;
    public String beginTime;
    public int number;
    public String delFlag;
    public String tenantCode;
    public String endTime;
    public String updateTime;
    public String linkName;
    public String advertisementName;
    public String seminarName;
    public int id;
    public String linkUrl;
    public String status;
    public String templateId;
    public String templateName;
    public String subareaId;
    public String subareaName;
    public String subareaCode;
    /**
     * subareaType, activityType and the ids are strings, so compare them as text, for example "3".
     */
    public String subareaType;
    public String activityType;
    public String subareaRelId;
    public String subareaRelName;
    /**
     * Declared Object so any JSON value type fits. Check its type before use, since the sample
     * shows 0.
     */
    public Object isBanner;


}
