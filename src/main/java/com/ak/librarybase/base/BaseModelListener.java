package com.ak.librarybase.base;

/**
 * Marker for the callback interfaces a CommonViewModel reports to.
 */
public interface BaseModelListener {
}
