/*
 * Loads one coupon page for the chosen mode and sorts its lists into three adapter sections:
 * topList, centerList (usable) and bottomList (not usable). getData picks the request by type, and
 * every request answers with tag 1, which rebuilds all sections. Claiming or exchanging uses tag
 * 2; on success it shows a message and reloads. In choose modes, tapping a coupon or tv_no_use
 * finishes with the result.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.CouponBean;
import com.mivilio.customer.mode.bean.CouponPage;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.NewCouponsAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券 (from Mine, no extras): the coupons and red packets held. In choose mode (dk1 1 shop
 * coupon or 2 member red packet, data_key5 shopId, dk2 goods price, data_key10 goods ids, optional
 * data_key3/data_key4 the selected id and title) it lists the ones to claim or exchange, the usable
 * and the unusable ones, and returns RESULT_OK with dk1 the chosen CouponBean, or an empty one
 * (no title) for none.
 */
public class MyCouponsActivity extends BaseActivity implements NewCouponsAdapter.AdapterListener {
    private LoadingLayout loading;
    private TextView tvNoUse;

    private int type;// 0 我的, 1 店铺红包, 2 会员红包
    /**
     * Read once in initData and sent with each choose-mode request.
     */
    private int shopId;
    /**
     * Defaults to 0 when the extra is missing; split then puts only coupons with condition 0 or
     * less in the usable section.
     */
    private double price;
    private String ids;
    private final List<CouponBean> topList = new ArrayList<>();
    private final List<CouponBean> centerList = new ArrayList<>();
    private final List<CouponBean> bottomList = new ArrayList<>();
    // Member red packets held; the first is traded when a shop red packet is exchanged.
    private List<CouponBean> redpacketList;
    private NewCouponsAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_coupons;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("data_key1", 0);
        setTitle(type == 1 ? "店铺红包" : type == 2 ? "会员红包" : "我的优惠券");
        loading = findViewById(R.id.loading);
        tvNoUse = findViewById(R.id.tv_no_use);
        loading.setEmpty(R.layout.no_data_layout);
        // tv_no_use appears only in the choose modes, where tapping it returns an empty
        // CouponBean.
        tvNoUse.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
        shopId = getIntent().getIntExtra("data_key5", 0);
        price = getIntent().getDoubleExtra("data_key2", 0);
        ids = getIntent().getStringExtra("data_key10");
        String selectTitle = getIntent().getStringExtra("data_key4");
        // A missing data_key3 becomes 0 and a null title becomes "", so the adapter never gets
        // null. The last argument is true only in my mode.
        adapter = new NewCouponsAdapter(getContext(), topList, getIntent().getIntExtra("data_key3", 0),
                selectTitle == null ? "" : selectTitle, type == 0);
        // All three lists are shared with the adapter and refilled in place in dataBack.
        adapter.setCenterList(centerList);
        adapter.setBottomList(bottomList);
        adapter.setAdapterListener(this);
        ((ListView) findViewById(R.id.lv_data)).setAdapter(adapter);
        loading.showLoading();
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        tvNoUse.setOnClickListener(v -> choose(new CouponBean()));
    }

    private void getData() {
        // The area id is read from getAreaBean on every reload and sent in all three modes.
        int areaId = getAreaBean().getArea_id();
        if (type == 1) {
            // The price goes out as a string built by concatenation: 12.5 becomes "12.5" and 12
            // becomes "12.0".
            HttpClient.getInstance(getContext()).getDeductible(ids, shopId, areaId, price + "", this, 1);
        } else if (type == 2) {
            HttpClient.getInstance(getContext()).getRedpacket(shopId, areaId, price + "", this, 1);
        } else {
            HttpClient.getInstance(getContext()).getCouponList(areaId, this, 1);
        }
    }

    @Override
    public void dataBack(Object o, int tag) {
        super.dataBack(o, tag);
        switch (tag) {
            case 1:
                CouponPage page = MyGsonUtil.getBeanByJson(o, CouponPage.class);
                // All three sections are cleared before refilling, so a reload after a claim does
                // not duplicate rows.
                topList.clear();
                centerList.clear();
                bottomList.clear();
                if (type == 0) {
                    // In my mode everything goes to the center section; top and bottom stay empty.
                    addAll(centerList, page.getReceiveList());
                    addAll(centerList, page.getCoupList());
                    addAll(centerList, page.getRedpacketList());
                } else {
                    addAll(topList, page.getShopRedPacket());
                    // Shop coupons are usable when the server says so and the goods reach the
                    // condition; member red packets by the condition alone, as on the confirm screen.
                    if (type == 1) {
                        split(page.getReceiveList(), true);
                        split(page.getCoupList(), true);
                    } else {
                        // Kept for getVip, which trades the first of these when a shop red packet
                        // is exchanged.
                        redpacketList = page.getRedpacketList();
                        split(page.getExchangeList(), false);
                        split(page.getRedpacketList(), false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Uses the adapter's count rather than one list's size.
                Tools.showLoading(loading, adapter.getCount() > 0);
                break;
            case 2:
                // Both claim and exchange answer with tag 2, so the message is chosen by type.
                showInfo(type == 2 ? "兑换成功" : "领取成功");
                getData();
                break;
        }
    }

    private void addAll(List<CouponBean> to, List<CouponBean> from) {
        if (from != null) to.addAll(from);
    }

    private void split(List<CouponBean> list, boolean checkUsable) {
        if (list == null) return;
        for (CouponBean bean : list) {
            // Example with price 30: condition 20 and usable 1 goes to the center section, while
            // usable 0 goes to the bottom when checkUsable is true. With checkUsable false, a
            // condition of 40 goes to the bottom.
            if ((!checkUsable || bean.getUsable() == 1) && bean.getCondition() <= price) {
                centerList.add(bean);
            } else {
                bottomList.add(bean);
            }
        }
    }

    /**
     * Both tv_no_use and useCoupons finish through here with RESULT_OK.
     */
    private void choose(CouponBean bean) {
        Intent intent = new Intent();
        intent.putExtra("data_key1", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getCoupons(CouponBean couponBean) {
        // Tag 2: on success the list reloads, so the claimed coupon moves to its new section.
        HttpClient.getInstance(getContext()).acquisition(couponBean.getId(), this, 2);
    }

    @Override
    public void getVip(CouponBean couponBean) {
        if (redpacketList == null || redpacketList.isEmpty()) {
            showInfo("暂无可兑换的会员红包");
            return;
        }
        // Sends the clicked coupon's id together with the id of the first member red packet held.
        HttpClient.getInstance(getContext()).exchange(couponBean.getId(), redpacketList.get(0).getId(), this, 2);
    }

    @Override
    public void useCoupons(CouponBean couponBean) {
        choose(couponBean);
    }
}
