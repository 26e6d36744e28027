/*
 * Pays for an order given by the caller. It shows the amount and order number, and makes visible
 * only the channels the shop returns (tag 1). pay picks the path: bank hands over to BankActivity,
 * card fetches a web page (tag 11), and the others ask getPayType (tag 8), which either opens a
 * mini program and rechecks in onResume, or fetches the data the SDK needs (tag 2). Every SDK
 * success leads to checkOrderStatus (tag 0), and only the server's answer decides dealPayResult.
 * An unpaid answer starts a one-second poll (tag 9) and a dialog for a manual recheck (tag 10).
 */
package com.mivilio.customer.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.bean.OrderStatusBean;
import com.mivilio.customer.mode.bean.PayChannel;
import com.mivilio.customer.mode.bean.PayResult;
import com.mivilio.customer.mode.bean.PayTypeBean;
import com.mivilio.customer.mode.bean.WxSignInfo;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.dialog.CheckStatusDialog;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单支付：dk1 OrderBean (order_id, order_sn, order_amount, shop_id). The channels are the shop's
 * (getChannel). Whatever a pay SDK answers, the order counts as paid only when the server's order
 * status says so. Always returns RESULT_OK with dk1 true (paid) or false.
 */
public class OrderPayAgainActivity extends BaseActivity {
    /**
     * Channel codes are compared with PayChannel pay codes and sent to the server as payType.
     */
    private static final String PAY_TYPE_WX = "wechatApp";
    private static final String PAY_TYPE_ALIPAY = "alipayApp";
    private static final String PAY_TYPE_BANK = "lzccb";//泸州银行支付
    private static final String PAY_TYPE_YUN = "cloudPayApp";//云闪付
    private static final String PAY_TYPE_CARD = "one_pay";//一卡通
    /**
     * Marks the Alipay result message for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private TextView tvOrderMoney;
    private TextView tvOrderSn;
    private RadioGroup rgpPay;
    private RadioButton rbtWx;
    private RadioButton rbtAlipay;
    private RadioButton rbtYun;
    private RadioButton rbtBank;
    private RadioButton rbtCard;

    private OrderBean orderBean;
    /**
     * Set in pay() and read again when the tag 8 and tag 2 replies arrive, so those replies follow
     * the channel chosen last.
     */
    private String payType;
    // 跳去小程序或一卡通网页支付后，回到本页时查询订单状态
    private boolean isLiShou = false;
    /**
     * Null or disposed means no poll is running, which onResume checks before asking again.
     */
    private Disposable orderStatusDisposable;
    /**
     * Counts the ticks of the current poll and is reset to 0 each time a new poll starts.
     */
    private int count = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_pay_again;
    }

    @Override
    public void initView() {
        setTitle("订单支付");
        setFinish(false);
        // Needed for events 10006 and 10007 from WeChat pay; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        tvOrderMoney = findViewById(R.id.tv_order_money);
        tvOrderSn = findViewById(R.id.tv_order_sn);
        rgpPay = findViewById(R.id.rgp_pay);
        rbtWx = findViewById(R.id.rbt_wx);
        rbtAlipay = findViewById(R.id.rbt_alipay);
        rbtYun = findViewById(R.id.rbt_yun);
        rbtBank = findViewById(R.id.rbt_bank);
        rbtCard = findViewById(R.id.rbt_card);
    }

    @Override
    public void initData() {
        // Every later request reads orderBean, so the caller must pass it in data_key1.
        orderBean = (OrderBean) getIntent().getSerializableExtra("data_key1");
        tvOrderMoney.setText("¥" + Arith.roud(orderBean.getOrder_amount()));
        tvOrderSn.setText("订单编号：" + orderBean.getOrder_sn());
        // Only channels in the tag 1 reply are made visible; the reply is handled in dataBack.
        HttpClient.getInstance(getContext()).getChannel(orderBean.getShop_id(), this, 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.tv_pay).setOnClickListener(v -> pay());
    }

    private void pay() {
        // Returns -1 when nothing is checked, which falls through to "请选择支付方式".
        int checkedId = rgpPay.getCheckedRadioButtonId();
        if (checkedId == R.id.rbt_wx) {
            payType = PAY_TYPE_WX;
        } else if (checkedId == R.id.rbt_alipay) {
            payType = PAY_TYPE_ALIPAY;
        } else if (checkedId == R.id.rbt_yun) {
            payType = PAY_TYPE_YUN;
        } else if (checkedId == R.id.rbt_bank) {
            // The bank page pays and then leads to the order details itself.
            Intent intent = new Intent(getContext(), BankActivity.class);
            intent.putExtra("data_key1", orderBean.getOrder_id());
            startActivity(intent);
            // The caller gets false at once, even though payment goes on in the bank page.
            finishWithResult(false);
            return;
        } else if (checkedId == R.id.rbt_card) {
            // Card skips getPayType; its redirect URL comes back as tag 11.
            HttpClient.getInstance(getContext()).getPayTypeCard(orderBean.getOrder_id(), this, 11);
            return;
        } else {
            showInfo("请选择支付方式");
            return;
        }
        // The reply (tag 8) tells whether to use a mini program or the SDK for payType.
        HttpClient.getInstance(getContext()).getPayType(orderBean.getOrder_id(), payType, this, 8);
    }

    @Override
    public void dataBack(Object o, int tag) {
        super.dataBack(o, tag);
        switch (tag) {
            case 1:
                List<PayChannel> channels = MyGsonUtil.getBeanListByJson(o, new TypeToken<List<PayChannel>>() {
                });
                // An unparsed list leaves the buttons as they are.
                if (channels == null) return;
                for (PayChannel channel : channels) {
                    // String.valueOf turns a null code into "null", which matches no case instead
                    // of throwing.
                    switch (String.valueOf(channel.getPay_code())) {
                        case PAY_TYPE_WX:
                            rbtWx.setVisibility(View.VISIBLE);
                            break;
                        case PAY_TYPE_ALIPAY:
                            rbtAlipay.setVisibility(View.VISIBLE);
                            break;
                        case PAY_TYPE_YUN:
                            rbtYun.setVisibility(View.VISIBLE);
                            break;
                        case PAY_TYPE_BANK:
                            rbtBank.setVisibility(View.VISIBLE);
                            break;
                        case PAY_TYPE_CARD:
                            rbtCard.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                // The type chosen on the confirm screen (1 WeChat, 2 Alipay, 3 bank, 4 cloud pay).
                int type = PreferencesHelper.getInstance().getPayType();
                // 2, 3 and 4 pick Alipay, bank and cloud pay, and anything else picks WeChat. The
                // saved choice is only checked if the shop offers it, so saved 3 with no bank
                // channel leaves nothing checked.
                RadioButton saved = type == 2 ? rbtAlipay : type == 3 ? rbtBank : type == 4 ? rbtYun : rbtWx;
                if (saved.getVisibility() == View.VISIBLE) {
                    saved.setChecked(true);
                }
                break;
            case 8:
                PayTypeBean payTypeBean = MyGsonUtil.getBeanByJson(o, PayTypeBean.class);
                // type=true: pay in the Alipay or WeChat mini program; the status is asked on return.
                if (payTypeBean.isType()) {
                    isLiShou = true;
                    // Removes the token_type text from the stored token and trims it, so only the
                    // bare token goes into the mini program path.
                    String token = PreferencesHelper.getInstance().getAccountInfo().getToken()
                            .replace(PreferencesHelper.getInstance().getAccountInfo().getToken_type(), "").trim();
                    if (payType.equals(PAY_TYPE_ALIPAY)) {
                        // The order id and bare token are joined with "/" in the page query. The
                        // mini program pays, and onResume asks the server on return.
                        Uri uri = Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/appPay/pay?orderId="
                                + orderBean.getOrder_id() + "/" + token);
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } else if (payType.equals(PAY_TYPE_WX)) {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = "/pages/appPay/pay?orderId=" + orderBean.getOrder_id() + "&token=" + token;
                        // Opens the release build of the mini program.
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        Tools.getWXAPI(getContext()).sendReq(req);
                    } else if (payType.equals(PAY_TYPE_YUN)) {
                        // This branch asks through test with tag 2, so its reply starts the
                        // UnionPay plugin.
                        HttpClient.getInstance(getContext()).test(orderBean.getOrder_id(), payType, this, 2);
                    }
                } else {
                    // Fetches the signed data for the SDK; the reply is tag 2, handled by payType.
                    HttpClient.getInstance(getContext()).getPaySign(orderBean.getOrder_id(), payType, this, 2);
                }
                break;
            case 2:
                // Each channel parses the reply its own way: a string for Alipay and UnionPay, and
                // WxSignInfo for WeChat.
                if (payType.equals(PAY_TYPE_ALIPAY)) {
                    payByAlipay(MyGsonUtil.getBeanByJson(o, String.class));
                } else if (payType.equals(PAY_TYPE_WX)) {
                    payByWeixin(getContext(), MyGsonUtil.getBeanByJson(o, WxSignInfo.class));
                } else if (payType.equals(PAY_TYPE_YUN)) {
                    // 银联全渠道支付; the plugin answers in onActivityResult (pay_result)
                    UPPayAssistEx.startPay(getActivity(), null, null, MyGsonUtil.getBeanByJson(o, String.class), "00");
                }
                break;
            case 0:
                OrderStatusBean orderStatus = MyGsonUtil.getBeanByJson(o, OrderStatusBean.class);
                // Server says paid, so the result page opens at once without polling.
                if (orderStatus.isStatus()) {
                    dealPayResult(true);
                } else {
                    // Not paid yet: ask again once a second, at most 10 times (tag 9), while the
                    // dialog lets the user ask once more (tag 10) or go back to choosing a channel.
                    if (orderStatusDisposable != null) orderStatusDisposable.dispose();
                    count = 0;
                    // The first tick comes after one second. The timer runs on io, and the request
                    // is sent from the main thread.
                    orderStatusDisposable = Observable.interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                count++;
                                HttpClient.getInstance(getContext()).getOrderStatus(orderBean.getOrder_id(), OrderPayAgainActivity.this, 9);
                                // Stops after the 10th request, about ten seconds in. Replies
                                // still on the way are handled as tag 9.
                                if (count == 10) {
                                    if (orderStatusDisposable != null) orderStatusDisposable.dispose();
                                }
                            });
                    // A new dialog is shown for each unpaid tag 0 reply.
                    CheckStatusDialog dialog = new CheckStatusDialog(this);
                    dialog.setOnDialogClickListener(new CheckStatusDialog.OnDialogClickListener() {
                        @Override
                        public void dialogSure() {
                            // The manual recheck (tag 10) ends the page with whatever the server
                            // says.
                            HttpClient.getInstance(getContext()).getOrderStatus(orderBean.getOrder_id(), OrderPayAgainActivity.this, 10);
                        }

                        @Override
                        public void cancel() {
                            // Both cancel paths only stop the poll; the page stays open so another
                            // channel can be chosen.
                            if (orderStatusDisposable != null) orderStatusDisposable.dispose();
                        }

                        @Override
                        public void dialogCancel() {
                            if (orderStatusDisposable != null) orderStatusDisposable.dispose();
                        }
                    });
                    dialog.show();
                }
                break;
            case 9:
                // Unpaid tag 9 replies are ignored; only a paid one ends the page.
                if (MyGsonUtil.getBeanByJson(o, OrderStatusBean.class).isStatus()) {
                    if (orderStatusDisposable != null) orderStatusDisposable.dispose();
                    dealPayResult(true);
                }
                break;
            case 10:
                if (orderStatusDisposable != null) orderStatusDisposable.dispose();
                // An unpaid answer here opens the result page as failed.
                dealPayResult(MyGsonUtil.getBeanByJson(o, OrderStatusBean.class).isStatus());
                break;
            case 11:
                OrderStatusBean card = MyGsonUtil.getBeanByJson(o, OrderStatusBean.class);
                // With no URL the page stays open for another try.
                if (TextUtils.isEmpty(card.getRedirectUrl())) {
                    showInfo("获取一卡通支付地址失败");
                } else {
                    // Set so onResume asks the server when the web page closes.
                    isLiShou = true;
                    CommonWebActivity.open(getContext(), "订单支付", card.getRedirectUrl());
                }
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the map returned by payV2 in payByAlipay.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // resultStatus 9000: Alipay says paid; the server has the last word.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    checkOrderStatus();
                } else {
                    // Any status other than 9000 counts as unpaid, without asking the server.
                    dealPayResult(false);
                }
            }
        }
    };

    private void payByAlipay(String response) {
        // payV2 blocks until the payment UI finishes, so it runs on a worker thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(OrderPayAgainActivity.this);
            // Passing true lets the SDK show its loading view while it works.
            Map<String, String> result = alipay.payV2(response, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        new Thread(payRunnable).start();
    }

    /**
     * Sends the signed request to WeChat (VipActivity's member pay too); the result comes back as
     * event 10006/10007.
     */
    static void payByWeixin(Context context, WxSignInfo bean) {
        PayReq request = new PayReq();
        request.prepayId = bean.getPrepayid();
        request.sign = bean.getSign();
        request.timeStamp = bean.getTimestamp();
        request.partnerId = bean.getPartnerid();
        request.appId = bean.getAppid();
        request.nonceStr = bean.getNoncestr();
        request.packageValue = "Sign=WXPay";
        // Without the WeChat app nothing is sent and no result comes back.
        Tools.getWXAPI(context).sendReq(request);
    }

    private void checkOrderStatus() {
        // Tag 0 is the first check. An unpaid answer starts the poll and dialog.
        HttpClient.getInstance(getContext()).getOrderStatusShow(orderBean.getOrder_id(), this, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message msg) {
        // 10006 is reported success and still goes to the server; 10007 fails at once.
        switch (msg.getType()) {
            case 10006:
                checkOrderStatus();
                break;
            case 10007:
                dealPayResult(false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UnionPay answers in pay_result: success, fail or cancel.
        if (data == null) return;
        // Results other than the three below, including none, do nothing.
        String result = data.getStringExtra("pay_result");
        if ("success".equalsIgnoreCase(result)) {
            checkOrderStatus();
        } else if ("fail".equalsIgnoreCase(result)) {
            showInfo(" 支付失败！ ");
            dealPayResult(false);
        } else if ("cancel".equalsIgnoreCase(result)) {
            showInfo(" 你已取消了本次订单的支付！ ");
            dealPayResult(false);
        }
    }

    /**
     * 支付结果：打开结果页，并把结果交给来源页
     */
    private void dealPayResult(boolean status) {
        // A late poll reply must not open a second result page.
        if (isFinishing()) return;
        // Lists are told to refresh only when the order is paid.
        if (status) {
            new EventBusUtil<>().post(10004, true);
        }
        Intent intent = new Intent(this, OrderPayResultActivity.class);
        intent.putExtra("data_key1", status);
        intent.putExtra("data_key2", orderBean.getOrder_id());
        // The result page is started before this one finishes, so it opens over the calling page.
        startActivity(intent);
        finishWithResult(status);
    }

    /**
     * The callers read data.getExtras() first, so the result always carries dk1.
     */
    private void finishWithResult(boolean status) {
        // An explicit result intent always carries data_key1, even when nothing was paid.
        Intent intent = new Intent();
        intent.putExtra("data_key1", status);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void dealDataThenFinishActivity() {
        // The base class's finish path also reports false to the caller.
        finishWithResult(false);
    }

    @Override
    public void onBackPressed() {
        // Back reports false instead of finishing with no result.
        finishWithResult(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a mini program or the one-card page: ask the server unless a poll is running.
        if (isLiShou && (orderStatusDisposable == null || orderStatusDisposable.isDisposed())) {
            checkOrderStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poll so no status requests or callbacks arrive after destroy. Unregistering
        // matches the register call in initView.
        if (orderStatusDisposable != null) orderStatusDisposable.dispose();
        EventBus.getDefault().unregister(this);
    }
}
