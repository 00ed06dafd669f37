/*
 * Paged result wrapper with a total count and a payload in rows or records.
 */
package com.ak.health.bean;

public class RowsBean<T> {

    /**
     * total : 10
     * rows : []
     */
    public T rows;
    public int total;
    public T records;
}
