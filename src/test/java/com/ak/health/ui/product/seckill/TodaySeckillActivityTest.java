/*
 * Tests today's flash sale opened from the home screen's "more" link. Each session has a tab with
 * a pager fragment whose list starts with a countdown header line, followed by that session's
 * goods. goods returns null until the pager and the page's view exist, so until conditions keep
 * retrying. shown reads the header's hour, minute and second views back into seconds, to compare
 * with the server session's times.
 */
package com.ak.health.ui.product.seckill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ak.health.R;
import com.ak.health.ui.home.HomeScreensTestCase;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.product.ProductInfoEasilyActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Today's flash sale: a tab per session with its countdown and paged goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class TodaySeckillActivityTest extends HomeScreensTestCase {

    /**
     * The "more" link in the home screen's flash-sale block opens this screen.
     */
    private TodaySeckillActivity openFromHome() throws Exception {
        MainTabActivity main = home();
        return open(tap(main, main.findViewById(R.id.tv_rush_more)));
    }

    /** The goods list of the session fragment on the pager's page, or null before it shows. */
    private static RecyclerView goods(TodaySeckillActivity seckill, int page) {
        // Returns null while the pager, its adapter or the asked page is not there yet, instead of
        // throwing, so it can be polled.
        ViewPager pager = seckill.findViewById(R.id.view_pager);
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() <= page) {
            return null;
        }
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return view == null ? null : view.findViewById(R.id.rlv_session);
    }

    /** The seconds the list's header shows as its countdown. */
    private static long shown(RecyclerView list) {
        // The header's views at positions 1, 3 and 5 hold hours, minutes and seconds. For example
        // "01", "30", "05" gives 3600 + 1800 + 5 = 5405.
        ViewGroup header = (ViewGroup) ((ViewGroup) line(list, 0)).getChildAt(0);
        return Long.parseLong(text(header.getChildAt(1)).trim()) * 3600
                + Long.parseLong(text(header.getChildAt(3)).trim()) * 60
                + Long.parseLong(text(header.getChildAt(5)).trim());
    }

    @Test
    public void sessionTabsCountDownAndOpenTheirGoods() throws Exception {
        TodaySeckillActivity seckill = openFromHome();
        // Three lines means the header plus two goods in the running session.
        until(() -> count(goods(seckill, 0)) == 3);
        TabLayout tabs = seckill.findViewById(R.id.tabLayout);
        assertEquals("正在疯抢\n抢购中\n", text(tabs.getTabAt(0).getCustomView()));
        assertEquals("即将开抢\n即将开始\n", text(tabs.getTabAt(1).getCustomView()));
        assertEquals(0, tabs.getSelectedTabPosition());

        // Header: the running session counts down to its end.
        RecyclerView running = goods(seckill, 0);
        until(() -> text(line(running, 0)).startsWith("距结束\n") && shown(running) > 0);
        // The long arguments go through the delta overload, so a difference of up to two seconds
        // passes.
        assertEquals(secondsTo("601", "endTime"), shown(running), 2);
        assertTrue(text(line(running, 1)).contains("维生素C片\n"));
        assertTrue(text(line(running, 2)).contains("深海鱼油软胶囊\n"));

        // Tapping a goods line opens the flash product screen with the activity product id, "701",
        // as its productId.
        Intent product = tap(seckill, line(running, 1));
        assertEquals(ProductInfoEasilyActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("701", product.getStringExtra("productId"));

        // The next session counts down to its start.
        tabs.getTabAt(1).select();
        until(() -> count(goods(seckill, 1)) == 2
                && text(line(goods(seckill, 1), 0)).startsWith("距开始\n") && shown(goods(seckill, 1)) > 0);
        assertEquals(secondsTo("602", "startTime"), shown(goods(seckill, 1)), 2);
        assertTrue(text(line(goods(seckill, 1), 1)).contains("乳清蛋白粉\n"));
    }

    @Test
    public void goodsArePagedAndSoldOutLinesRefuseTheBuyButton() throws Exception {
        synchronized (server) {
            // Each copy of goods 702 gets a new activity product id from 711 to 720 and a new
            // activity id from 811 to 820, so each copy is its own activity.
            for (int i = 1; i <= 10; i++) {
                JsonObject goods = row("activityProducts", "activityProductId", "702").deepCopy();
                goods.addProperty("activityProductId", 710 + i);
                goods.addProperty("activityId", String.valueOf(810 + i));
                server.table("activityProducts").add(goods);
            }
            // Zero inventory for 701 makes the buy button on its line refuse.
            row("activityProducts", "activityProductId", "701").addProperty("inventory", 0);
        }
        TodaySeckillActivity seckill = openFromHome();
        // A page holds 10 activities: the first has two goods; the header is a line too.
        until(() -> count(goods(seckill, 0)) == 12);
        // Ten activities fill the first page: the first holds 701 and 702, and nine are copies.
        // That makes 11 goods plus the header, 12 lines. Loading more brings the tenth copy, for
        // 13.
        until(((SmartRefreshLayout) goods(seckill, 0).getParent())::autoLoadMore);
        until(() -> count(goods(seckill, 0)) == 13);

        // A refused buy starts nothing, so tap returns null, and the stock toast appears.
        assertNull(tap(seckill, line(goods(seckill, 0), 1).findViewById(R.id.tv_purchase)));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // Goods 702 still has stock, so its buy button opens the product with id "702".
        assertEquals("702", tap(seckill, line(goods(seckill, 0), 2).findViewById(R.id.tv_purchase)).getStringExtra("productId"));
    }
}
