/*
 * First step of the multi-screen address flow: it collects a name and phone and stores them on the
 * AddressBean from data_key1, or on a new bean. It then passes the bean to Address2Activity and
 * waits for its result. A RESULT_OK from there makes this screen finish with RESULT_OK as well, so
 * success is passed back down the stack.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AddressBean;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.RegExpUtil;

public class Address1Activity extends BaseActivity {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    private AddressBean addressBean;

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setBarColor(getActivity(), R.color.white);
    }

    @Override
    public void initData() {
        addressBean = (AddressBean) getIntent().getSerializableExtra("data_key1");
        if(addressBean!=null){
            editName.setText(addressBean.getConsignee());
            editPhone.setText(addressBean.getMobile());
        }else{
            addressBean = new AddressBean();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_address1_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address1_next:
                // Every check uses the trimmed text, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(editName.getText().toString().trim())) {
                    showInfo("请填写姓名");
                    return;
                }
                // Length is counted in chars after trimming: a one-character name or a
                // sixteen-character one is rejected.
                if (editName.getText().toString().trim().length()<2||
                        editName.getText().toString().trim().length()>15) {
                    showInfo("姓名长度为2至15字");
                    return;
                }
                if (TextUtils.isEmpty(editPhone.getText().toString().trim())
                        ||!RegExpUtil.isPhone(editPhone.getText().toString().trim())) {
                    showInfo("请填写正确的电话");
                    return;
                }
                // The bean is only changed after every check passes.
                addressBean.setConsignee(editName.getText().toString().trim());
                addressBean.setMobile(editPhone.getText().toString().trim());
                Intent intent = new Intent(this, Address2Activity.class);
                intent.putExtra("data_key1", addressBean);
                // Request code 1 is not checked in onActivityResult; only the result code matters.
                startActivityForResult(intent,1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or back-pressed next step leaves this screen open, with its inputs, for
        // editing.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address1;
    }
}
