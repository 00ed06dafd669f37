/*
 * Drives the app under Robolectric with a loop of one-second rounds: it starts the activity last
 * asked for, lets the main looper and the stub server run, and records the screen when its
 * activity name or visible text changed. The counter quiet ends the run after ten rounds in a row
 * with no change. Screens are numbered in the order they appear. The stub server's base URL is set
 * as a system property before the first activity is built, and the server is stopped after the
 * loop.
 */
package com.ak.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ak.librarybase.base.net.RetrofitManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopServer;

/**
 * The start command (README): Robolectric plays the Android host. It starts the stub shop server,
 * lets Robolectric create the manifest's application, opens the launcher activity and then every
 * activity the app asks for, second by second, until no screen changes for 10 s. Each screen is
 * written to target/screens as a PNG and its visible text is printed. Not a test: surefire runs it
 * only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // stub.port defaults to 0 when the property is absent.
        ShopServer server = ShopServer.start(Integer.getInteger("stub.port", 0));
        System.setProperty(RetrofitManager.BASE_URL_PROPERTY, server.baseUrl());
        System.out.println("stub shop server: " + server.baseUrl());
        File dir = new File("target/screens");
        // mkdirs returns false when the folder already exists, and that result is not needed.
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        int screen = 0;
        int quiet = 0;
        Activity activity = null;
        String shown = null;
        while (quiet < 10) {
            if (intent != null) {
                // The intent names the class, so Robolectric builds it directly. setup() takes the
                // activity through create, start, post-create, resume and visible.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, intent).setup().get();
                // Cleared so the same activity is not built again in the next round.
                intent = null;
            }
            // Advances the main looper's clock by one second and runs the tasks that fall due in
            // it, such as delayed screen changes.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(100); // lets requests to the stub server answer
            // Runs what the answered requests have posted back to the main thread.
            ShadowLooper.idleMainLooper();
            String text = visibleText(activity.getWindow().getDecorView());
            String name = activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : "");
            // The name and the text together decide whether the screen changed, so the same text
            // in an activity that is now finishing counts as a new screen.
            if (!(name + text).equals(shown)) {
                shown = name + text;
                // The counter comes before the file name, so the third screen shown by an activity
                // class X is written as 03-X.png.
                File png = new File(dir, String.format("%02d-%s.png", ++screen, activity.getClass().getSimpleName()));
                write(activity.getWindow().getDecorView(), png);
                System.out.println("== " + name + " -> " + png + "\n" + text);
                quiet = 0;
            } else {
                // Ten unchanged rounds in a row end the loop, and any change resets the count to
                // 0.
                quiet++;
            }
            // Takes the next intent the activity started, or null. When nothing new starts, the
            // current activity stays in use.
            intent = shadowOf(activity).getNextStartedActivity();
            // Implicit intents, such as those meant for another app, have no component, so they
            // are reported and skipped.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("(asks for something outside the app: " + intent + ")");
                intent = null;
            }
        }
        server.stop();
    }

    /**
     * Walks the tree depth-first. A hidden view hides its whole subtree, and each non-empty text
     * becomes one indented line; an empty field showing only a hint adds nothing.
     */
    private static String visibleText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void write(View root, File file) throws Exception {
        // Each side is at least 1 pixel, because createBitmap rejects a width or height of 0,
        // which is what a view that has not been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
