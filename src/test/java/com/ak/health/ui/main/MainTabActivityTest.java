/*
 * Tests the main tab screen under Robolectric. It covers switching among five pages in the content
 * frame and keeping them across recreation. It also covers sending a logged-out user from the cart
 * tab to login, the back-twice exit, and the return to login when the live SDK reports a kick-out.
 * openAfterLogin logs in through the login screen and builds the tabs from the intent it hands on.
 * shown finds the single visible fragment in the content frame, and both helpers are public for
 * other screen tests. Each tab tap is followed by idling the main looper so that pending fragment
 * changes run before the shown page is checked.
 */
package com.ak.health.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.category.fragment.MainTabCategoryFragment;
import com.ak.health.ui.home.MainTabHomeFragment;
import com.ak.health.ui.login.LoginActivity;
import com.ak.health.ui.login.LoginActivityTest;
import com.ak.health.ui.mine.fragment.MainTabMineFragment;
import com.ak.health.ui.shopcart.fragment.MainTabShopCartFragment;
import com.ak.health.utils.SpUtils;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.oklive.main.MainLiveFragment;

import java.lang.reflect.Field;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The main tabs: switching, the login gate of the cart, back twice to exit, the live kick-out. */
@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest extends AppTestCase {

    /** Logs in through the login screen and opens the main tabs it hands on to. */
    public static ActivityController<MainTabActivity> openAfterLogin(String name, String password) {
        LoginActivity login = LoginActivityTest.logIn(name, password);
        // The tabs are built from login's next intent, so they carry whatever login passed on.
        return Robolectric.buildActivity(MainTabActivity.class, nextScreen(login)).setup();
    }

    /** The one page shown in the screen's content frame. */
    public static Fragment shown(FragmentActivity screen) {
        Fragment shown = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Only fragments in fl_content that are not hidden count, and the assertion fails if a
            // second visible one is found.
            if (f.getId() == R.id.fl_content && !f.isHidden()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        // This is null if every page in the frame is hidden.
        return shown;
    }

    private static void back(MainTabActivity main) {
        // Calls onKeyDown directly with a back key-down event, as a hardware back press would.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theFiveTabsSwitch() {
        MainTabActivity main = openAfterLogin("shopper", "shop123").get();
        // Home is shown first, with its tab label selected.
        assertTrue(shown(main) instanceof MainTabHomeFragment);
        assertTrue(main.findViewById(R.id.tv_home).isSelected());

        main.findViewById(R.id.ll_category).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MainTabCategoryFragment);
        assertTrue(main.findViewById(R.id.tv_category).isSelected());
        assertFalse(main.findViewById(R.id.tv_home).isSelected());
        main.findViewById(R.id.ll_live).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MainLiveFragment);
        main.findViewById(R.id.ll__shop_cart).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MainTabShopCartFragment);
        assertTrue(main.findViewById(R.id.tv_shop_cart).isSelected());
        main.findViewById(R.id.ll_mine).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MainTabMineFragment);
        main.findViewById(R.id.ll_home).performClick();
        shadowOf(main.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MainTabHomeFragment);
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        assertFalse(main.findViewById(R.id.tv_mine).isSelected());
    }

    @Test
    public void aRecreatedScreenKeepsItsPagesAndTab() {
        // No login is needed for this screen.
        ActivityController<MainTabActivity> screen = Robolectric.buildActivity(MainTabActivity.class).setup();
        screen.get().findViewById(R.id.ll_category).performClick();
        shadowOf(screen.get().getMainLooper()).idle();
        // recreate destroys the screen and rebuilds it from saved state, as on a configuration
        // change.
        screen.recreate();
        shadowOf(screen.get().getMainLooper()).idle();
        // Exactly five pages in fl_content after recreation shows that the restored pages are
        // reused and not added again beside new ones.
        assertEquals(5, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_content).count());
        assertTrue(shown(screen.get()) instanceof MainTabCategoryFragment);
    }

    @Test
    public void theCartTabSendsALoggedOutUserToLogin() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        assertFalse(SpUtils.isLogin());
        // A cart tap with no login starts login and leaves home shown.
        main.findViewById(R.id.ll__shop_cart).performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen(main).getComponent().getClassName());
        assertTrue(shown(main) instanceof MainTabHomeFragment);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        MainTabActivity main = openAfterLogin("shopper", "shop123").get();
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // the app reads the wall clock
        Thread.sleep(2100);
        // After 2.1 seconds the second press falls outside the two-second window, so it only warns
        // again and the screen stays open.
        ShadowToast.reset();
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // the app ends its process: System.exit is refused here so that the test run goes on
        SecurityManager none = System.getSecurityManager();
        // The replacement allows every permission check so the test keeps running, but it turns
        // System.exit into a SecurityException carrying the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            back(main);
            // This is reached only if the third press returns without calling System.exit.
            throw new AssertionError("the app did not exit");
        } catch (SecurityException exit) {
            // The third press comes within two seconds of the second, so the app exits with status
            // 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The old manager is restored in finally so later tests run without the replacement.
            System.setSecurityManager(none);
        }
        assertTrue(main.isFinishing());
        // The app also kills its own process, which Robolectric records instead of carrying out.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void aLiveKickOutReturnsToLogin() throws Exception {
        MainTabActivity main = openAfterLogin("anchor", "live123").get();
        // anchor has a live account, so this waits until the live login sets a user id.
        waitFor(() -> !TCUserMgr.getInstance().getUserId().isEmpty());
        // the live SDK reports that the live account logged in elsewhere
        Field listener = MLVBLiveRoom.class.getDeclaredField("listener");
        // The private listener of the shared MLVBLiveRoom is reached by reflection and called as
        // the SDK would call it. An onError with code -7 leads to the toast and return to login
        // checked below.
        listener.setAccessible(true);
        ((IMLVBLiveRoomListener) listener.get(MLVBLiveRoom.sharedInstance(main))).onError(-7, "kicked out", null);

        assertEquals("您的账号已在其他地方登录，您被迫下线。", ShadowToast.getTextOfLatestToast());
        Intent login = nextScreen(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // NEW_TASK with CLEAR_TASK and no other flag starts login in a fresh task that replaces
        // the old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(main.isFinishing());
        // The live user id is reset to an empty string.
        assertEquals("", TCUserMgr.getInstance().getUserId());
    }
}
