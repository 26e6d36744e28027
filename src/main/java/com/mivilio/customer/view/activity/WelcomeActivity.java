/*
 * Splash screen that shows the first ad of the saved splash slot, if there is one, then moves to
 * MainActivity after 2000 ms or on a tap. A single Runnable, toMainTask, is posted on a
 * main-looper Handler. toMain removes that Runnable before starting MainActivity and finishing, so
 * a tap followed by the timer cannot open MainActivity twice. onDestroy removes it as well, so a
 * splash that has already closed never starts MainActivity.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AdAreaBean;
import com.mivilio.customer.mode.bean.BannerBean;
import com.mivilio.customer.mode.utils.ImageUtil;

/**
 * 启动页：显示上次保存的开屏广告(广告位3)，2秒后进入首页；点"跳过"立即进入，点广告打开其链接
 */
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.ll_welcome)
    LinearLayout container;
    @BindView(R.id.iv_wel)
    ImageView ivWel;
    @BindView(R.id.tv_wel)
    TextView tvWel;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable toMainTask = this::toMain;
    private BannerBean ad;

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        // HomeFragment saves the area's ad slots on each load; slot 3 (type 2) is the splash.
        AdAreaBean ad3 = getPrefsApi().getAd3();
        // With no saved slot or an empty ad list, ad stays null, the image keeps its layout
        // default and a tap on it does nothing; the timer is still posted.
        if (ad3 != null && ad3.getAd() != null && !ad3.getAd().isEmpty()) {
            ad = ad3.getAd().get(0);
            ImageUtil.getInstance().loadDefault(ad.getAd_code(), ivWel);
        }
        // The timer is started on every path, so the splash always leaves by itself.
        handler.postDelayed(toMainTask, 2000);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_wel:
                toMain();
                break;
            case R.id.iv_wel:
                // 有链接的广告：先进首页，再在其上打开广告页
                if (ad != null && !TextUtils.isEmpty(ad.getAd_link())) {
                    toMain();
                    CommonWebActivity.open(getContext(), ad.getAd_name(), ad.getAd_link());
                }
                break;
        }
    }

    private void toMain() {
        // Cancels the pending timer, so reaching here by a tap leaves no second start queued.
        handler.removeCallbacks(toMainTask);
        startActivity(new Intent(getContext(), MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where the splash is closed some other way before the timer fires.
        handler.removeCallbacks(toMainTask);
    }
}
