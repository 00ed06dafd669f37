/*
 * Drives the home screen's category tab against the stub server: it picks first-level entries,
 * waits for the second-level list to show that entry's children, and opens the product lists that
 * second-level entries start. The tall screen qualifier lays out every line the tests reach, so
 * line() finds a bound view holder for it.
 */
package com.ak.health.ui.category.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.home.HomeScreensTestCase;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.product.productlist.ProductSearchListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The category tab: first level, the chosen one's second level, and its results. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class MainTabCategoryFragmentTest extends HomeScreensTestCase {

    /**
     * Taps the clickable area of a list line and returns the screen it started, or null.
     */
    private static Intent tap(MainTabActivity main, RecyclerView level, int position) {
        return tap(main, line(level, position).findViewById(R.id.ll_item));
    }

    @Test
    public void secondLevelEntryOpensItsResults() throws Exception {
        MainTabActivity main = home();
        main.findViewById(R.id.ll_category).performClick();
        RecyclerView one = main.findViewById(R.id.rcl_one_level);
        RecyclerView two = main.findViewById(R.id.rcl_two_level);
        // On opening, the first first-level entry is chosen, and its children are listed with an
        // "all" entry at position 0.
        until(() -> "全部营养保健\n维生素\n矿物质\n".equals(text(two)));
        assertEquals("营养保健\n运动营养\n", text(one));

        tap(main, one, 1);
        until(() -> "全部运动营养\n蛋白粉\n肠道健康\n".equals(text(two)));

        // Position 1 is the first real child, because position 0 is the "all" entry; its ids go
        // out as typeIdOne "2" and typeIdTwo "21".
        Intent results = tap(main, two, 1);
        assertEquals("蛋白粉", results.getStringExtra("title"));
        assertEquals("2", results.getStringExtra("typeIdOne"));
        assertEquals("21", results.getStringExtra("typeIdTwo"));
        // The results screen built from the intent queries the server, and only one product
        // matches both ids.
        ProductSearchListActivity list = open(results);
        RecyclerView grid = list.findViewById(R.id.rlv_product);
        until(() -> count(grid) == 1);
        assertTrue(text(grid).startsWith("乳清蛋白粉【本地仓】\n"));

        // The "all" entry lists the whole first level.
        Intent all = tap(main, two, 0);
        assertEquals("2", all.getStringExtra("typeIdOne"));
        // The "all" entry sends no second-level id, so the list covers both products of the first
        // level.
        assertNull(all.getStringExtra("typeIdTwo"));
        ProductSearchListActivity allList = open(all);
        until(() -> count(allList.findViewById(R.id.rlv_product)) == 2);
    }

    @Test
    public void pullingToRefreshMarksTheFirstRowWhoseChildrenItShows() {
        MainTabActivity main = home();
        main.findViewById(R.id.ll_category).performClick();
        RecyclerView one = main.findViewById(R.id.rcl_one_level);
        RecyclerView two = main.findViewById(R.id.rcl_two_level);
        until(() -> "全部营养保健\n维生素\n矿物质\n".equals(text(two)));
        tap(main, one, 1);
        until(() -> "全部运动营养\n蛋白粉\n肠道健康\n".equals(text(two)));

        // The refresh layout is the list's grandparent, so this cast depends on the layout's
        // nesting.
        SmartRefreshLayout layout = (SmartRefreshLayout) one.getParent().getParent();
        // A layout still moving ignores autoRefresh, so the test lets it settle and then retries
        // until the pull is accepted.
        rest(layout);
        until(layout::autoRefresh);
        rest(layout);
        // After the refresh the second level shows the first entry's children again, not the ones
        // chosen before.
        until(() -> "全部营养保健\n维生素\n矿物质\n".equals(text(two)));
        assertEquals(View.VISIBLE, line(one, 0).findViewById(R.id.v_selected).getVisibility());
        assertEquals(View.INVISIBLE, line(one, 1).findViewById(R.id.v_selected).getVisibility());
    }
}
