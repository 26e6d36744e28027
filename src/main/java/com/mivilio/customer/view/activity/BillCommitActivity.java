/*
 * Collects billing details and sends them through HttpClient with request tag 1. The data_key3
 * extra picks the mode. A value of 0, also the default when the extra is absent, edits an existing
 * request from the BillDetailBean in data_key1. Any other value starts a new request for the order
 * ids in data_key1 and the price text in data_key2, prefilled from details saved in preferences.
 * The radio buttons set top and psType, which decide both which rows are shown and which fields
 * commit checks. A reply with tag 1 sets RESULT_OK and closes the screen.
 */
package com.mivilio.customer.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.BillDetailBean;
import com.mivilio.customer.mode.bean.BillPs;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.RegExpUtil;
import com.mivilio.customer.presenter.net.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class BillCommitActivity extends BaseActivity {

    @BindView(R.id.et_bill_company_name)
    AppCompatEditText etBillCompanyName;
    @BindView(R.id.et_bill_num)
    AppCompatEditText etBillNum;
    @BindView(R.id.rbt_type_1)
    RadioButton rbtType1;
    @BindView(R.id.rbt_type_2)
    RadioButton rbtType2;
    @BindView(R.id.tv_bill_price)
    TextView tvBillPrice;
    @BindView(R.id.et_bill_online)
    AppCompatEditText etBillOnline;
    @BindView(R.id.rbt_get_1)
    RadioButton rbtGet1;
    @BindView(R.id.rbt_get_2)
    RadioButton rbtGet2;
    @BindView(R.id.et_bill_name)
    AppCompatEditText etBillName;
    @BindView(R.id.et_bill_phone)
    AppCompatEditText etBillPhone;
    @BindView(R.id.et_bill_address)
    AppCompatEditText etBillAddress;
    @BindView(R.id.ll_bill_ps)
    LinearLayout llBillPs;
    @BindView(R.id.et_bill_content)
    AppCompatEditText etBillContent;
    @BindView(R.id.ll_bill_num)
    LinearLayout llBillNum;

    /**
     * Set only in edit mode; its id is sent with billCommitChange.
     */
    private BillDetailBean bean;
    /**
     * Replaced by the data_key1 list in new-request mode; in edit mode it stays empty and is not
     * sent.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * 1 shows the number row and makes the number required; 2 hides the row.
     */
    private int top = 1;
    /**
     * 1 asks for an email; 2 asks for a name, phone and address.
     */
    private int psType = 1;
    /**
     * Mode taken from data_key3; 0 means editing an existing request.
     */
    private int type = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_commit;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setColor(this, R.color.white, false);
        ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.transparent, true);
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("data_key3", 0);
        if (type == 0) {
            bean = (BillDetailBean) getIntent().getSerializableExtra("data_key1");
            etBillCompanyName.setText(bean.getCompany());
            etBillContent.setText(bean.getDesc());
            tvBillPrice.setText(bean.getMoney() + "元");
            // Only a stored type of 2 checks rbtType2 and hides the number row; every other value
            // is treated as 1.
            if (bean.getType() == 2) {
                top = 2;
                rbtType2.setChecked(true);
                llBillNum.setVisibility(View.GONE);
            } else {
                top = 1;
                llBillNum.setVisibility(View.VISIBLE);
                etBillNum.setText(bean.getDuty_paragraph());
            }
            // Only the fields of the stored receive way are filled; the other group stays empty.
            if (bean.getReceive_way() == 2) {
                rbtGet2.setChecked(true);
                etBillName.setText(bean.getName());
                etBillPhone.setText(bean.getMobile());
                etBillAddress.setText(bean.getAddress());
                psType = 2;
                llBillPs.setVisibility(View.VISIBLE);
                etBillOnline.setVisibility(View.GONE);
            } else {
                psType = 1;
                etBillOnline.setVisibility(View.VISIBLE);
                llBillPs.setVisibility(View.GONE);
                etBillOnline.setText(bean.getEmail());
            }
        } else {
            BillPs psPs = PreferencesHelper.getInstance().getBill();
            // Saved details are used only when a company was stored, so a saved record without one
            // leaves the form blank.
            if (psPs != null && psPs.getCompany() != null) {
                etBillCompanyName.setText(psPs.getCompany());
                etBillNum.setText(psPs.getNum());
                etBillOnline.setText(psPs.getEmail());
                etBillName.setText(psPs.getName());
                etBillPhone.setText(psPs.getMobile());
                etBillAddress.setText(psPs.getAddress());
            }

            ids = getIntent().getStringArrayListExtra("data_key1");
            String price = getIntent().getStringExtra("data_key2");
            tvBillPrice.setText(price + "元");
        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_bill_commit, R.id.rbt_get_2, R.id.rbt_get_1,R.id.rbt_type_2,R.id.rbt_type_1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rbt_type_1:
                top = 1;
                llBillNum.setVisibility(View.VISIBLE);
                break;
            case R.id.rbt_type_2:
                top = 2;
                llBillNum.setVisibility(View.GONE);
                break;
            case R.id.rbt_get_1:
                psType = 1;
                etBillOnline.setVisibility(View.VISIBLE);
                llBillPs.setVisibility(View.GONE);
                break;
            case R.id.rbt_get_2:
                psType = 2;
                llBillPs.setVisibility(View.VISIBLE);
                etBillOnline.setVisibility(View.GONE);
                break;
            case R.id.tv_bill_commit:
                // Every field is read even when its row is hidden, and all values are sent as they
                // are; only the checks below depend on top and psType.
                String company = MyTextUtil.getValueByEditText(etBillCompanyName);
                String num = MyTextUtil.getValueByEditText(etBillNum);
                String content = MyTextUtil.getValueByEditText(etBillContent);
                String name = MyTextUtil.getValueByEditText(etBillName);
                String email = MyTextUtil.getValueByEditText(etBillOnline);
                String phone = MyTextUtil.getValueByEditText(etBillPhone);
                String address = MyTextUtil.getValueByEditText(etBillAddress);
                if (TextUtils.isEmpty(company)) {
                    showInfo("请填写公司名称");
                    return;
                }
                // Example: with top 2 an empty number passes; with top 1 it stops here with a
                // prompt.
                if (top == 1 && TextUtils.isEmpty(num)) {
                    showInfo("请填写纳税人识别号");
                    return;
                }
                if (psType == 1) {
                    if (TextUtils.isEmpty(email)) {
                        showInfo("请填写邮箱");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(name)) {
                        showInfo("请填写姓名");
                        return;
                    }
                    // The phone must be non-empty and also pass RegExpUtil.isPhone.
                    if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhone(phone)) {
                        showInfo("请输入正确的手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(address)) {
                        showInfo("请填写地址");
                        return;
                    }
                }
                if (type == 0) {
                    HttpClient.getInstance(getContext()).billCommitChange(bean.getId(), top, psType, company, num, content, email, name, phone, address, this, 1);
                } else {
                    // The entered details are saved before the request is sent, so they prefill
                    // the next new request whatever reply comes back.
                    BillPs psPs = new BillPs();
                    psPs.setCompany(MyTextUtil.getValueByEditText(etBillCompanyName));
                    psPs.setNum(MyTextUtil.getValueByEditText(etBillNum));
                    psPs.setEmail(MyTextUtil.getValueByEditText(etBillOnline));
                    psPs.setName(MyTextUtil.getValueByEditText(etBillName));
                    psPs.setMobile(MyTextUtil.getValueByEditText(etBillPhone));
                    psPs.setAddress(MyTextUtil.getValueByEditText(etBillAddress));
                    PreferencesHelper.getInstance().saveBill(psPs);
                    HttpClient.getInstance(getContext()).billCommit(top, psType, company, num, content, email, name, phone, address, ids, this, 1);

                }
                break;
        }
    }

    @Override
    public void dataBack(Object data, int type) {
        // The type parameter here is the request tag, not the mode field; tag 1 answers both
        // billCommit and billCommitChange, and RESULT_OK lets BillActivity clear its selection and
        // reload page 1.
        super.dataBack(data, type);
        if (type == 1) {
            showInfo("提交成功");
            setResult(RESULT_OK);
            finish();
        }
    }
}
