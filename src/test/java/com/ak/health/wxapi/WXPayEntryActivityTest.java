/*
 * The tests place an order through ShopFlowTestCase helpers, open the pay popup from the
 * settlement or the order details, pick a method and tap pay. next() then builds the result
 * activity that the app started. They check the result text, what tapping the query-order button
 * does to the paying screen, and the order row on the server. That row is read as a deep copy
 * under the server's lock, so a check sees one consistent state.
 */
package com.ak.health.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.ak.health.R;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.order.ShopFlowTestCase;
import com.ak.health.ui.order.settlement.OrderCentreSettlementActivity;
import com.ak.health.ui.order.settlement.OrderDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying an order from the pay popup. No payment service is here: WeChat is not installed and
 * Alipay can't reach its service, so every payment ends unpaid on the result page, which hands the
 * result back to the paying screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest extends ShopFlowTestCase {

    @Before
    public void signInShopper() {
        signIn("shopper", "shop123");
    }

    private JsonObject order(String orderId) {
        synchronized (server) {
            // The copy is taken under the lock, so later server changes don't alter the returned
            // object.
            return row("orders", "orderId", orderId).deepCopy();
        }
    }

    private OrderDetailsActivity details(String orderId) {
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                OrderDetailsActivity.getOrderIntent(RuntimeEnvironment.getApplication(), orderId)).setup().get();
        // Returns only once the details show the pending-payment status, so the pay button can be
        // tapped.
        until(() -> text(details).contains("订单待付款"));
        return details;
    }

    @Test
    public void alipayFromTheSettlementEndsUnpaid() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        OrderCentreSettlementActivity settlement = buyNow(main, "1002");
        settlement.mDataBinding.productSettlement.performClick();
        until(() -> text(settlement).contains("选择支付方式"));
        // Choosing ll_ali pays with Alipay. The second test taps pay without choosing and gets
        // "wechat".
        view(settlement, R.id.ll_ali).performClick();
        view(settlement, R.id.tv_order_pay).performClick();

        WXPayEntryActivity result = next(WXPayEntryActivity.class);
        assertTrue(text(result).contains("很抱歉\n支付失败了"));
        result.findViewById(R.id.tv_query_order).performClick();
        assertTrue(result.isFinishing());
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        // From the settlement, the query button finishes both the result and the settlement
        // screen, then opens the new order's details.
        assertTrue(settlement.isFinishing());
        until(() -> text(details).contains("订单待付款"));
        String orderId = details.getIntent().getStringExtra("orderId");
        // Status 0 means the order is still unpaid, while the chosen method is already stored as
        // payType.
        assertEquals(0, order(orderId).get("orderStatus").getAsInt());
        assertEquals("alipay", order(orderId).get("payType").getAsString());
    }

    @Test
    public void weChatFromTheOrderDetailsEndsUnpaid() throws Exception {
        String orderId = placeOrder("1001", 1);
        OrderDetailsActivity details = details(orderId);
        details.mDataBinding.orderPay.performClick();
        assertTrue(text(details).contains("选择支付方式\n微信支付\n支付宝支付"));
        view(details, R.id.tv_order_pay).performClick();

        WXPayEntryActivity result = next(WXPayEntryActivity.class);
        assertTrue(text(result).contains("很抱歉\n支付失败了"));
        result.findViewById(R.id.tv_query_order).performClick();
        // From the details, the failure is handed back as a toast and the pay popup is closed,
        // while the details screen stays open.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(text(details).contains("选择支付方式"));
        assertEquals(0, order(orderId).get("orderStatus").getAsInt());
        assertEquals("wechat", order(orderId).get("payType").getAsString());
    }

    @Test
    public void aPaidResultIsShownAndHandedBack() throws Exception {
        String orderId = placeOrder("1001", 1);
        OrderDetailsActivity details = details(orderId);
        details.mDataBinding.orderPay.performClick();
        // As BaseActivity hands over an Alipay "9000", once the pay service has marked the order paid.
        setOrderStatus(orderId, 1);
        Intent paid = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra("payType", 1).putExtra("payResult", 1);
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, paid).setup().get();
        assertTrue(text(result).contains("恭喜您\n本次交易支付成功"));

        // The back key is held: only "查看订单" leaves the result.
        assertTrue(result.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // onKeyDown returns true and the screen doesn't finish, so back is consumed.
        assertFalse(result.isFinishing());
        result.findViewById(R.id.tv_query_order).performClick();
        assertFalse(text(details).contains("选择支付方式"));
        // After the handover the details load again and show the to-ship status.
        until(() -> text(details).contains("订单待发货"));
    }
}
