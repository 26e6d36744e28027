/*
 * Static helpers shared across the app. They cover toasts, the app version and login state, image
 * URLs, the WeChat API, empty-state layouts, distance, image types and query strings. They also
 * handle phone masking, a button countdown, WebView setup, calling and tab spacing. The toasts and
 * the version lookup use the application context, so they need no Activity.
 */
package com.mivilio.customer.mode.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.mivilio.customer.MyApplication;
import com.mivilio.customer.mode.base.BaseApi;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ezy.ui.layout.LoadingLayout;

/**
 * 常用工具类
 */
public class Tools {

    /**
     * 微信开放平台AppId(代码中只有占位值，上线前替换)
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * The equatorial radius in metres, so getDistance returns metres.
     */
    private static final double EARTH_RADIUS = 6378137;//地球半径(米)

    public static void ShowInfo(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void ShowInfo(int resId) {
        Toast.makeText(MyApplication.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 当前版本名
     */
    public static String getCurrentVersionName() {
        Context context = MyApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string instead of an exception when the package lookup fails.
            return "";
        }
    }

    public static boolean isLogin() {
        return PreferencesHelper.getInstance().isLogin();
    }

    /**
     * 不含http的图片地址拼接图片服务器地址
     */
    public static String getUrl(String url) {
        // Any url containing "http" anywhere is returned unchanged. String.valueOf keeps a null
        // url from throwing here, and it then falls through to the concatenation below.
        if (String.valueOf(url).contains("http")) {
            return url;
        }
        return BaseApi.getBaseImageUrl() + url;
    }

    public static IWXAPI getWXAPI(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        // The app is registered with the same id used to create the API, before the object is
        // returned for use.
        api.registerApp(WX_APP_ID);
        return api;
    }

    /**
     * 列表有数据显示内容，否则显示空布局
     */
    public static void showLoading(LoadingLayout loading, boolean hasData) {
        if (hasData) {
            loading.showContent();
        } else {
            loading.showEmpty();
        }
    }

    /**
     * 两点间距离(米)
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // This is the haversine formula, giving the central angle between the points in radians;
        // the same point twice gives 0.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    /**
     * 图片的MIME类型，如 image/png
     */
    public static String getImageTypeByOptions(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so the MIME type is read without allocating pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // An unreadable or unknown file falls back to image/jpeg.
        return options.outMimeType == null ? "image/jpeg" : options.outMimeType;
    }

    /**
     * 图片扩展名，如 png
     */
    public static String getImageExtension(File file) {
        String type = getImageTypeByOptions(file.getAbsolutePath());
        // Takes the part after the slash, so image/png gives png.
        return type.substring(type.indexOf('/') + 1);
    }

    /**
     * 链接中的参数
     */
    public static Map<String, String> getParameters(String url) {
        Map<String, String> map = new HashMap<>();
        // Only the text after the first question mark is parsed; with no question mark, an empty
        // map is returned.
        int index = url.indexOf('?');
        if (index < 0) {
            return map;
        }
        for (String pair : url.substring(index + 1).split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no '=' or an empty key are skipped. Values are not URL-decoded, and a
            // repeated key keeps its last value. For example, a?x=1&y=&=3&z gives x=1 and y as an
            // empty string.
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    /**
     * 以逗号拼接
     */
    public static String getStringWithd(List<String> list) {
        return TextUtils.join(",", list);
    }

    /**
     * 手机号中间四位显示为*
     */
    public static String hidePhoneNo(String phone) {
        // Needs at least 7 characters, or substring throws; for example, 13812345678 becomes
        // 138****5678.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 3秒倒计时，结束前按钮不可点
     */
    public static CountDownTimer getTimeCount3(TextView textView) {
        // The label is captured before the countdown, so onFinish can restore it.
        CharSequence text = textView.getText();
        // The view is disabled at once, but the timer is only returned; the caller must call
        // start(), or the view stays disabled.
        textView.setEnabled(false);
        return new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up, so 2400ms left shows 3s instead of 2s.
                textView.setText(text + "(" + (millisUntilFinished + 999) / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(text);
            }
        };
    }

    public static void initWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With a plain WebViewClient set, links load inside this WebView rather than opening a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // A default chrome client lets page JavaScript features such as alerts reach the WebView.
        webView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * 拨打电话(调用前已申请CALL_PHONE权限)
     */
    public static void startCall(Context context, String phone) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission, which the
        // method comment says was granted beforehand.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * TabLayout每个tab左右留白(dp)
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        // The TabLayout's first child is the strip that holds one view per tab.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        int left = DensityUtil.dp2px(tabLayout.getContext(), leftDip);
        int right = DensityUtil.dp2px(tabLayout.getContext(), rightDip);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            // Default padding is cleared so that only the margins below set the gaps.
            tabView.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly, so each tab gets the same share after
            // its margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tabView.setLayoutParams(params);
            tabView.invalidate();
        }
    }
}
