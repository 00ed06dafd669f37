package com.ak.health;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ak.librarybase.base.net.RetrofitManager;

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
