/*
 * Exercises the login screen under Robolectric against a test server whose tables are read and
 * written directly. It covers the version check on opening, account login, SMS-code login and the
 * live-account setup that follows login. open builds the screen from its login intent, and logIn
 * drives account login. Both are public so other screen tests can reuse them to reach a logged-in
 * state. Results are checked through toasts, through the intent handed to the next screen, and
 * through what SpUtils and TCUserMgr hold afterwards. The tokens and users tables confirm what the
 * server issued.
 */
package com.ak.health.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.utils.SpUtils;
import com.google.gson.JsonParser;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Login: the version check, login with account and password, login with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestCase {

    /** Opens login as the splash and the other screens do, through its navTo intent. */
    public static LoginActivity open() {
        // setup takes the screen through create, start and resume before it is returned.
        return Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.getLoginIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** Types the account and password and taps login, then waits until the screen reports. */
    public static LoginActivity logIn(String name, String password) {
        LoginActivity login = open();
        type(login, R.id.edt_name, name);
        type(login, R.id.edt_pwd, password);
        // Clearing toasts first keeps a toast from an earlier attempt from ending the wait below.
        ShadowToast.reset();
        login.findViewById(R.id.tv_login).performClick();
        // Success finishes the screen and a refusal shows a toast. Either one ends the wait, and
        // callers tell them apart.
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    private boolean served(String token, String userId) {
        // This matches the raw table text, so the token and userId must sit next to each other in
        // that order in the stored row.
        return table("tokens").contains("\"access_token\":\"" + token + "\",\"userId\":\"" + userId + "\"");
    }

    @Test
    public void newerVersionOpensTheUpdateDialogAndInstallsTheDownload() {
        // The server is locked while its table changes, since the app's requests run against the
        // same object.
        synchronized (server) {
            // A version row with code 2 makes login show the update dialog on opening, and its
            // HTML message appears as plain text.
            server.table("versions").add(JsonParser.parseString("{\"versionCode\": 2, \"versionName\": \"v1.1.0\","
                    + " \"downloadUrl\": \"" + server.baseUrl() + "img/health-v1.1.0.apk\","
                    + " \"updateMsg\": \"<p>修复若干问题</p>\", \"strongUpdate\": true}"));
        }
        LoginActivity login = open();
        waitFor(() -> login.findViewById(R.id.tv_msg) != null);
        assertEquals("版本更新提示", text(login, R.id.tv_title));
        assertEquals("修复若干问题", text(login, R.id.tv_msg).trim());
        // With strongUpdate true the cancel button is hidden.
        assertEquals(View.GONE, login.findViewById(R.id.tv_cancel).getVisibility());

        login.findViewById(R.id.tv_sure).performClick();
        Intent[] install = new Intent[1];
        // Started activities are taken one at a time until a VIEW intent appears, so any screens
        // started earlier are skipped.
        waitFor(() -> (install[0] = shadowOf(login).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        // The download is handed on by the APK MIME type so the package installer handles it.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(install[0].getData().getPath().contains("v1.1.0"));
        // a forced update keeps its dialog
        assertTrue(login.findViewById(R.id.tv_msg).isShown());
    }

    @Test
    public void ownVersionShowsNoDialogAndAnOptionalUpdateCanBeDeclined() {
        LoginActivity plain = open();
        // Before any version row is added, half a second gives the check time to answer before the
        // absence of a dialog is asserted.
        long answered = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertNull(plain.findViewById(R.id.tv_msg));

        synchronized (server) {
            server.table("versions").add(JsonParser.parseString(
                    "{\"versionCode\": 3, \"versionName\": \"v1.2.0\", \"updateMsg\": \"新功能\", \"strongUpdate\": false}"));
        }
        LoginActivity login = open();
        waitFor(() -> login.findViewById(R.id.tv_msg) != null);
        // An optional update has a cancel button, and tapping it dismisses the dialog at once.
        login.findViewById(R.id.tv_cancel).performClick();
        assertNull(login.findViewById(R.id.tv_msg));
    }

    @Test
    public void accountLoginStoresTheLoginRegistersTheLiveAccountAndOpensTheMainTabs() {
        LoginActivity login = logIn("shopper", "shop123");
        assertTrue(login.isFinishing());
        // Success finishes login and starts the main tabs.
        assertEquals(MainTabActivity.class.getName(), nextScreen(login).getComponent().getClassName());

        // The token stored locally is the one the server issued for user 10001.
        assertTrue(served(SpUtils.getUserToken(), "10001"));
        assertEquals("10001", SpUtils.getUserId());
        assertEquals("小林", SpUtils.getUserNickName());
        assertEquals("shopper", SpUtils.getLoginAccountName());
        // the shopper had no live account: one is registered and logged in
        waitFor(() -> !TCUserMgr.getInstance().getUserId().isEmpty());
        // The new live account id is live_ plus the user id, and it is saved on the user's row.
        assertEquals("live_10001", row("users", "userId", "10001").get("liveUserId").getAsString());
        assertEquals("live_10001", TCUserMgr.getInstance().getUserId());
        // The live password stored locally matches the one saved on the server row.
        assertEquals(row("users", "userId", "10001").get("livePassword").getAsString(), SpUtils.getLivePassWord());
    }

    @Test
    public void anExistingLiveAccountLogsInAsItIs() {
        logIn("anchor", "live123");
        waitFor(() -> !TCUserMgr.getInstance().getUserId().isEmpty());
        assertEquals("live_10002", TCUserMgr.getInstance().getUserId());
        // anchor already had a live password, and it stays unchanged after login.
        assertEquals("lv10002pw", row("users", "userId", "10002").get("livePassword").getAsString());
        // The role from the server is stored too, and anchor's role is business.
        assertEquals("business", SpUtils.getUserRoleKey());
    }

    @Test
    public void shortOrWrongPasswordIsRefused() {
        LoginActivity login = logIn("shopper", "shop1");
        // A five-character password is refused with the length message and the screen stays open.
        assertEquals("您的密码不能少于6位数", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        login = logIn("shopper", "shop999");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A wrong password stores no login, and the server issues no token.
        assertFalse(SpUtils.isLogin());
        synchronized (server) {
            assertEquals(0, server.table("tokens").size());
        }
    }

    @Test
    public void smsCodeCountsDownAndLogsIn() {
        LoginActivity login = open();
        login.findViewById(R.id.tv_mobile_login).performClick();
        type(login, R.id.edt_mobile, "13800000001");
        login.findViewById(R.id.tv_get_verify).performClick();
        // The button shows the countdown in seconds, so an S in its text means the code was sent
        // and counting has begun.
        waitFor(() -> server.lastSmsCode("13800000001") != null && text(login, R.id.tv_get_verify).contains("S"));
        assertEquals("获取短信验证码成功！", ShadowToast.getTextOfLatestToast());
        String code = server.lastSmsCode("13800000001");

        // while it counts down, a second tap sends no new code
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        login.findViewById(R.id.tv_get_verify).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(code, server.lastSmsCode("13800000001"));
        // After about 11 seconds the label reads ( 49S ), so the countdown runs down from 60 in
        // whole seconds.
        assertEquals("( 49S )", text(login, R.id.tv_get_verify));
        // Another 50 seconds takes the total past 60, and the button returns to its idle label.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        assertEquals("获取验证码", text(login, R.id.tv_get_verify));

        type(login, R.id.edt_verify, code);
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(MainTabActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        assertTrue(served(SpUtils.getUserToken(), "10001"));
        assertEquals("13800000001", SpUtils.getLoginMobilePhone());
        // An SMS login stores false as the login type.
        assertFalse(SpUtils.getLoginType());
        // the code is used up
        assertNull(server.lastSmsCode("13800000001"));
    }
}
