package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.mivilio.customer.mode.base.BaseApi;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.activity.LoginActivity;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Retrofit;
import stubserver.StubServer;

/**
 * HttpClient's request rules. After a login through the server stand-in, a recorder takes the
 * stand-in's port (the tests' API and image host) to see what the app sends, and answers with the
 * HTTP status the test sets.
 */
public class HttpClientTest extends AppTestBase {

    /**
     * The recorder's handler runs on the server's own threads. So the list is copy-on-write and
     * the status code is volatile.
     */
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private volatile int code = 200;
    private HttpServer recorder;

    @After
    public void stopRecorder() {
        if (recorder != null) recorder.stop(0);
    }

    /** Path, url_name, Authorization, app-uid, app-version, app-platform, app-source of the count-th request. */
    private String request(int count) {
        // Requests are asynchronous, so wait. count is 1-based.
        waitUntil(() -> seen.size() >= count);
        return seen.get(count - 1);
    }

    @Test
    public void headersFollowTheLoginUrlNameGoesToTheImageHostAndHttp401LogsOut() throws Exception {
        String token = login("13800000009");
        int uid = PreferencesHelper.getInstance().getUserInfo().getUser_id();
        LoginActivity screen = start(LoginActivity.class);
        HttpClient client = HttpClient.getInstance(screen);
        StubServer.stop();
        recorder = HttpServer.create(new InetSocketAddress("127.0.0.1", HttpUrl.parse(BaseApi.getBaseUrl()).port()), 0);
        recorder.createContext("/", ex -> {
            Headers h = ex.getRequestHeaders();
            // Each entry is the path, then the six header values in order. A header that was not
            // sent shows as null.
            seen.add(ex.getRequestURI().getPath() + " " + Arrays.asList(h.getFirst("url_name"), h.getFirst("Authorization"),
                    h.getFirst("app-uid"), h.getFirst("app-version"), h.getFirst("app-platform"), h.getFirst("app-source")));
            byte[] body = "{\"status\":\"200\",\"message\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            // The body always says status 200. Only the HTTP status changes, so a 401 comes from
            // the transport and not from the JSON.
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        recorder.start();

        client.getImgId("avatar", 1, screen, 9);
        // Without url_name the request carries the login token and uid plus fixed version,
        // platform and source.
        assertEquals("/mobile/AliyunOssSign/sign [null, " + token + ", " + uid + ", 1.0.0, android, customer]", request(1));

        // both hosts are this server in tests: the interceptor's switch shows on a request that named another port
        Field retrofit = HttpClient.class.getSuperclass().getDeclaredField("retrofit");
        // retrofit is a private field of HttpClient's superclass. It is read to reach the OkHttp
        // client with its interceptors.
        retrofit.setAccessible(true);
        int nobody;
        // The socket is closed at once, so nothing listens on this port. The request still
        // reaching the recorder shows that url_name "xy" redirected it.
        try (ServerSocket free = new ServerSocket(0)) {
            nobody = free.getLocalPort();
        }
        ((OkHttpClient) ((Retrofit) retrofit.get(client)).callFactory()).newCall(new Request.Builder()
                .url("http://127.0.0.1:" + nobody + "/mobile/PayApi/otherPayStatus").header("url_name", "xy").build()).execute().close();
        assertEquals("/mobile/PayApi/otherPayStatus", request(2).split(" ")[0]);

        // an HTTP 401 ends in exitLogin without a toast; the next request goes without the login headers
        ShadowToast.reset();
        // Reset so that a null toast afterwards proves none was shown.
        code = 401;
        client.getUserInfo(screen, 9);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(LoginActivity.class);
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
        assertNull(toast());
        client.getCouponList(1, screen, 9);
        // The fourth request, after the 401 on the third, has no url_name, Authorization or
        // app-uid.
        assertEquals("/buyer/getCouponList [null, null, null, 1.0.0, android, customer]", request(4));
    }
}
