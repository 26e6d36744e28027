/*
 * shareInfo either comes with the intent or is fetched as request 1; both paths set the title
 * text. The share button does nothing until shareInfo is set. showShare then copies the title,
 * text, image and link into a ShareSDK one-key share panel.
 */
package com.mivilio.customer.view.activity;

import android.content.Context;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ShareInfo;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.presenter.net.HttpClient;

/**
 * 分享红包：支付结果页带来的ShareInfo（data_key1），没有时读取static_share的分享内容
 */
public class RedPacketActivity extends BaseActivity {

    private TextView tvShareTitle;
    /**
     * Null until the extra is present or the fetch parses; showShare dereferences it without a
     * check.
     */
    private ShareInfo shareInfo;

    @Override
    protected int getLayout() {
        return R.layout.activity_red_packet;
    }

    @Override
    public void initView() {
        setTitle("分享红包");
        tvShareTitle = findViewById(R.id.tv_share_title);
    }

    @Override
    public void initData() {
        shareInfo = (ShareInfo) getIntent().getSerializableExtra("data_key1");
        if (shareInfo == null) {
            HttpClient.getInstance(getContext()).getInviteShareInfo(this, 1);
        } else {
            tvShareTitle.setText(shareInfo.getTitle());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            // 分享内容未返回时不分享
            if (shareInfo != null) {
                showShare(getContext());
            }
        });
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 1) {
            shareInfo = MyGsonUtil.getBeanByJson(data, ShareInfo.class);
            // A failed parse leaves shareInfo null, so the share button stays inert.
            if (shareInfo == null) return;
            tvShareTitle.setText(shareInfo.getTitle());
        }
    }

    public void showShare(Context context) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        //分享标题
        oks.setTitle(shareInfo.getTitle());
        oks.setText(shareInfo.getContent());
        oks.setImageUrl(shareInfo.getImage());
        //跳转的路径
        oks.setUrl(shareInfo.getLink());
        // The same link serves as both the content URL and the title URL.
        oks.setTitleUrl(shareInfo.getLink());
        oks.show(context);
    }
}
