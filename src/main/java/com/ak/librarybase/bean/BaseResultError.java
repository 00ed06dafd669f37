package com.ak.librarybase.bean;

/**
 * Body of a non-2xx response ({"message": "..."}), or ex: the reason the body could not be read.
 */
public class BaseResultError<T> {
    private String message;
    private String ex;

    public BaseResultError() {
    }

    public BaseResultError(String ex) {
        this.ex = ex;
    }

    public String getMessage() {
        return message;
    }

    public String getEx() {
        return ex;
    }
}
