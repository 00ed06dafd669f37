/*
 * Marker listener for order list tabs, adding no callbacks.
 */
package com.ak.health.ui.order.listener;

import com.ak.librarybase.base.BaseModelListener;

public interface OrderListMainTabListener extends BaseModelListener {
}
