/*
 * Runs the order-confirmation screen. It reads the shop, the delivery address and the cart page
 * from the launching Intent, and lets the user pick delivery or pick-up, a time slot, coupons,
 * balance use, a payment method and a remark before submitting the order. Totals are not computed
 * locally: getPrice posts the current choices to the cart endpoint, and calculatePrice repaints
 * every amount from the returned page, which also replaces beanList. Network replies arrive in
 * dataBack keyed by integer tags, and some of them chain into further requests. After submission
 * the flow leads through an SDK payment, a mini-program payment or status polling, and ends in
 * dealPayResult or OrderPayAgainActivity. Fields such as deliveryType, is_buffet, yyTime, ztTime
 * and the chosen coupon ids are shared by all of these paths, so a change to any of them is
 * followed by refresh and getPrice.
 */
package com.mivilio.customer.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.base.BaseApi;
import com.mivilio.customer.mode.bean.AddressBean;
import com.mivilio.customer.mode.bean.BuffetBean;
import com.mivilio.customer.mode.bean.ConfirmOrderParams;
import com.mivilio.customer.mode.bean.CouponBean;
import com.mivilio.customer.mode.bean.CouponPage;
import com.mivilio.customer.mode.bean.GoodsRowBean;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.bean.OrderStatusBean;
import com.mivilio.customer.mode.bean.OrderTime;
import com.mivilio.customer.mode.bean.PayOrderInfo;
import com.mivilio.customer.mode.bean.PayResult;
import com.mivilio.customer.mode.bean.PayTypeBean;
import com.mivilio.customer.mode.bean.ShopCarBean;
import com.mivilio.customer.mode.bean.ShopCarPage;
import com.mivilio.customer.mode.bean.ShopInfo;
import com.mivilio.customer.mode.bean.SubmitCarParams;
import com.mivilio.customer.mode.bean.SubmitOrderParams;
import com.mivilio.customer.mode.bean.WxSignInfo;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.BoardUtil;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.mode.utils.DensityUtil;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.MyTimeUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.RegExpUtil;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.OrderGoodsAdapter;
import com.mivilio.customer.view.customview.ShowAllListView;
import com.mivilio.customer.view.dialog.CheckStatusDialog;
import com.mivilio.customer.view.pupupWindow.PayTypeWindow;
import com.mivilio.customer.view.pupupWindow.SelectTimeWindow;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.fenlatra.data.http.exception.HttpThrowableUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * dataBack, finishBack, optionsBack and the two tab callbacks override BaseActivity members. The
 * activity registers itself as the TabLayout listener in initListener and as an EventBus
 * subscriber in initView.
 */
public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.iv_buffet_check_1)
    ImageView ivBuffetCheck1;
    @BindView(R.id.tv_buffet_4)
    TextView tvBuffet4;
    @BindView(R.id.ll_buffet_2)
    LinearLayout ll_buffet_2;
    @BindView(R.id.iv_buffet_check_2)
    ImageView ivBuffetCheck2;
    @BindView(R.id.ll_buffet_1)
    LinearLayout ll_buffet_1;
    @BindView(R.id.tv_ch_buffet)
    TextView tvBuffet;
    @BindView(R.id.tv_balance_used)
    TextView tvBalanceUsed;
    @BindView(R.id.rl_diy)
    RelativeLayout rlDiy;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.ll_wm_order)
    LinearLayout llWmOrder;
    @BindView(R.id.tv_wm_time)
    TextView tvWmTime;
    @BindView(R.id.ll_zt_order)
    LinearLayout llZtOrder;
    @BindView(R.id.rl_ps)
    RelativeLayout rlPs;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.ll_p)
    LinearLayout llP;
    @BindView(R.id.tv_order_p)
    TextView tvOrderP;
    @BindView(R.id.tv_zt_time)
    TextView tvZtTime;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_customer_address)
    TextView tvCustomerAddress;
    @BindView(R.id.tv_customer_info)
    TextView tvCustomerInfo;
    @BindView(R.id.tv_zp_content)
    TextView tvZpContent;
    @BindView(R.id.rl_zp)
    RelativeLayout rlZp;
    @BindView(R.id.tv_order_total)
    TextView tvOrderTotal;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Used as the anchor view when the payment-type and time-picker popups are shown at the bottom
     * of the screen.
     */
    @BindView(R.id.rl_root)
    RelativeLayout llRoot;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_mj_text)
    TextView tvMjText;
    @BindView(R.id.rl_mj)
    RelativeLayout rlMj;
    @BindView(R.id.tv_mj_content)
    TextView tvMjContent;
    @BindView(R.id.tv_sd_content)
    TextView tvSdContent;
    @BindView(R.id.tv_sd)
    TextView tvSd;
    @BindView(R.id.rl_sd)
    RelativeLayout rlSd;
    @BindView(R.id.tv_yun)
    TextView tvYun;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.tv_bz_text)
    TextView tvBzText;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_coupons)
    TextView tvCoupons;
    @BindView(R.id.tv_coupons_n)
    TextView tvCouponsN;
    @BindView(R.id.tv_coupons_v)
    TextView tvCouponsV;
    @BindView(R.id.rl_ps_more)
    RelativeLayout rlPsMore;
    @BindView(R.id.tv_ps_fee_more)
    TextView tvPsFeeMore;
    /**
     * The selected state of this view is the only record of whether account balance is applied.
     * getPrice sends it as user_money 1 or 0, and calculatePrice reads it to decide whether the
     * used-balance label is filled.
     */
    @BindView(R.id.tv_balance_select)
    TextView tvBalanceSelect;
    @BindView(R.id.ll_buffet)
    LinearLayout ll_buffet;
    @BindView(R.id.iv_buffet)
    ImageView ivBuffet;
    @BindView(R.id.tv_ps_extra)
    TextView tvPsExtra;
    @BindView(R.id.tv_ch_fee)
    TextView tvChFee;
    @BindView(R.id.edit_zt_name)
    EditText editZtName;
    @BindView(R.id.edit_zt_phone)
    EditText editZtPhone;
    @BindView(R.id.tv_ps_fee)
    TextView tvPsFee;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_diy_num)
    TextView tvDiyNum;
    @BindView(R.id.diy_name)
    TextView diyName;
    @BindView(R.id.iv_2)
    ImageView iv2;

    /**
     * Wheel positions of the last confirmed time choice. They are passed to SelectTimeWindow so it
     * reopens on that choice, and calculateFinishTime resets them to 0. The locals named index2 in
     * dataBack tags 6 and 7 shadow this field, so those loops leave it untouched.
     */
    private int index1 = 0;
    private int index2 = 0;
    private ShopInfo shopInfo;
    /**
     * Filled only by the tag-3 business-hours reply. While it is null, calculateTimeList refuses
     * to open the picker.
     */
    private List<OrderTime> orderTimeList;

    /**
     * Chosen delivery time, built as the slot's day plus a space plus the slot text plus ":00". An
     * empty string means "as soon as possible", and getPrice then omits it.
     */
    private String yyTime;
    /**
     * BuffetBean from the tag-5 reply. tabClick reads its status to decide whether the buffet row
     * reappears on the delivery tab. The local named bean in dataBack tag 8 is a different
     * variable.
     */
    private BuffetBean bean;
    /**
     * True when the shop delivers next day, or when it accepts reservations while its status is 0.
     * In that case no "as soon as possible" choice is offered, and submitting requires an explicit
     * slot.
     */
    private boolean isNextDay;
    /**
     * Id of the chosen shop coupon, with 0 meaning none. Whether it is sent as cid or as
     * shop_red_packet_id depends on the coupon's type.
     */
    private int user_red_packet_id = 0;
    /**
     * Starts as the cart page from the Intent and is replaced by every getPrice reply. Submission
     * amounts and goods rows are therefore read from the latest server page.
     */
    private ShopCarPage beanList;
    /**
     * Holds the prompt text only until calculateFinishTime runs in pick-up mode and sets it to
     * empty. The submit check compares against that exact prompt.
     */
    private String ztTime = "请选择自取时间";
    private int deliveryType = 0;// 0外卖配送 1上门自取
    /**
     * Comma-joined goods ids of the cart, for example "12,40" for goods 12 and 40. It is sent to
     * the deductible-coupon request and to the coupon screen.
     */
    private String ids;
    private double onePointPrice = 0.01;
    /**
     * payType selects which client-side launch path dataBack tags 2 and 8 take. payCode is the
     * value sent as pay_code when the order is submitted.
     */
    private final String PAY_TYPE_WX = "wechatApp";
    private final String PAY_TYPE_ALIPAY = "alipayApp";
    private final String PAY_TYPE_BANK = "lzccb";//泸州银行支付
    private final String PAY_TYPE_YUN = "cloudPayApp";//云闪付
    private final String PAY_CODE_WX = "weixin";
    private final String PAY_CODE_ALIPAY = "alipayMobile";
    private final String PAY_CODE_BANK = "lzccb";
    private final String PAY_CODE_YUN = "cloudPayApp";
    /**
     * Replaces payCode whenever the server's order amount is not above zero. calculatePrice
     * restores the real code through setPay once the amount becomes positive again.
     */
    private final String PAY_CODE_OTHER = "other";
    /**
     * These defaults match type 1, so they stay in effect when no payment type has been saved.
     */
    private String payType = PAY_TYPE_WX;
    private String payCode = PAY_CODE_WX;
    /**
     * Set to 0 by click1 and to 1 by click2. Its value affects both the business-hours request and
     * the price request, but submission sends it only for delivery orders.
     */
    private int is_buffet = 0;
    /**
     * Cart goods money as received in the Intent. It is not updated by later price replies and is
     * passed as the order amount to both coupon screens.
     */
    private double price;
    private AddressBean currentAddress;
    /**
     * Payment type number: 1 is WeChat, 2 is Alipay, 3 is the bank, and any other value is cloud
     * pay (see setPay). It is persisted through PreferencesHelper whenever the user picks a type.
     */
    private int type = 1;
    /**
     * Mirrors the selected tab (0 delivery, 1 pick-up) and is sent with the business-hours request
     * by refresh.
     */
    private int order_type = 0;
    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_order;
    }
    /**
     * couponBean is the shop coupon, chosen automatically in tag 6 or from request code 2.
     * couponBeanV is the member red packet, chosen in tag 7 or from request code 3. Only one of
     * the two survives the automatic choice.
     */
    private CouponBean couponBean, couponBeanV;
    private String selectTitle, selectVTitle;
    /**
     * Id of the chosen member red packet, with 0 meaning none. It is sent as user_red_packet_id
     * when the order is submitted.
     */
    private int redVip = 0;
    /**
     * Count of usable shop coupons. The tag-6 handler adds to it and does not reset it first. It
     * is reused to restore the hint text when the user clears the coupon choice.
     */
    private int num;
    private CouponPage couponPageN, couponPageV;
    /**
     * Count of member red packets. The tag-7 handler adds the full list sizes to it without
     * checking usability.
     */
    private int numv;
    /**
     * Reply of the submit request (tag 1). The pay-again screen, status queries and the result
     * screen all read its order id.
     */
    private PayOrderInfo orderInfo;
    /**
     * Once true, the submit button opens OrderPayAgainActivity for the existing order instead of
     * creating a new one.
     */
    private boolean isSubmit = false;
    /**
     * Set at the end of the tag-7 handler. Until then getPrice sends no coupon ids, so price
     * requests fired earlier (initData, buffet reply) are priced without coupons.
     */
    private boolean isReady;
    /**
     * Subscription of the one-second order-status poll started in dataBack tag 0. It is disposed
     * on success, after ten ticks, from the dialog, or in onDestroy.
     */
    private Disposable orderStatusDisposable;
    /**
     * Set when the tag-8 reply routes payment through a mini-program. Together with isSubmit it
     * lets onResume query the order status when the user comes back.
     */
    private boolean isLiShou = false;

    @Override
    public void initView() {
        setTitle("确认订单");
        EventBus.getDefault().register(this);
        shopInfo = (ShopInfo) getIntent().getSerializableExtra("data_key1");
        // Example: next_day_delivery 0 gives false here, but if rest_reservation_status is 1 and
        // status is 0, the following check still turns it true.
        if (shopInfo.getNext_day_delivery() > 0) {
            isNextDay = true;
        } else {
            isNextDay = false;
        }
        if (shopInfo.getRest_reservation_status() > 0 && shopInfo.getStatus() == 0){
            isNextDay = true;
        }
        currentAddress = (AddressBean) getIntent().getSerializableExtra("data_key2");
        beanList = (ShopCarPage) getIntent().getSerializableExtra("data_key10");
        // Builds ids by appending with a leading comma after the first element. Goods 7, 9 and 7
        // give "7,9,7", because duplicates are not removed.
        for (int i = 0; i < beanList.getGoods_raw().size(); i++) {
            if (TextUtils.isEmpty(ids)) {
                ids = beanList.getGoods_raw().get(i).getGoods_id() + "";
            } else {
                ids += "," + beanList.getGoods_raw().get(i).getGoods_id() + "";
            }
        }
        price = beanList.getGoods_money();
        // At this point deliveryType is still 0, so this fills the delivery time label. initData
        // calls it again if the shop forces pick-up.
        calculateFinishTime();
        tvBuffet4.setText(Html.fromHtml("<font color='#000000'>下楼取餐，配送费节省</font><font color='#EA554E'>30%-50%</font>"));
        tvShopAddress.setText(shopInfo.getAddr());
        tvShopName.setText(shopInfo.getShop_name());
        // Each promotion row is shown only when its money (or, for the gift row, its condition) is
        // non-null.
        rlMj.setVisibility((beanList.getPrommj().getMoney() == null ? View.GONE : View.VISIBLE));
        rlSd.setVisibility((beanList.getPromsd().getMoney() == null ? View.GONE : View.VISIBLE));
        rlZp.setVisibility((beanList.getPromzp().getCondition() == null ? View.GONE : View.VISIBLE));
        // When the money is non-null, the condition is also parsed as a number, so the server must
        // send both together. Example: condition "30" and money "5" build a "满30减5"-style label
        // with both values formatted by Arith.roud.
        tvMjText.setText(beanList.getPrommj().getMoney() == null ? "" : "满" + Arith.roud(Double.parseDouble(beanList.getPrommj().getCondition())) + "减" + Arith.roud(Double.parseDouble(beanList.getPrommj().getMoney())));
        if (beanList.getPrommj().getMoney() != null) {
            tvMjContent.setText(Arith.roud(Double.parseDouble(beanList.getPrommj().getMoney())));
        }
        tvSdContent.setText(beanList.getPromsd().getMoney() == null ? "" : beanList.getPromsd().getMoney() + "");
        if (beanList.isPlatform()){
            tvSd.setText("平台首单");
        }else {
            tvSd.setText("店铺新客减");
        }
        tvBalance.setText(getUserInfo().getMoeny() + "元");
        tvZpContent.setText(beanList.getPromzp().getCondition() == null ? "" : beanList.getPromzp().getTitle());
        shopInfo.getPay_type();
        // A saved value of 0 means nothing was stored, so the WeChat defaults stay. A saved 4
        // falls back to 1 unless the shop's pay_type is 1. For example, with a saved 4 and
        // pay_type 2, the screen shows WeChat.
        if (PreferencesHelper.getInstance().getPayType()!=0){
            type = PreferencesHelper.getInstance().getPayType();
            if (type == 4 && shopInfo.getPay_type() != 1){
                type = 1;
            }
            setPay(type);
        }
        // The balance row is hidden when BaseApi.isOut is true, which leaves tvBalanceSelect
        // unselected, so user_money goes out as 0.
        rlBalance.setVisibility(BaseApi.isOut?View.GONE:View.VISIBLE);
    }

    @Override
    public void initData() {
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(getContext(), beanList.getGoods_raw());
        lvData.setAdapter(adapter);
        tvChFee.setText("" + Arith.roud(beanList.getPacking_expense()));
        showAddress();
        calculatePrice(beanList);
        // With more than three goods, the adapter is limited to three rows and the toggle shows
        // the total. For example, five goods show "展开(共5件)", and a tap expands all five.
        if (beanList.getGoods_raw() != null ){
            if (beanList.getGoods_raw().size() <= 3){
                tvGoodsCount.setVisibility(View.GONE);
                adapter.setChangeCount(false,0);
            }else {
                tvGoodsCount.setVisibility(View.VISIBLE);
                tvGoodsCount.setText("展开(共"+beanList.getGoods_raw().size()+"件)");
                adapter.setChangeCount(true,3);
            }
        }else {
            tvGoodsCount.setVisibility(View.GONE);
        }
        // The toggle's state is its own label text. The listener checks whether the text contains
        // the expand or the close keyword, so changing those strings breaks the toggle.
        tvGoodsCount.setOnClickListener(v -> {
            if (tvGoodsCount.getText().toString().contains("展开")) {
                adapter.setChangeCount(false,0);
                Drawable drawable = getResources().getDrawable(R.mipmap.order_list_close);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvGoodsCount.setCompoundDrawables(null, null, drawable, null);
                tvGoodsCount.setText("点击关闭");
            } else if (tvGoodsCount.getText().toString().contains("关闭")) {
                adapter.setChangeCount(true,3);
                Drawable drawable = getResources().getDrawable(R.mipmap.order_list_more);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvGoodsCount.setCompoundDrawables(null, null, drawable, null);
                tvGoodsCount.setText("展开(共"+beanList.getGoods_raw().size()+"件)");
            }
        });
        /**
         * 判断商家是否为打烊
         */
        if (shopInfo.getIs_close_out() == 1){
            order_type = 1;
            tabLayout.setVisibility(View.GONE);
            List<Integer> tabList = new ArrayList<>();
            Collections.addAll(tabList, R.string.get_in_shop);
            for (Integer integer : tabList) {
                tabLayout.addTab(tabLayout.newTab().setText(integer));
            }
            llWmOrder.setVisibility(View.GONE);
            llZtOrder.setVisibility(View.VISIBLE);
            llZtOrder.setBackground(getResources().getDrawable(R.drawable.round_8dp_white_shape));
            deliveryType = 1;
            calculateFinishTime();
            rlPs.setVisibility(View.GONE);
        }else {
            // A picked_up value of 0 means the shop does no pick-up, so only the delivery tab is
            // added and the tab row is hidden. Otherwise both tabs are shown, delivery first,
            // which matches the positions tabClick expects.
            if (shopInfo.getPicked_up() == 0) {
                tabLayout.setVisibility(View.GONE);
                llWmOrder.setBackground(getResources().getDrawable(R.drawable.round_8dp_white_shape));
                List<Integer> tabList = new ArrayList<>();
                Collections.addAll(tabList, R.string.take_out_send);
                for (Integer integer : tabList) {
                    tabLayout.addTab(tabLayout.newTab().setText(integer));
                }
            } else {
                tabLayout.setVisibility(View.VISIBLE);
                List<Integer> tabList = new ArrayList<>();
                Collections.addAll(tabList, R.string.take_out_send, R.string.get_in_shop);
                for (Integer integer : tabList) {
                    tabLayout.addTab(tabLayout.newTab().setText(integer));
                }
            }
            // The tag-5 reply decides which buffet options are shown. Its handler calls click1 or
            // click2, and each of those triggers refresh and getPrice.
            HttpClient.getInstance(getContext())
                    .getBuffet(shopInfo.getShop_id(),currentAddress.getAddress_id(), this, 5);
        }
        // Next-day orders are not priced here. They are repriced once a delivery slot is chosen,
        // or by the coupon and buffet replies.
        if (!isNextDay) {
            getPrice();
        }
        refresh();
        // Tag 6 loads the shop coupons. Its handler then requests the member red packets (tag 7),
        // whose handler settles the automatic coupon choice.
        HttpClient.getInstance(getContext()).getDeductible(ids, shopInfo.getShop_id(), getAreaBean().getArea_id(), beanList.getGoods_money() + "", this, 6);
    }

    /**
     * Requests the selectable time slots (tag 3) for the current buffet option, address and order
     * type. It is called again whenever one of those changes, so orderTimeList matches the current
     * choices.
     */
    private void refresh() {
        HttpClient.getInstance(getContext())
                .getShopBusinessHours(is_buffet, shopInfo.getShop_id(), currentAddress.getAddress_id(), order_type, this, 3);
    }

    @Override
    public void initListener() {
        super.initListener();
        tabLayout.addOnTabSelectedListener(this);
    }

    @OnClick({R.id.rl_coupons, R.id.tv_wm_time, R.id.rl_balance, R.id.tv_submit, R.id.tv_pay_type, R.id.tv_zt_time, R.id.rl_bz, R.id.rl_vip, R.id.ll_buffet_1, R.id.ll_buffet_2, R.id.ll_address})
    public void onViewClicked(View view) {
        BoardUtil.closeBoardInActivity(getActivity());
        switch (view.getId()) {
            case R.id.tv_zt_time:
            case R.id.tv_wm_time:
                calculateTimeList();
                break;
            // Submit validates the order, builds SubmitOrderParams and sends it as tag 1. Each
            // failed check shows a message and returns without sending.
            case R.id.tv_submit:
                // After a successful submit, further taps reopen payment for that order and close
                // this screen rather than creating a second order.
                if (isSubmit){
                    if (orderInfo != null) {
                        OrderBean data = new OrderBean();
                        data.setOrder_id(orderInfo.getOrder_id());
                        data.setOrder_sn(orderInfo.getOrder_sn());
                        data.setOrder_amount(orderInfo.getOrder_amount());
                        data.setShop_id(Integer.parseInt(orderInfo.getShop_id()));
                        Intent intent = new Intent(getContext(), OrderPayAgainActivity.class);
                        intent.putExtra("data_key1", data);
                        startActivity(intent);
                        finish();
                    }else {
                        showInfo("订单已提交,请到订单详情查看");
                    }
                    return;
                }
                if (currentAddress == null) {
                    showInfo("请选择收货地址");
                    return;
                }
                // This fires only while ztTime still holds the initial prompt. Once
                // calculateFinishTime has run in pick-up mode, ztTime is empty, which means
                // "arriving at the shop" unless isNextDay demands a slot below.
                if (deliveryType == 1 && ztTime.equals("请选择自取时间")) {
                    showInfo("请选择自取时间");
                    return;
                }
                // Next-day orders have no "as soon as possible" choice, so an empty time for the
                // active mode blocks submission.
                if (isNextDay){
                    if (deliveryType == 0) {
                        if (TextUtils.isEmpty(yyTime)) {
                            showInfo("请选择送达时间");
                            return;
                        }
                    } else if (deliveryType == 1) {
                        if (TextUtils.isEmpty(ztTime)) {
                            showInfo("请选择自取时间");
                            return;
                        }
                    }
                }
                SubmitOrderParams params = new SubmitOrderParams();
                params.setAddress_id(currentAddress.getAddress_id() + "");
                params.setShop_id(shopInfo.getShop_id() + "");
                if (deliveryType == 0) {
                    // An empty yyTime is sent as is and stands for "as soon as possible".
                    params.setEstimated_delivery(yyTime);
                } else if (deliveryType == 1) {
                    // Pick-up orders require a non-empty name and a phone that passes
                    // RegExpUtil.isPhone. Both fields are prefilled from the address by
                    // showAddress.
                    String phone = MyTextUtil.getValueByEditText(editZtPhone);
                    if (TextUtils.isEmpty(MyTextUtil.getValueByEditText(editZtName))){
                        showInfo("请输入姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(phone) || !RegExpUtil.isPhone(phone)) {
                        showInfo("请输入正确的自取手机号");
                        return;
                    }
                    params.setPicked_up_name(editZtName.getText().toString().trim());
                    params.setPicked_up_mobile(phone);
                    params.setPicked_up_time(ztTime);
                }
                params.setDelivery_type(deliveryType+"");
                params.setUser_note(tvBzText.getText().toString().trim());
                // Balance, points and pay amount come from the last server price page, not from
                // the on-screen text, so they match the most recent getPrice reply.
                params.setUser_money(beanList.getUser_money() + "");
                params.setIntegral(beanList.getIntegral() + "");
                params.setPay_money(beanList.getOrder_amount() + "");
                // This is "other" when the last page had a zero order amount (see calculatePrice).
                params.setPay_code(payCode);
                // Pick-up orders always send 0 for is_buffet, whatever option was last chosen on
                // the delivery tab.
                if (deliveryType == 0) {
                    params.setIs_buffet(is_buffet);
                } else {
                    params.setIs_buffet(0);
                }
                // A shop coupon counts only when it has a title. Type 3 coupons go in the cid
                // field, and all other types go in shop_red_packet_id, with the same id in both
                // cases.
                if (couponBean != null && couponBean.getTitle() != null) {
                    if (couponBean.getType() == 3){
                        params.setCid(user_red_packet_id + "");
                    }else {
                        params.setShop_red_packet_id(user_red_packet_id + "");
                    }
                }
                if (couponBeanV != null && couponBeanV.getTitle() != null) {
                    params.setUser_red_packet_id(redVip + "");
                }
                params.setGoods_row(getGoodsRowBean());
                Debug.logI("参数", "下单" + MyGsonUtil.toJson(params));
                HttpClient.getInstance(getContext()).submitOrder(params, this, 1);
                break;
            // The popup receives the current type and the shop's pay_type. The chosen type is
            // saved for next time and applied at once through setPay.
            case R.id.tv_pay_type:
                PayTypeWindow payTypeWindow = new PayTypeWindow(getActivity(), type, shopInfo.getPay_type());
                payTypeWindow.setAnimationStyle(R.style.Animations_SlideInFromBottom_OutToBottom);
                payTypeWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                payTypeWindow.setAdapterListener(data -> {
                    type = data;
                    PreferencesHelper.getInstance().savePayType(type);
                    setPay(type);
                });
                break;
            // Opens the remark editor with the current text. The edited remark comes back under
            // request code 4.
            case R.id.rl_bz:
                SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(RemarkActivity.class, tvBzText.getText()
                        .toString(), 4);
                break;
            // Opens the coupon list for shop coupons (kind 1) with request code 2. It passes the
            // shop id, the goods money, the goods ids and, when one is chosen, the current
            // coupon's id and title so that coupon can be shown as selected.
            case R.id.rl_coupons:
                Intent intent = new Intent(this, MyCouponsActivity.class);
                intent.putExtra("data_key5", shopInfo.getShop_id());
                intent.putExtra("data_key1", 1);
                intent.putExtra("data_key2", price);
                intent.putExtra("data_key10",ids);
                if (user_red_packet_id != 0) {
                    intent.putExtra("data_key3", user_red_packet_id);
                    intent.putExtra("data_key4", selectTitle);
                }
                startActivityForResult(intent, 2);
                break;
            // Same screen in member red-packet mode (kind 2) with request code 3. No goods ids are
            // passed here.
            case R.id.rl_vip:
                Intent intent1 = new Intent(this, MyCouponsActivity.class);
                intent1.putExtra("data_key5", shopInfo.getShop_id());
                intent1.putExtra("data_key1", 2);
                intent1.putExtra("data_key2", price);
                if (redVip != 0) {
                    intent1.putExtra("data_key3", redVip);
                    intent1.putExtra("data_key4", selectVTitle);
                }
                startActivityForResult(intent1, 3);
                break;

            // The chosen address returns under request code 1, which reloads the buffet options,
            // the time slots and the price.
            case R.id.ll_address:
                SkipUtil.getInstance(getContext())
                        .startNewActivityWithDataForResult(AddressManagerActivity.class,"choose_address",1);
                break;
            // Toggling balance use reprices right away, and calculatePrice updates the
            // used-balance label from the reply.
            case R.id.rl_balance:
                tvBalanceSelect.setSelected(!tvBalanceSelect.isSelected());
                getPrice();
                break;
            case R.id.ll_buffet_1:
                click1();
                break;
            case R.id.ll_buffet_2:
                click2();
                break;
        }
    }

    /**
     * Maps a payment type number to the label, payType and payCode. Any value other than 1, 2 or 3
     * falls through to cloud pay; for example, 4 or 7 both select it.
     */
    private void setPay(int type) {
        if (type == 1) {
            tvPayType.setText("微信支付");
            payType = PAY_TYPE_WX;
            payCode = PAY_CODE_WX;
        }else if (type == 2) {
            tvPayType.setText("支付宝支付");
            payType = PAY_TYPE_ALIPAY;
            payCode = PAY_CODE_ALIPAY;
        }
        else if (type == 3) {
            tvPayType.setText("泸州银行支付");
            payType = PAY_TYPE_BANK;
            payCode = PAY_CODE_BANK;
        }else {
            tvPayType.setText("云闪付支付");
            payType = PAY_TYPE_YUN;
            payCode = PAY_CODE_YUN;
        }
    }
    /**
     * Selects the first buffet option, the one shown when delivery_up is 1, and sets is_buffet to
     * 0. The time slots and the price both depend on is_buffet, so both are reloaded.
     */
    private void click1() {
        ivBuffetCheck1.setImageResource(R.mipmap.icon_circle2);
        ivBuffetCheck2.setImageResource(R.mipmap.icon_circle1);
        ivBuffet.setImageResource(R.mipmap.icon_food_delivery_2);
        iv2.setImageResource(R.mipmap.icon_down_white);
        is_buffet = 0;
        refresh();
        getPrice();
    }

    /**
     * Selects the second option, the one shown when delivery_down is 1, and sets is_buffet to 1,
     * then reloads the time slots and the price.
     */
    private void click2() {
        ivBuffetCheck1.setImageResource(R.mipmap.icon_circle1);
        ivBuffetCheck2.setImageResource(R.mipmap.icon_circle2);
        ivBuffet.setImageResource(R.mipmap.icon_food_delivery);
        iv2.setImageResource(R.mipmap.icon_down_blue);
        is_buffet = 1;
        refresh();
        getPrice();
    }

    /**
     * Builds a new request row list from beanList's goods on every call, so the rows follow the
     * latest price page. dis_num is sent under the name discount_num.
     */
    private List<GoodsRowBean> getGoodsRowBean() {
        List<GoodsRowBean> params = new ArrayList<>();
        for (int i = 0; i < beanList.getGoods_raw().size(); i++) {
            ShopCarBean raw = beanList.getGoods_raw().get(i);
            GoodsRowBean bean = new GoodsRowBean();
            bean.setGoods_id(raw.getGoods_id());
            bean.setGoods_num(raw.getGoods_num());
            bean.setSpec_key(raw.getSpec_key());
            bean.setIs_discount(raw.getIs_discount());
            bean.setDiscount_num(raw.getDis_num());
            params.add(bean);
        }
        return params;
    }
    /**
     * Sends the shop, the address and the current goods rows as a confirm request with tag 4.
     */
    private void confirmOrder(){
        ConfirmOrderParams params = new ConfirmOrderParams();
        params.setShop_id(shopInfo.getShop_id());
        params.setAddress_id(currentAddress.getAddress_id());
        params.setGoods_row(getGoodsRowBean());
        HttpClient.getInstance(getContext()).confirmOrder(params,this,4);
    }
    /**
     * Besides the address labels, this overwrites the pick-up name and phone fields with the
     * address's consignee and mobile, so changing the address discards anything typed there.
     */
    private void showAddress() {
        tvCustomerAddress.setText(currentAddress.getAddress_prefix());
        tvCustomerInfo.setText(currentAddress.getConsignee() + "  " + currentAddress.getMobile());
        editZtName.setText(currentAddress.getConsignee());
        editZtPhone.setText(currentAddress.getMobile());
    }

    /**
     * Sends the full current selection to the cart-price endpoint: address, shop, goods rows,
     * delivery type, balance flag, buffet option, plus the time and coupons when present. The
     * reply is rendered by calculatePrice, and a failure goes to CarHandleHttpError. The
     * subscription is registered through addTask.
     */
    private void getPrice() {
        SubmitCarParams params = new SubmitCarParams();
        params.setAddress_id(currentAddress.getAddress_id() + "");
        params.setShop_id(shopInfo.getShop_id() + "");
        params.setGoods_row(getGoodsRowBean());
        // An empty yyTime means "as soon as possible" and is left out of the request.
        if (!TextUtils.isEmpty(yyTime)) {
            params.setEstimated_delivery(yyTime);
        }
        params.setDelivery_type(deliveryType);
        params.setUser_money(tvBalanceSelect.isSelected() ? 1 : 0);
        params.setIs_buffet(is_buffet);
        // Coupons are attached only after the tag-7 handler has run. The member red packet is sent
        // by its bean id, and the shop coupon uses the same type-3 split as submission.
        if (isReady){
            if (couponBeanV != null && couponBeanV.getTitle() != null) {
                params.setUser_red_packet_id(couponBeanV.getId() + "");
            }
            if (couponBean != null && couponBean.getTitle() != null) {
                if (couponBean.getType() == 3){
                    params.setCid(user_red_packet_id + "");
                }else {
                    params.setShop_red_packet_id(user_red_packet_id + "");
                }
            }
        }
        Disposable d = getHttpApi().shopCar(params)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(bean -> calculatePrice(bean),
                        e -> HttpThrowableUtil.CarHandleHttpError(this, e));
        addTask(d);
    }

    /**
     * Renders one price page and keeps it as beanList. Packing, delivery, extra-distance fee,
     * discount, total and custom amount are all taken from the page, and none are recalculated
     * here.
     */
    private void calculatePrice(ShopCarPage bean) {
        beanList = bean;
        if (beanList.getDelivery_extra() != null && !beanList.getDelivery_extra().isEmpty()) {
            tvPsExtra.setVisibility(View.VISIBLE);
            tvPsExtra.setText(beanList.getDelivery_extra());
        } else {
            tvPsExtra.setVisibility(View.GONE);
        }
        tvChFee.setText("" + Arith.roud(beanList.getPacking_expense()));
        // The used-balance label is filled only while balance use is selected, for example with
        // "使用余额12.5元"-style text, using the page's user_money.
        tvBalanceUsed.setText(tvBalanceSelect.isSelected() ? "使用余额" + beanList.getUser_money() + "元" : "");
        tvPsFee.setText(Arith.roud(beanList.getDelivery_cost()));
        if (beanList.getMore_delivery_cost() > 0) {
            rlPsMore.setVisibility(View.VISIBLE);
            tvPsFeeMore.setText(Arith.roud(beanList.getMore_delivery_cost()));
        }else {
            rlPsMore.setVisibility(View.GONE);
        }
        tvMoney.setText(Arith.roud(beanList.getOrder_amount()));
        // Totals are compared with exact double equality. For example, a total of 35.5 and an
        // order amount of 30 show the discount rows with 5.5, while equal values hide them.
        if (beanList.getTotal_amount() == beanList.getOrder_amount()) {
            tvOldMoney.setVisibility(View.GONE);
            llP.setVisibility(View.GONE);
        } else {
            tvOldMoney.setVisibility(View.VISIBLE);
            llP.setVisibility(View.VISIBLE);
            tvOrderP.setText("¥ " + Arith.roud(beanList.getTotal_amount() - beanList.getOrder_amount()));
        }
        tvOldMoney.setText("已优惠¥" + Arith.roud(beanList.getTotal_amount() - beanList.getOrder_amount()));
        tvOrderTotal.setText(Arith.roud(beanList.getTotal_amount()) + "");
        // A zero (or negative) amount switches payCode to "other". When a later page has a
        // positive amount, setPay(type) restores the code of the selected method, and any other
        // payCode is left as it is.
        if (!(beanList.getOrder_amount() > 0)) {
            payCode = PAY_CODE_OTHER;
        } else if (PAY_CODE_OTHER.equals(payCode)) {
            setPay(type);
        }
        // The custom-amount row is shown only when is_diy_amount is 1. Its amount arrives as a
        // string and is parsed as a double.
        if (beanList.getIs_diy_amount()==1){
            rlDiy.setVisibility(View.VISIBLE);
            tvDiyNum.setText("¥"+ Arith.roud(Double.parseDouble(beanList.getDiy_amount())));
            diyName.setText(beanList.getDiy_name());
        }else {
            rlDiy.setVisibility(View.GONE);
        }
    }

    @Override
    public void dataBack(Object o, int tag) {
        super.dataBack(o, tag);
        switch (tag) {
            case 0:
                // This tag comes from onResume after the user returns from a mini-program payment.
                // If the order is not yet paid, a one-second poll starts along with a dialog that
                // lets the user check manually or give up.
                OrderStatusBean orderStatus = MyGsonUtil.getBeanByJson(o,OrderStatusBean.class);
                if (orderStatus.isStatus()){
                    dealPayResult(true);
                }else {
                    // Each tick increments count and queries status with tag 9. The poll disposes
                    // itself when count reaches 10, about ten seconds and ten queries after it
                    // starts, unless a paid reply stops it sooner.
                    orderStatusDisposable = Observable.interval(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                count++;
                                HttpClient.getInstance(getContext()).getOrderStatus(orderInfo.getOrder_id(),ConfirmOrderActivity.this,9);
                                if (count == 10){
                                    if (orderStatusDisposable != null) orderStatusDisposable.dispose();
                                }
                            });
                    CheckStatusDialog dialog = new CheckStatusDialog(this);
                    dialog.setOnDialogClickListener(new CheckStatusDialog.OnDialogClickListener() {
                        @Override
                        public void dialogSure() {
                            // A manual check uses tag 10, whose handler also reports failure. Tag
                            // 9 reacts to success only.
                            HttpClient.getInstance(getContext()).getOrderStatus(orderInfo.getOrder_id(),ConfirmOrderActivity.this,10);
                        }

                        @Override
                        public void cancel() {
                            if (orderStatusDisposable != null) orderStatusDisposable.dispose();
                        }

                        // Giving up stops the poll and hands the unpaid order to
                        // OrderPayAgainActivity, then closes this screen.
                        @Override
                        public void dialogCancel() {
                            if (orderStatusDisposable != null) orderStatusDisposable.dispose();
                            if (orderInfo != null) {
                                OrderBean data = new OrderBean();
                                data.setOrder_id(orderInfo.getOrder_id());
                                data.setOrder_sn(orderInfo.getOrder_sn());
                                data.setOrder_amount(orderInfo.getOrder_amount());
                                data.setShop_id(Integer.parseInt(orderInfo.getShop_id()));
                                Intent intent = new Intent(getContext(), OrderPayAgainActivity.class);
                                intent.putExtra("data_key1", data);
                                startActivity(intent);
                                finish();
                            }
                        }
                    });
                    dialog.show();
                }
                break;
            case 1:
                // The submit button is disabled and isSubmit is set before anything else, so later
                // taps cannot create a duplicate order. finishBack re-enables the button, but
                // isSubmit still routes later taps to repayment.
                tvSubmit.setEnabled(false);
                isSubmit = true;
                orderInfo = MyGsonUtil.getBeanByJson(o, PayOrderInfo.class);
                // Posts EventBus events 10004 and 10002 with true, so other screens subscribed to
                // those types see the new order.
                new EventBusUtil<>().post(10004, true);
                new EventBusUtil<>().post(10002, true);
                // A pay_status of 1 means the order needs no further payment, so the result screen
                // opens. Otherwise OrderPayAgainActivity handles payment and reports back under
                // request code 5.
                if (orderInfo.getPay_status() == 1) {
                    goPayResult(true);
                } else {
                    OrderBean data = new OrderBean();
                    data.setOrder_id(orderInfo.getOrder_id());
                    data.setOrder_sn(orderInfo.getOrder_sn());
                    data.setOrder_amount(orderInfo.getOrder_amount());
                    data.setShop_id(Integer.parseInt(orderInfo.getShop_id()));
                    Intent intent = new Intent(getContext(), OrderPayAgainActivity.class);
                    intent.putExtra("data_key1", data);
                    startActivityForResult(intent,5);
                }
                break;
            case 2:
                // The reply is parsed according to payType. Alipay expects an order string, WeChat
                // a signed WxSignInfo, and cloud pay a transaction number for UnionPay. No other
                // payType has a branch here.
                if (payType.equals(PAY_TYPE_ALIPAY)) {
                    payByAlipay(MyGsonUtil.getBeanByJson(o, String.class));
                } else if (payType.equals(PAY_TYPE_WX)) {
                    payByWeixin(MyGsonUtil.getBeanByJson(o, WxSignInfo.class));
                }else if (payType.equals(PAY_TYPE_YUN)) {
                    // The UnionPay control returns its outcome through onActivityResult as a
                    // pay_result extra, which is checked there before the request code.
                    String tn = MyGsonUtil.getBeanByJson(o, String.class);
                    /***
                     * 银联全渠道支付
                     */
                    UPPayAssistEx.startPay(getActivity(), null, null, tn, "00");
                }
                break;
            case 3:
                orderTimeList = MyGsonUtil.getBeanListByJson(o, new TypeToken<List<OrderTime>>() {
                });
                break;

            //送餐上楼、下楼取餐选项
            case 5:
                // Example: up 1 and down 1 show both options with the first one selected
                // (is_buffet 0). Up 0 and down 1 show only the second, selected with is_buffet 1.
                // Both 0 hide the row and set is_buffet to 0 without reloading hours or price.
                bean = MyGsonUtil.getBeanByJson(o, BuffetBean.class);
                if (bean.getDelivery_up() == 1) {
                    ll_buffet.setVisibility(View.VISIBLE);
                    ll_buffet_1.setVisibility(View.VISIBLE);
                    click1();
                    if (bean.getDelivery_down() == 1) {
                        ll_buffet_2.setVisibility(View.VISIBLE);
                    } else {
                        ll_buffet_2.setVisibility(View.GONE);
                    }
                } else {
                    ll_buffet_1.setVisibility(View.GONE);
                    if (bean.getDelivery_down() == 1) {
                        ll_buffet.setVisibility(View.VISIBLE);
                        ll_buffet_2.setVisibility(View.VISIBLE);
                        click2();
                    } else {
                        is_buffet = 0;
                        ll_buffet.setVisibility(View.GONE);
                    }
                }
                break;
            case 6:
                // When the shop offers a coupon to claim, its amount is advertised instead of a
                // count. Otherwise num adds the usable entries of both lists, so two usable in one
                // list and one in the other show "3个可用".
                couponPageN = MyGsonUtil.getBeanByJson(o, CouponPage.class);
                if (couponPageN.getShopRedPacket()!=null && couponPageN.getShopRedPacket().size() > 0){
                    tvCouponsN.setVisibility(View.VISIBLE);
                    tvCouponsN.setText("领取红包，再减¥"+Arith.roud(couponPageN.getShopRedPacket().get(0).getMoney()));
                }else {
                    if (couponPageN.getReceiveList() != null && couponPageN.getReceiveList().size() > 0) {
                        for (int i = 0; i < couponPageN.getReceiveList().size(); i++) {
                            if (couponPageN.getReceiveList().get(i).getUsable() == 1) {
                                num ++;
                            }
                        }
                    }
                    if (couponPageN.getCoupList() != null && couponPageN.getCoupList().size() > 0) {
                        for (int i = 0; i < couponPageN.getCoupList().size(); i++) {
                            if (couponPageN.getCoupList().get(i).getUsable() == 1) {
                                num ++;
                            }
                        }
                    }
                    if (num != 0) {
                        tvCouponsN.setVisibility(View.VISIBLE);
                        tvCouponsN.setText(num + "个可用");
                    }else{
                        tvCoupons.setVisibility(View.VISIBLE);
                        tvCoupons.setText("暂无可用优惠券");
                    }
                }

                // Both lists are assumed non-null from here on. Only coupons that are usable and
                // whose condition is at most the goods money are considered. For example, a
                // condition of 30 with goods money of 28 is skipped.
                if (!couponPageN.getReceiveList().isEmpty() || !couponPageN.getCoupList().isEmpty()) {
                    // 优先选用指定商品的红包，否则取第一个通用红包
                    int index = -1;
                    // The first goods-specific match wins at once. Otherwise the first general
                    // match is kept through isFirst. For example, eligible entries [general A,
                    // specific B, general C] pick B.
                    boolean isFirst = true;
                    for (int i = 0; i < couponPageN.getReceiveList().size(); i++) {
                        if (couponPageN.getReceiveList().get(i).getUsable() == 1 &&
                          couponPageN.getReceiveList().get(i).getCondition() <= beanList.getGoods_money()){
                            if (couponPageN.getReceiveList().get(i).getGoods_id()==0){
                                if (isFirst) {
                                    index = i;
                                    isFirst = false;
                                }
                            } else {
                                index = i;
                                break;
                            }
                        }
                    }
                    int index2 = -1;
                    for (int i = 0; i < couponPageN.getCoupList().size(); i++) {
                        if (couponPageN.getCoupList().get(i).getUsable() == 1 &&
                                couponPageN.getCoupList().get(i).getCondition() <= beanList.getGoods_money()){
                            index2 = i;
                            break;
                        }
                    }
                    // If both lists yield a candidate, the one with more money wins, and a tie
                    // goes to the coupList entry. For example, 5 against 5 picks the coupList
                    // coupon, and 8 against 5 picks the receiveList one.
                    if (index >-1 && index2 > -1){
                        if (couponPageN.getReceiveList().get(index).getMoney() > couponPageN.getCoupList().get(index2).getMoney()) {
                            couponBean = couponPageN.getReceiveList().get(index);
                        } else {
                            couponBean = couponPageN.getCoupList().get(index2);
                        }
                    }else if (index2 > -1){
                        couponBean = couponPageN.getCoupList().get(index2);
                    }else if (index > -1){
                        couponBean = couponPageN.getReceiveList().get(index);
                    }
                }
                // Member red packets are always requested after the shop coupons are processed, so
                // the tag-7 handler can compare the two automatic choices.
                HttpClient.getInstance(getContext()).getRedpacket(shopInfo.getShop_id(), getAreaBean().getArea_id(), beanList.getGoods_money() + "", this, 7);
                break;
            case 7:
                // numv counts every entry of both lists without checking usability, unlike num. A
                // claimable red packet shows its amount instead.
                couponPageV = MyGsonUtil.getBeanByJson(o, CouponPage.class);
                if (couponPageV.getShopRedPacket()!=null && !couponPageV.getShopRedPacket().isEmpty()) {
                    tvCouponsV.setVisibility(View.VISIBLE);
                    tvCouponsV.setText("兑换红包，再减¥"+Arith.roud(couponPageV.getShopRedPacket().get(0).getMoney()));
                }else {
                    if (couponPageV.getExchangeList() != null && !couponPageV.getExchangeList().isEmpty()) {
                        numv += couponPageV.getExchangeList().size();
                    }
                    if (couponPageV.getRedpacketList() != null && !couponPageV.getRedpacketList().isEmpty()) {
                        numv += couponPageV.getRedpacketList().size();
                    }
                    if (numv != 0) {
                        tvCouponsV.setVisibility(View.VISIBLE);
                        tvCouponsV.setText(numv + "个可用");
                    } else {
                        tvVip.setVisibility(View.VISIBLE);
                        tvVip.setText("无可用会员红包");
                    }
                }

                // Picks the first entry in each list whose condition is at most the goods money.
                // The larger amount wins, and on a tie the redpacketList entry is chosen.
                if (!couponPageV.getExchangeList().isEmpty() || !couponPageV.getRedpacketList().isEmpty()) {
                    int index = -1;
                    for (int i = 0; i < couponPageV.getExchangeList().size(); i++) {
                        if (couponPageV.getExchangeList().get(i).getCondition() <= beanList.getGoods_money()) {
                            index = i;
                            break;
                        }
                    }
                    int index2 = -1;
                    for (int i = 0; i < couponPageV.getRedpacketList().size(); i++) {
                        if (couponPageV.getRedpacketList().get(i).getCondition() <= beanList.getGoods_money()) {
                            index2 = i;
                            break;
                        }
                    }
                    if (index >-1 && index2 > -1) {
                        if (couponPageV.getExchangeList().get(index).getMoney() > couponPageV.getRedpacketList().get(index2).getMoney()) {
                            couponBeanV = couponPageV.getExchangeList().get(index);
                        } else {
                            couponBeanV = couponPageV.getRedpacketList().get(index2);
                        }
                    } else if (index2 > -1) {
                        couponBeanV = couponPageV.getRedpacketList().get(index2);
                    } else if (index > -1){
                        couponBeanV = couponPageV.getExchangeList().get(index);
                    }
                }
                // From here on getPrice includes the coupon ids. Each branch below that keeps a
                // coupon reprices; if neither list produced a candidate, no reprice happens.
                isReady = true;
                // Only one automatic discount is kept. For example, shop 3 against member 8 drops
                // the shop coupon and sets redVip, while shop 5 against member 5 keeps the shop
                // coupon, since ties favour it.
                if (couponBeanV != null && couponBean != null){
                    if (couponBean.getMoney()< couponBeanV.getMoney()) {
                        couponBean = null;
                        redVip = couponBeanV.getId();
                        tvVip.setText(Html.fromHtml("<font color='#999999'>" + couponBeanV.getTitle() + "</font><font color='#fe4646'> -¥" + Arith.roud(couponBeanV.getMoney()) + "</font>"));
                        selectVTitle = couponBeanV.getTitle();
                        tvVip.setVisibility(View.VISIBLE);
                        tvCouponsV.setVisibility(View.GONE);
                    }else {
                        couponBeanV = null;
                        user_red_packet_id = couponBean.getId();
                        tvCoupons.setText(Html.fromHtml("<font color='#999999'>" + couponBean.getTitle() + "</font><font color='#fe4646'> -¥" + Arith.roud(couponBean.getMoney()) + "</font>"));
                        selectTitle = couponBean.getTitle();
                        tvCoupons.setVisibility(View.VISIBLE);
                        tvCouponsN.setVisibility(View.GONE);
                    }
                    getPrice();
                }else if (couponBeanV != null){
                    redVip = couponBeanV.getId();
                    tvVip.setText(Html.fromHtml("<font color='#999999'>" + couponBeanV.getTitle() + "</font><font color='#fe4646'> -¥" + Arith.roud(couponBeanV.getMoney()) + "</font>"));
                    selectVTitle = couponBeanV.getTitle();
                    tvVip.setVisibility(View.VISIBLE);
                    tvCouponsV.setVisibility(View.GONE);
                    getPrice();
                }else if (couponBean != null){
                    couponBeanV = null;
                    user_red_packet_id = couponBean.getId();
                    tvCoupons.setText(Html.fromHtml("<font color='#999999'>" + couponBean.getTitle() + "</font><font color='#fe4646'> -¥" + Arith.roud(couponBean.getMoney()) + "</font>"));
                    selectTitle = couponBean.getTitle();
                    tvCoupons.setVisibility(View.VISIBLE);
                    tvCouponsN.setVisibility(View.GONE);
                    getPrice();
                }
                break;
            case 8:
                // If the reply says so, payment goes through a mini-program and isLiShou is set so
                // onResume checks the order when the user returns. Otherwise, and for cloud pay,
                // the payment payload is fetched with tag 2.
                PayTypeBean bean = MyGsonUtil.getBeanByJson(o,PayTypeBean.class);
                if (bean.isType()){
                    isLiShou = true;
                    if (payType.equals(PAY_TYPE_ALIPAY)) {
                        // The access token has the token_type text removed and is trimmed, so a
                        // token of the form "<type> <value>" yields just the value, which is
                        // appended to the mini-program page path with the order id.
                        String url = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/appPay/pay?orderId="+orderInfo.getOrder_id()+"/"+
                            PreferencesHelper.getInstance().getAccountInfo().getToken().replace(PreferencesHelper.getInstance().getAccountInfo().getToken_type(),"").trim();
                        Uri uri = Uri.parse(url);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    }else if (payType.equals(PAY_TYPE_WX)) {
                        String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
                        // Opens the release build of a WeChat mini-program at its pay page,
                        // passing the order id and the same stripped token as query parameters.
                        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = "/pages/appPay/pay?orderId="+orderInfo.getOrder_id()+"&token="+ PreferencesHelper.getInstance().getAccountInfo().getToken().replace(PreferencesHelper.getInstance().getAccountInfo().getToken_type(),"").trim(); // 拉起的小程序页面的可带参路径
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }else if (payType.equals(PAY_TYPE_YUN)) {
                        HttpClient.getInstance(getContext()).test(orderInfo.getOrder_id(),payType,this,2);
                    }
                }else {
                    HttpClient.getInstance(getContext()).test(orderInfo.getOrder_id(),payType,this,2);
                }
                break;
            case 9:
                // Poll ticks act only on success, which stops the poll and shows the success
                // result. An unpaid reply leaves the poll running.
                boolean status = MyGsonUtil.getBeanByJson(o,OrderStatusBean.class).isStatus();
                if (status){
                    if (orderStatusDisposable != null) orderStatusDisposable.dispose();
                    dealPayResult(true);
                }
                break;
            case 10:
                // The manual check from the dialog reports either way. Success also stops the
                // poll, and failure opens the result screen with false.
                OrderStatusBean s = MyGsonUtil.getBeanByJson(o,OrderStatusBean.class);
                if (s.isStatus()){
                    if (orderStatusDisposable != null) orderStatusDisposable.dispose();
                    dealPayResult(true);
                }else {
                    dealPayResult(false);
                }
                break;
            case 11:
                // An empty redirect URL shows an error message. Otherwise the URL is opened in
                // CommonWebActivity.
                OrderStatusBean bean1 = MyGsonUtil.getBeanByJson(o, OrderStatusBean.class);
                if (TextUtils.isEmpty(bean1.getRedirectUrl())){
                    showInfo("获取一卡通支付地址失败");
                }else {
                    CommonWebActivity.open(getContext(),"订单支付",bean1.getRedirectUrl());
                }
                break;
        }
    }
    /**
     * Message code used to hand the Alipay result from the payment thread back to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // payV2 returns a map of result fields. PayResult reads the status out of it,
                    // and only an exact status match counts as success.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    boolean status = TextUtils.equals(resultInfo, "9000");
                    dealPayResult(status);
                    break;
                }

                default:
                    break;
            }
        }

    };
    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
     * posted to mHandler as an SDK_PAY_FLAG message. The true argument asks the SDK to show its
     * loading indicator.
     */
    private void payByAlipay(String response) {
        
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(ConfirmOrderActivity.this);
            Map<String, String> result = alipay.payV2(response, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server-signed fields into a WeChat PayReq. The package value is the fixed
     * "Sign=WXPay" used by app payments, and the request is sent through the API instance from
     * Tools.getWXAPI.
     */
    public void payByWeixin(WxSignInfo bean) {
        PayReq request = new PayReq();
        request.prepayId = bean.getPrepayid();
        request.sign = bean.getSign();
        request.timeStamp = bean.getTimestamp();
        request.partnerId = bean.getPartnerid();
        request.appId = bean.getAppid();
        request.nonceStr = bean.getNoncestr();
        request.packageValue = "Sign=WXPay";
        Debug.logD("参数", request.prepayId + "   " + request.sign + "   " + request.timeStamp + "   " + request.partnerId + "   " + request.appId + "   " + request.nonceStr + "   " + request.packageValue + "   ");
        Tools.getWXAPI(getContext()).sendReq(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message msg) {
        msg.getType();
    }

    /**
     *  支付结果处理
     * @param status false失败 true成功
     */
    private void dealPayResult(boolean status) {
        // Event 10004 is posted only on success, the same type that the submit reply posts.
        if (status) {
            new EventBusUtil<>().post(10004, true);
        }
        goPayResult(status);
    }

    /**
     * Opens the result screen with the status and the order id, then closes this one. It needs
     * orderInfo to be set, which happens in the tag-1 reply.
     */
    private void goPayResult(boolean status) {
        Intent intent = new Intent(this, OrderPayResultActivity.class);
        intent.putExtra("data_key1", status);
        intent.putExtra("data_key2", orderInfo.getOrder_id());
        startActivity(intent);
        finish();
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab){
        super.onTabSelected(tab);
        tabClick(tab.getPosition());

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab){
        super.onTabReselected(tab);
        tabClick(tab.getPosition());
    }

    /**
     * Position 0 is delivery and position 1 is pick-up, in the order the tabs were added in
     * initData. After switching, the time for the new mode is reset and the hours and price are
     * reloaded, because both depend on the mode.
     */
    private void tabClick(int position) {
        switch (position) {
            case 0:
                //外卖
                tabLayout.setBackground(getResources().getDrawable(R.mipmap.order_top_right));
                llWmOrder.setVisibility(View.VISIBLE);
                llZtOrder.setVisibility(View.GONE);
                rlPs.setVisibility(View.VISIBLE);
                deliveryType = 0;
                // The buffet row comes back only when the buffet reply's status is 1. Before that
                // reply arrives, bean is null and the row stays as it is.
                if (bean != null && bean.getStatus() == 1){
                    ll_buffet.setVisibility(View.VISIBLE);
                }
                order_type = 0;
                break;
            case 1:
                //自取
                tabLayout.setBackground(getResources().getDrawable(R.mipmap.order_top_left));
                llWmOrder.setVisibility(View.GONE);
                llZtOrder.setVisibility(View.VISIBLE);
                rlPs.setVisibility(View.GONE);
                deliveryType = 1;
                ll_buffet.setVisibility(View.GONE);
                order_type = 1;
                break;
        }
        calculateFinishTime();
        refresh();
        getPrice();
    }

    /**
     * Resets the picker positions and the stored time of the current mode only. For example, in
     * delivery mode ztTime is left untouched.
     */
    private void calculateFinishTime() {
        index1 = 0;
        index2 = 0;
        switch (deliveryType) {
            case 0:
                yyTime = "";
                if (isNextDay){
                    tvWmTime.setText("请选择送达时间");
                }else {
                    // The estimate is the current time plus the shop's average minutes. For
                    // example, at 12:00 with avg_minute 30, the label shows 12:30 inside the
                    // estimate text.
                    tvWmTime.setText("预计" + MyTimeUtil.getHHMM(MyTimeUtil.getCurrentTimeMillis() + MyTimeUtil
                            .getMinuteMills(shopInfo.getAvg_minute())) + "送达");
                }
                break;
            case 1:
                ztTime = "";
                if (isNextDay){
                    tvZtTime.setText("请选择自取时间");
                }else {
                    tvZtTime.setText("已到店");
                }
                break;
        }
    }

    @Override
    public void optionsBack(String txt, int index1, int index2, int index3) {
        super.optionsBack(txt, index1, index2, index3);
    }

    /**
     * Builds the two-level lists for the picker: days with weekday in the first column, and that
     * day's slots in the second.
     */
    private void calculateTimeList() {
        if (orderTimeList == null) {
            showInfo("获取服务器时间错误请稍后重试");
            return;
        }
        String value0 = null;
        if (deliveryType == 0) {
            value0 = "尽快送达";
        } else if (deliveryType == 1) {
            value0 = "已到店";
        }
        List<String> item0 = new ArrayList<>();
        List<List<String>> items = new ArrayList<>();
        // Same-day orders get an extra first entry ("as soon as possible" or "at the shop") whose
        // only child is itself. For example, two days produce item0 = [extra, day1, day2] and
        // items = [[extra], slots1, slots2], so picker positions are one ahead of orderTimeList.
        if (orderTimeList.size() > 0) {
            for (int i = 0; i < orderTimeList.size(); i++) {
                List<String> item1 = new ArrayList<>();
                List<String> item3 = new ArrayList<>();
                if (i == 0) {
                    if (!isNextDay) {
                        item0.add(value0);
                        item3.add(value0);
                        items.add(item3);
                    }
                }
                item0.add(orderTimeList.get(i).getTitle() + "(" + orderTimeList.get(i).getWeek() + ")");
                for (int j = 0; j < orderTimeList.get(i).getList().size(); j++) {
                    // For next-day delivery, each slot label carries the day's delivery fee, or a
                    // free-delivery note when the fee is 0.0. The suffix is left off while the
                    // shop status is 0.
                    if (isNextDay && deliveryType == 0) {
                        if (orderTimeList.get(i).getDelivery_cost() == 0.0) {
                            item1.add(orderTimeList.get(i).getList().get(j)+(shopInfo.getStatus() == 0?"":"(免配送费)"));
                        }else {
                            item1.add(orderTimeList.get(i).getList().get(j)+(shopInfo.getStatus() == 0 ?"":"("+orderTimeList.get(i).getDelivery_cost() + "元配送费)"));
                        }
                    }else {
                        item1.add(orderTimeList.get(i).getList().get(j));
                    }
                }
                items.add(item1);
            }
        } else {
            // With no days from the server, the picker shows a single extra entry. Because item0
            // itself is added as its child list, both columns show that entry.
            item0.add(value0);
            items.add(item0);
        }
        SelectTimeWindow popupWindow = new SelectTimeWindow(getActivity(), deliveryType, item0, items, index1, index2);
        popupWindow.setHeight(DensityUtil.dip2px(380));
        popupWindow.setAnimationStyle(R.style.Animations_SlideInFromBottom_OutToBottom);
        popupWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        popupWindow.setAdapterListener(new SelectTimeWindow.PopupWindowListener() {
            @Override
            public void sure(String data, int po1, int po2) {
                // An empty day list can only have produced the extra entry, so the choice resets
                // to "as soon as possible" or "at the shop".
                if (orderTimeList.size() == 0) {
                    switch (deliveryType) {
                        case 0:
                            yyTime = "";
                            tvWmTime.setText("预计" + MyTimeUtil.getHHMM(MyTimeUtil.getCurrentTimeMillis() + MyTimeUtil
                                    .getMinuteMills(shopInfo.getAvg_minute())) + "送达");
                            break;
                        case 1:
                            ztTime = "";
                            tvZtTime.setText("已到店");
                            break;
                    }
                } else {
                    if (isNextDay){
                        if (deliveryType == 0) {
                            // Next-day lists have no extra entry, so po1 indexes orderTimeList
                            // directly. For example, a slot "18:30" is stored as the day, a space
                            // and "18:30:00". Only a delivery choice reprices, since delivery fees
                            // differ per day.
                            yyTime = orderTimeList.get(po1).getDay() + " " + orderTimeList
                                    .get(po1).getList().get(po2) + ":00";
                            tvWmTime.setText("预定送达时间 " + data);
                            getPrice();
                        }else if (deliveryType == 1) {
                            ztTime = orderTimeList.get(po1).getDay() + " " + orderTimeList
                                    .get(po1).getList().get(po2) + ":00";
                            tvZtTime.setText(data);
                        }
                    }else {
                        // Position (0,0) is the extra entry and clears the stored time. Any other
                        // choice subtracts 1 from po1 to skip that entry.
                        if (po1 == 0 && po2 == 0) {
                            switch (deliveryType) {
                                case 0:
                                    yyTime = "";
                                    tvWmTime.setText("预计" + MyTimeUtil.getHHMM(MyTimeUtil.getCurrentTimeMillis() + MyTimeUtil
                                            .getMinuteMills(shopInfo.getAvg_minute())) + "送达");
                                    break;
                                case 1:
                                    ztTime = "";
                                    tvZtTime.setText("已到店");
                                    break;
                            }
                        } else {
                            if (deliveryType == 0) {
                                yyTime = orderTimeList.get(po1 - 1).getDay() + " " + orderTimeList
                                        .get(po1 - 1).getList().get(po2) + ":00";
                                tvWmTime.setText("预定送达时间 " + data);
                            }else if (deliveryType == 1) {
                                ztTime = orderTimeList.get(po1 - 1).getDay() + " " + orderTimeList
                                        .get(po1 - 1).getList().get(po2) + ":00";
                                tvZtTime.setText(data);
                            }
                        }
                    }
                }
                // Stored so the next picker opens on this choice, until calculateFinishTime resets
                // them.
                index1 = po1;
                index2 = po2;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            Bundle bundle = data.getExtras();
            String result = bundle.getString("pay_result");
            /**
             * 支付结果: success、fail、cancel
             */
            if (result!=null){
                if (result.equalsIgnoreCase("success")) {
                    showInfo(" 支付成功！ ");
                    dealPayResult(true);
                } else if (result.equalsIgnoreCase("fail")) {
                    showInfo(" 支付失败！ ");
                    dealPayResult(false);
                } else if (result.equalsIgnoreCase("cancel")) {
                    showInfo(" 你已取消了本次订单的支付！ ");
                    dealPayResult(false);
                }
            }

            switch (requestCode){
                // A new address changes the buffet options, the time slots and the price, so all
                // three are reloaded and the time choice is reset.
                case 1:
                    currentAddress = (AddressBean) data.getSerializableExtra("data_key1");
                    showAddress();
                    HttpClient.getInstance(getContext())
                            .getBuffet(shopInfo.getShop_id(),currentAddress.getAddress_id(), this, 5);
                    calculateFinishTime();
                    refresh();
                    getPrice();
                    break;
                case 2:
                    // A coupon with a title becomes the selection. A null or untitled result
                    // clears it and restores the hint: the claimable coupon's amount first, then
                    // the usable count, then a "none available" message.
                    couponBean = (CouponBean) data.getSerializableExtra("data_key1");
                    if (couponBean != null && couponBean.getTitle() != null) {
                        user_red_packet_id = couponBean.getId();
                        tvCoupons.setText(Html.fromHtml("<font color='#999999'>" + couponBean.getTitle() + "</font><font color='#fe4646'> -¥" + Arith.roud(couponBean.getMoney()) + "</font>"));
                        selectTitle = couponBean.getTitle();
                        tvCoupons.setVisibility(View.VISIBLE);
                        tvCouponsN.setVisibility(View.GONE);
                    } else {
                        user_red_packet_id = 0;
                        selectTitle = "";
                        if (couponPageN != null && couponPageN.getShopRedPacket() != null && couponPageN.getShopRedPacket().size() > 0){
                            tvCouponsN.setVisibility(View.VISIBLE);
                            tvCoupons.setVisibility(View.GONE);
                            tvCouponsN.setText("领取红包，再减¥"+Arith.roud(couponPageN.getShopRedPacket().get(0).getMoney()));
                        }else {
                            if (num != 0) {
                                tvCouponsN.setVisibility(View.VISIBLE);
                                tvCoupons.setVisibility(View.GONE);
                                tvCouponsN.setText(num + "个可用");
                            }else{
                                tvCouponsN.setVisibility(View.GONE);
                                tvCoupons.setVisibility(View.VISIBLE);
                                tvCoupons.setText("无可用店铺红包");
                            }
                        }
                    }
                    getPrice();
                    break;
                case 3:
                    // Same handling for the member red packet. couponPageV is used without a null
                    // check, so this relies on the tag-7 reply having arrived.
                    couponBeanV = (CouponBean) data.getSerializableExtra("data_key1");
                    if (couponBeanV != null && couponBeanV.getTitle() != null) {
                        redVip = couponBeanV.getId();
                        tvVip.setText(Html.fromHtml("<font color='#999999'>" + couponBeanV.getTitle() + "</font><font color='#fe4646'> -¥" + Arith.roud(couponBeanV.getMoney()) + "</font>"));
                        selectVTitle = couponBeanV.getTitle();
                        tvVip.setVisibility(View.VISIBLE);
                        tvCouponsV.setVisibility(View.GONE);
                    } else {
                        redVip = 0;
                        selectVTitle = "";
                        if (couponPageV.getShopRedPacket()!=null && !couponPageV.getShopRedPacket().isEmpty()){
                            tvCouponsV.setVisibility(View.VISIBLE);
                            tvVip.setVisibility(View.GONE);
                            tvCouponsV.setText("兑换红包，再减¥"+Arith.roud(couponPageV.getShopRedPacket().get(0).getMoney()));
                        }else {
                            if (numv != 0) {
                                tvCouponsV.setVisibility(View.VISIBLE);
                                tvVip.setVisibility(View.GONE);
                                tvCouponsV.setText(numv + "个可用");
                            }else{
                                tvCouponsV.setVisibility(View.GONE);
                                tvVip.setVisibility(View.VISIBLE);
                                tvVip.setText("无可用会员红包");
                            }
                        }
                    }
                    getPrice();
                    break;
                case 4:
                    String remark = data.getStringExtra("data_key1");
                    tvBzText.setText(remark);
                    break;
                case 5:
                    // The pay-again screen reports whether payment succeeded. Success is passed on
                    // as RESULT_OK, and this screen closes either way.
                    boolean status = data.getBooleanExtra("data_key1",false);
                    if (status){
                        setResult(RESULT_OK);
                    }
                    finish();
                    break;
            }
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        tvSubmit.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Stops a running status poll and unregisters from EventBus, matching the registration in
        // initView.
        super.onDestroy();
        if (orderStatusDisposable != null) orderStatusDisposable.dispose();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Tick counter of the status poll. It is also part of the onResume condition, so once polling
     * has started, coming back to the screen does not start another check.
     */
    int count = 0;
    @Override
    protected void onResume() {
        super.onResume();
        // Checks the order status only when an order exists, a mini-program payment was launched
        // and no poll has run. The tag-0 reply then shows success or starts polling.
        if (isSubmit && orderInfo!=null && isLiShou && count == 0) {
            //从小程序支付返回后查询订单状态
            HttpClient.getInstance(getContext()).getOrderStatusShow(orderInfo.getOrder_id(),this,0);
        }
     }
}
