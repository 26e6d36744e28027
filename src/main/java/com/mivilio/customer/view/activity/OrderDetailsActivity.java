/*
 * Loads one order by id and shows it with the actions that fit its current state. getData asks for
 * the order with tag 1, and dataBack keeps the reply as both OrderInfo and OrderBean before
 * showOrder redraws every section from info. The three action buttons carry labels chosen in
 * showState, and doAction dispatches on that text. Actions that need confirming go through
 * CommonDialog with an order code, which dialogSure maps to a request tag. Every reply other than
 * tag 1 means the order changed, so it sets RESULT_OK, posts 10004 and reloads.
 */
package com.mivilio.customer.view.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mivilio.customer.R;
import com.mivilio.customer.databinding.ActivityOrderDetailsBinding;
import com.mivilio.customer.mode.base.BaseApi;
import com.mivilio.customer.mode.bean.AfterSale;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.bean.OrderGoodsBean;
import com.mivilio.customer.mode.bean.OrderInfo;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.OrderUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.ImageAdapter;
import com.mivilio.customer.view.adapter.OrderDetailsGoodsAdapter;
import com.mivilio.customer.view.dialog.CallPhoneDialog;
import com.mivilio.customer.view.dialog.CommonDialog;
import com.mivilio.customer.view.dialog.OrderStatesDialog;
import com.mivilio.customer.view.pupupWindow.ReturnMoneyWindow;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

/**
 * 订单详情：extra "orderId"。状态与按钮同订单列表(NewOrderAdapter)，按钮按文字分发；
 * 取消/确认收货/退款/撤销退款/开柜、评价成功后setResult(RESULT_OK)并发10004刷新各订单列表。
 * 布局activity_order_details为data binding布局，BaseActivity已把它加进标题栏壳里，这里只bind已加入的根视图。
 */
public class OrderDetailsActivity extends BaseActivity implements CallPhoneDialog.DialogClickListener {

    /**
     * Bound in initView and used by every later method, so it is non-null once the view is set up.
     */
    private ActivityOrderDetailsBinding bd;
    /**
     * Stays 0 when the extra is missing, and 0 is still sent in every request.
     */
    private int orderId;
    /**
     * Null until the first tag 1 reply parses; onClick ignores all clicks while it is null.
     */
    private OrderInfo info;
    /**
     * Parsed from the same JSON as info, and replaced with it on every reload.
     */
    private OrderBean orderBean;//同一份数据，去支付页要OrderBean
    /**
     * Kept so the tag 5 success reply can dismiss it; it is only assigned when the refund button
     * is pressed, which is also the only path that sends tag 5.
     */
    private ReturnMoneyWindow returnMoneyWindow;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {
        setTitle("订单详情");
        // Binds the root that BaseActivity already put on screen. Inflating the layout again would
        // give views that are never shown.
        bd = ActivityOrderDetailsBinding.bind(findViewById(R.id.ll_root));
        // Only pull-down refresh is used, because the page shows a single order.
        bd.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        orderId = getIntent().getIntExtra("orderId", 0);
        // First load; onRefresh and every successful change call getData again.
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-down calls onRefresh, and finishBack stops the spinner when a request ends.
        setOnRefreshListener(bd.refreshLayout);
        bd.tvRightOne.setOnClickListener(this);
        bd.tvRightTwo.setOnClickListener(this);
        bd.tvRightThree.setOnClickListener(this);
        bd.tvRightCall.setOnClickListener(this);
        bd.imgCallToShop.setOnClickListener(this);
        bd.tvRightCallRider.setOnClickListener(this);
        bd.imgCallToRider.setOnClickListener(this);
        bd.tvRightCancel.setOnClickListener(this);
        bd.qcOpen.setOnClickListener(this);
        bd.tvOrderState.setOnClickListener(this);
        bd.tvCopyOrderNumber.setOnClickListener(this);
    }

    private void getData() {
        // Tag 1 sends the reply to the load branch of dataBack.
        HttpClient.getInstance(getContext()).getOrderInfo(orderId, this, 1);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Before the first successful load every field read below would be missing, so clicks do
        // nothing.
        if (info == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_right_one:
            case R.id.tv_right_two:
            case R.id.tv_right_three:
                // The three slots hold whatever label showState gave them. The strings in
                // showState and doAction must match exactly, or the button does nothing.
                doAction(MyTextUtil.getValueByTextView((TextView) v));
                break;
            case R.id.tv_right_call:
            case R.id.img_call_to_shop:
                // The number is read from the loaded order at click time, so it follows the latest
                // refresh.
                callPhone("是否拨打商家电话", info.getOrder_shop().getMobile());
                break;
            case R.id.tv_right_call_rider:
            case R.id.img_call_to_rider:
                callPhone("是否拨打配送员电话", info.getOrder_ps().getMobile());
                break;
            case R.id.tv_right_cancel:
                // Code 3 becomes cancelAfterSale in dialogSure.
                showDialog("是否取消退款申请", 3);
                break;
            case R.id.qc_open:
                // Tag 6 reply shows "取餐柜已打开" and reloads. The button is only visible when
                // release_buffet is 0 and the order is in the appeared state.
                HttpClient.getInstance(getContext()).open(orderId, this, 6);
                break;
            case R.id.tv_order_state:
                new OrderStatesDialog(getContext(), info).show();
                break;
            case R.id.tv_copy_orderNumber:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The text put on the clipboard is the order number shown in tv_order_number.
                cm.setPrimaryClip(ClipData.newPlainText("order_sn", info.getOrder_sn()));
                showInfo("复制成功");
                break;
        }
    }

    private void doAction(String value) {
        switch (value) {
            case "去支付":
                Intent pay = new Intent(getContext(), OrderPayAgainActivity.class);
                // The pay page needs OrderBean. Request code 2 comes back to onActivityResult,
                // which reloads on RESULT_OK.
                pay.putExtra("data_key1", orderBean);
                pay.putExtra("data_key2", "order");
                startActivityForResult(pay, 2);
                break;
            case "取消订单":
                // Codes 1 and 2 become cancelOrder (tag 2) and confirmReceiving (tag 3) in
                // dialogSure.
                showDialog("是否取消该订单", 1);
                break;
            case "确认收货":
                showDialog("是否确认收货", 2);
                break;
            case "申请退款":
                // A new window is made on each press and replaces the field, so tag 5 dismisses
                // the latest one.
                returnMoneyWindow = new ReturnMoneyWindow(getActivity());
                // The reason typed in the window is sent with tag 5. The window stays open until
                // that request succeeds.
                returnMoneyWindow.setAdapterListener(text -> HttpClient.getInstance(getContext()).reFundOrder(orderId, text, this, 5));
                returnMoneyWindow.showAtLocation(bd.llRoot, Gravity.BOTTOM, 0, 0);
                break;
            case "申请售后":
                // The web page returns no result here, so the order is not reloaded after it;
                // pull-down refresh picks up changes.
                CommonWebActivity.open(getContext(), "申请售后", BaseApi.getAfterSaleUrl(orderId));
                break;
            case "立即评价":
                Intent comment = new Intent(getContext(), OrderCommentActivity.class);
                comment.putExtra("data_key2", info);
                // Request code 1. A RESULT_OK from the comment page reloads the order and hides
                // "立即评价" once is_comment changes.
                startActivityForResult(comment, 1);
                break;
        }
    }

    /**
     * The dialog carries the code and hands it back to dialogSure: 1 cancel order, 2 confirm
     * receipt, 3 cancel the after-sale request.
     */
    private void showDialog(String title, int order) {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setDialogClickListener(this);
        dialog.setOrder(order);
        dialog.setTitle(title);
        dialog.show();
    }

    @Override
    public void dialogSure(int order) {
        // Maps the dialog code to a request tag. For example, confirm receipt goes showDialog(…,
        // 2), then dialogSure(2), then confirmReceiving with tag 3, then dataBack shows "确认成功" and
        // reloads.
        super.dialogSure(order);
        switch (order) {
            case 1:
                HttpClient.getInstance(getContext()).cancelOrder(orderId, this, 2);
                break;
            case 2:
                HttpClient.getInstance(getContext()).confirmReceiving(orderId, this, 3);
                break;
            case 3:
                // Uses the id of the loaded after-sale record. Its cancel button is only shown
                // while that record is in STATUS_ASKING.
                HttpClient.getInstance(getContext()).cancelAfterSale(info.after_sale.id, this, 4);
                break;
        }
    }

    private void callPhone(String title, String phone) {
        // Permission is asked on every press. The confirm dialog only opens after it is granted,
        // and the dialog calls startCallPhone back.
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
                callPhoneDialog.setTitle(title);
                callPhoneDialog.setPhoneNumber(phone);
                callPhoneDialog.setDialogClickListener(this);
                callPhoneDialog.show();
            } else {
                showInfo("请允许拨打电话的权限");
            }
        });
    }

    @Override
    public void startCallPhone(String phone) {
        Tools.startCall(getContext(), phone);
    }

    @Override
    public void dataBack(Object data, int tag) {
        super.dataBack(data, tag);
        if (tag == 1) {
            // A reply that does not parse returns early and leaves the old info and display in
            // place.
            OrderInfo orderInfo = MyGsonUtil.getBeanByJson(data, OrderInfo.class);
            if (orderInfo == null) {
                return;
            }
            info = orderInfo;
            // Parsing the same data twice keeps orderBean in step with info for the pay page.
            orderBean = MyGsonUtil.getBeanByJson(data, OrderBean.class);
            showOrder();
            return;
        }
        // 以下都是改变订单的操作：列表要刷新
        setResult(RESULT_OK);
        // 10004 tells the order lists to refresh, and setResult makes the opening page refresh as
        // well.
        new EventBusUtil<>().post(10004, true);
        switch (tag) {
            case 2:
                showInfo("取消成功");
                // Only a cancelled order also posts 10002.
                new EventBusUtil<>().post(10002, true);
                break;
            case 3:
                showInfo("确认成功");
                break;
            case 4:
                showInfo("取消成功");
                break;
            case 5:
                showInfo("申请成功");
                // Safe to dismiss because tag 5 is only ever sent from the window made in
                // doAction.
                returnMoneyWindow.dismiss();
                break;
            case 6:
                showInfo("取餐柜已打开");
                break;
        }
        // Reload so the state text and buttons match the server after the change.
        getData();
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the pull-down spinner after each request, including the reloads started by
        // dataBack.
        setRefreshComplete(bd.refreshLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1评价 2支付
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            new EventBusUtil<>().post(10004, true);
            getData();
        }
    }

    private void showOrder() {
        // Sets the state text and the buttons, then the after-sale block, before the rest of the
        // sections.
        showState();
        showAfterSale();
        // 取餐号、取餐柜
        bd.layoutDayNum.setVisibility(TextUtils.isEmpty(info.getDay_num()) ? View.GONE : View.VISIBLE);
        bd.tvDayNum.setText(info.getDay_num());
        // The cabinet header and code image are always hidden on this page, whatever the order
        // holds.
        bd.llQcTop.setVisibility(View.GONE);
        bd.llImgCode.setVisibility(View.GONE);
        bd.llQc.setVisibility(info.getBuffet_order() == null ? View.GONE : View.VISIBLE);
        // Shows the open button only when release_buffet is 0 and the order is in the appeared
        // state.
        bd.qcOpen.setVisibility(info.getRelease_buffet() == 0 && OrderUtil.isAppearedOrder(info) ? View.VISIBLE : View.GONE);
        // 商品
        bd.tvShopName.setText(info.getOrder_shop().getShop_name());
        List<OrderGoodsBean> goods = info.getOrder_goods();
        bd.lvGoods.setAdapter(new OrderDetailsGoodsAdapter(getContext(), goods));
        // Sums quantities rather than lines. Two lines with 3 and 1 give "共4件商品".
        int count = 0;
        for (OrderGoodsBean bean : goods) {
            count += bean.getGoods_num();
        }
        bd.tvGoodsCount.setText("共" + count + "件商品");
        // order_extend may be absent, in which case there are no delivery images.
        List<String> imgs = info.getOrder_extend() == null ? null : info.getOrder_extend().getOrder_upload_image();
        bd.rlDeliveryImg.setVisibility(imgs == null || imgs.isEmpty() ? View.GONE : View.VISIBLE);
        // Both images are hidden first, so reloading an order that has fewer images does not leave
        // an old one visible.
        bd.ivDeliveryImg1.setVisibility(View.GONE);
        bd.ivDeliveryImg2.setVisibility(View.GONE);
        if (imgs != null && imgs.size() > 0) {
            bd.ivDeliveryImg1.setVisibility(View.VISIBLE);
            ImageUtil.loadImageByStringRes(imgs.get(0), bd.ivDeliveryImg1);
        }
        // At most two images are shown; any further entries are not displayed.
        if (imgs != null && imgs.size() > 1) {
            bd.ivDeliveryImg2.setVisibility(View.VISIBLE);
            ImageUtil.loadImageByStringRes(imgs.get(1), bd.ivDeliveryImg2);
        }
        showFees();
        // 配送与收货
        boolean zq = OrderUtil.isZqOrder(info);
        bd.rlSdTime.setVisibility(!zq && !TextUtils.isEmpty(info.getEstimated_delivery()) ? View.VISIBLE : View.GONE);
        bd.tvDeliveryTime.setText(info.getEstimated_delivery());
        bd.rlZtTime.setVisibility(zq ? View.VISIBLE : View.GONE);
        bd.tvZtTime.setText(info.getPicked_up_time());
        bd.tvAddressTitle.setText(zq ? "取餐人" : "收货地址");
        bd.tvCustomerName.setText(info.getConsignee());
        bd.tvCustomerPhone.setText(info.getMobile());
        bd.tvCustomerAddress.setVisibility(TextUtils.isEmpty(info.getAddress()) ? View.GONE : View.VISIBLE);
        bd.tvCustomerAddress.setText(info.getAddress());
        // For delivery orders, a missing distribution_status gives an empty label rather than a
        // crash.
        bd.tvDeliveryType.setText(zq ? "到店自取" : info.getDistribution_status() == null ? "" : info.getDistribution_status().getValue());
        bd.rlRider.setVisibility(info.getOrder_ps() == null ? View.GONE : View.VISIBLE);
        if (info.getOrder_ps() != null) {
            bd.tvRiderName.setText(info.getOrder_ps().getRealname());
        }
        // 订单信息
        bd.tvOrderNumber.setText(info.getOrder_sn());
        bd.tvPayState.setText(getPayName());
        bd.tvTypeTime.setText(info.getPay_time());
        bd.llRemark.setVisibility(TextUtils.isEmpty(info.getUser_note()) ? View.GONE : View.VISIBLE);
        bd.tvRemark.setText(info.getUser_note());
        // rl_type is always hidden, though tv_order_type is still filled in below.
        bd.rlType.setVisibility(View.GONE);
        // The first matching type wins, and a shop flag above 0 overrides all of them. For
        // example, a takeaway order whose shop has flag 1 shows "快递代取".
        if (OrderUtil.isYdOrder(info)) {
            bd.tvOrderType.setText("预定订单");
        } else if (OrderUtil.isZqOrder(info)) {
            bd.tvOrderType.setText("自取订单");
        } else if (OrderUtil.isWmOrder(info)) {
            bd.tvOrderType.setText("外卖送达");
        }
        if (info.getOrder_shop().getFlag() > 0) {
            bd.tvOrderType.setText("快递代取");
        }
        bd.tvOrderTime.setText(info.getCreated_at());
    }

    /**
     * 状态文字和按钮，规则同NewOrderAdapter；详情另有确认收货、申请退款、申请售后
     */
    private void showState() {
        // The estimated time is hidden when it is empty or the order is cancelled.
        boolean hasTime = !TextUtils.isEmpty(info.getEstimated_delivery()) && !OrderUtil.isCanceledOrder(info);
        bd.tvOrderDetailsTimeText.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        bd.tvOrderDetailsTime.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        bd.tvOrderDetailsTimeText.setText("预计送达");
        bd.tvOrderDetailsTime.setText(info.getEstimated_delivery());
        // If no branch matches, the state stays empty and all three buttons are hidden because
        // their texts stay null.
        String state = "";
        String one = null, two = null, three = null;
        // Refund is offered when there is no after-sale record or the last one was refused. Any
        // other after-sale status hides it.
        boolean canRefund = info.after_sale == null || info.after_sale.status == AfterSale.STATUS_FAILED;
        if (!OrderUtil.isPayedOrder(info)) {
            // Unpaid orders with status 3, 5 or 6 are cancelled; any other status is still waiting
            // for payment.
            if (info.getOrder_status() != 3 && info.getOrder_status() != 5 && info.getOrder_status() != 6) {
                state = "订单待支付";
                one = "去支付";
                two = "取消订单";
            } else if (info.getOrder_status() == 5) {
                state = "商家取消订单";
            } else if (info.getOrder_status() == 6) {
                state = info.getWho_cancel().getValue() + "订单";
            } else {
                state = "用户取消订单";
            }
        } else if (OrderUtil.isNewOrder(info)) {
            state = "待商家接单";
            two = "取消订单";
            // With pay_status 2 the state reads "支付确认中" and cancel is taken away.
            if (info.getPay_status() == 2) {
                state = "支付确认中";
                two = null;
            }
        } else if (OrderUtil.isPickedOrder(info)) {
            state = "商户出餐中";
            two = canRefund ? "申请退款" : null;
        } else if (OrderUtil.isAppearedOrder(info)) {
            if (OrderUtil.isZqOrder(info)) {
                state = "待用户取餐";
            } else if (OrderUtil.isRiderTakeOrder(info)) {
                state = info.getShipping_status() == 0 ? "配送员取餐中" : "配送中";
            } else {
                // A distribution key above 0 means the shop delivers itself; otherwise the order
                // still waits for a rider.
                state = info.getDistribution_status() != null && info.getDistribution_status().getKey() > 0 ? "商家自主配送" : "待配送员接单";
            }
            one = "确认收货";
            two = canRefund ? "申请退款" : null;
        } else if (OrderUtil.isCompletedOrder(info)) {
            state = "已完成";
            // Offered only while is_comment is 0. "申请售后" is always offered on completed orders.
            one = info.getIs_comment() == 0 ? "立即评价" : null;
            three = "申请售后";
        } else if (info.getOrder_status() == 3 || info.getOrder_status() == 6) {
            state = info.getWho_cancel().getValue() + "订单";
        } else if (info.getOrder_status() == 5) {
            state = "商家取消订单";
        }
        bd.tvOrderState.setText(state);
        setButton(bd.tvRightOne, one);
        setButton(bd.tvRightTwo, two);
        setButton(bd.tvRightThree, three);
        // The rider call button needs both a rider record and the appeared state.
        bd.tvRightCallRider.setVisibility(info.getOrder_ps() != null && OrderUtil.isAppearedOrder(info) ? View.VISIBLE : View.GONE);
    }

    private void setButton(TextView button, String text) {
        // A null text hides the button and also clears its label, so old labels never stay on
        // hidden buttons.
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setText(text);
    }

    private void showAfterSale() {
        AfterSale afterSale = info.after_sale;
        bd.layoutAfterSale.setVisibility(afterSale == null ? View.GONE : View.VISIBLE);
        if (afterSale == null) {
            return;
        }
        // The server's status_desc is preferred; getStateDesc is the fallback when it is empty.
        bd.tvStatusDesc.setText(TextUtils.isEmpty(afterSale.status_desc) ? afterSale.getStateDesc() : afterSale.status_desc);
        bd.tvCreateTime.setText("申请时间：" + afterSale.created_at);
        // The handling time is hidden while the request is still STATUS_ASKING.
        bd.tvAgreeTime.setVisibility(afterSale.status == AfterSale.STATUS_ASKING ? View.GONE : View.VISIBLE);
        bd.tvAgreeTime.setText("处理时间：" + afterSale.updated_at);
        bd.tvCause.setText("退款原因：" + afterSale.cause);
        bd.tvRefuseCause.setVisibility(afterSale.status == AfterSale.STATUS_FAILED ? View.VISIBLE : View.GONE);
        bd.tvRefuseCause.setText("拒绝原因：" + afterSale.refuse_cause);
        bd.tvMoney.setText("退款金额：¥" + Arith.roud(afterSale.money));
        boolean hasImg = afterSale.picture != null && !afterSale.picture.isEmpty();
        bd.llImg.setVisibility(hasImg ? View.VISIBLE : View.GONE);
        if (hasImg) {
            bd.gvImage.setAdapter(new ImageAdapter(getContext(), afterSale.picture));
        }
        // The same STATUS_ASKING check gates the cancel button, which is the only way to reach
        // dialog code 3.
        bd.tvRightCancel.setVisibility(afterSale.status == AfterSale.STATUS_ASKING ? View.VISIBLE : View.GONE);
    }

    private void showFees() {
        bd.tvPsFee.setText("¥" + Arith.roud(toDouble(info.getDelivery_cost())));
        bd.rlPsMore.setVisibility(info.getMore_delivery_cost() > 0 ? View.VISIBLE : View.GONE);
        bd.tvPsFeeMore.setText("¥" + Arith.roud(info.getMore_delivery_cost()));
        bd.rlPakage.setVisibility(toDouble(info.getPacking_expense()) > 0 ? View.VISIBLE : View.GONE);
        bd.tvChFee.setText("¥" + Arith.roud(toDouble(info.getPacking_expense())));
        bd.rlDiy.setVisibility(TextUtils.isEmpty(info.getDiy_name()) ? View.GONE : View.VISIBLE);
        bd.tvDiyName.setText(info.getDiy_name());
        bd.tvDiyNum.setText("¥" + Arith.roud(info.getDiy_amount()));
        // 店铺活动：1首单 2满减，其余按赠品显示标题
        double discount = 0;
        // Rows are hidden first, so a reload without a promotion type does not keep the old row.
        bd.rlSd.setVisibility(View.GONE);
        bd.rlMj.setVisibility(View.GONE);
        bd.rlZp.setVisibility(View.GONE);
        if (info.getOrder_shop_prom() != null) {
            // Every promotion adds to discount, but a repeated type 1 or 2 overwrites its row. Two
            // type 2 entries of 5 and 3 show -3 while adding 8.
            for (OrderInfo.ShopPromBean prom : info.getOrder_shop_prom()) {
                double money = toDouble(prom.getDeduction_money());
                discount += money;
                if (prom.getProm_type() == 1) {
                    bd.rlSd.setVisibility(View.VISIBLE);
                    bd.tvSd.setText(info.isPlatform() ? "平台首单" : "店铺新客减");
                    bd.tvSdContent.setText("-¥" + Arith.roud(money));
                } else if (prom.getProm_type() == 2) {
                    bd.rlMj.setVisibility(View.VISIBLE);
                    bd.tvMjText.setText(prom.getProm_title());
                    bd.tvMjContent.setText("-¥" + Arith.roud(money));
                } else {
                    // The row shows only the title, but any deduction_money on it has already been
                    // added to discount.
                    bd.rlZp.setVisibility(View.VISIBLE);
                    bd.tvZpContent.setText(prom.getProm_title());
                }
            }
        }
        // Three sources are added together. Coupon 5, red packet 2 and shop packet 0 give a -7
        // row.
        double coupons = info.getCoupon_price() + info.getRed_packet_money() + info.getShop_packet_money();
        discount += coupons;
        bd.rlCoupons.setVisibility(coupons > 0 ? View.VISIBLE : View.GONE);
        bd.tvCoupons.setText("-¥" + Arith.roud(coupons));
        // The VIP row is always hidden on this page.
        bd.rlVip.setVisibility(View.GONE);
        bd.rlBalance.setVisibility(info.getUser_money() > 0 ? View.VISIBLE : View.GONE);
        bd.tvBalanceDiscount.setText("-¥" + Arith.roud(info.getUser_money()));
        bd.rlPoints.setVisibility(info.getIntegral_money() > 0 ? View.VISIBLE : View.GONE);
        bd.tvPointDiscount.setText("-¥" + Arith.roud(info.getIntegral_money()));
        // New-customer 3 plus coupons 7 gives a total discount of 10, and the row is hidden when
        // the total is 0.
        bd.llP.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        bd.tvOrderP.setText("¥" + Arith.roud(discount));
        // The paid amount comes from the server and is not worked out from the fee rows above.
        bd.tvPayMoney.setText("¥" + Arith.roud(toDouble(info.getOrder_amount())));
    }

    /**
     * Unpaid is checked first. A null pay_code or an unknown code both read as balance payment.
     */
    private String getPayName() {
        if (!OrderUtil.isPayedOrder(info)) {
            return "未支付";
        }
        if (info.getPay_code() == null) {
            return "余额支付";
        }
        switch (info.getPay_code()) {
            case "weixin":
                return "微信支付";
            case "alipayMobile":
                return "支付宝支付";
            case "lzccb":
                return "泸州银行支付";
            case "cloudPayApp":
                return "云闪付支付";
            default:
                return "余额支付";
        }
    }

    private static double toDouble(String value) {
        // Empty or null gives 0. Any other non-numeric text makes parseDouble throw
        // NumberFormatException.
        return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
    }
}
