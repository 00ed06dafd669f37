/*
 * Tests the coupon zone opened from the coupon center. It shows the coupon's row with its claim
 * button, then a paged list of the products the coupon applies to, each with a stepper, a cart
 * button and a collect button. A coupon for all products lists every product of the matching type.
 * A coupon for some products lists only those. A product row added to the cart needs a count
 * chosen first.
 */
package com.ak.health.ui.product.coupon;

import static com.ak.health.ui.product.coupon.CouponListActivityTest.couponRow;
import static com.ak.health.ui.product.coupon.CouponListActivityTest.openCenter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A coupon's zone: the coupon and the products it applies to. */
@RunWith(RobolectricTestRunner.class)
public class CouponPrefectureActivityTest extends AppTestCase {

    /** The zone as the coupon center opens it for the coupon in that row. */
    private static CouponPrefectureActivity openZone(int row) {
        // Rows are picked by position in the center list: 0 is "满99减10", the coupon for all
        // products, and 1 is "维生素专享券".
        RecyclerView list = openCenter().findViewById(R.id.rlv_common);
        list.getChildAt(row).performClick();
        CouponPrefectureActivity zone = next(CouponPrefectureActivity.class);
        // The zone is loaded once both the coupon's validity line and at least one product title
        // with the "【本地仓】" suffix are shown.
        waitFor(() -> text(zone).contains("使用期限：") && text(zone).contains("【本地仓】"));
        return zone;
    }

    /** The product row showing this title. */
    private static View productRow(CouponPrefectureActivity zone, String title) {
        // Only rows attached to the RecyclerView are searched, so a title that has not been laid
        // out is reported as missing.
        RecyclerView list = zone.findViewById(R.id.rlv_common);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_title);
            if (name != null && name.getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void showsTheCouponAndItsProductsPagedAndActsOnThem() {
        signIn("shopper", "shop123");
        synchronized (server) {
            // ten more products of type "3", so the coupon for all products has a second page
            JsonArray products = server.table("products");
            // Each copy is cloned from the second products row, so it keeps that row's type "3",
            // and gets ids "200" to "209" and names with an index added.
            for (int i = 0; i < 10; i++) {
                JsonObject copy = products.get(1).getAsJsonObject().deepCopy();
                copy.addProperty("productId", "20" + i);
                copy.addProperty("currentName", "复合维生素B片" + i);
                products.add(copy);
            }
        }
        CouponPrefectureActivity zone = openZone(0);
        RecyclerView list = zone.findViewById(R.id.rlv_common);
        assertTrue(couponRow(zone, "满99减10", "立即领取"));
        assertTrue(text(zone).contains("乳清蛋白粉【本地仓】"));
        // The adapter's first item is the coupon row, so 1 + 10 means a first page of ten
        // products.
        assertEquals(1 + 10, list.getAdapter().getItemCount());
        // until retries the load-more trigger. The second page brings the last two matching
        // products, giving 1 + 12 items.
        until(((SmartRefreshLayout) zone.findViewById(R.id.srl_layout))::autoLoadMore);
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 12);

        zone.findViewById(R.id.receive_coupon).performClick();
        waitFor(() -> couponRow(zone, "满99减10", "已领取"));
        assertTrue(table("couponCollects").contains("\"customerId\":\"10001\",\"couponId\":501,\"couponIssueId\":511"));

        // This row's stepper starts at 0. One plus click gives the quantity 1 stored below.
        View row = productRow(zone, "复合维生素B片【本地仓】");
        ((ViewGroup) row.findViewById(R.id.s_cart_number)).getChildAt(2).performClick();
        row.findViewById(R.id.iv_shop_cart).performClick();
        waitFor(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(table("carts").contains("\"productId\":\"1002\",\"promotionType\":0"));
        assertTrue(table("carts").contains("\"quantity\":1"));

        // Collecting from the product row writes the same collections row the detail screen
        // writes.
        row.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(table("collections").contains("\"customerId\":\"10001\",\"productId\":\"1002\""));
    }

    @Test
    public void aCouponForSomeProductsListsOnlyThemAndTheCartNeedsACount() {
        signIn("shopper", "shop123");
        CouponPrefectureActivity zone = openZone(1);
        assertTrue(couponRow(zone, "维生素专享券", "立即领取"));
        RecyclerView list = zone.findViewById(R.id.rlv_common);
        // The coupon for some products lists one product besides its header row.
        assertEquals(1 + 1, list.getAdapter().getItemCount());

        productRow(zone, "复合维生素B片【本地仓】").findViewById(R.id.iv_shop_cart).performClick();
        // Without a plus click the count is 0, so the cart button only shows a toast and writes
        // nothing.
        assertEquals("请选择购买数量", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", table("carts"));
    }
}
