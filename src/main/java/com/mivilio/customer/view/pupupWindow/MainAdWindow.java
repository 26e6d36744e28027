/*
 * The constructor hands img to ImageUtil.loadCircle8 together with R.drawable.shop_default and
 * popIvMainImg. That view must already be bound by the base constructor. Outside touches do not
 * close the popup. Tapping the image starts the web activity and leaves the popup open; the cancel
 * view closes it.
 */
package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.view.activity.CommonWebActivity;

/**
 * Ad popup that shows img and, when tapped, opens link in CommonWebActivity.
 */
public class MainAdWindow extends BasePopupWindow {
    @BindView(R.id.pop_iv_main_img)
    ImageView popIvMainImg;
    private String link;
    private String img;
    public MainAdWindow(Activity activity, String link, String img) {
        super(activity);
        this.link = link;
        this.img = img;
        ImageUtil.getInstance().loadCircle8(img, popIvMainImg, R.drawable.shop_default);
    }

    @Override
    public void initView() {
        super.initView();
        setFocusable(false);
        setOutsideTouchable(false);
    }

    @OnClick({R.id.pop_iv_main_img, R.id.pop_iv_main_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_iv_main_img:
                // A null or empty link makes a tap on the image do nothing.
                if (!TextUtils.isEmpty(link)) {
                    Intent intent = new Intent(getContext(), CommonWebActivity.class);
                    // The target address goes into the intent under the key "url".
                    intent.putExtra("url", link);
                    getContext().startActivity(intent);
                }
                break;
            case R.id.pop_iv_main_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.pop_main_ad;
    }
}
