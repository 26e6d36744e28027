/*
 * Hosts a web page that starts payments through the app and reports the outcome back to the page.
 * The page calls appPay.result with order JSON, which records the order id and chooses WeChat or
 * Alipay. Depending on the e_pay flag, it either opens a mini program directly or requests signed
 * payment data with request id 2. dataBack hands that data to payByAlipay or payByWeixin. The
 * Alipay outcome returns through mHandler, and EventBus messages 10006 and 10007 report the other
 * outcome; both paths end in dealPayResult calling the page's payEnd function.
 */
package com.mivilio.customer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.PayResult;
import com.mivilio.customer.mode.bean.WxSignInfo;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HTestActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;
    /**
     * Pay type values sent with the sign request; only the WeChat and Alipay ones are ever chosen
     * in this class.
     */
    private final String PAY_TYPE_WX = "wechatApp";
    private final String PAY_TYPE_ALIPAY = "alipayApp";
    private final String PAY_TYPE_BANK = "lzccb";
    private final String PAY_TYPE_YUN = "cloudPayApp";

    /**
     * Set by JsInterface.result and read later in dataBack to pick the payment path.
     */
    private String payType;
    /**
     * Order id from the page, echoed back in dealPayResult.
     */
    private int id;

    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, HTestActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        hideTitleBar();

        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        Tools.initWebView(web, getContext());
        // Exposes JsInterface to page scripts under the name appPay; it is added before loadUrl so
        // the first page loaded can use it.
        web.addJavascriptInterface(new JsInterface(), "appPay");
        web.loadUrl(url);
    }

    /**
     * Bound to the thread that creates the activity, so results posted from the Alipay worker
     * thread are handled there. Message 1 carries the Alipay result map, and message 2 is ignored.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultInfo, "9000")) {
                        //支付成功
                        dealPayResult(true);
                    } else {
                        dealPayResult(false);
                    }
                    break;
                case 2:
                    break;

            }
        }
    };


    @Override
    public void dataBack(Object obj, int threadId) {
        super.dataBack(obj, threadId);
        if (threadId == 2) {
            if (payType.equals(PAY_TYPE_ALIPAY)) {
                payByAlipay(MyGsonUtil.getBeanByJson(obj, String.class));
            } else if (payType.equals(PAY_TYPE_WX)) {
                payByWeixin(MyGsonUtil.getBeanByJson(obj, WxSignInfo.class));
            }
        }
    }

    /**
     * 支付宝支付
     */
    private void payByAlipay(final String payInfo) {
        // payV2 blocks until the payment finishes, so it runs on a new thread and posts its result
        // map to mHandler as message 1.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(HTestActivity.this);

            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 微信支付
     */
    public void payByWeixin(WxSignInfo signInfo) {
        PayReq req = new PayReq();
        req.prepayId = signInfo.getPrepayid();
        req.sign = signInfo.getSign();
        req.timeStamp = signInfo.getTimestamp();
        req.partnerId = signInfo.getPartnerid();
        req.appId = signInfo.getAppid();
        req.nonceStr = signInfo.getNoncestr();
        // Fixed package value; the other request fields are copied from the server's sign info.
        req.packageValue = "Sign=WXPay";
        IWXAPI wxapi = Tools.getWXAPI(getContext());
        wxapi.sendReq(req);
    }

    /**
     * Delivered on the main thread, so dealPayResult can touch the WebView; other message types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        switch (message.getType()) {
            case 10006:
                dealPayResult(true);
                break;
            case 10007:
                dealPayResult(false);
                break;
        }
    }

    private void dealPayResult(boolean isSuccess) {
        // For a success on order 42 this loads javascript:payEnd("true,42"), which passes both
        // values as one string argument.
        final String url = "javascript:payEnd(\"" + isSuccess + "," + id + "\")";
        web.loadUrl(url);
    }

    public class JsInterface {
        /**
         * Called from page script. The JSON needs order_id, pay_type and e_pay, and any pay_type
         * not containing weixin is treated as Alipay.
         */
        @JavascriptInterface
        public void result(String result) {
            JSONObject json = JSONObject.parseObject(result);
            id = json.getInteger("order_id");
            if (json.getString("pay_type").contains("weixin")) {
                payType = PAY_TYPE_WX;
            } else {
                payType = PAY_TYPE_ALIPAY;
            }
            if (json.getBoolean("e_pay")) {
                if (payType.equals(PAY_TYPE_ALIPAY)) {

                    // The token is stripped of its type prefix and trimmed, so a token "T xyz"
                    // with type "T" becomes "xyz", which is appended after the order id.
                    Uri uri = Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/appPay/pay?orderId=" + id + "/" + PreferencesHelper.getInstance().getAccountInfo().getToken().replace(PreferencesHelper.getInstance().getAccountInfo().getToken_type(), "").trim());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if (payType.equals(PAY_TYPE_WX)) {
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(HTestActivity.this, "YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填应用原始id
                    // Passes the same stripped token as a query parameter to the mini program
                    // page.
                    req.path = "/pages/index?orderId=" + id + "&token=" + PreferencesHelper.getInstance().getAccountInfo().getToken().replace(PreferencesHelper.getInstance().getAccountInfo().getToken_type(), "").trim();// 拉起的小程序页面的可带参路径
                    req.miniprogramType = 0;// 正式版
                    iwxapi.sendReq(req);
                }
            } else {
                // Without e_pay, the reply to the sign request comes back to dataBack with request
                // id 2.
                HttpClient.getInstance(getContext()).getPaySign(id, payType, HTestActivity.this, 2);
            }

        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_h_test;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the destroyed activity stops receiving pay
        // result messages.
        EventBus.getDefault().unregister(this);
    }
}
