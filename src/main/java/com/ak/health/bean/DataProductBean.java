/*
 * Generic paged result: current page, page size, total, page count and a records payload of type
 * T.
 */
package com.ak.health.bean;

/**
 * Describe: 商品列表
 */
public class DataProductBean<T> {

    public int current;
    public int size;
    public int total;
    public int pages;
    public boolean hitCount;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public T records;

}
