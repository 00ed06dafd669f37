/*
 * Checks the flash-sale product screen. The open helper waits until the shop name and the
 * countdown label are filled, and shownSeconds reads the six digit views back into a second count.
 * That count is compared with the server session's start or end time through secondsTo, within two
 * seconds. The tests cover a running session (countdown, cart capped at the per-customer limit,
 * buying now), a session not yet started, and one already over.
 */
package com.ak.health.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.databinding.ActProductEasilyBinding;
import com.ak.health.ui.order.settlement.OrderCentreSettlementActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A flash-sale product: its countdown, the cart at the flash price, buying in the session. */
@RunWith(RobolectricTestRunner.class)
public class ProductInfoEasilyActivityTest extends AppTestCase {

    /**
     * Waiting for a non-empty countdown label ensures the digit views are filled before
     * shownSeconds parses them.
     */
    private static ActProductEasilyBinding open(String activityProductId) {
        ProductInfoEasilyActivity.nav(host(), activityProductId);
        ProductInfoEasilyActivity screen = next(ProductInfoEasilyActivity.class);
        ActProductEasilyBinding b = DataBindingUtil.findBinding(screen.findViewById(R.id.ll_main_bg));
        waitFor(() -> b.tvShopName.getText().length() > 0 && b.tvProductTimeHit.getText().length() > 0);
        return b;
    }

    /** The countdown shown, in seconds. */
    private static long shownSeconds(ActProductEasilyBinding b) {
        // Each unit is built from its two digit views. For example 0,1 / 3,0 / 0,5 gives 1*3600 +
        // 30*60 + 5 = 5405. An empty digit view makes Long.parseLong throw.
        return Long.parseLong("" + b.tvTimeHour1.getText() + b.tvTimeHour2.getText()) * 3600
                + Long.parseLong("" + b.tvTimeMinute1.getText() + b.tvTimeMinute2.getText()) * 60
                + Long.parseLong("" + b.tvTimeSecond1.getText() + b.tvTimeSecond2.getText());
    }

    @Test
    public void countsDownAddsToTheCartAtTheFlashPriceAndBuysInTheSession() throws Exception {
        signIn("shopper", "shop123");
        ActProductEasilyBinding b = open("701");
        assertEquals("19.9", b.tvEasilyPrice.getText().toString());
        assertEquals("￥29.9", b.tvProductEasilyDiscountPrice.getText().toString());
        assertEquals("距离结束", b.tvProductTimeHit.getText().toString());
        long shown = shownSeconds(b);
        // The two-second slack covers the time between the server computing the remaining time and
        // the test reading it.
        assertTrue(Math.abs(secondsTo("601", "endTime") - shown) <= 2);
        long end = System.currentTimeMillis() + 5000;
        // The countdown ticks through main-looper tasks. The loop sleeps 200 ms and advances the
        // looper a second at a time, for up to five real seconds, until the shown value changes.
        while (shownSeconds(b) == shown && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(shownSeconds(b) < shown);

        // the cart: the flash price, at most the limit per customer
        b.tvShopCartAdd.performClick();
        View root = b.getRoot().getRootView();
        assertTrue(text(root).contains("(限购2)\n19.9\n"));
        ViewGroup stepper = root.findViewById(R.id.s_hit_cart_number);
        // Three plus clicks from 1 would make 4, yet the cart stores quantity 2, because the
        // stepper stops at the "限购2" limit.
        for (int i = 0; i < 3; i++) {
            stepper.getChildAt(2).performClick();
        }
        root.findViewById(R.id.tv_hit_sure).performClick();
        waitFor(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // A flash-sale line carries promotionType 1, the activity product id and the flash price,
        // while productId stays the base product, 1001.
        assertTrue(table("carts").contains("\"productId\":\"1001\",\"promotionType\":1,\"promotionProductId\":\"701\",\"promotionPrice\":\"19.9\""));
        assertTrue(table("carts").contains("\"quantity\":2"));

        // buying now, while the session runs
        assertEquals("立即秒杀", b.tvShopBuy.getText().toString());
        b.tvShopBuy.performClick();
        // Buying now confirms the popup without stepping, so settlement shows X1 at 19.90.
        root.findViewById(R.id.tv_hit_sure).performClick();
        OrderCentreSettlementActivity settlement = next(OrderCentreSettlementActivity.class);
        waitFor(() -> text(settlement).contains("维生素C片\n100片/瓶\n康宝制药\n19.90\nX1\n"));
        assertTrue(text(settlement).contains("商品金额\n￥19.90\n"));
    }

    @Test
    public void outsideTheSessionThereIsNoBuying() throws Exception {
        signIn("shopper", "shop123");
        // Activity product 703 belongs to session 602, which has not started yet, so the label
        // counts down to its start.
        ActProductEasilyBinding before = open("703");
        assertEquals("距离开场", before.tvProductTimeHit.getText().toString());
        assertTrue(Math.abs(secondsTo("602", "startTime") - shownSeconds(before)) <= 2);
        assertEquals("即将开始", before.tvShopBuy.getText().toString());
        before.tvShopBuy.performClick();
        assertEquals("秒杀还没开始！", ShadowToast.getTextOfLatestToast());
        // The buy button only shows a toast here; no quantity popup is opened, so no confirm
        // button exists.
        assertTrue(before.getRoot().getRootView().findViewById(R.id.tv_hit_sure) == null);

        synchronized (server) {
            // Sets both times of the first sessions row, the session of product 701, to 00:00,
            // which puts that session before the current time of day. The screen then shows it as
            // ended.
            server.table("sessions").get(0).getAsJsonObject().addProperty("startTime", "00:00");
            server.table("sessions").get(0).getAsJsonObject().addProperty("endTime", "00:00");
        }
        ActProductEasilyBinding over = open("701");
        assertEquals("秒杀结束", over.tvShopTimeEnd.getText().toString());
        assertTrue(over.tvShopTimeEnd.isShown());
        assertTrue(!over.tvShopBuy.isShown() && !over.tvShopCartAdd.isShown());
    }
}
