/*
 * Shows one paginated list of the customer's orders. The type from the arguments chooses the
 * server query, and page tracks which page is requested. Server replies arrive in dataBack tagged
 * with a request code: 1 for a list page, 2 for an order cancel, 3 for a confirmed completion, 4
 * for a cancelled refund request. Each successful action reloads page 1. The order adapter calls
 * back into the action methods, which open confirm dialogs or other activities; dialog
 * confirmations return here through dialogSure and startCallPhone. When an activity started with
 * request code 1 returns RESULT_OK, an event asks the parent tab host to refresh all lists.
 */
package com.mivilio.customer.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.activity.ExpressMailActivity;
import com.mivilio.customer.view.activity.OrderCommentActivity;
import com.mivilio.customer.view.activity.OrderDetailsActivity;
import com.mivilio.customer.view.activity.OrderPayAgainActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.adapter.NewOrderAdapter;
import com.mivilio.customer.view.dialog.CallPhoneDialog;
import com.mivilio.customer.view.dialog.CommonDialog;
import com.mivilio.customer.view.dialog.CommonDialog2;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment implements NewOrderAdapter.AdapterListener, CallPhoneDialog.DialogClickListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.loading)
    LoadingLayout loading;

    @BindView(R.id.lv_data)
    ListView lvData;

    private NewOrderAdapter orderAdapter;

    /**
     * This one list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<OrderBean> orderList;
    /**
     * One-based page index shared by refresh, load-more and dataBack. Page 1 means "replace the
     * list", any higher page means "append".
     */
    private int page = 1;

    private final static String TYPE_ID = "type";

    /**
     * 0 is the default query, 1 and 2 select the filtered queries in loadOrderData.
     */
    private int type = 0;

    private CommonDialog dialog;

    public OrderListFragment() {
        // Required empty public constructor
    }

    /**
     * The type goes into the fragment arguments, which the framework restores when it recreates
     * the fragment.
     */
    public static OrderListFragment newInstance(int type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_ID, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initView() {
        // Hooks the pull-to-refresh and load-more gestures to the onRefresh and onLoadMore
        // overrides below.
        setOnRefreshListener(refreshLayout);
        loading.setEmpty(R.layout.no_order_layout);
    }

    @Override
    public void initData() {
        // Arguments are present only when the fragment was built through newInstance, so it must
        // be created that way.
        type = getArguments().getInt(TYPE_ID);
        orderList = new ArrayList<>();
        orderAdapter = new NewOrderAdapter(getContext(), orderList);
        lvData.setAdapter(orderAdapter);
        orderAdapter.setAdapterListener(this);
        loadData();
    }

    public void loadData() {
        // The first load shows the full loading view. Refresh and load-more pass false and rely on
        // the pull indicator instead.
        loadOrderData(true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Page is reset before the request so that dataBack clears the old rows when page 1
        // arrives.
        page = 1;
        loadOrderData(false);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Example: after page 1 and one load-more, page is 2 and the reply is appended to the rows
        // already shown.
        page = page + 1;
        loadOrderData(false);
    }

    public void loadOrderData(boolean isLoading) {
        if (isLoading) {
            if (loading != null) {
                loading.showLoading();
            }
        }
        // The trailing 1 is the request code that routes the reply to the list branch of dataBack.
        // All three branches use the current page.
        if (type == 1) {
            HttpClient.getInstance(getContext()).getOrderList(null, 1, page, this, 1);
        } else if (type == 2) {
            HttpClient.getInstance(getContext()).getOrderList("1", 0, page, this, 1);
        } else {
            HttpClient.getInstance(getContext()).getOrderList(null, 0, page, this, 1);
        }
    }

    @Override
    public void cancelOrder(OrderBean orderBean) {
        dialog = new CommonDialog(getContext());
        dialog.setDialogClickListener(this);
        dialog.setData(orderBean);
        // The order code is handed back as the order argument of dialogSure, where 1 leads to a
        // cancel request and 2 to a completion confirmation.
        dialog.setOrder(1);
        dialog.setTitle("是否取消该订单");
        dialog.show();
    }

    @Override
    public void payOrderNow(OrderBean orderBean) {
        Intent intent = new Intent(getContext(), OrderPayAgainActivity.class);
        intent.putExtra("data_key1", orderBean);
        intent.putExtra("data_key2", "order");
        // Request code 1 makes onActivityResult reload the lists when the activity returns
        // RESULT_OK.
        startActivityForResult(intent, 1);
    }

    @Override
    public void goOrderDetails(OrderBean orderBean) {
        Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
        intent.putExtra("orderId", orderBean.getOrder_id());
        startActivityForResult(intent, 1);
    }

    @Override
    public void completeOrder(OrderBean orderBean) {
        dialog = new CommonDialog(getContext());
        dialog.setDialogClickListener(this);
        dialog.setData(orderBean);
        dialog.setOrder(2);
        dialog.setTitle("是否确认完成");
        dialog.show();
    }

    @Override
    public void dialogSure(Object data, int order) {
        // Each request passes its own code, 2 or 3, so dataBack can show the matching message and
        // reload.
        super.dialogSure(data);
        OrderBean bean = (OrderBean) data;
        switch (order) {
            case 1:
                HttpClient.getInstance(getContext()).cancelOrder(bean.getOrder_id(), this, 2);
                break;
            case 2:
                HttpClient.getInstance(getContext()).confirmReceiving(bean.getOrder_id(), this, 3);
                break;
        }
    }


    @Override
    public void buyOrderAgain(OrderBean orderBean) {
        // Reordering is only allowed in the area currently selected. A mismatch shows a message
        // and nothing is opened.
        if (orderBean.getArea_id() != getAreaBean().getArea_id()) {
            showInfo("该店铺不在当前校区/站点");
            return;
        }
        ShopBean bean = new ShopBean();
        bean.setShop_id(orderBean.getShop_id());
        // A positive shop flag opens the express activity with a bean holding only the shop id.
        // Otherwise the shop page opens with the shop id and the goods of the old order.
        if (orderBean.getShop().getFlag() > 0) {

            SkipUtil.getInstance(getContext()).startNewActivityWithData(ExpressMailActivity.class, bean);

        } else {
            SkipUtil.getInstance(getContext()).startNewActivityWithDataTwo(ShopNewActivity.class, bean.getShop_id(), orderBean.getOrder_goods());
        }
    }

    @Override
    public void commentOrderNow(OrderBean orderBean) {
        Intent intent = new Intent(getActivity(), OrderCommentActivity.class);
        intent.putExtra("data_key1", orderBean);
        startActivityForResult(intent, 1);
    }

    @Override
    public void callToSeller(String phone) {
        // If the call permission is already granted, the confirm dialog opens straight away.
        // Otherwise an explanatory dialog comes first, the system request is made only after the
        // user agrees, and a refusal ends with a message.
        if (new RxPermissions(this).isGranted(Manifest.permission.CALL_PHONE)) {
            CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
            callPhoneDialog.setTitle("是否拨打商家电话");
            callPhoneDialog.setPhoneNumber(phone);
            callPhoneDialog.setDialogClickListener(this);
            callPhoneDialog.show();
        } else {
            CommonDialog2 commonDialog2 = new CommonDialog2(getContext());
            commonDialog2.setOnDialogClickListener(new CommonDialog2.OnDialogClickListener() {
                @Override
                public void dialogSure() {
                    new RxPermissions(OrderListFragment.this)
                            .request(Manifest.permission.CALL_PHONE)
                            .subscribe(granted -> {
                                if (granted) {
                                    CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
                                    callPhoneDialog.setTitle("是否拨打商家电话");
                                    callPhoneDialog.setPhoneNumber(phone);
                                    callPhoneDialog.setDialogClickListener(OrderListFragment.this);
                                    callPhoneDialog.show();
                                } else {
                                    showInfo("请允许拨打电话的权限");
                                }
                            });
                }

                @Override
                public void dialogCancel() {

                }
            });
            commonDialog2.setTitle("是否同意获取拨打电话权限用于拨打商家电话");
            commonDialog2.show();
        }
    }

    @Override
    public void callToRider(String phone) {
        // Same permission flow as callToSeller, with the delivery person's wording in the titles.
        if (new RxPermissions(this).isGranted(Manifest.permission.CALL_PHONE)) {
            CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
            callPhoneDialog.setTitle("是否拨打配送员电话");
            callPhoneDialog.setPhoneNumber(phone);
            callPhoneDialog.setDialogClickListener(this);
            callPhoneDialog.show();
        } else {
            CommonDialog2 commonDialog2 = new CommonDialog2(getContext());
            commonDialog2.setOnDialogClickListener(new CommonDialog2.OnDialogClickListener() {
                @Override
                public void dialogSure() {
                    new RxPermissions(OrderListFragment.this)
                            .request(Manifest.permission.CALL_PHONE)
                            .subscribe(granted -> {
                                if (granted) {
                                    CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
                                    callPhoneDialog.setTitle("是否拨打配送员电话");
                                    callPhoneDialog.setPhoneNumber(phone);
                                    callPhoneDialog.setDialogClickListener(OrderListFragment.this);
                                    callPhoneDialog.show();
                                } else {
                                    showInfo("请允许拨打电话的权限");
                                }
                            });
                }

                @Override
                public void dialogCancel() {

                }
            });
            commonDialog2.setTitle("是否同意获取拨打电话权限用于拨打配送员电话");
            commonDialog2.show();
        }
    }

    @Override
    public void cancelAfter(int id) {
        CommonDialog2 dialog = new CommonDialog2(getContext());
        dialog.setOnDialogClickListener(new CommonDialog2.OnDialogClickListener() {
            @Override
            public void dialogSure() {
                // Request code 4 sends the reply to the branch of dataBack that reloads page 1.
                HttpClient.getInstance(getContext()).cancelAfterSale(id, OrderListFragment.this, 4);
            }

            @Override
            public void dialogCancel() {

            }
        });
        dialog.setTitle("是否取消退款申请");
        dialog.show();
    }

    @Override
    public void startCallPhone(String phone) {
        // Runs when the user confirms in a CallPhoneDialog, which receives this fragment as its
        // listener in both call methods.
        Tools.startCall(getMContext(), phone);
    }

    @Override
    public void dataBack(Object object, int p) {
        super.dataBack(object, p);
        switch (p) {
            case 1:
                // A null parse result ends the method early, so the rows already shown stay as
                // they were.
                List<OrderBean> data = MyGsonUtil.getBeanListByData(object, new TypeToken<List<OrderBean>>() {
                });
                if (data == null) {
                    return;
                }
                // Example: a refresh sets page 1, so 10 old rows are cleared and 10 new ones
                // added. A following load-more on page 2 appends, giving 20.
                if (page == 1) {
                    orderList.clear();
                }
                orderList.addAll(data);
                orderAdapter.notifyDataSetChanged();
                // Passes whether any orders remain after the update, so the empty layout set in
                // initView applies only when the list is empty.
                Tools.showLoading(loading, orderList.size() > 0);
                break;
            case 2:
                showInfo("取消成功");
                page = 1;
                // Reloads from page 1 with the loading view, so the list shows each order's new
                // state.
                loadOrderData(true);
                // Only the cancel branch also posts event 10002 to other subscribers.
                new EventBusUtil<>().post(10002, true);
                break;
            case 3:
                showInfo("确认成功");
                page = 1;
                loadOrderData(true);
                break;
            case 4:
                showInfo("取消成功");
                page = 1;
                loadOrderData(true);
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Runs on completion of any request, so the refresh or load-more indicator stops even when
        // no list data came back.
        setRefreshComplete(refreshLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from a request-code-1 launch posts 10004, which NewOrderFragment
        // handles by refreshing all three tabs.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                new EventBusUtil<>().post(10004, true);
            }
        }
    }
}
