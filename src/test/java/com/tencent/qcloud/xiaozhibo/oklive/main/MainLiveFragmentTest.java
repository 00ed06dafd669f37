/*
 * Checks the live tab's lists as the shopper. It covers which rooms each category tab and the
 * same-city switch show, a second page loaded by pulling up, the playback label with its replay
 * list and the Intent it starts, and the login of the live account. List contents are read from
 * the TtLiveAdapter data through titles, for TtLiveFragment and PlayBackFragment alike, since both
 * hold an rlv_live list with that adapter. The paging test adds its rooms to the server's lives
 * table before signing in, so the first load already sees them.
 */
package com.tencent.qcloud.xiaozhibo.oklive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ak.health.ui.main.MainTabActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.bean.TtLiveListBean;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.oklive.LiveScreensTestCase;
import com.tencent.qcloud.xiaozhibo.oklive.main.adapter.TtLiveAdapter;
import com.tencent.qcloud.xiaozhibo.oklive.main.fragment.PlayBackFragment;
import com.tencent.qcloud.xiaozhibo.oklive.main.fragment.TtLiveFragment;
import com.tencent.qcloud.xiaozhibo.playback.TCPlaybackActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live tab: rooms by category and same city, paged; the playback label; the live account. */
@RunWith(RobolectricTestRunner.class)
public class MainLiveFragmentTest extends LiveScreensTestCase {

    /**
     * Signs in as the shopper, builds MainTabActivity through setup() and switches to the live
     * tab, the start for tests that begin on the tab itself.
     */
    private MainTabActivity openLiveTab() {
        signIn("shopper", "shop123");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(com.ak.health.R.id.ll_live).performClick();
        return main;
    }

    /**
     * Reads titles from the adapter's data rather than from views, so rows not laid out still
     * count, in the adapter's order.
     */
    private static List<String> titles(Fragment page) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = page.getView().findViewById(R.id.rlv_live);
        for (TtLiveListBean.RecordsDTO record : ((TtLiveAdapter) list.getAdapter()).getData()) {
            titles.add(record.title);
        }
        return titles;
    }

    @Test
    public void liveTabListsRoomsByCategoryAndSameCity() {
        MainTabActivity main = openLiveTab();
        TtLiveFragment live = fragment(main, TtLiveFragment.class);
        // Both live rooms appear, 运动营养讲堂 before 健康好物直播, and the online text 12人在线 must appear as
        // well.
        until(() -> titles(live).equals(Arrays.asList("运动营养讲堂", "健康好物直播")));
        until(() -> text(live.getView()).contains("12人在线"));

        TabLayout tabs = live.getView().findViewById(R.id.tabLayout);
        SmartRefreshLayout refresh = live.getView().findViewById(R.id.srl_layout);
        rest(refresh);
        tabs.getTabAt(2).select(); // 心脑血管
        until(() -> titles(live).equals(Collections.singletonList("运动营养讲堂")));

        rest(refresh);
        tabs.getTabAt(0).select();
        live.getView().findViewById(R.id.r_btn_rc).performClick(); // 同城: the saved city, 广州市 by default
        until(() -> titles(live).equals(Collections.singletonList("健康好物直播")));
    }

    @Test
    public void liveTabLoadsTheNextPageOnPullUp() {
        // Eleven rooms 加场1 to 加场11 are added under the server lock, with liveIds 951 to 961,
        // roomIds room-1 to room-11 and create times whose seconds run 11 to 21; with the two
        // rooms already there the list totals 13.
        synchronized (server) {
            for (int i = 1; i <= 11; i++) {
                JsonObject room = new JsonObject();
                room.addProperty("liveId", 950 + i);
                room.addProperty("roomId", "room-" + i);
                room.addProperty("title", "加场" + i);
                room.addProperty("status", 1);
                room.addProperty("createTime", "2023-01-01 10:00:" + (10 + i));
                server.table("lives").add(room);
            }
        }
        // this time the tab is reached from the home page's live row: "更多 >"
        signIn("shopper", "shop123");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        until(() -> main.findViewById(com.ak.health.R.id.rlv_tt_live) != null);
        // The 更多 link sits in the parent of the home row's list, not in the list itself, hence the
        // getParent step.
        View liveRow = (View) main.findViewById(com.ak.health.R.id.rlv_tt_live).getParent();
        liveRow.findViewById(com.ak.health.R.id.tv_recommend_more).performClick();
        TtLiveFragment live = fragment(main, TtLiveFragment.class);
        // The first load shows 10 of the 13 rooms, and the tap must also have brought
        // MainLiveFragment into view.
        until(() -> titles(live).size() == 10);
        assertTrue(fragment(main, MainLiveFragment.class).isVisible());

        SmartRefreshLayout refresh = live.getView().findViewById(R.id.srl_layout);
        // autoLoadMore returns whether the layout started loading, so it serves as the condition
        // itself; the second page adds the remaining 3, and a set of 13 titles shows none came
        // twice across pages.
        until(refresh::autoLoadMore);
        until(() -> titles(live).size() == 13);
        assertEquals(13, new HashSet<>(titles(live)).size());
    }

    @Test
    public void playbackLabelShowsReplaysThatOpenWithTheirUrl() {
        MainTabActivity main = openLiveTab();
        // The playback label opens PlayBackFragment, whose list holds only the replay 春季养生回放, and
        // makes the tag2 marker visible.
        main.findViewById(R.id.tv_play_back).performClick();
        PlayBackFragment replays = fragment(main, PlayBackFragment.class);
        until(() -> titles(replays).equals(Collections.singletonList("春季养生回放")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tag2).getVisibility());

        RecyclerView list = replays.getView().findViewById(R.id.rlv_live);
        until(() -> row(list, "春季养生回放") != null);
        row(list, "春季养生回放").performClick();
        // The tap's started Intent must target TCPlaybackActivity and carry the replay's address,
        // the server base URL plus replay/live-903.m3u8, as play_url.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TCPlaybackActivity.class.getName(), next.getComponent().getClassName());
        String url = server.baseUrl() + "replay/live-903.m3u8";
        assertEquals(url, next.getStringExtra("play_url"));

        // Building the playback screen from that Intent must show both the title and the address.
        TCPlaybackActivity playback = Robolectric.buildActivity(TCPlaybackActivity.class, next).setup().get();
        String shown = text(playback.getWindow().getDecorView());
        assertTrue(shown, shown.contains("春季养生回放") && shown.contains(url));
    }

    @Test
    public void liveAccountLogsInWhenItsCredentialsArrive() {
        signIn("shopper", "shop123");
        // after login: the shopper had no live account, the server made one and the app logged in with it
        String liveUser = "live_10001";
        // Signing in alone must log the live user in as live_10001, and the server's first users
        // row must now hold that liveUserId.
        until(() -> liveUser.equals(TCUserMgr.getInstance().getUserId()));
        synchronized (server) {
            assertEquals(liveUser, server.table("users").get(0).getAsJsonObject().get("liveUserId").getAsString());
        }

        // a store switch hands the credentials on as a LoginLiveEvenBus, which the live tab logs in with
        TCUserMgr.getInstance().logout();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(com.ak.health.R.id.tv_location_name).performClick();
        ViewGroup content = main.findViewById(android.R.id.content);
        tap(content.getChildAt(content.getChildCount() - 1), "康宁药房(南山店)");
        until(() -> liveUser.equals(TCUserMgr.getInstance().getUserId()));
    }
}
