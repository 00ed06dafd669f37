/*
 * Drives the search screen from the home tab through to its results list with Robolectric,
 * checking the hot-term and history flows, the paging of the results grid and the actions on a
 * result row. openSearch is the common entry: it opens search from the home screen's search bar
 * and holds back until the hot-term flow has children, so each test starts after the hot terms
 * have loaded. The search helper types a term and taps the search button, then returns the intent
 * from that tap. Tests either read its productInfo extra or open it as the results screen.
 * Server-side effects are checked through row lookups on the searches, collections and carts
 * tables.
 */
package com.ak.health.ui.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.home.HomeScreensTestCase;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.health.ui.product.productlist.ProductSearchListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Search: hot terms and history, the paged results grid and what can be done from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class HomeSearchActivityTest extends HomeScreensTestCase {

    private HomeSearchActivity openSearch() throws Exception {
        MainTabActivity main = home();
        HomeSearchActivity search = open(tap(main, main.findViewById(R.id.ll_search)));
        // Waiting for the hot terms first keeps later assertions on hot_flow from racing its
        // loading.
        until(() -> ((ViewGroup) search.findViewById(R.id.hot_flow)).getChildCount() > 0);
        return search;
    }

    private static Intent search(HomeSearchActivity search, String term) {
        ((EditText) search.findViewById(R.id.edt_content)).setText(term);
        // The term travels to the results screen as the productInfo extra of the returned intent.
        return tap(search, search.findViewById(R.id.tv_search));
    }

    @Test
    public void typedTermOpensPagedResultsAndJoinsHistory() throws Exception {
        // With the products added here the results total 12 across two pages: the first page holds
        // 10 and load-more brings the remaining 2.
        addProducts("1004", "深海鱼油", 11);
        HomeSearchActivity search = openSearch();
        // Hot terms render one per line in server order, and the history starts empty.
        assertEquals("维生素\n鱼油\n蛋白粉\n", text(search.findViewById(R.id.hot_flow)));
        assertEquals("", text(search.findViewById(R.id.history_flow)));

        Intent results = search(search, "深海鱼油");
        assertEquals("深海鱼油", results.getStringExtra("productInfo"));
        ProductSearchListActivity list = open(results);
        RecyclerView grid = list.findViewById(R.id.rlv_product);
        // The first page stops at 10 rows, so the grid is paged rather than filled with every
        // match.
        until(() -> count(grid) == 10);
        assertTrue(text(list.getWindow().getDecorView()).startsWith("深海鱼油\n"));
        // autoLoadMore returns a boolean, which serves as the condition here, so the load-more
        // request is repeated until the layout accepts it.
        until(((SmartRefreshLayout) list.findViewById(R.id.srl_layout))::autoLoadMore);
        until(() -> count(grid) == 12);
        // The server counts the new term.
        assertNotNull(row("searches", "searchName", "深海鱼油"));

        // The search screen is still open and its history flow updates after the search, so this
        // waits rather than asserting at once.
        until(() -> text(search.findViewById(R.id.history_flow)).equals("深海鱼油\n"));
        // The history is kept for the next search.
        assertEquals("深海鱼油\n", text(openSearch().findViewById(R.id.history_flow)));
    }

    @Test
    public void tappedTermsSearchAndLeadTheHistory() throws Exception {
        HomeSearchActivity search = openSearch();
        ViewGroup hot = search.findViewById(R.id.hot_flow);
        ViewGroup history = search.findViewById(R.id.history_flow);

        // Tapping the second hot term searches at once, and its intent carries 鱼油 as productInfo.
        assertEquals("鱼油", tap(search, hot.getChildAt(1)).getStringExtra("productInfo"));
        search(search, "维生素");
        // History is newest first: 维生素 was searched after 鱼油, so it leads.
        until(() -> text(history).equals("维生素\n鱼油\n"));

        // A tapped history term moves to the front, once.
        assertEquals("鱼油", tap(search, history.getChildAt(1)).getStringExtra("productInfo"));
        until(() -> text(history).equals("鱼油\n维生素\n"));

        // An empty field still opens the results, but adds nothing to the history.
        assertEquals("", search(search, "").getStringExtra("productInfo"));
        // A condition that is true at once gives queued work one pass, so the next assertion would
        // see any history change from the empty search.
        until(() -> true);
        assertEquals("鱼油\n维生素\n", text(history));
    }

    @Test
    public void resultsGridCollectsAddsToCartAndOpensProduct() throws Exception {
        // Only product 1004 matches 鱼油 here, so the grid has a single row.
        ProductSearchListActivity list = open(search(openSearch(), "鱼油"));
        RecyclerView grid = list.findViewById(R.id.rlv_product);
        until(() -> count(grid) == 1);
        // Tapping the collect icon twice toggles it: the first tap adds a collections row and
        // selects the icon, and the second removes both.
        line(grid, 0).findViewById(R.id.iv_collect).performClick();
        until(() -> row("collections", "productId", "1004") != null && line(grid, 0).findViewById(R.id.iv_collect).isSelected());
        line(grid, 0).findViewById(R.id.iv_collect).performClick();
        until(() -> row("collections", "productId", "1004") == null && !line(grid, 0).findViewById(R.id.iv_collect).isSelected());

        ((ViewGroup) line(grid, 0).findViewById(R.id.s_cart_number)).getChildAt(2).performClick();
        line(grid, 0).findViewById(R.id.iv_shop_cart).performClick();
        until(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, row("carts", "productId", "1004").get("quantity").getAsInt());

        // Tapping the row itself opens product details with productId 1004.
        Intent product = tap(list, line(grid, 0));
        assertEquals(ProductInfoActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1004", product.getStringExtra("productId"));
    }
}
