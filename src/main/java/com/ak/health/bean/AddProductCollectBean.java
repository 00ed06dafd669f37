package com.ak.health.bean;

/**
 * Describe: 添加商品收藏请求
 */
public class AddProductCollectBean {

    /* 收藏人 */
    public String customerId;
    /* 产品ID */
    public String productId;
    /* 删除标记 */
    public String delFlag;
    /* 商品收藏ID */
    public String collectionId;

}
