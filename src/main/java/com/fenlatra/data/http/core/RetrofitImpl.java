/*
 * Wraps one shared ApiService in calls that attach the app headers and switch threads. getInstance
 * creates the single RetrofitImpl, whose constructor builds the logging OkHttpClient, the Retrofit
 * instance and the service once. Each public call then asks getHeader for a fresh header map,
 * passes it to the service with its body, subscribes on the io scheduler and observes on the main
 * thread. Headers are read from PreferencesHelper at call time, so a login or logout affects the
 * next request, while the base URL and version string are fixed when the instance is built.
 */
package com.fenlatra.data.http.core;

import com.fenlatra.data.http.converter.DefaultResponseConverter;
import com.fenlatra.data.http.converter.OriginalStringConverter;
import com.fenlatra.data.http.converter.ResponseBodyConverter;
import com.mivilio.customer.mode.base.BaseApi;
import com.mivilio.customer.mode.bean.AccountInfo;
import com.mivilio.customer.mode.bean.ActivePacket;
import com.mivilio.customer.mode.bean.ShopCarPage;
import com.mivilio.customer.mode.bean.SubmitCarParams;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client whose calls return the envelope's data already parsed: a reply with a status
 * other than "200" arrives in onError as a ResultErrorException, HTTP errors as HttpException.
 * Results are delivered on the main thread.
 */
public class RetrofitImpl {

    /**
     * volatile is what lets the unlocked first check in getInstance see a fully built instance.
     */
    private static volatile RetrofitImpl instance;
    private final ApiService apiService;
    /**
     * Read once at construction and sent as app-version on every call.
     */
    private final String version = Tools.getCurrentVersionName();

    private RetrofitImpl() {
        // Logs request and response headers and bodies through Debug.INSTANCE; each connect, write
        // and read step gives up after 10 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor(Debug.INSTANCE).setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        // Retrofit asks converter factories in the order they were added. ResponseConverterFactory
        // answers for every response type, so Gson only ends up converting request bodies such as
        // SubmitCarParams.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseUrl())
                .addConverterFactory(new ResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())//请求体
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    public static RetrofitImpl getInstance() {
        if (instance == null) {
            synchronized (RetrofitImpl.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two clients.
                if (instance == null) {
                    instance = new RetrofitImpl();
                }
            }
        }
        return instance;
    }

    /**
     * 购物车价格
     */
    public Observable<ShopCarPage> shopCar(SubmitCarParams params) {
        // Nothing runs until subscription; the request then executes on an io thread, and its
        // result or error is delivered on the main thread.
        return apiService.shopCar(getHeader(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 口令红包
     */
    public Observable<ActivePacket> activePacket(String shibboleth) {
        Map<String, String> map = new HashMap<>();
        // Sent as the body map with the single key shibboleth.
        map.put("shibboleth", shibboleth);
        return apiService.activePacket(getHeader(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same headers as HttpClient: the fixed app headers, plus app-uid and Authorization when
     * logged in.
     */
    private Map<String, String> getHeader() {
        // A new map per call, so no two requests share one header set.
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("app-platform", "android");
        headers.put("app-version", version);
        headers.put("app-source", "customer");
        AccountInfo accountInfo = PreferencesHelper.getInstance().getAccountInfo();
        // Without saved AccountInfo only the four fixed headers go out. app-uid also needs saved
        // user info, so a logged-in request can carry Authorization without app-uid.
        if (accountInfo != null) {
            if (PreferencesHelper.getInstance().getUserInfo() != null)
                headers.put("app-uid", "" + PreferencesHelper.getInstance().getUserInfo().getUser_id());
            headers.put("Authorization", accountInfo.getToken());
        }
        return headers;
    }

    /**
     * String: the raw body; ResponseBody: untouched; anything else: the envelope's data.
     */
    private static class ResponseConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // The match is on the exact type: String.class and ResponseBody.class get their own
            // converters. Every other type, including parameterized ones such as a List, goes to
            // DefaultResponseConverter.
            if (type == String.class) {
                return new OriginalStringConverter();
            }
            if (type == ResponseBody.class) {
                return new ResponseBodyConverter();
            }
            return new DefaultResponseConverter<>(type);
        }
    }
}
