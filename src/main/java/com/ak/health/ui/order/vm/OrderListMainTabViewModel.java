/*
 * Shows the main page state and sets the order list title when load is called.
 */
package com.ak.health.ui.order.vm;

import com.ak.health.ui.order.listener.OrderListMainTabListener;
import com.ak.librarybase.common.CommonViewModel;
import com.ak.librarybase.common.UIStatePage;

public class OrderListMainTabViewModel extends CommonViewModel<OrderListMainTabListener> {
    public void load() {
        uiState.setValue(UIStatePage.MainPage);
        setTitle("订单列表");
    }
}
