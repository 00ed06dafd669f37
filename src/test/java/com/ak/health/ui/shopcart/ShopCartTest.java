/*
 * Tests the cart tab of the main screen against the test server. Each test signs in first, puts
 * lines into the "carts" table with addToCart, then opens the cart tab through openCart. Helpers
 * reach into the cart fragment, found by its tag, and into its adapters to read the loaded lines,
 * the recommendations and the total. Replies arrive asynchronously, so every check after a tap
 * waits with until(). Reads of several server rows are done while holding the server's lock.
 */
package com.ak.health.ui.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.bean.ShopCartProductBean;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.order.ShopFlowTestCase;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.health.ui.product.ProductInfoEasilyActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The cart tab: its lines and their totals, quantities, deletion, coupons and recommendations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShopCartTest extends ShopFlowTestCase {
    /**
     * Set by openCart(). Every helper below reads through it, so openCart() has to run first.
     */
    private MainTabActivity main;

    @Before
    public void signInShopper() {
        signIn("shopper", "shop123");
    }

    /** Opens the main screen and taps the cart tab, as a signed-in user does. */
    private void openCart() {
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(R.id.ll__shop_cart).performClick();
    }

    private View cartView(int id) {
        // The fragment is looked up by the tag under which the main screen adds the cart page.
        return main.getSupportFragmentManager().findFragmentByTag("MainTabShopCartFragment").getView().findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private List<ShopCartProductBean.ProductTenantBean> lines() {
        // The list is the recommendations' header, added with the first answer.
        RecyclerView list = main.findViewById(R.id.rlv_shop_cart);
        // The list only exists after the first answer, so an empty list is returned until then,
        // which lets until() poll from the start. The adapter data counts every loaded line, not
        // only the visible rows.
        return list == null ? new ArrayList<>() : ((BaseQuickAdapter<ShopCartProductBean.ProductTenantBean, ?>) list.getAdapter()).getData();
    }

    private int recommended() {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) cartView(R.id.rlv_common)).getAdapter()).getData().size();
    }

    /** The row of the cart line of the product (and promotion product, 0 for none). */
    private View line(String productId, int promotionProductId) {
        RecyclerView list = main.findViewById(R.id.rlv_shop_cart);
        for (int i = 0; i < lines().size(); i++) {
            // Both ids have to match, because one product can be in the cart as a plain line
            // (promotion 0) and as a promotion line, like 1001 and 1001/701.
            if (lines().get(i).getProductId().equals(productId) && lines().get(i).getPromotionProductId() == promotionProductId) {
                // findViewHolderForAdapterPosition only finds positions that are laid out. An
                // off-screen line would give null here.
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no cart line of " + productId);
    }

    private static void stepper(View row, int cell) {
        ((ViewGroup) row.findViewById(R.id.s_cart_number)).getChildAt(cell).performClick();
    }

    private String total() {
        // The total is read from the second child of the container that holds the check-all view.
        return ((TextView) ((ViewGroup) cartView(R.id.tv_check_all).getParent()).getChildAt(1)).getText().toString();
    }

    private static String today(int hours) {
        // The hour offset is counted in milliseconds as a long. For example, today(-1) and
        // today(1) give a window from an hour ago to an hour ahead, so the flash sale is running.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + hours * 3600_000L));
    }

    @Test
    public void linesArePagedAboveRecommendationsAndOpenTheirProduct() throws Exception {
        addToCart("1001", 1);
        openCart();
        // One cart line, plus six recommendations from the server.
        until(() -> lines().size() == 1 && recommended() == 6);
        assertTrue(text(main).contains("维生素C片【共享仓】\n100片/瓶\n康宝制药"));
        assertTrue(text(main).contains("为你推荐"));

        // Ten more lines, the flash-sale and live ones among them; the tab shown again reloads.
        for (String id : new String[]{"1002", "1004", "1005", "1006"}) {
            addToCart(id, 1);
        }
        for (String[] flash : new String[][]{{"1001", "701"}, {"1004", "702"}, {"1005", "703"}}) {
            addToCart(flash[0], 1, "promotionType", "1", "promotionProductId", flash[1], "startTime", today(-1), "endTime", today(1));
        }
        for (String[] live : new String[][]{{"1002", "1101"}, {"1006", "1102"}, {"1005", "1103"}}) {
            addToCart(live[0], 1, "promotionType", "3", "promotionProductId", live[1]);
        }
        rest((SmartRefreshLayout) cartView(R.id.srl_layout));
        // Going to the home tab and back makes the cart tab load its lines again from the first
        // page.
        main.findViewById(R.id.ll_home).performClick();
        main.findViewById(R.id.ll__shop_cart).performClick();
        // The first page holds 10 lines, so the eleventh needs load more.
        until(() -> lines().size() == 10);
        until(((SmartRefreshLayout) cartView(R.id.srl_layout))::autoLoadMore);
        until(() -> lines().size() == 11 && recommended() > 0);
        assertEquals(6, recommended());
        // The first line added, 1001, comes last, at index 10.
        assertEquals("1001", lines().get(10).getProductId());

        line("1002", 0).performClick();
        // A plain line opens the product screen with its own product id.
        ProductInfoActivity product = next(ProductInfoActivity.class);
        assertEquals("1002", product.getIntent().getStringExtra("productId"));
        line("1001", 701).performClick();
        ProductInfoEasilyActivity flashSale = next(ProductInfoEasilyActivity.class);
        // The flash-sale line opens the other product screen, with its promotion product id 701 as
        // the productId.
        assertEquals("701", flashSale.getIntent().getStringExtra("productId"));
    }

    @Test
    public void totalsFollowTheChosenLinesQuantitiesAndDeletion() throws Exception {
        addToCart("1001", 1);
        String vitaminB = addToCart("1002", 2);
        openCart();
        // A fresh cart has no line chosen, so the total is 0.00.
        until(() -> lines().size() == 2 && total().equals("0.00"));

        line("1002", 0).findViewById(R.id.iv_status).performClick();
        // Two of 1002 make 78.00. Checking all then adds one 1001 at 29.90, giving 107.90.
        until(() -> total().equals("78.00"));
        cartView(R.id.tv_check_all).performClick();
        until(() -> total().equals("107.90"));

        stepper(line("1001", 0), 2);
        until(() -> row("carts", "productId", "1001").get("quantity").getAsInt() == 2);
        // The plus cell raises 1001 to 2 on the server, so the total is 78.00 + 2 × 29.90 =
        // 137.80.
        until(() -> total().equals("137.80"));
        assertEquals("2", ((TextView) ((ViewGroup) line("1001", 0).findViewById(R.id.s_cart_number)).getChildAt(1)).getText().toString());

        cartView(R.id.tv_edit_cart).performClick();
        line("1002", 0).findViewById(R.id.iv_status).performClick();
        // In edit mode 1002 is unchosen, which leaves only the two 1001 at 59.80.
        until(() -> total().equals("59.80"));
        // Delete removes only the chosen 1001 line. The remaining row keeps the cart id returned
        // when 1002 was added.
        cartView(R.id.product_delete).performClick();
        until(() -> lines().size() == 1);
        synchronized (server) {
            assertEquals(1, server.table("carts").size());
            assertEquals(vitaminB, row("carts", "productId", "1002").get("id").getAsString());
        }
        assertEquals("复合维生素B片【本地仓】", ((TextView) line("1002", 0).findViewById(R.id.tv_title)).getText().toString());
        // The 1002 line that is left is not chosen, so the total goes back to 0.00.
        until(() -> total().equals("0.00"));
    }

    @Test
    public void aLineStepsDownNoFurtherThanOne() throws Exception {
        addToCart("1001", 1);
        openCart();
        until(() -> lines().size() == 1);
        // Lowering from 1 keeps both the shown count and the server quantity at 1.
        stepper(line("1001", 0), 0);
        assertEquals("1", ((TextView) ((ViewGroup) line("1001", 0).findViewById(R.id.s_cart_number)).getChildAt(1)).getText().toString());
        assertEquals(1, row("carts", "productId", "1001").get("quantity").getAsInt());
    }

    @Test
    public void couponsForTheCartProductsAreClaimed() throws Exception {
        addToCart("1001", 1);
        openCart();
        // The coupon names for the cart's products are listed on the tab itself.
        until(() -> text(main).contains("满99减10; 维生素专享券; 满199减30"));

        cartView(R.id.ll_coupon).performClick();
        until(() -> views(main, R.id.receive_coupon).size() == 3);
        assertTrue(text(main).contains("领取优惠券"));
        // The second of the three coupons is claimed. The check below shows the claim stored for
        // customer 10001.
        views(main, R.id.receive_coupon).get(1).performClick();
        until(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(main).contains("维生素专享券\n使用期限："));
        assertEquals("已领取", ((TextView) views(main, R.id.receive_coupon).get(1)).getText().toString());
        synchronized (server) {
            assertEquals(512, row("couponCollects", "customerId", "10001").get("couponIssueId").getAsInt());
        }
    }

    @Test
    public void nothingChosenSettlesDeletesOrAddsNothing() throws Exception {
        addToCart("1001", 1);
        openCart();
        until(() -> lines().size() == 1 && recommended() == 6);
        // Clearing the started activities first means the null check only concerns the settle tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        cartView(R.id.product_settlement).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        cartView(R.id.tv_edit_cart).performClick();
        // Delete with nothing chosen leaves the cart as it was, as the checks below show.
        cartView(R.id.product_delete).performClick();

        // A recommended product whose count was never raised from 0 is refused by the server.
        views(cartView(R.id.rlv_common), R.id.iv_shop_cart).get(1).performClick();
        until(() -> "数量必须大于0".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server) {
            assertEquals(1, server.table("carts").size());
        }
        assertEquals(1, lines().size());
        // The one line is still there and still unchosen after all three taps.
        assertFalse(lines().get(0).getProductTenant().isChooseProductSelect());
    }
}
