/*
 * Shows whether the user is a member in the current area, and starts WeChat payment to join.
 * initData draws the VipBean cached in preferences first, then asks the server; that reply reaches
 * dataBack with tag 1, is cached and redrawn. The join button asks for a pay sign with tag 2, and
 * that reply is handed to the WeChat pay flow in OrderPayAgainActivity. The event-bus registration
 * made in initView lasts until onDestroy and lets a later bus message re-run the query.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.TextView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.VipBean;
import com.mivilio.customer.mode.bean.WxSignInfo;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.presenter.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员中心：会员状态（isVip），开通会员走微信支付（member_pay_sign）；
 * 是否已开通只以服务端为准，支付成功的10006事件到来后重新查询
 */
public class VipActivity extends BaseActivity {

    private TextView tvVipState;
    private TextView tvVipMoney;
    private TextView tvOpenVip;

    @Override
    protected int getLayout() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        setTitle("会员中心");
        tvVipState = findViewById(R.id.tv_vip_state);
        tvVipMoney = findViewById(R.id.tv_vip_money);
        tvOpenVip = findViewById(R.id.tv_open_vip);
        // Paired with the unregister in onDestroy; without it the 10006 subscriber below never
        // fires.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // The cached state is drawn at once so the screen is filled while the request runs;
        // showVip returns early on a null bean, so an empty cache leaves the views as inflated.
        showVip(PreferencesHelper.getInstance().getVip());
        getVip();
    }

    @Override
    public void initListener() {
        super.initListener();
        // 会员按校区开通，order_id传当前校区id
        tvOpenVip.setOnClickListener(v -> HttpClient.getInstance(getContext()).getPaySignH(getAreaBean().getArea_id(), "wechatApp", this, 2));
    }

    private void getVip() {
        // Tag 1 routes the reply to the first branch of dataBack.
        HttpClient.getInstance(getContext()).isVip(getAreaBean().getArea_id(), this, 1);
    }

    private void showVip(VipBean vipBean) {
        if (vipBean == null) {
            return;
        }
        tvVipMoney.setText("每月领" + vipBean.getTotal_money() + "元红包");
        if (vipBean.isIs_member()) {
            tvVipState.setText("您已是会员");
            tvOpenVip.setVisibility(View.GONE);
        } else {
            tvVipState.setText("您还不是会员");
            tvOpenVip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        // The int passed last to each HttpClient call comes back here as type: 1 is the isVip
        // reply, 2 the pay sign.
        if (type == 1) {
            VipBean vipBean = MyGsonUtil.getBeanByJson(data, VipBean.class);
            // Saved before drawing so the next visit's first showVip starts from this reply.
            PreferencesHelper.getInstance().saveVip(vipBean);
            showVip(vipBean);
        } else if (type == 2) {
            OrderPayAgainActivity.payByWeixin(getContext(), MyGsonUtil.getBeanByJson(data, WxSignInfo.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        // Any other message type is ignored here.
        if (message.getType() == 10006) {
            getVip();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
