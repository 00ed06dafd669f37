/*
 * Opens the Mine tab inside MainTabActivity, checks what it shows for each kind of account, and
 * checks that each entry starts the expected screen. mine() taps the tab, idles the main looper
 * and fetches the fragment's view by its tag. opens() clicks a view and turns the next started
 * intent into a class, so each entry can be compared against an activity class. The shortcut test
 * also opens each order list and reads the tab argument of its shown fragment.
 */
package com.ak.health.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.login.LoginActivity;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.main.MainTabActivityTest;
import com.ak.health.ui.order.OrderListMainTabActivity;
import com.ak.health.ui.product.coupon.MyCouponActivity;
import com.ak.health.ui.returnorder.ReturnOrderActivity;
import com.tencent.qcloud.xiaozhibo.oklive.anchorplay.CreateLiveRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab: the stored user, its entries and the order shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class MainTabMineFragmentTest extends AppTestCase {

    /** Taps the Mine tab and gives its view. */
    public static View mine(MainTabActivity main) {
        main.findViewById(R.id.ll_mine).performClick();
        // Fragment transactions run on the main looper; without idling, the tag lookup may find no
        // fragment yet.
        shadowOf(main.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("MainTabMineFragment").getView();
    }

    private static String text(View mine, int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private static Class<?> opens(MainTabActivity main, View mine, int id) {
        mine.findViewById(id).performClick();
        return classOf(nextScreen(main));
    }

    private static Class<?> classOf(Intent intent) {
        try {
            // Turns the component name into a Class for assertEquals; an unknown name fails the
            // test.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void showsTheStoredUserAndOpensItsEntries() {
        MainTabActivity main = MainTabActivityTest.openAfterLogin("anchor", "live123").get();
        View mine = mine(main);
        // The anchor account is shown as 商家 and is the account for which the create-live-room
        // entry appears.
        assertEquals("健康主播", text(mine, R.id.tv_user_name));
        assertEquals("商家", text(mine, R.id.tv_role_name));
        assertFalse(mine.findViewById(R.id.tv_not_register).isShown());
        ImageView avatar = mine.findViewById(R.id.iv_user_icon);
        // The avatar starts with the default drawable, so a drawable from any other resource shows
        // that the user's image has loaded.
        waitFor(() -> avatar.getDrawable() != null
                && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.icon_mine_def_image);
        assertTrue(mine.findViewById(R.id.tv_create_live_room).isShown());

        // Each entry is clicked in turn on the same tab view, and the screen it starts is checked.
        assertEquals(UserInfoActivity.class, opens(main, mine, R.id.iv_user_icon));
        assertEquals(SettingActivity.class, opens(main, mine, R.id._tv_used_setting));
        assertEquals(ContactActivity.class, opens(main, mine, R.id._tv_used_my_contact));
        assertEquals(CollectionActivity.class, opens(main, mine, R.id._tv_used_my_collect));
        assertEquals(ArrivalActivity.class, opens(main, mine, R.id._tv_used_notice));
        assertEquals(AddressListActivity.class, opens(main, mine, R.id._tv_used_address));
        assertEquals(MyCouponActivity.class, opens(main, mine, R.id.tv_used_coupon));
        assertEquals(ReturnOrderActivity.class, opens(main, mine, R.id.tv_order_thh));
        assertEquals(CreateLiveRoomActivity.class, opens(main, mine, R.id.tv_create_live_room));
    }

    @Test
    public void orderShortcutsOpenTheOrderListAtTheirTab() {
        MainTabActivity main = MainTabActivityTest.openAfterLogin("shopper", "shop123").get();
        View mine = mine(main);
        // The two arrays are parallel: shortcut i must open the order list with statuses[i] as the
        // "tabType" argument, for example tv_order_dfk with ORDER_PENDING.
        int[] shortcuts = {R.id.tv_order_list_all, R.id.tv_order_dfk, R.id.tv_order_dfh, R.id.tv_order_sqh};
        int[] statuses = {OrderListMainTabActivity.ORDER_ALL, OrderListMainTabActivity.ORDER_PENDING,
                OrderListMainTabActivity.ORDER_SHIPMENT, OrderListMainTabActivity.ORDER_RECEIVING};
        for (int i = 0; i < shortcuts.length; i++) {
            mine.findViewById(shortcuts[i]).performClick();
            OrderListMainTabActivity orders = open(nextScreen(main));
            assertEquals(statuses[i], MainTabActivityTest.shown(orders).getArguments().getInt("tabType"));
        }
    }

    @Test
    public void loggedOutShowsTheLoginPromptAndAShopperNoLiveRoom() {
        // Built without signing in, so the tab shows the login prompt instead of a user.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        View mine = mine(main);
        assertTrue(mine.findViewById(R.id.tv_not_register).isShown());
        assertFalse(mine.findViewById(R.id.tv_user_name).isShown());
        assertEquals(LoginActivity.class, opens(main, mine, R.id.tv_not_register_btn));

        // After signIn, mine() taps the tab again, and the view now shows the shopper as 顾客 with
        // no live-room entry.
        signIn("shopper", "shop123");
        mine = mine(main);
        assertEquals("小林", text(mine, R.id.tv_user_name));
        assertEquals("顾客", text(mine, R.id.tv_role_name));
        assertFalse(mine.findViewById(R.id.tv_not_register).isShown());
        assertFalse(mine.findViewById(R.id.tv_create_live_room).isShown());
    }
}
