package com.ak.health;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ak.health.ui.login.listener.LoginListener;
import com.ak.health.ui.login.vm.LoginViewModel;
import com.ak.health.utils.SpUtils;
import com.ak.librarybase.base.net.RetrofitManager;
import com.ak.librarybase.bean.VersionBean;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import stubserver.ShopServer;

/**
 * Starts the stub shop server for each test and points the app at it through the base-URL setting.
 */
public abstract class AppTestCase {
    protected ShopServer server;

    @Before
    public void startServer() throws IOException {
        server = ShopServer.start(0);
        System.setProperty(RetrofitManager.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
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
