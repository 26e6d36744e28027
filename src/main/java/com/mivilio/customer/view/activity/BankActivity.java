/*
 * Shows the payment page for one order in a WebView and sends the user to that order's details
 * page when payment ends or is abandoned. BaseActivity.init runs initView before initData, so the
 * link-intercepting WebViewClient is installed before the pay URL is loaded. An intercepted link,
 * the back image and a confirmed back key each open OrderDetailsActivity with the extra orderId
 * and then finish this activity.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.base.BaseApi;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.view.dialog.CommonDialog;

import java.util.Map;

public class BankActivity extends BaseActivity {

    @BindView(R.id.wb)
    WebView wb;

    @BindView(R.id.img_back)
    ImageView iv;

    /**
     * Read from the launching intent in initData; it is 0 when the extra is absent.
     */
    private int orderId;

    @Override
    public void initView() {
        setTitle("订单支付");
        Tools.initWebView(wb, getContext());


        wb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //网页开始加载的时候

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //网页结束加载的时候
            }

            // A URL containing "orderdetails" is always consumed by returning true, even when it
            // has no order_id. With order_id "42" the details page opens for order 42, and a
            // non-numeric value makes Integer.valueOf throw NumberFormatException. Other URLs
            // return false and load normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截页面的链接，自行处理跳转或其他逻辑

                Debug.logD("连接1", url);

                //自行处理跳转链接，
                if (url.contains("orderdetails")) {

                    Debug.logD("连接3", url);

                    Map<String, String> map = Tools.getParameters(url);
                    Debug.logD("连接2", map.get("order_id"));

                    if (map.get("order_id") != null) {
                        startActivity(new Intent(getContext(), OrderDetailsActivity.class).putExtra("orderId", Integer.valueOf(map.get("order_id"))));
                        finish();
                    }

                    return true;
                }
                //这个是默认情况，即直接跳转
                return false;

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                //网页链接加载失败的时候
            }
        });


    }

    @Override
    public void initData() {
        orderId = getIntent().getIntExtra("data_key1", 0);
        Debug.logD("连接", orderId + "");
        // Built from BaseApi's base URL, the order id and a fixed pay_code; an order id of 0 is
        // sent unchanged.
        wb.loadUrl(BaseApi.getBaseImageUrl() + "mobile/PayApi/pay?order_id=" + orderId + "&&pay_code=lzccb");

        // This listener replaces the one BaseActivity.initTitleBar set, if both found the same
        // view. The tap then opens order details instead of only finishing.
        iv.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), OrderDetailsActivity.class).putExtra("orderId", orderId));
            finish();
        });
    }

    /**
     * Returning true consumes the back key, so the activity stays open behind the dialog. Only the
     * no-argument dialogSure leaves the page. Other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //复写手机上的返回键的方法
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键弹出确认退出支付的对话框
            CommonDialog dialog = new CommonDialog(getContext());

            dialog.setDialogClickListener(new CommonDialog.DialogClickListener() {
                @Override
                public void dialogSure() {
                    startActivity(new Intent(getContext(), OrderDetailsActivity.class).putExtra("orderId", orderId));
                    finish();
                }

                @Override
                public void dialogCancel() {

                }

                @Override
                public void dialogSure(Object result) {

                }

                @Override
                public void dialogSure(Object result, int position) {

                }

                @Override
                public void dialogSure(int pageType) {

                }
            });
            dialog.setTitle("是否退出订单支付");
            dialog.show();

            return true;
        }
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bank;
    }
}
