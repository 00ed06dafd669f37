/*
 * Exercises the my-orders list opened from the Mine tab's order shortcuts. Orders are placed
 * through the server's buy-now endpoint and then moved between statuses directly on the server
 * rows. Each tab is a fragment found by its tag; rows are counted from its adapter, and a row's
 * buttons are found through the order number it shows in the all tab. Status numbers as used here:
 * 0 pending payment, 2 awaiting receipt, 3 completed, 4 cancelled, 5 awaiting pickup.
 */
package com.ak.health.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ak.health.R;
import com.ak.health.ui.main.MainTabActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My orders: a tab per status, paged, and each order's actions in the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OrderListTest extends ShopFlowTestCase {
    private MainTabActivity main;

    /**
     * Every test starts signed in with the Mine tab selected, because the order shortcuts live
     * there.
     */
    @Before
    public void openMine() {
        signIn("shopper", "shop123");
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(R.id.ll_mine).performClick();
    }

    /** Taps an order shortcut of the Mine tab: the order list it opens. */
    private OrderListMainTabActivity openOrders(int shortcut) {
        main.findViewById(shortcut).performClick();
        return next(OrderListMainTabActivity.class);
    }

    @Test
    public void aTabPerStatusIsPaged() throws Exception {
        // Twelve pending orders: the first page shows ten, so loading more must bring in the last
        // two.
        for (int i = 0; i < 12; i++) {
            placeOrder("1001", 1);
        }
        // A cancelled order that must stay out of the pending tab and appear in the cancelled one.
        setOrderStatus(placeOrder("1002", 1), 4);
        OrderListMainTabActivity orders = openOrders(R.id.tv_order_dfk);
        // The pending-payment shortcut opens the list on tab 1.
        assertEquals(1, orders.getIntent().getIntExtra("tabType", -1));
        until(() -> rows(orders, "mPendingOrderListFragment") == 10);
        // Asks the pending tab's refresh layout to load the next page.
        until(((SmartRefreshLayout) tab(orders, "mPendingOrderListFragment").findViewById(R.id.srl_layout))::autoLoadMore);
        until(() -> rows(orders, "mPendingOrderListFragment") == 12);
        assertTrue(text(orders).contains("待付款\n维生素C片"));

        orders.findViewById(R.id.ll_cancel).performClick();
        until(() -> text(orders).contains("已取消\n复合维生素B片"));
        assertEquals(1, rows(orders, "mCancelOrderListFragment"));
        assertTrue(text(orders).contains("删除订单"));
    }

    @Test
    public void eachOrdersActionsChangeIt() throws Exception {
        String pending = placeOrder("1001", 1), toReceive = placeOrder("1002", 1);
        String toPickUp = placeOrder("1004", 1), cancelled = placeOrder("1005", 1);
        setOrderStatus(toReceive, 2);
        setOrderStatus(toPickUp, 5);
        setOrderStatus(cancelled, 4);
        OrderListMainTabActivity orders = openOrders(R.id.tv_order_list_all);
        until(() -> rows(orders, "mAllOrderListFragment") == 4);

        // Each action opens a confirm dialog, and only the confirm tap sends the request; the wait
        // then checks both the server status and the toast.
        button(orders, pending, R.id.tv_cancel_order).performClick();
        tap(orders, "确定");
        until(() -> orderStatus(pending) == 4 && "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));

        button(orders, toReceive, R.id.tv_sure_receiving).performClick();
        tap(orders, "确定");
        until(() -> orderStatus(toReceive) == 3 && "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));

        button(orders, cancelled, R.id.tv_del_order).performClick();
        tap(orders, "确定");
        // Deleting removes both the server row and the list row, which leaves three rows.
        until(() -> row("orders", "orderId", cancelled) == null && rows(orders, "mAllOrderListFragment") == 3);
        // The order whose receipt was just confirmed now shows as completed.
        assertTrue(text(orders).contains("已完成\n复合维生素B片"));

        button(orders, toPickUp, R.id.tv_look_code).performClick();
        String code;
        // The verify code is read under the server's lock, like the other server reads.
        synchronized (server) {
            code = row("orders", "orderId", toPickUp).get("verifyCode").getAsString();
        }
        assertTrue(text(orders).contains("小林\n您的取货码：" + code));
    }

    @Test
    public void aRefusedConfirmationShowsTheServersReason() throws Exception {
        String toReceive = placeOrder("1002", 1);
        setOrderStatus(toReceive, 2);
        OrderListMainTabActivity orders = openOrders(R.id.tv_order_list_all);
        until(() -> rows(orders, "mAllOrderListFragment") == 1);
        // The store cancels it before the user confirms receipt.
        setOrderStatus(toReceive, 4);

        // The list still shows the row as awaiting receipt, but the server now holds status 4, so
        // its refusal text reaches the toast and the status is not changed.
        button(orders, toReceive, R.id.tv_sure_receiving).performClick();
        tap(orders, "确定");
        until(() -> "订单当前状态为已取消，不能这样操作".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, orderStatus(toReceive));
    }
}
