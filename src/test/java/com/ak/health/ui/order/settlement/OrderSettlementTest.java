/*
 * Turns cart lines, a buy-now product and a flash-sale product into orders through the settlement
 * screen, checking both what the screen shows and the order row the server stores. Coupons are
 * claimed through the server first and then chosen in the settlement's popup. An order counts as
 * placed once the payment method choice appears. Flash-sale orders show a placing message until
 * the result arrives. Two cases cover refusals: a coupon whose threshold the goods don't reach,
 * and stock that sells out after the screen opened.
 */
package com.ak.health.ui.order.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.order.ShopFlowTestCase;
import com.ak.health.ui.product.ProductInfoEasilyActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Settling cart lines, a buy-now line or a flash-sale line into an order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderSettlementTest extends ShopFlowTestCase {
    private MainTabActivity main;

    @Before
    public void openMain() {
        signIn("shopper", "shop123");
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    /**
     * Rows of the cart list on the main screen, or -1 while that list is not in the view tree.
     */
    private int cartLines() {
        RecyclerView list = main.findViewById(R.id.rlv_shop_cart);
        return list == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Taps the coupon row's value as shown, then picks the usable coupon with the name in the popup. */
    private static void chooseCoupon(OrderCentreSettlementActivity settlement, String name) {
        // Waits until the coupon value is shown and has a width before tapping it; the coupons are
        // then matched by name within the last shown coupon list, and the row holding the name is
        // tapped.
        until(() -> settlement.mDataBinding.tvCoupon.isShown() && settlement.mDataBinding.tvCoupon.getWidth() > 0);
        settlement.mDataBinding.tvCoupon.performClick();
        until(() -> text(settlement).contains(name));
        for (View title : views(view(settlement, R.id.rlv_coupon_on), R.id.tv_name)) {
            if (name.contentEquals(((TextView) title).getText())) {
                ((View) title.getParent()).performClick();
                return;
            }
        }
        throw new AssertionError("no coupon " + name);
    }

    /**
     * Asserts that exactly one order exists and returns it, under the server's lock.
     */
    private JsonObject onlyOrder() {
        synchronized (server) {
            assertEquals(1, server.table("orders").size());
            return server.table("orders").get(0).getAsJsonObject();
        }
    }

    @Test
    public void chosenCartLinesBecomeAnOrderWithACoupon() throws Exception {
        // Claiming coupon 501 returns the claim id that the order must later reference.
        String claimed = call("POST", "promotion/couponCollect/getCoupon?couponId=501&couponIssueId=511", null).getAsString();
        addToCart("1001", 1);
        addToCart("1006", 1);
        main.findViewById(R.id.ll__shop_cart).performClick();
        until(() -> cartLines() == 2);
        // Tapping the first line's selection toggle leaves only the 99.00 line in the settlement,
        // while 1001 stays in the cart.
        views(main.findViewById(R.id.rlv_shop_cart), R.id.iv_status).get(0).performClick();
        main.findViewById(R.id.product_settlement).performClick();

        OrderCentreSettlementActivity settlement = next(OrderCentreSettlementActivity.class);
        until(() -> text(settlement).contains("康宁药房(天河店)\n天河路100号\n020-88880001"));
        assertTrue(text(settlement).contains("益生菌粉\n2g*30袋\n力康营养\n99.00\nX1"));
        assertFalse(text(settlement).contains("维生素C片"));
        // A goods total of 99.00 reaches the free-delivery threshold, so no delivery fee is
        // charged.
        assertTrue(text(settlement).contains("商品金额\n￥99.00\n配送费\n免配送费"));
        chooseCoupon(settlement, "满99减10");
        // The coupon takes 10 off: 99.00 − 10 = 89.00.
        until(() -> text(settlement).contains("合计：\n￥89.00"));
        assertEquals("￥10", settlement.mDataBinding.tvCoupon.getText().toString());

        // The order costs what the screen showed: the free-freight threshold is met before the coupon.
        settlement.mDataBinding.productSettlement.performClick();
        until(() -> text(settlement).contains("选择支付方式"));
        JsonObject order = onlyOrder();
        // The stored total is the amount before the coupon, and the payable amount is the amount
        // after it.
        assertEquals(99.0, order.get("orderTotal").getAsDouble(), 0.001);
        assertEquals(89.0, order.get("orderPayable").getAsDouble(), 0.001);
        assertEquals(claimed, order.get("couponCollectId").getAsString());
        assertEquals(0, order.get("orderStatus").getAsInt());
        // The settled line leaves the cart, on the server and on the cart screen.
        until(() -> cartLines() == 1);
        synchronized (server) {
            assertEquals(1, server.table("carts").size());
            // The one remaining cart row belongs to customer 10001, the signed-in shopper, and
            // holds 1001.
            assertEquals("1001", row("carts", "customerId", "10001").get("productId").getAsString());
        }
    }

    @Test
    public void buyNowLinePaysTheStoreFreightBelowItsThreshold() {
        OrderCentreSettlementActivity settlement = buyNow(main, "1002");
        // At 39.00 the goods are below the store's threshold, so 8.00 delivery is added: 39 + 8 =
        // 47.
        until(() -> text(settlement).contains("配送费\n￥8.00"));
        assertTrue(text(settlement).contains("复合维生素B片\n60片/瓶\n康宝制药\n39.00\nX1"));
        assertTrue(text(settlement).contains("合计：\n￥47.00"));

        settlement.mDataBinding.productSettlement.performClick();
        until(() -> text(settlement).contains("选择支付方式"));
        JsonObject order = onlyOrder();
        assertEquals("1002", order.getAsJsonArray("orderLines").get(0).getAsJsonObject().get("productId").getAsString());
        assertEquals(8.0, order.get("orderFreight").getAsDouble(), 0.001);
        assertEquals(47.0, order.get("orderPayable").getAsDouble(), 0.001);
    }

    @Test
    public void flashSaleOrderIsPlacedAndItsResultPolled() {
        OrderCentreSettlementActivity settlement = flashSale();
        assertTrue(text(settlement).contains("维生素C片\n100片/瓶\n康宝制药\n19.90\nX1"));

        settlement.mDataBinding.productSettlement.performClick();
        // The placing message shows right after the tap and is gone once the payment choice
        // appears.
        assertTrue(text(settlement).contains("正在下单中..."));
        until(() -> text(settlement).contains("选择支付方式"));
        assertFalse(text(settlement).contains("正在下单中..."));
        synchronized (server) {
            // The shopper's flash request holds result 1, and the activity stock reads 19
            // afterwards.
            assertEquals(1, row("flashRequests", "userId", "10001").get("result").getAsInt());
            assertEquals(19, row("activityProducts", "activityProductId", "701").get("inventory").getAsInt());
        }
        JsonObject line = onlyOrder().getAsJsonArray("orderLines").get(0).getAsJsonObject();
        // The line keeps promotion type 1 and the flash price of 19.90.
        assertEquals(1, line.get("promotionType").getAsInt());
        assertEquals(19.9, line.get("productPrice").getAsDouble(), 0.001);
    }

    /** Opens flash-sale product 701, its session running, and buys one: the settlement screen. */
    private OrderCentreSettlementActivity flashSale() {
        ProductInfoEasilyActivity.nav(main, "701");
        ProductInfoEasilyActivity product = next(ProductInfoEasilyActivity.class);
        // Waits for the product to load and for its session to report the started state before
        // buying.
        until(() -> product.getViewModel().productEasilyBean.getValue() != null
                && product.getViewModel().getEasilyStatus() == ProductInfoEasilyActivity.Easily_Status_START);
        product.mDataBinding.tvShopBuy.performClick();
        view(product, R.id.tv_hit_sure).performClick();
        OrderCentreSettlementActivity settlement = next(OrderCentreSettlementActivity.class);
        until(() -> text(settlement).contains("康宁药房(天河店)"));
        return settlement;
    }

    @Test
    public void couponAboveTheGoodsTotalIsRefused() throws Exception {
        String claimed = call("POST", "promotion/couponCollect/getCoupon?couponId=503&couponIssueId=513", null).getAsString();
        OrderCentreSettlementActivity settlement = buyNow(main, "1002");
        // The coupon needs 199 of goods but the order has only 39.00, so it is refused and the
        // coupon value stays empty.
        chooseCoupon(settlement, "满199减30");
        until(() -> "订单金额不足优惠劵满减金额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", settlement.mDataBinding.tvCoupon.getText().toString());

        settlement.mDataBinding.productSettlement.performClick();
        until(() -> text(settlement).contains("选择支付方式"));
        // The order placed anyway carries no coupon, and the claimed coupon's use status still
        // reads 1.
        assertTrue(onlyOrder().get("couponCollectId").isJsonNull());
        synchronized (server) {
            assertEquals(1, row("couponCollects", "id", claimed).get("useStatus").getAsInt());
        }
    }

    @Test
    public void flashSaleSoldOutMeanwhileEndsWithTheServersReason() {
        OrderCentreSettlementActivity settlement = flashSale();
        synchronized (server) {
            // Stock drops to 0 after the screen opened, so the server refuses the flash order: its
            // reason is toasted, the placing message goes away, and no order row is created.
            row("activityProducts", "activityProductId", "701").addProperty("inventory", 0);
        }
        settlement.mDataBinding.productSettlement.performClick();
        until(() -> "活动库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(text(settlement).contains("正在下单中..."));
        assertFalse(text(settlement).contains("选择支付方式"));
        synchronized (server) {
            assertEquals(0, server.table("orders").size());
        }
    }
}
