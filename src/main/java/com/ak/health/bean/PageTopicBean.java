/*
 * Generic wrapper that holds one payload field, pageTopicProducts, of type T.
 */
package com.ak.health.bean;

public class PageTopicBean<T> {
    public T pageTopicProducts;
}
