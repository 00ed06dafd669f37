/*
 * Launches the splash screen the way the launcher does and moves the main looper's clock forward.
 * It checks that LoginActivity is started and the splash finishes, either once the countdown runs
 * out or straight away when the time area is tapped.
 */
package com.ak.health.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ak.health.R;
import com.ak.health.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launcher's splash: a 5 s countdown that hands over to login, or at once on a tap. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity launch() {
        // The package's launch intent, so the activity is built from the same intent the launcher
        // would send.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ak.health");
        return Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
    }

    @Test
    public void countsDownThenOpensLogin() {
        StartActivity splash = launch();
        // After 1.1 s of looper time the label must read "3", so any change to the countdown's
        // start or step shows up here.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals("3", ((TextView) splash.findViewById(R.id.tv_time)).getText().toString());

        // Four more seconds brings the total past 5 s, so the posted handover has run.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapSkipsTheWait() {
        StartActivity splash = launch();
        // The looper clock never moves here, so only the tap can have started login.
        splash.findViewById(R.id.ll_time).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
