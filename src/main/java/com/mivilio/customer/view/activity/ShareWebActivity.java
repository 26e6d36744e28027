/*
 * Shows the web page of a banner passed in through the intent and lets that page open a share
 * panel. initData builds two addresses from the banner's link, the user id and the area id. The
 * address with from_user_id is loaded in the WebView, and the one with user_id is passed to the
 * share panel. initListener installs a WebViewClient that intercepts links containing a marker and
 * calls showShare instead of loading them. showShare fills in the title, text and image from the
 * banner, using fixed fallbacks for empty values.
 */
package com.mivilio.customer.view.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.base.BaseApi;
import com.mivilio.customer.mode.bean.BannerBean;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.Tools;

public class ShareWebActivity extends BaseActivity {
    /**
     * url is the address loaded in the WebView; shareUrl is the address handed to the share panel.
     */
    private String url;
    private String shareUrl;
    private BannerBean bannerBean;
    @BindView(R.id.web)
    WebView webView;

    @Override
    protected int getLayout() {
        return R.layout.activity_share_web;
    }

    @Override
    public void initView() {
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        Tools.initWebView(webView, getContext());
    }

    @Override
    public void initData() {
        // The "data_key1" extra must hold a BannerBean, because the result is cast and then used
        // right away.
        bannerBean = (BannerBean) getIntent().getSerializableExtra("data_key1");
        // Example: with link L, user 5 and area 3, this loads "L?from_user_id=5&area_id=3", while
        // shareUrl becomes "L?user_id=5&area_id=3".
        url = bannerBean.getAd_link() + "?from_user_id=" + getUserInfo().getUser_id() + "&area_id=" + getAreaBean().getArea_id();
        shareUrl = bannerBean.getAd_link() + "?user_id=" + getUserInfo().getUser_id() + "&area_id=" + getAreaBean().getArea_id();
        Debug.logI("活动", "链接1：" + this.url);
        Debug.logI("活动", "链接2：" + this.shareUrl);
        webView.loadUrl(this.url);
    }

    @OnClick({R.id.img_left_back})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.img_left_back:
                finish();
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The page start, finish and error callbacks are empty, so only link interception changes
        // the WebView's behavior.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // a link carrying this marker opens the share panel instead of loading
                if (url.contains("disubangxxxx")) {
                    showShare(getContext());
                    // Returning true keeps the WebView from loading the intercepted link;
                    // returning false lets every other link load normally.
                    return true;
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
    }

    public void showShare(Context context) {
        String title = bannerBean.getAd_name();
        String text = bannerBean.getAd_desc();
        String urlImage;
        // An ad_code that contains "http" is used as the image URL as it stands; otherwise it is
        // prefixed with the base image URL.
        if (bannerBean.getAd_code().contains("http")) {
            urlImage = bannerBean.getAd_code();
        } else {
            urlImage = BaseApi.getBaseImageUrl() + bannerBean.getAd_code();
        }
        // An empty title or text is replaced with a fixed default string.
        if (TextUtils.isEmpty(title)) {
            title = "星河活动";
        }
        if (TextUtils.isEmpty(text)) {
            text = "快来参加活动吧";
        }
        if (TextUtils.isEmpty(urlImage)) {
            urlImage = "http://assets.example//public/upload/seller/20190311/4358f762551b56078e07c0994f949c14.png";
        }

        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        //分享标题
        oks.setTitle(title);
        oks.setText(text);
        oks.setImageUrl(urlImage);
        //跳转的路径
        oks.setUrl(shareUrl);
        // Both the link URL and the title URL point at shareUrl, so a shared item opens with
        // user_id rather than from_user_id.
        oks.setTitleUrl(shareUrl);
        oks.show(context);
    }
}
