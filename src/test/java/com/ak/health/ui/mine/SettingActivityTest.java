/*
 * Covers the settings screen reached through the Mine tab; openFromMine is public so other tests
 * can start from settings too. One test opens About from settings and Contact from the Mine tab.
 * The other logs out and checks that the stored login is cleared, that both settings and the main
 * tabs finish, and that login opens with the user name filled in.
 */
package com.ak.health.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.login.LoginActivity;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.main.MainTabActivityTest;
import com.ak.health.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: about, contact, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTestCase {

    /** Opens settings from the Mine tab of a logged-in user's main tabs. */
    public static SettingActivity openFromMine(MainTabActivity main) {
        MainTabMineFragmentTest.mine(main).findViewById(R.id._tv_used_setting).performClick();
        // Builds whichever activity the settings click started.
        return open(nextScreen(main));
    }

    @Test
    public void aboutShowsTheAppNameAndVersionAndContactOpens() {
        MainTabActivity main = MainTabActivityTest.openAfterLogin("shopper", "shop123").get();
        SettingActivity setting = openFromMine(main);
        setting.findViewById(R.id.tv_about).performClick();
        AboutActivity about = open(nextScreen(setting));
        assertEquals("健康商城 v1.0.0", text(about, R.id.tv_app_name));

        View mine = MainTabMineFragmentTest.mine(main);
        mine.findViewById(R.id._tv_used_my_contact).performClick();
        ContactActivity contact = open(nextScreen(main));
        assertEquals("联系我们", text(contact, R.id.iv_title));
        assertTrue(contact.findViewById(R.id.tv_mobile).isShown());
    }

    @Test
    public void logOutClearsTheLoginAndOpensLogin() {
        MainTabActivity main = MainTabActivityTest.openAfterLogin("shopper", "shop123").get();
        SettingActivity setting = openFromMine(main);
        setting.findViewById(R.id.tv_exit).performClick();

        assertFalse(SpUtils.isLogin());
        // The stored user id becomes an empty string after logout.
        assertEquals("", SpUtils.getUserId());
        assertTrue(setting.isFinishing());
        // The main tabs finish along with settings, leaving the login screen as the next one.
        assertTrue(main.isFinishing());
        LoginActivity login = open(nextScreen(setting));
        // The login form still shows "shopper" in its name field after logout.
        assertEquals("shopper", text(login, R.id.edt_name));
    }
}
