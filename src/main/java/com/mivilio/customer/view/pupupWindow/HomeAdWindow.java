package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.view.activity.CommonWebActivity;

/**
 * Home page pop-up ad: shows img, a tap on it opens link in a web page, the close button
 * dismisses. HomeFragment opens the new-user red packet window once this one is dismissed.
 */
public class HomeAdWindow extends BasePopupWindow {
    @BindView(R.id.pop_iv_main_img)
    ImageView popIvMainImg;
    private String link;

    public HomeAdWindow(Activity activity, String link, String img) {
        super(activity);
        this.link = link;
        // Same URL HomeFragment preloaded before opening the window, so it comes from the cache.
        Glide.with(activity).load(Tools.getUrl(img)).into(popIvMainImg);
    }

    @Override
    public void initView() {
        super.initView();
        // Only the close button ends the ad.
        setFocusable(false);
        setOutsideTouchable(false);
    }

    @OnClick({R.id.pop_iv_main_img, R.id.pop_iv_home_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_iv_main_img:
                if (!TextUtils.isEmpty(link)) {
                    Intent intent = new Intent(getContext(), CommonWebActivity.class);
                    intent.putExtra("url", link);
                    getContext().startActivity(intent);
                }
                break;
            case R.id.pop_iv_home_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.pop_home_ad;
    }
}
