package com.ak.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;

import com.ak.health.ui.login.listener.LoginListener;
import com.ak.health.ui.login.vm.LoginViewModel;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.base.net.RetrofitManager;
import com.ak.librarybase.bean.VersionBean;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.platform.app.InstrumentationRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import stubserver.ShopServer;

/**
 * Starts the stub shop server for each test and points the app at it through the base-URL setting.
 * When the test ends, the activities it left open are destroyed, as when the app's process ends,
 * so their EventBus and LiveData subscriptions (static in the app) don't reach into later tests.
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
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
