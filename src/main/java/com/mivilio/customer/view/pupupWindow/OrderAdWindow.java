/*
 * Ad popup whose image tap either opens a web page or launches a WeChat mini program, depending on
 * id. The constructor resolves img through Tools.getUrl and loads it into popIvMainImg with Glide.
 * If id is empty, the tap opens link in CommonWebActivity, provided link is non-empty. Otherwise
 * id is sent as the mini program user name in a release-type WXLaunchMiniProgram request. The
 * cancel view closes the popup; outside touches do not.
 */
package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mivilio.customer.MyApplication;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.view.activity.CommonWebActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class OrderAdWindow extends BasePopupWindow {
    @BindView(R.id.pop_iv_main_img)
    ImageView popIvMainImg;
    private String link;
    private String id;

    public OrderAdWindow(Activity activity, String link, String img, String id) {
        super(activity);
        this.link = link;
        this.id = id;
        // Glide gets the application context rather than the activity, so the load is not tied to
        // the activity's lifecycle.
        Glide.with(MyApplication.getContext()).load(Tools.getUrl(img)).into(popIvMainImg);
    }

    @Override
    public void initView() {
        super.initView();
        setFocusable(false);
        setOutsideTouchable(false);
    }

    @OnClick({R.id.pop_iv_main_img, R.id.pop_iv_home_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_iv_main_img:
                // A non-empty id wins: link is then ignored even when it is set.
                if (TextUtils.isEmpty(id)) {
                    if (!TextUtils.isEmpty(link)) {
                        Intent intent = new Intent(getContext(), CommonWebActivity.class);
                        intent.putExtra("url", link);
                        getContext().startActivity(intent);
                    }
                } else {
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = id; // 填小程序原始id
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                    // Neither branch closes the popup after the tap.
                    api.sendReq(req);
                }

                break;
            case R.id.pop_iv_home_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.pop_order_ad;
    }
}
