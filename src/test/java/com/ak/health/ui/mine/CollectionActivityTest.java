/*
 * Tests the collection list in the same way as the arrival list. open() adds collections through
 * the server API, builds the screen and waits for rows. Paging, single and bulk removal are
 * checked against the "collections" table, and the stepper and cart button against "carts". The
 * sold-out product's notice toggle is checked by its label and by the "notices" table. arrival()
 * finds that toggle by product name on every call, so each read uses whichever laid-out row
 * currently shows the product.
 */
package com.ak.health.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** My collection: the paged list, removing one or all, adding to the cart, the arrival notice switch. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest extends ListScreenTestCase {

    private CollectionActivity open(String... productIds) throws Exception {
        for (String id : productIds) {
            call("POST", "product/product/collection/addProductCollection?productId=" + id, null);
        }
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class)).setup().get();
        until(() -> rows(screen.findViewById(R.id.rlv_contacts)) > 0);
        return screen;
    }

    private static TextView arrival(RecyclerView rows) {
        return row(rows, R.id.tv_name, "钙镁锌片 90片").findViewById(R.id.tv_arrival);
    }

    @Test
    public void listPagesAndRemoves() throws Exception {
        signIn("shopper", "shop123");
        addProducts("1001", "维生素C片", 6);
        CollectionActivity screen = open("1001", "1002", "1003", "1004", "1005", "1006", "2001", "2002", "2003", "2004", "2005", "2006");
        RecyclerView rows = screen.findViewById(R.id.rlv_contacts);
        // One page of ten out of twelve collections; the load-more below brings the count to 12.
        assertEquals(10, rows.getAdapter().getItemCount());
        SmartRefreshLayout layout = screen.findViewById(R.id.srl_layout);
        until(layout::autoLoadMore);
        until(() -> rows.getAdapter().getItemCount() == 12);
        rest(layout);

        row(rows, R.id.tv_name, "乳清蛋白粉 900g").findViewById(R.id.iv_del).performClick();
        // The toast shows the removal call has returned, and only then is the table read: 12 - 1 =
        // 11.
        until(() -> "取消收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, server.table("collections").size());
        until(() -> rows.getAdapter().getItemCount() == 10 && !text(rows).contains("乳清蛋白粉"));
        rest(layout);

        // clears what the list holds: the first page
        screen.findViewById(R.id.iv_right_title).performClick();
        // Same rule as for notices: 11 remain, the ten loaded ones are cleared, and one is left.
        until(() -> server.table("collections").size() == 1);
        until(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void addToCartAndSwitchArrivalNotice() throws Exception {
        signIn("shopper", "shop123");
        CollectionActivity screen = open("1003", "1005");
        RecyclerView rows = screen.findViewById(R.id.rlv_contacts);
        View inStock = row(rows, R.id.tv_name, "乳清蛋白粉 900g");
        ViewGroup stepper = inStock.findViewById(R.id.sv_num);
        // Two taps on child 2 give a quantity of 2, which the cart line records.
        stepper.getChildAt(2).performClick();
        stepper.getChildAt(2).performClick();
        inStock.findViewById(R.id.iv_shop_cart).performClick();
        until(() -> server.table("carts").size() == 1);
        JsonObject line = server.table("carts").get(0).getAsJsonObject();
        assertEquals("1005", line.get("productId").getAsString());
        assertEquals(2, line.get("quantity").getAsInt());
        until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        // sold out: no cart, an arrival notice instead
        View soldOut = row(rows, R.id.tv_name, "钙镁锌片 90片");
        // tv_sole_out is shown in place of the cart button.
        assertTrue(soldOut.findViewById(R.id.tv_sole_out).isShown());
        assertFalse(soldOut.findViewById(R.id.iv_shop_cart).isShown());
        assertEquals("到货通知", arrival(rows).getText().toString());
        // The label turns to 取消订阅 once the server holds a notice for 1003. A second tap deletes
        // that notice, restores 到货通知 and leaves the table empty.
        arrival(rows).performClick();
        until(() -> "取消订阅".equals(arrival(rows).getText().toString()));
        assertEquals("1003", server.table("notices").get(0).getAsJsonObject().get("productId").getAsString());
        arrival(rows).performClick();
        until(() -> "到货通知".equals(arrival(rows).getText().toString()));
        assertEquals(0, server.table("notices").size());
    }

    @Test
    public void cartNeedsAQuantityAndNoticesShowOnOpening() throws Exception {
        signIn("shopper", "shop123");
        // A notice created before opening already shows as 取消订阅, proving the screen reads existing
        // notices when it loads.
        call("POST", "product/product/arrival-notice/add?productId=1003", null);
        CollectionActivity screen = open("1003", "1005");
        RecyclerView rows = screen.findViewById(R.id.rlv_contacts);
        until(() -> "取消订阅".equals(arrival(rows).getText().toString()));
        row(rows, R.id.tv_name, "乳清蛋白粉 900g").findViewById(R.id.iv_shop_cart).performClick();
        // With the stepper untouched, the cart tap is refused with a toast.
        assertEquals("请选择数量", ShadowToast.getTextOfLatestToast());
        // Gives queued main-thread work a second to run before checking that no cart line was
        // created.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, server.table("carts").size());
    }
}
