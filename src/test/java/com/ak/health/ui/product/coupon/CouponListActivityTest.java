/*
 * Tests the coupon center: listing the coupons a shopper can claim, claiming the first one, and
 * the refusal when a coupon's issue is used up. openCenter and couponRow are also used by the
 * product detail and coupon zone tests.
 */
package com.ak.health.ui.product.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ak.health.AppTestCase;
import com.ak.health.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The coupon center: the coupons one can claim, and claiming one. */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest extends AppTestCase {

    /**
     * "满199减30" is the third seeded coupon, so seeing it means the whole first list has rendered.
     */
    static CouponListActivity openCenter() {
        CouponListActivity.startActivity(host());
        CouponListActivity screen = next(CouponListActivity.class);
        waitFor(() -> text(screen).contains("满199减30"));
        return screen;
    }

    /** Whether the coupon's row shows the claim button with this text. */
    public static boolean couponRow(Activity screen, String coupon, String button) {
        // (?s) lets ".*" run across lines. The match needs the coupon name, then a line beginning
        // "使用期限：", then the button text alone on the next line. The name and the button text go
        // into the regex as written, so regex metacharacters in them would change the match.
        return text(screen).matches("(?s).*" + coupon + "\n使用期限：[^\n]*\n" + button + "\n.*");
    }

    @Test
    public void claimsACoupon() {
        signIn("shopper", "shop123");
        CouponListActivity screen = openCenter();
        assertTrue(couponRow(screen, "满99减10", "立即领取"));
        assertTrue(couponRow(screen, "维生素专享券", "立即领取"));
        assertTrue(couponRow(screen, "满199减30", "立即领取"));

        // The first receive button belongs to the first row, "满99减10".
        screen.findViewById(R.id.receive_coupon).performClick();
        waitFor(() -> couponRow(screen, "满99减10", "已领取"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // useStatus 1 is stored for a newly claimed coupon; the my-coupons test treats status 1 as
        // usable.
        assertTrue(table("couponCollects").contains("\"customerId\":\"10001\",\"couponId\":501,\"couponIssueId\":511,\"useStatus\":1"));
        // The claim raises the coupon's collectNum to 1, out of an issue of 100.
        assertTrue(table("coupons").contains("\"issueNum\":100,\"collectNum\":1"));

        // the center opened again shows it claimed
        assertTrue(couponRow(openCenter(), "满99减10", "已领取"));
    }

    @Test
    public void aCouponGoneIsNotClaimed() {
        signIn("shopper", "shop123");
        synchronized (server) {
            // Setting collectNum equal to the issue of 100 leaves the first coupon with none to
            // claim.
            server.table("coupons").get(0).getAsJsonObject().addProperty("collectNum", 100);
        }
        CouponListActivity screen = openCenter();
        screen.findViewById(R.id.receive_coupon).performClick();
        waitFor(() -> "优惠券已领完".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(couponRow(screen, "满99减10", "立即领取"));
        // The refused claim writes nothing, and the row keeps its claim button.
        assertEquals("[]", table("couponCollects"));
    }
}
