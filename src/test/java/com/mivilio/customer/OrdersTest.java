/*
 * Tests the order screens against a stub server. Each test sets up orders directly with serverPost
 * calls and StubServer state changes such as markPaid, accept or deliver. It then drives the app
 * through the order list tabs, the order details, comments, complaints, refunds and a pickup
 * cabinet. Results are checked on screen and by reading the server's records back. row and
 * rowStates build rows through the adapter, so rows outside the visible part of a list are checked
 * as well.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.mivilio.customer.view.activity.CommonWebActivity;
import com.mivilio.customer.view.activity.ComplaintActivity;
import com.mivilio.customer.view.activity.LoginActivity;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.MyComplaintsActivity;
import com.mivilio.customer.view.activity.OrderCommentActivity;
import com.mivilio.customer.view.activity.OrderDetailsActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.fragment.OrderListFragment;
import com.mivilio.customer.view.pupupWindow.OrderPopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The orders tab, order details, commenting on an order, filing and listing complaints. */
public class OrdersTest extends AppTestBase {

    /** A list's rows as the adapter draws them (the screen shows only the first two). */
    private static View row(OrderListFragment list, int i) {
        // getView with a null convertView inflates a fresh row from the adapter's current data,
        // whether or not the ListView has laid that row out.
        ListView rows = list.getView().findViewById(R.id.lv_data);
        return rows.getAdapter().getView(i, null, rows);
    }

    private static List<String> rowStates(OrderListFragment list) {
        List<String> out = new ArrayList<>();
        // The adapter count is used rather than the child count, so every order is included, not
        // just those on screen.
        int n = ((ListView) list.getView().findViewById(R.id.lv_data)).getAdapter().getCount();
        // Each row becomes one space-joined string of its shown texts, so a state and its buttons
        // can be matched together by one contains or regex.
        for (int i = 0; i < n; i++) out.add(String.join(" ", shownTexts(row(list, i))));
        return out;
    }

    @Test
    public void ordersTabListsByStatusAndDetailsCancel() {
        MainActivity main = startApp();
        // Logs in on the server side only, reading the code back from StubServer, so the app
        // itself stays logged out for the tab's login prompt below.
        serverPost("", "send_verify_code", "{\"mobile\":\"13800000001\"}");
        String token = serverPost("", "msg_login", "{\"mobile\":\"13800000001\",\"code\":\"" + StubServer.lastCode("13800000001") + "\"}").get("token").getAsString();
        // Three orders: the first stays unpaid, the second is paid and received so it is finished,
        // and the third is paid and then put in refund.
        order(token);
        int done = order(token);
        StubServer.markPaid(done);
        serverPost(token, "buyer/confirm_receiving", "{\"order_id\":" + done + "}");
        int refund = order(token);
        StubServer.markPaid(refund);
        serverPost(token, "buyer/apply_order_refund", "{\"order_id\":" + refund + ",\"cause\":\"不想要了\"}");

        // The app is logged out: the tab asks for a login, and the lists load once it is done.
        click(main, R.id.rb_order);
        signIn(next(LoginActivity.class), "13800000001");
        OrderListFragment[] lists = new OrderListFragment[3];
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Each list is stored at the index given by its type argument; the checks below use 0
            // for all orders, 1 for the finished order awaiting comment and 2 for the refund.
            if (f instanceof OrderListFragment) lists[f.getArguments().getInt("type")] = (OrderListFragment) f;
        }
        waitUntil(() -> rowStates(lists[0]).size() == 3 && rowStates(lists[1]).size() == 1 && rowStates(lists[2]).size() == 1);
        String all = rowStates(lists[0]).toString();
        // The pattern also fixes the row order: the refund order, then the finished one, then the
        // unpaid one, which is the reverse of the order they were created in.
        assertTrue(all, all.matches("\\[.*待商家接单 退款中.*撤销申请.*, .*已完成.*立即评价.*, .*订单待支付.*去支付.*]"));
        assertTrue(rowStates(lists[1]).get(0).contains("已完成"));
        assertTrue(rowStates(lists[2]).get(0).contains("退款中"));

        // Row 2 is therefore the unpaid order, whose details offer cancelling.
        row(lists[0], 2).performClick();
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        waitUntil(() -> text(details, R.id.tv_order_state).equals("订单待支付"));
        assertEquals("取消订单", text(details, R.id.tv_right_two));
        click(details, R.id.tv_right_two);
        // The cancel button first opens a confirm dialog, and only its tv_sure goes on with it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> text(details, R.id.tv_order_state).equals("用户取消订单"));
        assertEquals("取消成功", toast());
        // The lists follow a change made in the details while these are still open.
        waitUntil(() -> rowStates(lists[0]).get(2).contains("用户取消订单"));
        details.onBackPressed();
        returnTo(main, details);

        // A comment from the 待评价 tab takes 立即评价 off the 全部订单 tab as well.
        row(lists[1], 0).findViewById(R.id.tv_right_one).performClick();
        // Star children count from zero, so child 4 is the fifth star; the photo test below taps
        // child 3 and the server records rank 4.
        OrderCommentActivity comment = next(OrderCommentActivity.class);
        ((ViewGroup) comment.findViewById(R.id.rb_shop_star)).getChildAt(4).performClick();
        type(comment, R.id.edit_note, "好喝");
        click(comment, R.id.tv_submit_comment);
        waitUntil(comment::isFinishing);
        returnTo(main, comment);
        // The 待评价 list empties, and row 1 of the full list, the finished order, loses its 立即评价
        // button.
        waitUntil(() -> rowStates(lists[1]).isEmpty() && !rowStates(lists[0]).get(1).contains("立即评价"));
    }

    /** A change made in the details reloads a list that has loaded its second page from its first page. */
    @Test
    public void changedOrderReloadsTheListFromItsFirstPage() {
        MainActivity main = startApp();
        String token = login("13800000001");
        // 51 orders are one more than the first page, which holds 50.
        for (int i = 0; i < 51; i++) serverPost(token, "buyer/submit_order", "{\"shop_id\":\"1\",\"delivery_type\":\"1\",\"picked_up_name\":\"张三\","
                + "\"picked_up_mobile\":\"13800000001\",\"goods_row\":[{\"goods_id\":101,\"goods_num\":1,\"spec_key\":\"\"}]}");
        click(main, R.id.rb_order);
        OrderListFragment all = (OrderListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.getArguments().getInt("type") == 0).findFirst().get();
        ListView rows = all.getView().findViewById(R.id.lv_data);
        waitUntil(() -> rows.getAdapter().getCount() == 50);
        // Scrolling to the last row and then dragging the refresh layout loads the next page,
        // which brings the 51st order.
        rows.setSelection(49);
        later(0);
        drag(all.getView().findViewById(R.id.refreshLayout), 500, 100);
        waitUntil(() -> rows.getAdapter().getCount() == 51);

        row(all, 0).performClick();
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        waitUntil(() -> text(details, R.id.tv_order_state).equals("订单待支付"));
        click(details, R.id.tv_right_two);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Row 0 is the newest order, the one just cancelled.
        waitUntil(() -> String.join(" ", shownTexts(row(all, 0))).contains("用户取消订单"));
        // Back to 50 rows: the list was reloaded from its first page rather than keeping both
        // loaded pages.
        assertEquals(50, rows.getAdapter().getCount());
    }

    /** 再来一单 puts the order's goods back in the shop's cart with their specs, priced as ordered. */
    @Test
    public void reOrderKeepsTheSpecs() {
        MainActivity main = startApp();
        String token = login("13800000001");
        int id = serverPost(token, "buyer/submit_order", "{\"shop_id\":\"2\",\"delivery_type\":\"1\",\"picked_up_name\":\"张三\","
                + "\"picked_up_mobile\":\"13800000001\",\"goods_row\":[{\"goods_id\":201,\"goods_num\":1,\"spec_key\":\"2002_2004\"}]}")
                .get("order_id").getAsInt();
        // A cancelled order shows 再来一单 as its tv_right_one, which the list row taps below.
        serverPost(token, "buyer/cancel_order", "{\"order_id\":" + id + "}");
        click(main, R.id.rb_order);
        OrderListFragment all = (OrderListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.getArguments().getInt("type") == 0).findFirst().get();
        waitUntil(() -> rowStates(all).size() == 1);
        row(all, 0).findViewById(R.id.tv_right_one).performClick();
        ShopNewActivity shop = next(ShopNewActivity.class);
        // Waiting for the cart count to show means the reordered goods have reached the cart.
        waitUntil(() -> shop.bd.shopCar.tvGoodsCount.isShown());
        assertEquals("¥14", shop.bd.shopCar.tvNowPrice.getText().toString());
        ListView cart = shop.bd.shopCar.lvData;
        assertEquals("半糖 布丁", text(cart.getAdapter().getView(0, null, cart), R.id.tv_goods_gg));
    }

    @Test
    public void commentFinishedOrderWithStarsPhotoAndText() throws Exception {
        startApp();
        String token = login("13800000001");
        int id = order(token);
        StubServer.markPaid(id);
        serverPost(token, "buyer/confirm_receiving", "{\"order_id\":" + id + "}");
        // The details are opened directly with the order id as the orderId extra, without going
        // through the list.
        OrderDetailsActivity details = start(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", id));
        waitUntil(() -> text(details, R.id.tv_order_state).equals("已完成"));
        assertEquals("立即评价", text(details, R.id.tv_right_one));
        click(details, R.id.tv_right_one);
        OrderCommentActivity comment = next(OrderCommentActivity.class);

        // Submitting before any star is chosen is refused with a toast, and the same screen is
        // used again afterwards.
        click(comment, R.id.tv_submit_comment);
        assertEquals("请完成评分", toast());
        ((ViewGroup) comment.findViewById(R.id.rb_shop_star)).getChildAt(3).performClick();

        pickPhoto(comment, comment.findViewById(R.id.img_photo));
        // The image grid holds two cells after one photo is picked, while the server later stores
        // a single image.
        waitUntil(() -> ((GridView) comment.findViewById(R.id.gv_image)).getAdapter().getCount() == 2);
        type(comment, R.id.edit_note, "味道不错");
        click(comment, R.id.tv_submit_comment);
        waitUntil(comment::isFinishing);
        assertEquals("提交评价成功", toast());
        returnTo(details, comment);
        // Once commented, the details hide 立即评价.
        waitUntil(() -> details.findViewById(R.id.tv_right_one).getVisibility() == View.GONE);
        // The comment is read back as the first entry of the server's own comment list; rank 4
        // there comes from child 3 above.
        JsonObject mine = serverPost(token, "buyer/my_comment_list", "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("味道不错", mine.get("content").getAsString());
        assertEquals(4, mine.get("service_rank").getAsInt());
        assertEquals(1, mine.getAsJsonArray("img").size());
    }

    @Test
    public void complaintAgainstOrderShowsInMyComplaints() {
        startApp();
        String token = login("13800000001");
        int id = order(token);
        StubServer.markPaid(id);
        ComplaintActivity complaint = start(ComplaintActivity.class);
        // A reason without an order is refused, so the order check comes before the rest of the
        // form is needed.
        click(complaint, R.id.rbt_delivery_reason);
        click(complaint, R.id.tv_submit_complaints);
        assertEquals("请选择投诉订单", toast());

        // Tapping R.id.loading opens an OrderPopupWindow listing the user's orders; the single
        // paid order is its only row.
        click(complaint, R.id.loading);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof OrderPopupWindow);
        ListView orders = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_data);
        assertEquals(1, orders.getAdapter().getCount());
        orders.getAdapter().getView(0, null, orders).performClick();
        // Choosing the order fills its goods summary into the form.
        assertEquals("黄焖排骨饭等1件商品", text(complaint, R.id.tv_goods));
        type(complaint, R.id.edit_content, "送餐太慢了");
        type(complaint, R.id.edit_name, "张三");
        type(complaint, R.id.edit_phone, "13800000001");
        click(complaint, R.id.tv_submit_complaints);
        waitUntil(() -> "投诉成功".equals(toast()));

        // After a successful complaint the app moves on to the complaint list, which shows the
        // complaint as 处理中.
        MyComplaintsActivity mine = next(MyComplaintsActivity.class);
        ListView rows = mine.findViewById(R.id.lv_data);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        String row = shownTexts(rows.getAdapter().getView(0, null, rows)).toString();
        // The order number in the row is compared with the one the server gives for the order.
        String sn = serverPost(token, "order_info", "{\"order_id\":" + id + "}").get("order_sn").getAsString();
        assertTrue(row, row.contains("送餐太慢了") && row.contains("订单号：" + sn) && row.contains("投诉配送") && row.contains("处理中"));
    }

    @Test
    public void refundAcceptedOrderWithReason() {
        startApp();
        String token = login("13800000001");
        int id = order(token);
        StubServer.markPaid(id);
        // Once paid and accepted, the order is in preparation, the state in which 申请退款 is offered.
        StubServer.accept(id);
        OrderDetailsActivity details = start(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", id));
        waitUntil(() -> text(details, R.id.tv_order_state).equals("商户出餐中"));
        assertEquals("申请退款", text(details, R.id.tv_right_two));
        click(details, R.id.tv_right_two);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.et_pop_return_text)).setText("商家出餐太慢");
        // The reason typed into the popup is sent on tv_pop_return and then shown in the details
        // and stored in the after-sale record.
        pop.findViewById(R.id.tv_pop_return).performClick();
        waitUntil(() -> text(details, R.id.tv_status_desc).equals("退款审核中"));
        assertEquals("申请成功", toast());
        assertTrue(details.findViewById(R.id.tv_right_cancel).isShown());
        assertEquals("退款原因：商家出餐太慢", text(details, R.id.tv_cause));
        // The refund button hides while the request is pending, and tv_right_cancel shows instead.
        assertEquals(View.GONE, details.findViewById(R.id.tv_right_two).getVisibility());
        JsonObject sale = serverPost(token, "order_info", "{\"order_id\":" + id + "}").getAsJsonObject("after_sale");
        assertEquals("商家出餐太慢", sale.get("cause").getAsString());
        assertEquals(0, sale.get("status").getAsInt());
    }

    @Test
    public void buffetOrderCabinetTakeConfirmReceiptAndAfterSale() {
        startApp();
        String token = login("13800000001");
        // The address is created first because the buffet order refers to it by address_id.
        int address = serverPost(token, "buyer/edit_address", "{\"consignee\":\"张三\",\"mobile\":\"13800000001\",\"delivery_id\":11}").get("address_id").getAsInt();
        int id = serverPost(token, "buyer/submit_order", "{\"shop_id\":\"1\",\"delivery_type\":\"0\",\"is_buffet\":1,\"address_id\":" + address
                + ",\"goods_row\":[{\"goods_id\":102,\"goods_num\":1,\"spec_key\":\"\"}]}").get("order_id").getAsInt();
        // The stub server walks the order through payment, acceptance, delivery and into the
        // cabinet, the state in which the details offer 确认收货 and qc_open.
        StubServer.markPaid(id);
        StubServer.accept(id);
        StubServer.deliver(id);
        StubServer.cabinet(id);
        OrderDetailsActivity details = start(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderId", id));
        waitUntil(() -> text(details, R.id.tv_right_one).equals("确认收货"));
        assertTrue(details.findViewById(R.id.qc_open).isShown());
        click(details, R.id.qc_open);
        // The toast and the hidden qc_open button are awaited together; opening the cabinet once
        // removes the option.
        waitUntil(() -> "取餐柜已打开".equals(toast()) && !details.findViewById(R.id.qc_open).isShown());

        click(details, R.id.tv_right_one);
        // Confirming receipt asks first in a dialog, and only its tv_sure finishes the order.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> text(details, R.id.tv_order_state).equals("已完成"));
        assertEquals("申请售后", text(details, R.id.tv_right_three));
        click(details, R.id.tv_right_three);
        // After-sale opens a web page, which for this order lists no requests yet.
        assertTrue(webPage(next(CommonWebActivity.class)).contains("暂无售后申请"));
    }
}
