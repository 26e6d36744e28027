/*
 * Shows a web page in a WebView, opened either through the static open helper or by any intent
 * carrying "url" and an optional "title". initView prepares the WebView through Tools.initWebView
 * before initData sets the title and loads the page.
 */
package com.mivilio.customer.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.Tools;

/**
 * 通用网页：extra "url"，可选 "title"；没有标题时显示网页自己的标题
 */
public class CommonWebActivity extends BaseActivity {

    @BindView(R.id.web)
    WebView web;

    /**
     * A null or empty title is passed through as is, and initData then falls back to the page's
     * own title.
     */
    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_common_web;
    }

    @Override
    public void initView() {
        Tools.initWebView(web, getContext());
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        // The chrome client is installed only when no title was given, so a caller's title is
        // never overwritten by the page's.
        if (TextUtils.isEmpty(title)) {
            web.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    setTitle(pageTitle);
                }
            });
        }
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
