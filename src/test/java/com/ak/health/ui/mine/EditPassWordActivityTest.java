/*
 * Reaches the change-password screen the way a user does (login, the Mine tab, settings, the
 * password entry) and checks the password stored in the server's "users" table. A successful
 * change logs the user out and opens login; the two logins that follow show the old password
 * failing and the new one working. The second test covers two refusals that leave the password and
 * the login intact.
 */
package com.ak.health.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.login.LoginActivity;
import com.ak.health.ui.login.LoginActivityTest;
import com.ak.health.ui.main.MainTabActivity;
import com.ak.health.ui.main.MainTabActivityTest;
import com.ak.health.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the password with an SMS code; the new password logs in, the old one is refused. */
@RunWith(RobolectricTestRunner.class)
public class EditPassWordActivityTest extends AppTestCase {

    private EditPassWordActivity openFromSettings() {
        MainTabActivity main = MainTabActivityTest.openAfterLogin("shopper", "shop123").get();
        SettingActivity setting = SettingActivityTest.openFromMine(main);
        setting.findViewById(R.id.tv_edt_pwd).performClick();
        return open(nextScreen(setting));
    }

    private String password() {
        // The read holds the server's monitor, so it cannot interleave with other code that locks
        // the same object.
        synchronized (server) {
            return server.table("users").get(0).getAsJsonObject().get("password").getAsString();
        }
    }

    @Test
    public void changesThePasswordThenOnlyTheNewOneLogsIn() {
        EditPassWordActivity edit = openFromSettings();
        assertEquals("13800000001", text(edit, R.id.tv_mobile));
        edit.findViewById(R.id.tv_get_verify).performClick();
        // Waits until the server holds a code for the account's mobile and the button's label
        // contains "S", so the send has completed before the code is read.
        waitFor(() -> server.lastSmsCode("13800000001") != null && text(edit, R.id.tv_get_verify).contains("S"));
        assertEquals("短信验证码发送成功", ShadowToast.getTextOfLatestToast());
        // The code is read back from the server instead of from an SMS.
        type(edit, R.id.edt_verify, server.lastSmsCode("13800000001"));
        type(edit, R.id.edt_pwd, "fresh456");
        type(edit, R.id.edt_pwd_sure, "fresh456");
        edit.findViewById(R.id.tv_edit_pwd).performClick();
        waitFor(edit::isFinishing);
        assertEquals("密码修改成功,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("fresh456", password());
        // Success clears the stored login, and the finishing screen starts LoginActivity.
        assertFalse(SpUtils.isLogin());
        assertEquals(LoginActivity.class.getName(), nextScreen(edit).getComponent().getClassName());

        // logIn gives the login activity: it stays open for the old password and finishes for the
        // new one.
        assertFalse(LoginActivityTest.logIn("shopper", "shop123").isFinishing());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginActivityTest.logIn("shopper", "fresh456").isFinishing());
        assertTrue(SpUtils.isLogin());
    }

    @Test
    public void mismatchedPasswordsAndAWrongCodeAreRefused() {
        EditPassWordActivity edit = openFromSettings();
        // The server never sent this code, so once the passwords match it is refused.
        type(edit, R.id.edt_verify, "123456");
        type(edit, R.id.edt_pwd, "fresh456");
        type(edit, R.id.edt_pwd_sure, "fresh457");
        edit.findViewById(R.id.tv_edit_pwd).performClick();
        // The mismatch is caught before any request, so the toast can be read at once without
        // waiting.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.edt_pwd_sure, "fresh456");
        edit.findViewById(R.id.tv_edit_pwd).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
        assertEquals("shop123", password());
        assertTrue(SpUtils.isLogin());
    }
}
