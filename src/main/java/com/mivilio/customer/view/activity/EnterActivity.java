/*
 * Lets a user send a name, phone number and school or company name through HttpClient.cooperation.
 * When dataBack receives request code 1, it shows a success message and finishes. initData loads
 * the two images from fixed remote addresses. onClick checks the three fields in order and stops
 * at the first bad one with a message, so no request is sent unless all three pass.
 */
package com.mivilio.customer.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.RegExpUtil;
import com.mivilio.customer.presenter.net.HttpClient;

/**
 * 商家入住
 */
public class EnterActivity extends BaseActivity {

    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_b)
    ImageView ivB;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_school)
    EditText editSchool;

    @Override
    protected int getLayout() {
        return R.layout.activity_enter;
    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        ImageUtil.getInstance().loadDefault("https://images.example/public/join/hezuo.png", iv);
        ImageUtil.getInstance().loadDefault("https://images.example/public/join/hezuo_dibu.png", ivB);
    }

    @Override
    @OnClick({R.id.img_left_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left_back:
                finish();
                break;
            case R.id.tv_submit:
                String name = MyTextUtil.getValueByEditText(editName);
                String phone = MyTextUtil.getValueByEditText(editPhone);
                String school = MyTextUtil.getValueByEditText(editSchool);

                // Checks run name, phone, school; with an empty name only the name message shows,
                // even if the others are also bad.
                if (TextUtils.isEmpty(name)) {
                    showInfo("请输入真实姓名");
                    return;
                }
                // The empty check comes first, so RegExpUtil.isPhone is consulted only for a
                // non-empty value.
                if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhone(phone)) {
                    showInfo("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(school)) {
                    showInfo("请输入您的学校/公司名称");
                    return;
                }
                // Passes this activity as the callback and 1 as the request code that dataBack
                // matches below.
                HttpClient.getInstance(getContext()).cooperation(name, phone, school, this, 1);

                break;
        }
    }

    @Override
    public void dataBack(Object result, int what) {
        // The base handling runs first for every reply, before the request code is checked.
        super.dataBack(result, what);
        if (what == 1) {
            showInfo("提交成功");
            finish();
        }
    }
}
