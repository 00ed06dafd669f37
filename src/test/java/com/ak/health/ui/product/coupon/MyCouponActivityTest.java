/*
 * Tests the my-coupons screen. It seeds the shopper's claimed coupons straight into the server
 * tables, then picks each tab in turn. The tab helper waits until the CouponFragment whose
 * wapStatus equals the tab index shows the expected coupon, and returns the page text. Each tab
 * must show its own coupon and none of the others. A usable coupon opens its zone.
 */
package com.ak.health.ui.product.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.product.fragment.CouponFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My coupons: a tab each for the usable, the used and the expired ones. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest extends AppTestCase {

    /**
     * Adds a claim row for customer 10001 with the given status. The id is 90000 + couponId, so
     * 501 gives 90501, which keeps seeded claims apart. Callers hold the server's lock.
     */
    private void collected(int couponId, int couponIssueId, int useStatus) {
        JsonObject row = new JsonObject();
        row.addProperty("id", 90000 + couponId);
        row.addProperty("customerId", "10001");
        row.addProperty("couponId", couponId);
        row.addProperty("couponIssueId", couponIssueId);
        row.addProperty("useStatus", useStatus);
        row.addProperty("collectType", 2);
        row.addProperty("createTime", "2024-01-01 10:00:00");
        server.table("couponCollects").add(row);
    }

    /** The text the tab's page shows, once the tab is picked and its list has loaded. */
    private static String tab(MyCouponActivity screen, int index, String coupon) {
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(index).select();
        // until keeps retrying until the page's view exists and shows the coupon, since the
        // fragment loads after its tab is picked.
        until(() -> text(page(screen, index).getView()).contains(coupon));
        return text(page(screen, index).getView());
    }

    /**
     * Pages are matched by their wapStatus argument, not by their position in the fragment
     * manager, so tab index 0, 1 or 2 finds its own fragment.
     */
    private static Fragment page(MyCouponActivity screen, int index) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof CouponFragment && page.getArguments().getInt("wapStatus") == index) {
                return page;
            }
        }
        throw new AssertionError("no page " + index);
    }

    @Test
    public void eachTabListsItsOwnCoupons() {
        signIn("shopper", "shop123");
        synchronized (server) {
            // 501 is stored with status 1 (usable) and 502 with status 2 (used). 503 also has
            // status 1, but its coupon, the third coupons row, gets an end date in the past, so it
            // should appear under expired.
            collected(501, 511, 1);
            collected(502, 512, 2);
            collected(503, 513, 1);
            server.table("coupons").get(2).getAsJsonObject().addProperty("useEndTime", "2024-01-31 23:59:59");
        }
        MyCouponActivity.startActivity(host());
        MyCouponActivity screen = next(MyCouponActivity.class);

        String usable = tab(screen, 0, "满99减10");
        assertTrue(usable.contains("满99减10\n全部商品\n使用期限："));
        assertTrue(usable.contains("立即使用"));
        assertFalse(usable.contains("维生素专享券") || usable.contains("满199减30"));

        String used = tab(screen, 1, "维生素专享券");
        assertTrue(used.contains("已使用"));
        assertFalse(used.contains("满99减10") || used.contains("满199减30"));

        String expired = tab(screen, 2, "满199减30");
        assertTrue(expired.contains("已过期"));
        assertFalse(expired.contains("满99减10") || expired.contains("维生素专享券"));

        // a usable coupon opens its zone
        RecyclerView list = page(screen, 0).getView().findViewById(R.id.rlv_common);
        // The first row of the usable tab is coupon 501, whose id reaches the zone as a string
        // extra.
        list.getChildAt(0).performClick();
        CouponPrefectureActivity zone = next(CouponPrefectureActivity.class);
        assertEquals("501", zone.getIntent().getStringExtra("couponId"));
    }
}
