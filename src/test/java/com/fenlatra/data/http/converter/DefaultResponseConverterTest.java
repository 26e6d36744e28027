package com.fenlatra.data.http.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.fenlatra.data.http.exception.ResultErrorException;
import com.mivilio.customer.mode.bean.AreaInfo;
import com.sun.net.httpserver.HttpServer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/** The envelope rules as Retrofit applies the converter to a reply from a local server. */
public class DefaultResponseConverterTest {

    interface Api {
        @GET("info")
        retrofit2.Call<AreaInfo> info();
    }

    private HttpServer server;
    private String reply;
    private Api api;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new DefaultResponseConverter<>(type);
                    }
                })
                .build().create(Api.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void successParsesData() throws Exception {
        reply = "{\"status\":\"200\",\"message\":\"ok\",\"data\":{\"delivery_apply_status\":1,\"service_mobile\":\"800\"}}";
        AreaInfo info = api.info().execute().body();
        assertEquals(1, info.getDelivery_apply_status());
        assertEquals("800", info.getService_mobile());
    }

    @Test
    public void nullDataGivesEmptyInstance() throws Exception {
        reply = "{\"status\":\"200\",\"message\":\"ok\",\"data\":null}";
        AreaInfo info = api.info().execute().body();
        assertEquals(0, info.getDelivery_apply_status());
        assertNull(info.getService_mobile());
    }

    @Test
    public void failureStatusAndUnparsableReplyThrow() throws Exception {
        reply = "{\"status\":\"401\",\"message\":\"请重新登录\",\"data\":null}";
        try {
            api.info().execute();
            fail();
        } catch (ResultErrorException e) {
            assertEquals("401", e.status);
            assertEquals("请重新登录", e.msg);
            assertEquals(true, e.isTokenTimeOut());
        }
        reply = "null";
        try {
            api.info().execute();
            fail();
        } catch (ResultErrorException e) {
            assertEquals("9998", e.status);
            assertEquals(false, e.isTokenTimeOut());
        }
    }
}
