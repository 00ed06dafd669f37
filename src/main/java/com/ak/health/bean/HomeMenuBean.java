/*
 * Home-page menu entry (a topic) whose public fields come straight from the response. The name and
 * id getters replace a null or empty value with "", so views can bind them without null checks.
 */
package com.ak.health.bean;

import android.text.TextUtils;

import com.ak.librarybase.bean.BaseBean;

/**
 * Describe: 首页 - menu
 */
public class HomeMenuBean extends BaseBean {


    /**
     * updateBy :
     * remark :
     * topicTemplate : 4
     * topicLogo :
     * status : 0
     * createTime :
     * createBy : 0
     * beginTime :
     * number : 1
     * delFlag : 0
     * tenantCode :
     * endTime :
     * topicBanner : 12313
     * updateTime :
     * topicName : 新品来了23册
     * id : 1
     * topicId : 222
     */
    public String updateBy;
    public String remark;
    public String topicTemplate;
    public String topicLogo;
    public String status;
    public String createTime;
    public String createBy;
    public String beginTime;
    public int number;
    public String delFlag;
    public String tenantCode;
    public String endTime;
    public String topicBanner;
    public String updateTime;
    public String topicName;
    public int id;
    public String topicId;
    public String templateId;
    public String templateName;


    /* 是否有轮播 */
    public boolean isLoad = false;

    //固定首页菜单
    public int imageResId = 0;


    /**
     * Returns "" instead of null so text views never receive null.
     */
    public String getTopicName() {
        return TextUtils.isEmpty(topicName) ? "" : topicName;
    }

    public String getTopicId() {
        return TextUtils.isEmpty(topicId) ? "" : topicId;
    }
}
