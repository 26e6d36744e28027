/*
 * Detail and redeem screen for one points-mall item passed in the intent. initData fills a banner,
 * a web view and the text labels from the item, and shows the name, phone and address form only
 * when the item's flag is 0. Tapping exchange checks that form when it is shown, then sends the
 * exchange request as task 1. A successful reply returns RESULT_OK to the caller, opens the
 * exchange record list and closes this screen.
 */
package com.mivilio.customer.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.IntegralGoods;
import com.mivilio.customer.mode.utils.BannerImageLoader;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.RegExpUtil;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.youth.banner.Banner;

import java.util.List;

public class IntegralGoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_need_points)
    TextView tvNeedPoints;
    @BindView(R.id.tv_have_count)
    TextView tvHaveCount;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    private IntegralGoods integralGoods;


    @Override
    public void initView() {
        setTitle("商品详情");
        Tools.initWebView(web, getContext());
        banner.setImageLoader(new BannerImageLoader());
        // The banner starts empty here and is filled later by update in initData.
        banner.start();
    }

    @Override
    public void initData() {
        // The item is required; without the "data_key1" extra, every read below would fail.
        integralGoods = (IntegralGoods) getIntent().getSerializableExtra("data_key1");
        List<String> imgList = ImageUtil.getImgListBySplit(integralGoods.getDetails_figure());
        // An empty picture list leaves the banner as it was started.
        if (imgList.size() > 0)
            banner.update(imgList);
        web.loadUrl(integralGoods.getCandicine_url());
        tvGoodsName.setText(integralGoods.getTitle());
        tvNeedPoints.setText(String.valueOf(integralGoods.getConversion_integral()));
        // Remaining stock is the number created minus the number sold: 100 created and 37 sold
        // shows 63.
        tvHaveCount.setText("剩余" + (integralGoods.getCreate_num() - integralGoods.getSales()) + "件");

        llInfo.setVisibility(integralGoods.getFlag() == 0 ? View.VISIBLE : View.GONE);

    }


    @OnClick(R.id.tv_exchange)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange:
                String name = MyTextUtil.getValueByEditText(editName);
                String phone = MyTextUtil.getValueByEditText(editPhone);
                String address = MyTextUtil.getValueByEditText(editAddress);
                // The checks run in order and stop at the first failure, showing its message. When
                // the flag is not 0 the form is hidden, and its values are sent as read, possibly
                // empty.
                if (integralGoods.getFlag() == 0) {
                    if (TextUtils.isEmpty(name)) {
                        showInfo("请输入您的姓名");
                        return;
                    }
                    // The phone must be present and also pass RegExpUtil.isPhone.
                    if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhone(phone)) {
                        showInfo("请输入您正确的手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(address)) {
                        showInfo("请输入您的详细收货地址");
                        return;
                    }
                }
                //兑换
                HttpClient.getInstance(getContext()).exchangeGoods(integralGoods.getId(), phone, name, address, integralGoods.getFlag(), this, 1);
                break;
        }
    }

    @Override
    public void dataBack(Object result, int taskcode) {
        super.dataBack(result, taskcode);
        if (taskcode == 1) {
            showInfo("兑换成功");
            // The result is set before finish, so a caller that started this screen for a result
            // receives RESULT_OK.
            setResult(RESULT_OK);
            SkipUtil.getInstance(getContext()).startNewActivity(ExchangeRecordActivity.class);
            finish();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_integral_goods_details;
    }
}
