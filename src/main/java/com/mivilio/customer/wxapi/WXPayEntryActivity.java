package com.mivilio.customer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付结果页：WeChat hands the pay result here; it is posted as event 10006 (errCode 0, paid)
 * or 10007 (failed or cancelled) for the screen that started the payment, which asks the server.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = Tools.getWXAPI(this);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        new EventBusUtil<Integer>().post(resp.errCode == 0 ? 10006 : 10007, resp.errCode);
        finish();
    }
}
