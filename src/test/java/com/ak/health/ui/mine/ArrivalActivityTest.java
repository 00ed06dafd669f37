/*
 * Tests the arrival-notice list. open() first subscribes the signed-in user to each product
 * through the server API, then builds the screen and waits for its first rows. Twelve notices show
 * ten rows until one load-more brings the last two. Deleting, clearing and adding to the cart are
 * checked through the server's "notices" and "carts" tables; tapping an item is checked through
 * the next started intent.
 */
package com.ak.health.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.product.ProductInfoActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My arrival notices: the paged list, deleting one or all, adding to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ArrivalActivityTest extends ListScreenTestCase {

    private ArrivalActivity open(String... productIds) throws Exception {
        for (String id : productIds) {
            // The notices are created before the activity is built, so its first request already
            // sees them.
            call("POST", "product/product/arrival-notice/add?productId=" + id, null);
        }
        ArrivalActivity screen = Robolectric.buildActivity(ArrivalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArrivalActivity.class)).setup().get();
        until(() -> rows(screen.findViewById(R.id.rlv_contacts)) > 0);
        return screen;
    }

    @Test
    public void listPagesDeletesAndAddsToCart() throws Exception {
        signIn("shopper", "shop123");
        addProducts("1001", "维生素C片", 6);
        ArrivalActivity screen = open("1001", "1002", "1003", "1004", "1005", "1006", "2001", "2002", "2003", "2004", "2005", "2006");
        RecyclerView rows = screen.findViewById(R.id.rlv_contacts);
        // Twelve notices but ten items: the first request returns only the first page.
        assertEquals(10, rows.getAdapter().getItemCount());
        SmartRefreshLayout layout = screen.findViewById(R.id.srl_layout);
        // Retries until the refresh layout accepts an auto load-more, which then brings in the
        // remaining 2 of the 12.
        until(layout::autoLoadMore);
        until(() -> rows.getAdapter().getItemCount() == 12);
        rest(layout);

        View protein = row(rows, R.id.tv_name, "乳清蛋白粉 900g");
        ((ViewGroup) protein.findViewById(R.id.sv_num)).getChildAt(2).performClick();
        protein.findViewById(R.id.iv_shop_cart).performClick();
        until(() -> server.table("carts").size() == 1);
        JsonObject line = server.table("carts").get(0).getAsJsonObject();
        assertEquals("1005", line.get("productId").getAsString());
        assertEquals(1, line.get("quantity").getAsInt());

        // One of the 12 notices is removed on the server, leaving 11, and the list reloads to a
        // first page of 10 without that product.
        row(rows, R.id.tv_name, "乳清蛋白粉 900g").findViewById(R.id.iv_del).performClick();
        until(() -> server.table("notices").size() == 11);
        until(() -> rows.getAdapter().getItemCount() == 10 && !text(rows).contains("乳清蛋白粉"));
        rest(layout);

        // deletes what the list holds: the first page
        screen.findViewById(R.id.iv_right_title).performClick();
        // Clear-all sends only the ten items the list holds. Of the 11 notices, the one on the
        // unloaded second page survives, and the reloaded list shows it.
        until(() -> server.table("notices").size() == 1);
        until(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void soldOutHasNoCartAndAnItemOpensItsProduct() throws Exception {
        signIn("shopper", "shop123");
        ArrivalActivity screen = open("1003", "1005");
        RecyclerView rows = screen.findViewById(R.id.rlv_contacts);
        View soldOut = row(rows, R.id.tv_name, "钙镁锌片 90片");
        // A sold-out row hides both the cart button and the quantity stepper.
        assertFalse(soldOut.findViewById(R.id.iv_shop_cart).isShown());
        assertFalse(soldOut.findViewById(R.id.sv_num).isShown());
        soldOut.findViewById(R.id.ll_item).performClick();
        // The tap starts ProductInfoActivity with the row's product id as its "productId" extra.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1003", next.getStringExtra("productId"));
    }
}
