/*
 * Covers the registration screen reached from login: asking for a code and registering with
 * mobile, code and password. It also covers the refusals for a taken number, a short password and
 * a wrong code. openFromLogin taps the register link on a freshly opened login screen and builds
 * registration from the intent that tap produced. A successful registration returns to login with
 * the new credentials filled in, and the test then logs in with them.
 */
package com.ak.health.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ak.health.AppTestCase;
import com.ak.health.R;
import com.ak.health.ui.main.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register with mobile, SMS code and password, then back at login with the fields filled in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest extends AppTestCase {

    private static RegistrationActivity openFromLogin() {
        LoginActivity login = LoginActivityTest.open();
        login.findViewById(R.id.tv_registration).performClick();
        // The tap only records the intent, so registration is built from it by hand.
        Intent intent = nextScreen(login);
        return Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
    }

    @Test
    public void registersThenLoginIsFilledInAndLogsIn() {
        RegistrationActivity registration = openFromLogin();
        type(registration, R.id.edt_mobile, "13900000005");
        registration.findViewById(R.id.tv_get_verify).performClick();
        waitFor(() -> server.lastSmsCode("13900000005") != null && text(registration, R.id.tv_get_verify).contains("S"));
        // The code sent is read from the server and typed in as the user would.
        type(registration, R.id.edt_verify, server.lastSmsCode("13900000005"));
        type(registration, R.id.edt_pwd, "new123");
        registration.findViewById(R.id.tv_registration).performClick();
        waitFor(registration::isFinishing);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        // The users table holds the mobile number as username, with the chosen password.
        assertTrue(table("users").contains("\"username\":\"13900000005\",\"password\":\"new123\""));

        Intent back = nextScreen(registration);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP returns to the login screen already in the stack instead of stacking a new
        // one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        // Login opens in account mode, with both fields prefilled from registration.
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_account_login).getVisibility());
        assertEquals("13900000005", text(login, R.id.edt_name));
        assertEquals("new123", text(login, R.id.edt_pwd));
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(MainTabActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void takenMobileWrongCodeAndShortPasswordAreRefused() {
        RegistrationActivity registration = openFromLogin();
        type(registration, R.id.edt_mobile, "13800000001");
        registration.findViewById(R.id.tv_get_verify).performClick();
        // 13800000001 already belongs to a user, so no code is sent and the button keeps its idle
        // label.
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取验证码", text(registration, R.id.tv_get_verify));

        type(registration, R.id.edt_mobile, "13900000006");
        type(registration, R.id.edt_verify, "000000");
        type(registration, R.id.edt_pwd, "abc");
        registration.findViewById(R.id.tv_registration).performClick();
        // The length check toasts with no wait, so it happens before the code is checked.
        assertEquals("密码不能少于6位数", ShadowToast.getTextOfLatestToast());

        type(registration, R.id.edt_pwd, "abc123");
        registration.findViewById(R.id.tv_registration).performClick();
        // The wrong code is refused: registration stays open and no user is created.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(registration.isFinishing());
        assertFalse(table("users").contains("13900000006"));
    }
}
