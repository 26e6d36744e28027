/*
 * Shows a shop's details from a ShopInfo passed in the fragment arguments: address, phone, notice,
 * type, opening hours and two grids of licence images. newInstance stores the ShopInfo under the
 * key "shopInfo". initData must create the list and zzAdapter before it calls initShopInfo,
 * because initShopInfo fills that list and notifies that adapter. Tapping the phone number checks
 * the CALL_PHONE permission, and if it is missing asks for it through a confirm dialog. Once the
 * permission is granted it shows a CallPhoneDialog, whose startCallPhone callback places the call.
 * The shopInfo field, set by initShopInfo, supplies the number to both dialog paths.
 */
package com.mivilio.customer.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ShopInfo;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.view.adapter.ShopZzAdapter;
import com.mivilio.customer.view.customview.ShowAllGridView;
import com.mivilio.customer.view.dialog.CallPhoneDialog;
import com.mivilio.customer.view.dialog.CommonDialog2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopInfoFragment extends BaseFragment implements CallPhoneDialog.DialogClickListener {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_shop_time)
    TextView tvShopTime;
    @BindView(R.id.tv_shop_notice)
    TextView tvShopNotice;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    @BindView(R.id.gv_licence)
    ShowAllGridView gvLicence;
    @BindView(R.id.ll_aq_da)
    LinearLayout llAqDa;
    @BindView(R.id.ll_aq_licence)
    LinearLayout llAqLicence;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.rl_shop_type)
    RelativeLayout rlShopType;
    @BindView(R.id.rl_shop_address)
    RelativeLayout rlShopAddress;
    @BindView(R.id.rl_shop_time)
    RelativeLayout rlShopTime;
    @BindView(R.id.rl_shop_phone)
    RelativeLayout rlShopPhone;
    @BindView(R.id.rl_shop_notice)
    RelativeLayout rlShopNotice;

    /**
     * Set only in initShopInfo; both dialog paths in onViewClicked read the mobile number from it.
     */
    private ShopInfo shopInfo;

    /**
     * Backing list of zzAdapter; initShopInfo clears and refills it in place, so gvData keeps the
     * same adapter.
     */
    private List<String> list;
    /**
     * zzAdapter feeds gvData with the "other" licences and is created once in initData; llAdapter
     * is rebuilt on each initShopInfo for gvLicence's businessandfood list.
     */
    private ShopZzAdapter zzAdapter, llAdapter;

    public ShopInfoFragment() {
    }

    /**
     * Stores the ShopInfo as a Serializable argument so that initData can read it back under the
     * same "shopInfo" key.
     */
    public static ShopInfoFragment newInstance(ShopInfo shopInfo) {
        ShopInfoFragment fragment = new ShopInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shopInfo", shopInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // list and zzAdapter must exist before initShopInfo runs, since it clears and fills list
        // and then calls zzAdapter.notifyDataSetChanged().
        list = new ArrayList<>();
        zzAdapter = new ShopZzAdapter(getContext(), list);
        gvData.setAdapter(zzAdapter);
        initShopInfo((ShopInfo) getArguments().getSerializable("shopInfo"));

    }


    /**
     * When CALL_PHONE is already granted, the call dialog shows at once; otherwise a CommonDialog2
     * asks first, and only its sure button starts the system permission request.
     */
    @OnClick(R.id.tv_phone)
    public void onViewClicked() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted("android.permission.CALL_PHONE")) {
            CallPhoneDialog dialog = new CallPhoneDialog(getContext());
            dialog.setTitle("是否拨打商家电话");
            dialog.setPhoneNumber(shopInfo.getMobile());
            dialog.setDialogClickListener(this);
            dialog.show();
        } else {
            CommonDialog2 dialog2 = new CommonDialog2(getContext());
            dialog2.setOnDialogClickListener(new CommonDialog2.OnDialogClickListener() {
                @Override
                public void dialogSure() {
                    // The request result arrives through the subscription; on grant it shows the
                    // same call dialog as the granted branch, and on denial it shows a prompt via
                    // showInfo.
                    new RxPermissions(ShopInfoFragment.this)
                            .request("android.permission.CALL_PHONE")
                            .subscribe(granted -> {
                                if (granted) {
                                    CallPhoneDialog dialog = new CallPhoneDialog(getContext());
                                    dialog.setTitle("是否拨打商家电话");
                                    dialog.setPhoneNumber(shopInfo.getMobile());
                                    dialog.setDialogClickListener(ShopInfoFragment.this);
                                    dialog.show();
                                } else {
                                    showInfo("请允许拨打电话的权限");
                                }

                            });
                }

                @Override
                public void dialogCancel() {

                }
            });
            dialog2.setTitle("是否同意获取拨打电话权限用于拨打商家电话");
            dialog2.show();
        }
    }

    /**
     * Called back by CallPhoneDialog once the user confirms; passes the number and the host
     * activity to Tools.startCall.
     */
    @Override
    public void startCallPhone(String phone) {
        Tools.startCall(getMActivity(), phone);
    }

    /**
     * Can be called again with a new ShopInfo: the licence list is cleared before refilling, and
     * the licence sections are only ever switched to VISIBLE here, otherwise keeping their layout
     * default.
     */
    public void initShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
        tvAddress.setText(shopInfo.getAddr());
        tvPhone.setText(shopInfo.getMobile());
        tvShopNotice.setText(shopInfo.getAnnouncement());
        // The type row's visibility is set only when a shop type object exists; with a null type
        // the row keeps its layout default.
        if (shopInfo.getShop_type() != null) {
            tvShopType.setText(shopInfo.getShop_type().getType_name());
            rlShopType.setVisibility(shopInfo.getShop_type() != null &&
                    !TextUtils.isEmpty(shopInfo.getShop_type().getType_name()) ? View.VISIBLE : View.GONE);
        }
        // A null or empty announcement hides both the notice text and its row.
        tvShopNotice.setVisibility(TextUtils.isEmpty(shopInfo.getAnnouncement()) ? View.GONE : View.VISIBLE);
        rlShopNotice.setVisibility(TextUtils.isEmpty(shopInfo.getAnnouncement()) ? View.GONE : View.VISIBLE);
        // Each opening-time slot becomes the first five characters of its start and end joined by
        // "~", then four spaces; e.g. start "09:00:00" and end "21:30:00" give "09:00~21:30    ".
        // substring(0, 5) needs each time to have at least five characters.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < shopInfo.getOpening_time().size(); i++) {
            builder.append(shopInfo.getOpening_time().get(i).getStart_time().substring(0, 5)
                    + "~"
                    + shopInfo.getOpening_time().get(i).getEnd_time().substring(0, 5))
                    .append("    ");
        }
        // business_hours is used only when no slots were built: it is split on "-", so
        // "09:00:00-21:00:00" gives "09:00~21:00"; with fewer than two parts timeStr stays empty.
        String timeStr = "";
        if (TextUtils.isEmpty(builder.toString()) && !TextUtils.isEmpty(shopInfo.getBusiness_hours())) {
            List<String> timeList = Arrays.asList(shopInfo.getBusiness_hours().split("-"));
            if (timeList.size() > 1) {
                timeStr = timeList.get(0).substring(0, 5) + "~" + timeList.get(1).substring(0, 5);
            }
        }
        tvShopTime.setText(TextUtils.isEmpty(builder.toString()) ? timeStr : builder.toString());
        // Cleared before refilling so that a repeated call does not append duplicate images.
        list.clear();
        if (shopInfo.getShop_licences() != null) {
            if (shopInfo.getShop_licences().getOther() != null && !shopInfo.getShop_licences().getOther().isEmpty()) {
                llAqDa.setVisibility(View.VISIBLE);
                list.addAll(shopInfo.getShop_licences().getOther());
                zzAdapter.notifyDataSetChanged();
            }
            if (shopInfo.getShop_licences().getBusinessandfood() != null &&
                    !shopInfo.getShop_licences().getBusinessandfood().isEmpty()) {
                llAqLicence.setVisibility(View.VISIBLE);
                // A new adapter is built over the bean's own businessandfood list rather than the
                // shared list field.
                llAdapter = new ShopZzAdapter(getContext(), shopInfo.getShop_licences().getBusinessandfood());
                gvLicence.setAdapter(llAdapter);
            }
        }
    }
}
