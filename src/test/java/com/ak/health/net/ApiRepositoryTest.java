/*
 * Checks that ApiRepository's requests reach a local MockWebServer and that its answers come back
 * through UIViewModelObserver callbacks: the body's data reaches onNext, and the message of an
 * error status reaches onError. Before each test the server's root URL goes into the base-URL
 * system property, and after it the property is cleared and the server shut down. Each test queues
 * canned answers, makes a call, then uses waitFor to run the main looper until the observer has
 * filled its AtomicReference. The last test also checks that a stored token is sent as a bearer
 * header on one call and left off another.
 */
package com.ak.health.net;

import static com.ak.health.AppTestCase.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ak.health.bean.CategoryBean;
import com.ak.librarybase.BaseDefaultConfig;
import com.ak.librarybase.base.BaseViewModel;
import com.ak.librarybase.base.net.RetrofitManager;
import com.ak.librarybase.bean.BaseResult;
import com.ak.librarybase.bean.BaseResultError;
import com.ak.librarybase.bean.VersionBean;
import com.ak.librarybase.common.UIViewModelObserver;
import com.ak.librarybase.helper.SpUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ApiRepository against a local server, with its results taken by UIViewModelObserver the way the
 * view models take them.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRepositoryTest {

    /**
     * A new server for each test; it replays queued responses in the order they were enqueued and
     * records each request.
     */
    private MockWebServer server;
    /**
     * One plain BaseViewModel that each UIViewModelObserver is built with; no test reads anything
     * from it.
     */
    private final BaseViewModel viewModel = new BaseViewModel();

    @Before
    public void setUp() throws Exception {
        BaseDefaultConfig.setContext(RuntimeEnvironment.getApplication());
        server = new MockWebServer();
        server.start();
        // url("/") gives the server's root with a trailing slash, so the encoded paths asserted
        // below are exactly the request paths that were sent.
        System.setProperty(RetrofitManager.BASE_URL_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so that a later test doesn't reach this server's port after it has been shut
        // down.
        System.clearProperty(RetrofitManager.BASE_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void successBodyDataReachesOnNext() throws Exception {
        // No status is set, so MockResponse answers with its default 200; data is an array with
        // one category.
        server.enqueue(new MockResponse().setBody(
                "{\"data\":[{\"typeId\":\"7\",\"typeName\":\"中西药品\"}],\"message\":\"ok\"}"));
        AtomicReference<List<CategoryBean>> result = new AtomicReference<>();

        new ApiRepository().getOneLevel(new UIViewModelObserver<List<CategoryBean>>(viewModel) {
            @Override
            public void onNext(BaseResult<List<CategoryBean>> t) {
                result.set(t.getData());
            }
        });

        // The answer arrives asynchronously, so reading result before this would see null.
        waitFor(() -> result.get() != null);
        assertEquals("7", result.get().get(0).getTypeId());
        assertEquals("中西药品", result.get().get(0).getTypeName());
        assertEquals("/product/client/product/type/queryOneLevel", server.takeRequest().getRequestUrl().encodedPath());
    }

    @Test
    public void errorStatusMessageReachesOnError() throws Exception {
        // A 400 whose body has only a message and no data; the assertion shows that
        // getErrorMessage takes the text from that error body.
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"message\":\"门店已关闭\"}"));
        AtomicReference<String> message = new AtomicReference<>();

        new ApiRepository().getOneLevel(new UIViewModelObserver<List<CategoryBean>>(viewModel) {
            @Override
            public void onError(BaseResultError<List<CategoryBean>> error) {
                message.set(getErrorMessage(error));
            }
        });

        waitFor(() -> message.get() != null);
        assertEquals("门店已关闭", message.get());
    }

    @Test
    public void createSendsTheStoredTokenAndCreateAuthNullSendsNone() throws Exception {
        SpUtils.putLoginInfo("token-123");
        // Answers are served in order: the first goes to getOneLevel, the second to getAppVersion.
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        server.enqueue(new MockResponse().setBody("{\"data\":{\"versionCode\":3}}"));
        AtomicReference<VersionBean> version = new AtomicReference<>();
        ApiRepository repository = new ApiRepository();

        repository.getOneLevel(new UIViewModelObserver<List<CategoryBean>>(viewModel) {
        });
        // Taking the first request, with a 10 s timeout, before the second call is made keeps the
        // two recorded requests from swapping places.
        RecordedRequest withToken = server.takeRequest(10, TimeUnit.SECONDS);
        repository.getAppVersion(new UIViewModelObserver<VersionBean>(viewModel) {
            @Override
            public void onNext(BaseResult<VersionBean> t) {
                version.set(t.getData());
            }
        });
        RecordedRequest withoutToken = server.takeRequest(10, TimeUnit.SECONDS);

        assertEquals("Bearer token-123", withToken.getHeader("Authorization"));
        assertEquals("/system/app/version/android", withoutToken.getRequestUrl().encodedPath());
        // Even though a token is stored, the version request carries no Authorization header at
        // all.
        assertNull(withoutToken.getHeader("Authorization"));
        waitFor(() -> version.get() != null);
        assertEquals(3, version.get().getVersionCode());
    }
}
