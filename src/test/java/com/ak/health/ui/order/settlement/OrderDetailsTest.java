/*
 * Checks that an order's details screen, opened by tapping its row in the all tab of my orders,
 * offers the same actions as the list. A pending order can be cancelled and then deleted, a
 * shipped one can have its receipt confirmed, and one awaiting pickup shows its pickup code.
 * Orders come from the server's buy-now endpoint, statuses are set on its rows, and each action is
 * confirmed in a dialog and checked against the server.
 */
package com.ak.health.ui.order.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ak.health.R;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.order.OrderListMainTabActivity;
import com.ak.health.ui.order.ShopFlowTestCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An order's details, opened from my orders, with the list's actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderDetailsTest extends ShopFlowTestCase {

    /**
     * Taps the row's root item, checks that the started intent carries the order id, and waits
     * until the details show the expected status title.
     */
    private OrderDetailsActivity open(OrderListMainTabActivity orders, String orderId, String title) {
        button(orders, orderId, R.id.ll_item).performClick();
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        assertEquals(orderId, details.getIntent().getStringExtra("orderId"));
        until(() -> text(details).contains(title));
        return details;
    }

    @Test
    public void detailsFromMyOrdersOfferTheSameActions() throws Exception {
        signIn("shopper", "shop123");
        String pending = placeOrder("1001", 1), toReceive = placeOrder("1002", 1), toPickUp = placeOrder("1004", 1);
        // Statuses 2 and 5 leave the other two orders awaiting receipt and awaiting pickup.
        setOrderStatus(toReceive, 2);
        setOrderStatus(toPickUp, 5);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(R.id.ll_mine).performClick();
        main.findViewById(R.id.tv_order_list_all).performClick();
        OrderListMainTabActivity orders = next(OrderListMainTabActivity.class);
        until(() -> rows(orders, "mAllOrderListFragment") == 3);

        OrderDetailsActivity details = open(orders, pending, "订单待付款");
        String number;
        synchronized (server) {
            number = row("orders", "orderId", pending).get("orderNumber").getAsString();
        }
        assertTrue(text(details).contains("康宁药房(天河店)\n天河路100号\n小林\n13800000001\n维生素C片"));
        // The placed order shows a freight of 8.00.
        assertTrue(text(details).contains("运费\n￥8.00"));
        assertTrue(text(details).contains(number));
        details.mDataBinding.orderCancel.performClick();
        tap(details, "确定");
        until(() -> text(details).contains("订单已取消") && "订单取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, orderStatus(pending));
        // Once the order is cancelled, the same screen offers delete; confirming it finishes the
        // screen and removes the server row.
        details.mDataBinding.orderDelete.performClick();
        tap(details, "确定");
        until(() -> details.isFinishing());
        assertNull(row("orders", "orderId", pending));

        OrderDetailsActivity receiving = open(orders, toReceive, "订单待收货");
        tap(receiving, "确认收货");
        tap(receiving, "确定");
        until(() -> text(receiving).contains("订单已完成"));
        // Confirming receipt moves the order to status 3.
        assertEquals(3, orderStatus(toReceive));

        OrderDetailsActivity pickUp = open(orders, toPickUp, "订单待取货");
        pickUp.mDataBinding.queryClaimCode.performClick();
        synchronized (server) {
            assertTrue(text(pickUp).contains("小林\n" + row("orders", "orderId", toPickUp).get("verifyCode").getAsString()));
        }
    }
}
