package com.ak.librarybase.base;

/**
 * Whether a page of list data came from a refresh (page 1) or from loading more.
 */
public enum LoadType {
    TYPE_REFRESH_SUCCESS,
    TYPE_LOAD_MORE_SUCCESS
}
