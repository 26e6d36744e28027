/*
 * Runs phone login in two user steps: tv_send_code requests a code and tv_login submits phone and
 * code. Responses return to dataBack by tag. Tag 1 confirms the code was sent. Tag 2 stores the
 * account and requests user info. Tag 3 stores the user, sends the push id with tag 4, posts
 * events and closes. The chain 2 then 3 fixes the order, so the user is saved before the cart
 * moves.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AccountInfo;
import com.mivilio.customer.mode.bean.UserInfo;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.RegExpUtil;
import com.mivilio.customer.presenter.net.HttpClient;

/**
 * 手机号+验证码登录：保存账号和用户信息，未登录时的购物车转到该用户，通知10008和10004(订单列表)，返回RESULT_OK
 */
public class LoginActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etCode;
    /**
     * Re-read on every tap and used again when tag 2 arrives to save the username, so it holds the
     * number from the last tap.
     */
    private String phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setTitle("登录");
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.tv_send_code).setOnClickListener(this);
        findViewById(R.id.tv_login).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_send_code:
                phone = etPhone.getText().toString().trim();
                // The empty check runs before the regex, so a blank field gets the same message
                // without reaching RegExpUtil.
                if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhone(phone)) {
                    showInfo("请输入正确的手机号");
                    return;
                }
                HttpClient.getInstance(getContext()).sendVerifyCode(phone, this, 1);
                break;
            case R.id.tv_login:
                phone = etPhone.getText().toString().trim();
                // The code is only checked for being non-empty; its format is left to the server.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhone(phone)) {
                    showInfo("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showInfo("请输入验证码");
                    return;
                }
                HttpClient.getInstance(getContext()).login(phone, code, this, 2);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                showInfo("验证码已发送");
                break;
            case 2:
                // getAccountInfo() caches the old account until loginOutClearData resets it
                getPrefsApi().loginOutClearData();
                getPrefsApi().saveAccountInfo(MyGsonUtil.getBeanByJson(data, AccountInfo.class));
                // Saves the phone captured when login was tapped, not the field's current text.
                getPrefsApi().saveUsername(phone);
                HttpClient.getInstance(getContext()).getUserInfo(this, 3);
                break;
            case 3:
                getPrefsApi().saveUserInfo(MyGsonUtil.getBeanByJson(data, UserInfo.class));
                // needs the user id just saved
                getPrefsApi().saveNoLoginShopCarDataToLogin();
                // The registration id comes from JPush. The tag-4 response matches no case in this
                // switch.
                HttpClient.getInstance(getContext()).upDatePushId(JPushInterface.getRegistrationID(getContext()), this, 4);
                // Posted only after user info and cart are saved, so receivers read the new
                // account's state.
                new EventBusUtil().post(10008, true);
                new EventBusUtil().post(10004, true);
                // Opened by MyApplication.exitToLogin() after every screen was closed: go back to the main page
                if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                    startActivity(new Intent(getContext(), MainActivity.class));
                }
                // Reached only via tag 3. If any earlier step does not return, the activity keeps
                // the default cancelled result.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
