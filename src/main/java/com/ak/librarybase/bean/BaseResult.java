package com.ak.librarybase.bean;

import java.io.Serializable;

/**
 * Response envelope {"data": ..., "message": "..."}; an HTTP 2xx status means success.
 */
public class BaseResult<T> implements Serializable {
    private T data;
    private String message;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
