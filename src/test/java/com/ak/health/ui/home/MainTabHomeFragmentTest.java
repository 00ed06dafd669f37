/*
 * Signs in the shopper, opens the home tab against the stub server, and checks what each section
 * shows: the banner count, the flash-sale countdown measured against the session's end time, and
 * paging in the recommended grid. It also checks each banner's target, collecting and adding to
 * the cart from a grid line, and switching store. Server tables are read and changed while holding
 * the server's lock, as AppTestCase's row and table helpers do. Each line is fetched again through
 * line() after a change, because a rebind can replace its view.
 */
package com.ak.health.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.R;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.product.ProductInfoActivity;
import com.ak.health.ui.product.coupon.CouponListActivity;
import com.ak.health.ui.product.productlist.MenuProductActivity;
import com.ak.health.ui.web.H5Activity;
import com.ak.health.utils.SpUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The home tab: its sections, the banner targets, the recommended grid and the store switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class MainTabHomeFragmentTest extends HomeScreensTestCase {

    @Test
    public void showsEverySectionAndPagesEachRecommendTab() throws Exception {
        synchronized (server) {
            // Adds nine copies (ids 2001 to 2009) to the product list of subarea relation 411; the
            // test then expects the first tab's grid to reach 12 lines, which is more than one
            // page of 10.
            row("subareaRels", "subareaRelId", "411").getAsJsonArray("productIds").addAll(addProducts("1001", "维C", 9));
        }
        MainTabActivity main = home();
        RecyclerView grid = main.findViewById(R.id.rlv_recommend);
        String shown = text(main.findViewById(R.id.rlv_main_home));

        assertEquals("康宁药房(天河店)", ((TextView) main.findViewById(R.id.tv_location_name)).getText().toString());
        // getRealCount leaves out the copies that make the banner loop, so this counts the 4
        // banners themselves.
        assertEquals(4, ((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount());
        assertTrue(shown, shown.contains("新品上架\n热销推荐\n全部\n"));
        assertTrue(shown, shown.contains("健康好物直播\n"));
        assertTrue(shown, shown.contains("满99减10\n") && shown.contains("维生素专享券\n"));
        assertTrue(shown, shown.contains("今日秒杀\n正在疯抢\n") && shown.contains("维生素C片\n￥19.9\n￥29.9\n"));
        assertTrue(shown, shown.contains("今日推荐\n健康必备\n"));

        // The session counts down to its end.
        ViewGroup session = (ViewGroup) main.findViewById(R.id.tv_session_name).getParent();
        // Children 2, 4 and 6 of the session row hold the hour, minute and second texts; the wait
        // lasts until the first tick has filled them.
        until(() -> seconds(session, 2, 4, 6) > 0);
        // The 2 s of slack covers real time passing between the two reads and the ticks the looper
        // runs meanwhile.
        assertEquals(secondsTo("601", "endTime"), seconds(session, 2, 4, 6), 2);

        // The first tab's grid: a page of 10, then the rest.
        assertEquals(10, count(grid));
        // autoLoadMore returns false while the layout is still moving, so until retries it until
        // the pull is accepted.
        until(((SmartRefreshLayout) main.findViewById(R.id.srl_layout))::autoLoadMore);
        until(() -> count(grid) == 12);

        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting the second tab replaces the grid's contents with that tab's three products.
        until(() -> count(grid) == 3);
        assertTrue(text(grid).startsWith("钙镁锌片【共享仓】\n"));
    }

    @Test
    public void bannerOpensItsTargetByType() throws Exception {
        MainTabActivity main = home();
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // A finger on the banner holds it: its own turning would move the page before the tap.
        banner.stop();
        // One intent for each of the four banners, in banner order.
        Intent[] opened = new Intent[4];
        for (int i = 0; i < 4; i++) {
            // Looping banner: page i + 1 shows banner i.
            banner.setCurrentItem(i + 1, false);
            // A condition that is already true runs exactly one pass of the main looper, with 100
            // ms on the clock, so the new page gets laid out before the tap.
            until(() -> true);
            // Child 0 of the ViewPager2 is its RecyclerView; line i + 1 holds banner i.
            opened[i] = tap(main, line((RecyclerView) banner.getViewPager2().getChildAt(0), i + 1));
        }

        assertEquals(H5Activity.class.getName(), opened[0].getComponent().getClassName());
        H5Activity page = open(opened[0]);
        assertTrue(text(page.getWindow().getDecorView()).contains("健康资讯\n"));
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.fl_container)).getChildAt(0);
        // The web view loads the banner's page path resolved against the server's base URL.
        assertEquals(server.baseUrl() + "img/banner-1-page.png", shadowOf(web).getLastLoadedUrl());

        assertEquals(ProductInfoActivity.class.getName(), opened[1].getComponent().getClassName());
        assertEquals("1001", opened[1].getStringExtra("productId"));
        assertEquals(MenuProductActivity.class.getName(), opened[2].getComponent().getClassName());
        assertEquals("301", opened[2].getStringExtra("topicId"));
        assertEquals("新品上架", opened[2].getStringExtra("title"));
        assertEquals(CouponListActivity.class.getName(), opened[3].getComponent().getClassName());
    }

    @Test
    public void recommendGridCollectsAndAddsToCart() {
        MainTabActivity main = home();
        RecyclerView grid = main.findViewById(R.id.rlv_recommend);
        // The collect icon already has a drawable before the line is touched.
        assertNotNull(((ImageView) line(grid, 0).findViewById(R.id.iv_collect)).getDrawable());

        // No quantity chosen: nothing is sent.
        line(grid, 0).findViewById(R.id.iv_shop_cart).performClick();
        assertEquals("请选择购买数量", ShadowToast.getTextOfLatestToast());

        ViewGroup stepper = line(grid, 0).findViewById(R.id.s_cart_number);
        // The stepper's child 2 is the plus button; after two taps, child 1 shows "2".
        stepper.getChildAt(2).performClick();
        stepper.getChildAt(2).performClick();
        line(grid, 0).findViewById(R.id.iv_collect).performClick();
        // Both the server row and the selected icon are waited for, because the line is redrawn
        // after the answer arrives.
        until(() -> row("collections", "productId", "1001") != null && line(grid, 0).findViewById(R.id.iv_collect).isSelected());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The redrawn line keeps the chosen quantity, and that quantity goes to the cart.
        assertEquals("2", ((TextView) ((ViewGroup) line(grid, 0).findViewById(R.id.s_cart_number)).getChildAt(1)).getText().toString());
        // Choosing a quantity sent nothing, so the cart table is still empty.
        assertEquals(0, server.table("carts").size());
        line(grid, 0).findViewById(R.id.iv_shop_cart).performClick();
        until(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, row("carts", "productId", "1001").get("quantity").getAsInt());

        // A second tap on the selected icon removes the collection row from the server.
        line(grid, 0).findViewById(R.id.iv_collect).performClick();
        until(() -> !line(grid, 0).findViewById(R.id.iv_collect).isSelected());
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertNull(row("collections", "productId", "1001"));
    }

    @Test
    public void switchingStoreReloadsHomeForThatStore() {
        MainTabActivity main = home();
        TextView header = main.findViewById(R.id.tv_location_name);
        synchronized (server) {
            // The menu only shows this new topic once home has reloaded, so seeing it below proves
            // the reload happened.
            server.table("topics").add(JsonParser.parseString("{\"topicId\":\"303\",\"topicName\":\"门店专享\",\"status\":\"1\",\"productIds\":[]}"));
        }

        header.performClick();
        View root = main.getWindow().getDecorView();
        assertNotNull(withText(root, "请选择门店"));
        // withText returns the last matching text, so the picker's entry is found over anything
        // beneath it.
        withText(root, "康宁药房(越秀店)").performClick();
        until(() -> text(main.findViewById(R.id.rlv_home_menu)).contains("门店专享\n"));

        assertEquals("康宁药房(越秀店)", header.getText().toString());
        // The last token row is the one issued at the switch, and it carries the new store's
        // tenant code.
        JsonObject token = server.table("tokens").get(server.table("tokens").size() - 1).getAsJsonObject();
        assertEquals("T002", token.get("tenantCode").getAsString());
        assertEquals("T002", SpUtils.getTenantCode());
        assertEquals("T002", SpUtils.getUserBean().getCloseTenants().get(0).getTenantCode());
    }

    /** The seconds shown as hours, minutes and seconds by the children at the indexes. */
    static long seconds(ViewGroup row, int hour, int minute, int second) {
        // For example, "01", "02" and "03" give 3600 + 120 + 3 = 3723.
        return Long.parseLong(((TextView) row.getChildAt(hour)).getText().toString()) * 3600
                + Long.parseLong(((TextView) row.getChildAt(minute)).getText().toString()) * 60
                + Long.parseLong(((TextView) row.getChildAt(second)).getText().toString());
    }
}
