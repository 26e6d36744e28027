/*
 * Shows one invoice request passed in by intent and lets the user go back or open
 * BillCommitActivity with the same data. initData reads the bean and fills the labels, choosing
 * text by receive way, type and status, and an issued request hides the button that leads onward.
 * When the launched activity returns RESULT_OK, this screen passes RESULT_OK back to its own
 * caller and closes.
 */
package com.mivilio.customer.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.BillDetailBean;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.SkipUtil;

public class BillDetailActivity extends BaseActivity {
    @BindView(R.id.tv_bill_detail_status)
    TextView tvBillDetailStatus;
    @BindView(R.id.tv_bill_detail_name)
    TextView tvBillDetailName;
    @BindView(R.id.tv_bill_detail_num)
    TextView tvBillDetailNum;
    @BindView(R.id.tv_bill_detail_content)
    TextView tvBillDetailContent;
    @BindView(R.id.tv_bill_detail_price)
    TextView tvBillDetailPrice;
    @BindView(R.id.tv_bill_detail_time)
    TextView tvBillDetailTime;
    @BindView(R.id.tv_bill_detail)
    TextView tvBillDetail;
    @BindView(R.id.tv_bill_detail_address)
    TextView tvBillDetailAddress;
    @BindView(R.id.tv_bill_detail_address_text)
    TextView tvBillDetailAddressText;
    /**
     * Set in initData from the intent and reused by onClick as the data handed to
     * BillCommitActivity.
     */
    BillDetailBean bean;

    @Override
    protected int getLayout() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setColor(this, R.color.white, false);
        ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.transparent, true);

    }

    @Override
    public void initData() {
        String type1;
        // The intent must carry a BillDetailBean under data_key1. Without it bean is null and the
        // first getter below throws NullPointerException.
        bean= (BillDetailBean) getIntent().getSerializableExtra("data_key1");
        tvBillDetailName.setText("公司名称    "+bean.getCompany());
        tvBillDetailContent.setText("发票内容    "+bean.getDesc());
        tvBillDetailPrice.setText("发票金额    "+bean.getMoney()+"元");
        tvBillDetailTime.setText("申请时间    "+bean.getCreated_at());
        // Receive way 1 shows the email address, and any other value shows name, mobile and, on a
        // new line, the postal address. type1 keeps the matching kind label for the status line
        // below.
        if(bean.getReceive_way()==1){
            tvBillDetailAddressText.setText("电子邮件");
            tvBillDetailAddress.setText(bean.getEmail());
            type1="电子发票";
        }else{
            tvBillDetailAddressText.setText("配送上门");
            tvBillDetailAddress.setText(bean.getName()+"  "+bean.getMobile()+"\n"+bean.getAddress());
            type1="纸质发票";
        }
        // The tax number row appears only when type is 1. Otherwise it is removed from the layout
        // with GONE.
        if(bean.getType()==1){
            tvBillDetailNum.setText("公司税号    "+bean.getDuty_paragraph());
            tvBillDetailNum.setVisibility(View.VISIBLE);
        }else{
            tvBillDetailNum.setVisibility(View.GONE);
        }
        // Any status above zero counts as issued: for example, 2 hides tvBillDetail, while zero or
        // a negative value shows it.
        if(bean.getStatus()>0){
            tvBillDetailStatus.setText(type1+"    已开票");
            tvBillDetail.setVisibility(View.GONE);
        }else{
            tvBillDetailStatus.setText(type1+"    未开票");
            tvBillDetail.setVisibility(View.VISIBLE);
        }
    }
    @Override
    @OnClick({R.id.iv_back, R.id.tv_bill_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bill_detail:
                SkipUtil.getInstance(this).startNewActivityWithDataThreeForResult(BillCommitActivity.class, bean, null, 0, 1);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Other results, including RESULT_CANCELED, leave this screen
        // open.
        if(resultCode==-1){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
