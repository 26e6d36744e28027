/*
 * Builds one Retrofit client (Gson conversion, RxJava2 call adapter) over an OkHttp client whose
 * interceptor can move a request to another host when the request carries a url_name header.
 * Callers in this package take an Observable from apiService and pass it to one of the call
 * overloads. Those overloads may show a loading dialog, and all of them feed requestBody.
 * requestBody runs the request on the IO scheduler and delivers results on the Android main
 * thread. It routes each BaseBody by its status string to the DataCallBack, and it turns failures
 * into toast messages and netError or exitLogin calls.
 */
package com.mivilio.customer.presenter.net;

import android.content.Context;
import android.text.TextUtils;

import com.mivilio.customer.mode.base.BaseApi;
import com.mivilio.customer.mode.bean.BaseBody;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.mode.utils.DialogUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.myInterface.DataCallBack;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络访问请求工作类
 */

class HttpService extends BaseApi {

    /**
     * Retrofit-made implementation of ApiService, created once in the constructor; package-private
     * so package callers can build the Observables they hand to call or callNo.
     */
    ApiService apiService;
    private Retrofit retrofit;

    HttpService() {
        // Base URL is read once here, so later changes to it do not affect this instance; Gson
        // turns each response into BaseBody and the RxJava2 adapter lets ApiService methods return
        // Observable.
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseApi.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Adds one interceptor that rewrites the target host per request, then sets timeouts; the
     * client is built once and shared by every call made through apiService.
     */
    private OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl httpUrl = request.url();
                    Request.Builder builder1 = request.newBuilder();
                    // headers returns every value for the name, but only the first is used; the
                    // header is removed below so it is never sent on to the server.
                    List<String> urlname = request.headers("url_name");
                    if (urlname != null && urlname.size() > 0) {
                        builder1.removeHeader("url_name");
                        String url = urlname.get(0);
                        // baseUrl starts as the request's own URL, so any url_name value other
                        // than xy rebuilds the same scheme, host and port and only strips the
                        // header.
                        HttpUrl baseUrl = httpUrl;//变身之前先保存原有的
                        if ("xy".equals(url)) {//需要访问其他域名的接口
                            baseUrl = HttpUrl.parse(BaseApi.getBaseImageUrl());
                        }
                        //重新组装请求
                        httpUrl = httpUrl.newBuilder()
                                .scheme(baseUrl.scheme())
                                .host(baseUrl.host())
                                .port(baseUrl.port())
                                .build();
                        // Only scheme, host and port are swapped; path and query stay, e.g. a
                        // request for /a/b?x=1 tagged xy goes to the host from getBaseImageUrl
                        // with /a/b?x=1 unchanged.
                        request = builder1.url(httpUrl).build();
                        return chain.proceed(request);
                    } else {
                        // Requests without the header pass through untouched.
                        return chain.proceed(request);
                    }
                });
        // Each phase gets 10 seconds; a timeout reaches onError as SocketTimeoutException and is
        // shown as a connection timeout.
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * 不显示加载框
     */
    void callNo(Observable<BaseBody> flowable, final DataCallBack callback, final int what, final Context context) {
        // Passes a null pos, so success goes to the two-argument dataBack; no dialog is shown, and
        // the dialog dismissals in requestBody then find nothing open.
        requestBody(flowable, callback, what, null);
    }

    /**
     * 显示提示dialog
     */
    void call(Observable<BaseBody> flowable, final DataCallBack callback, final int what, final Context context) {
        // The dialog is opened before subscribing; it is closed in onComplete or in failBack.
        DialogUtil.getInstance().showDialog(context);
        requestBody(flowable, callback, what, null);
    }

    //最后一个参数为 true 时显示加载框
    void call(Observable<BaseBody> flowable, final DataCallBack callback, final int what, final Context context, boolean netType) {
        // With netType false this behaves like callNo.
        if (netType) {
            DialogUtil.getInstance().showDialog(context);
        }
        requestBody(flowable, callback, what, null);
    }

    /***
     * isShow 是否显示加载框
     * 需要返回一些比较多参数的接口这里可以多设计几个重载方法
     */
    void call(Observable<BaseBody> flowable, final DataCallBack callback, final int what, final Context context, final int position, final boolean isShow) {
        if (isShow) {
            DialogUtil.getInstance().showDialog(context);
        }
        // position becomes pos, so a successful response goes to the three-argument dataBack with
        // the position boxed as an Integer.
        requestBody(flowable, callback, what, position);
    }

    /**
     * Shared by every overload: pos null selects dataBack(json, what), any other value selects
     * dataBack(json, what, pos).
     */
    private void requestBody(Observable<BaseBody> flowable, final DataCallBack callback, final int what, final Object pos) {
        // Network work runs on an IO thread, and all callbacks below run on the main thread, so
        // they can touch views, the dialog and toasts.
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBody body) {
                        Debug.logI("成功", "内容" + body.toString());
                        // Status is compared as a string: 200 passes the data on, 401 is treated
                        // as a lost login, and any other value shows the server's message.
                        if (body.getStatus().equals("200")) {
                            if (pos == null) {
                                // The data is turned back into a JSON string so that each caller
                                // can parse it into its own type, as the activities do with
                                // MyGsonUtil.getBeanListByJson.
                                callback.dataBack(MyGsonUtil.toJson(body.getData()), what);
                            } else {
                                callback.dataBack(MyGsonUtil.toJson(body.getData()), what, pos);
                            }
                        }else if(body.getStatus().equals("401")){
                            onTokenError(callback);
                        }else{
                            failBack(body.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures and non-2xx HTTP responses arrive here instead of
                        // onNext; the message is logged before the message text for the user is
                        // chosen.
                        if (e != null) {
                            if(e.getMessage()!=null){
                                Debug.logE("错误", e.getMessage());
                            }else{
                                Debug.logE("错误信息空", e.toString());
                            }
                            String msg;
                            // Unknown host, timeout and refused connection each show their own
                            // message and also call netError.
                            if (e instanceof UnknownHostException) {
                                msg = "网络连接断开";
                                failBack(msg);
                                callback.netError();
                            } else if (e instanceof SocketTimeoutException) {
                                msg = "网络连接超时";
                                failBack(msg);
                                callback.netError();
                            } else if (e instanceof ConnectException) {
                                msg = "服务君跑去火星啦";
                                failBack(msg);
                                callback.netError();
                            } else if (e instanceof HttpException) {
                                // 500 and 404 show a message and call netError, and 401 calls
                                // exitLogin; any other code only toasts the exception message and
                                // does not call netError.
                                int code = ((HttpException) e).code();
                                switch (code) {
                                    case 500:
                                        msg = "服务器繁忙";
                                        failBack(msg);
                                        callback.netError();
                                        break;
                                    case 404:
                                        msg = "服务君跑去火星啦";
                                        failBack(msg);
                                        callback.netError();
                                        break;
                                    case 401:
                                        onTokenError(callback);
                                        break;
                                    default:
                                        msg = e.getMessage();
                                        failBack(msg);
                                        break;
                                }
                            } else {
                                msg = e.getMessage();
                                // Falls back to toString when the message is null or empty, so the
                                // toast has text.
                                if (TextUtils.isEmpty(msg)) {
                                    msg = e.toString();
                                }
                                failBack(msg);
                            }
                        }

                    }

                    // Under RxJava, onComplete and onError never both run, so finishBack is only
                    // reached after a successful stream; the error branches that call failBack
                    // close the dialog themselves.
                    @Override
                    public void onComplete() {
                        DialogUtil.getInstance().disMissDialog();
                        callback.finishBack();
                    }
                });
    }

    /**
     * Logout handling is left wholly to the callback through exitLogin.
     */
    private void onTokenError(DataCallBack callback) {
        callback.exitLogin();
    }

    private void failBack(String msg) {
        // The dialog is closed before the message is shown; this also runs for non-200 bodies in
        // onNext, before onComplete closes it again.
        DialogUtil.getInstance().disMissDialog();
        showToast(msg);
    }

    private void showToast(String msg) {
        Tools.ShowInfo(msg);
    }
}
