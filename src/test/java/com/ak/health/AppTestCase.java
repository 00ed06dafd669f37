package com.ak.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ak.health.ui.login.listener.LoginListener;
import com.ak.health.ui.login.vm.LoginViewModel;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.base.net.RetrofitManager;
import com.ak.librarybase.bean.VersionBean;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopServer;

/**
 * Starts the stub shop server for each test and points the app at it through the base-URL setting,
 * and gives the steps every screen test takes: waiting for the app, opening the screens it starts,
 * tapping and reading what it shows, and looking at or acting on the server. When the test ends,
 * the activities it left open are destroyed, as when the app's process ends, so their EventBus and
 * LiveData subscriptions (static in the app) don't reach into later tests.
 */
public abstract class AppTestCase {
    protected ShopServer server;
    private final List<Activity> open = new ArrayList<>();
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            open.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            open.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    @Before
    public void startServer() throws IOException {
        server = ShopServer.start(0);
        System.setProperty(RetrofitManager.BASE_URL_PROPERTY, server.baseUrl());
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
    }

    @After
    public void stopServer() {
        List<Activity> left = new ArrayList<>(open);
        Collections.reverse(left);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        for (Activity activity : left) {
            Lifecycle.State state = activity instanceof LifecycleOwner
                    ? ((LifecycleOwner) activity).getLifecycle().getCurrentState() : Lifecycle.State.RESUMED;
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                host.callActivityOnPause(activity);
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                host.callActivityOnStop(activity);
            }
            host.callActivityOnDestroy(activity);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty(RetrofitManager.BASE_URL_PROPERTY);
        server.stop();
    }

    /**
     * Logs in through the login screen's own view model, as the login button does: the token, the
     * user, the store and the live account are stored as after a real login.
     */
    public static void signIn(String username, String password) {
        boolean[] done = new boolean[1];
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.setModelListener(new LoginListener() {
            @Override
            public void getAppVersionListener(boolean isSuccess, String msg, VersionBean bean) {
            }

            @Override
            public void getSms(boolean isSuccess, String msg) {
            }

            @Override
            public void loginMobileVerify(boolean isSuccess, String msg) {
            }

            @Override
            public void loginAccount(boolean isSuccess, String msg) {
                if (!isSuccess) {
                    throw new AssertionError("login failed: " + msg);
                }
                done[0] = true;
            }
        });
        viewModel.oneKeyLoginByAccount(username, password, "0", "0");
        waitFor(() -> done[0] && SpUtils.isLogin());
    }

    /** Runs the main looper until the condition holds: answers arrive on RxJava's io threads. */
    public static void waitFor(BooleanSupplier condition) {
        await(condition, false);
    }

    /**
     * Like waitFor, but the main looper's clock moves on too, so what the app posts with a delay
     * (refresh animations, countdown ticks, layout passes) also runs. A refresh layout ignores a
     * pull while it still moves, so a pull is waited for the same way: until(layout::autoLoadMore).
     */
    public static void until(BooleanSupplier condition) {
        await(condition, true);
    }

    /**
     * Waits for the refresh layout to come to rest after its last load, as a user sees the list
     * settle before touching it: until then it ignores the refresh a tap asks for.
     */
    public static void rest(RefreshLayout layout) {
        until(() -> layout.getState() == RefreshState.None);
    }

    /**
     * A condition that throws (a view or row not there yet) counts as not met; slow machines get
     * 30 s of real time.
     */
    private static void await(BooleanSupplier condition, boolean clock) {
        long end = System.currentTimeMillis() + 30_000;
        RuntimeException last;
        while (true) {
            if (clock) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
                last = null;
            } catch (RuntimeException e) {
                last = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s", last);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** An activity to start screens from, as the screen before them would. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Builds the activity the intent names, as the host does with a started intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for the app to start a screen of the class and gives its intent; what else it starts
     * meanwhile (the platform's permission requests, other screens) is passed over.
     */
    public static Intent started(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        until(() -> {
            Intent intent;
            while (found[0] == null && (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The screen of the class the app starts next, built as the host would. */
    public static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The next screen the activity started, past the platform's permission requests, or null. */
    public static Intent nextScreen(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Taps the view and returns the screen the tap started (what was started before is dropped), or null. */
    public static Intent tap(Activity activity, View view) {
        shadowOf(activity).clearNextStartedActivities();
        view.performClick();
        return nextScreen(activity);
    }

    /** Taps the last shown text under root that reads exactly so (popups come last), e.g. a popup's "确定". */
    public static void tap(View root, String text) {
        TextView view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        view.performClick();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The last shown text view under root that reads exactly so, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return root instanceof TextView && text.contentEquals(((TextView) root).getText()) ? (TextView) root : null;
    }

    /** The visible texts under the view, one per line (empty ones left out). */
    public static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The visible texts of the activity's window, popups included. */
    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** What the text view with the id holds, shown or not. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The server row of the table whose key holds the value, or null. */
    protected JsonObject row(String table, String key, String value) {
        synchronized (server) {
            for (JsonElement e : server.table(table)) {
                JsonObject row = e.getAsJsonObject();
                if (row.has(key) && value.equals(row.get(key).getAsString())) {
                    return row;
                }
            }
        }
        return null;
    }

    /** The rows of a server table as text, for checks on what it holds. */
    protected String table(String name) {
        synchronized (server) {
            return server.table(name).toString();
        }
    }

    /** Seconds from now to the flash-sale session's time of day ("HH:mm" of today) under the key. */
    protected long secondsTo(String sessionId, String key) throws ParseException {
        String at = new SimpleDateFormat("yyyy-MM-dd ").format(new Date()) + row("sessions", "sessionId", sessionId).get(key).getAsString();
        return (new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(at).getTime() - System.currentTimeMillis()) / 1000;
    }

    /** Adds n copies of the product to the server's catalogue (ids 2001...), named name 1..n; gives their ids. */
    protected JsonArray addProducts(String productId, String name, int n) {
        JsonArray ids = new JsonArray();
        synchronized (server) {
            JsonObject original = row("products", "productId", productId);
            for (int i = 1; i <= n; i++) {
                JsonObject copy = original.deepCopy();
                copy.addProperty("productId", String.valueOf(2000 + i));
                copy.addProperty("currentName", name + i);
                server.table("products").add(copy);
                ids.add(String.valueOf(2000 + i));
            }
        }
        return ids;
    }

    /**
     * Sends a request to the server as the signed-in user, as another screen or device would, and
     * returns the answer's data; the body (or null) is JSON, its fields read like form fields.
     */
    protected JsonElement call(String method, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + SpUtils.getUserToken());
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (c.getResponseCode() != 200) {
                throw new AssertionError(path + " answered " + c.getResponseCode() + ": " + body);
            }
            return body.isJsonObject() ? body.getAsJsonObject().get("data") : body;
        }
    }
}
