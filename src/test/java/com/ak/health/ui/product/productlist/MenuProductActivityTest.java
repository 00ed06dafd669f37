/*
 * Tests the home menu tiles through the home screens test base. Tile 0 opens a topic's product
 * grid that pages as it loads more, tile 1 opens a grid whose rows can be collected and added to
 * the cart, and the last tile opens the full product search list. The tall screen qualifier lets
 * more list lines be laid out at once, so counts of lines on screen can reach the expected totals.
 */
package com.ak.health.ui.product.productlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.home.HomeScreensTestCase;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.product.ProductInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The home menu tiles: a topic's paged product list, and the closing "all" tile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class MenuProductActivityTest extends HomeScreensTestCase {

    /**
     * tap returns the Intent the click started; the seckill test expects null when nothing starts.
     */
    private static Intent tapTile(MainTabActivity main, int position) {
        return tap(main, line(main.findViewById(R.id.rlv_home_menu), position));
    }

    @Test
    public void menuTileOpensItsTopicPaged() throws Exception {
        synchronized (server) {
            // Eight generated products go onto topic 301, so its list outgrows the first page of
            // ten.
            row("topics", "topicId", "301").getAsJsonArray("productIds").addAll(addProducts("1005", "蛋白", 8));
        }
        MenuProductActivity topic = open(tapTile(home(), 0));
        RecyclerView grid = topic.findViewById(R.id.rlv_common);
        // The first page shows ten products, and the eleventh arrives only after load more.
        until(() -> count(grid) == 10);
        assertTrue(text(topic.getWindow().getDecorView()).startsWith("新品上架\n维生素C片【共享仓】\n"));

        until(((SmartRefreshLayout) topic.findViewById(R.id.srl_layout))::autoLoadMore);
        until(() -> count(grid) == 11);

        Intent product = tap(topic, line(grid, 1));
        assertEquals(ProductInfoActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1004", product.getStringExtra("productId"));
    }

    @Test
    public void topicGridCollectsAndAddsToCart() throws Exception {
        MenuProductActivity topic = open(tapTile(home(), 1));
        RecyclerView grid = topic.findViewById(R.id.rlv_common);
        until(() -> count(grid) == 3);
        assertTrue(text(grid).startsWith("复合维生素B片【本地仓】\n"));

        line(grid, 0).findViewById(R.id.iv_collect).performClick();
        // The wait needs both the server row and the selected icon, so a collect that never
        // reaches the server does not pass.
        until(() -> row("collections", "productId", "1002") != null && line(grid, 0).findViewById(R.id.iv_collect).isSelected());
        line(grid, 0).findViewById(R.id.iv_collect).performClick();
        until(() -> row("collections", "productId", "1002") == null && !line(grid, 0).findViewById(R.id.iv_collect).isSelected());

        ViewGroup stepper = line(grid, 0).findViewById(R.id.s_cart_number);
        // Plus, plus, minus from 0 leaves 1, the quantity the cart row must hold.
        stepper.getChildAt(2).performClick();
        stepper.getChildAt(2).performClick();
        stepper.getChildAt(0).performClick();
        line(grid, 0).findViewById(R.id.iv_shop_cart).performClick();
        until(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, row("carts", "productId", "1002").get("quantity").getAsInt());

        // Out of stock (钙镁锌片): the server refuses, and the screen claims no success.
        ShadowToast.reset();
        ((ViewGroup) line(grid, 1).findViewById(R.id.s_cart_number)).getChildAt(2).performClick();
        line(grid, 1).findViewById(R.id.iv_shop_cart).performClick();
        // A refused add shows no toast, so the test waits for the view model's loading flag to
        // fall back to false. The earlier ShadowToast.reset makes null mean that no toast appeared
        // after that point.
        until(() -> false == topic.getViewModel().uiEvent.isLoading.getValue());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(row("carts", "productId", "1003"));
    }

    @Test
    public void allTileListsEveryProduct() throws Exception {
        Intent all = tapTile(home(), 2);
        assertEquals(ProductSearchListActivity.class.getName(), all.getComponent().getClassName());
        ProductSearchListActivity list = open(all);
        // The "all" list shows all six seeded products.
        until(() -> count(list.findViewById(R.id.rlv_product)) == 6);
        assertTrue(text(list.getWindow().getDecorView()).startsWith("全部分类\n"));
    }
}
