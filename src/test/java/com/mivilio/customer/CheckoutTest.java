/*
 * Runs full checkout flows on a logged-in user whose addresses are first saved through the server.
 * Each test fills shop 1 or 3's cart, submits it into ConfirmOrderActivity and then steers the
 * sub-screens for address, remark, coupons, pay type or time. Each sub-screen reports back to the
 * confirm page through returnTo. The results are checked on the confirm page, on the pay screens,
 * or by reading the order back from the server.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivilio.customer.mode.bean.OrderBean;

import com.mivilio.customer.view.activity.AddressManagerActivity;
import com.mivilio.customer.view.activity.ConfirmOrderActivity;
import com.mivilio.customer.view.activity.MyCouponsActivity;
import com.mivilio.customer.view.activity.OrderDetailsActivity;
import com.mivilio.customer.view.activity.OrderPayAgainActivity;
import com.mivilio.customer.view.activity.OrderPayResultActivity;
import com.mivilio.customer.view.activity.RemarkActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** A shop's cart confirmed with a chosen address, a remark and a coupon, submitted and paid. */
public class CheckoutTest extends AppTestBase {

    @Test
    public void orderWithChosenAddressRemarkAndCouponIsSubmittedAndLeftUnpaid() {
        startApp();
        String token = login("13900000016");
        for (String door : new String[]{"601", "602"}) { // two addresses on campus 1 (东1舍 6楼), as the address screens save them
            serverPost(token, "buyer/edit_address", "{\"consignee\":\"张三\",\"mobile\":\"13900000016\",\"delivery_id\":11,\"delivery_door_id\":112,\"address\":\"" + door + "\"}");
        }
        ShopNewActivity shop = openShop(1);
        // Each tap on a goods' add button adds one, so the cart holds two 黄焖排骨饭 and one 一次性餐具.
        for (String goods : new String[]{"黄焖排骨饭", "黄焖排骨饭", "一次性餐具"}) tap(shop, goods, R.id.img_add);
        shop.bd.shopCar.tvSubmit.performClick();
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        // The coupon hint appears only once the confirm page has priced the cart, so it marks the
        // page as loaded.
        waitUntil(() -> text(confirm, R.id.tv_coupons_n).equals("领取红包，再减¥4"));
        // With no choice made yet, the first saved address (door 601) is the default.
        assertEquals("东区宿舍东1舍6楼601", text(confirm, R.id.tv_customer_address));

        click(confirm, R.id.ll_address);
        AddressManagerActivity addresses = next(AddressManagerActivity.class);
        ListView rows = addresses.findViewById(R.id.lv_data);
        waitUntil(() -> rows.getChildCount() == 2);
        // performItemClick at position 1 picks the second saved address (door 602), as a user tap
        // on that row would.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        returnTo(confirm, addresses);
        assertEquals("东区宿舍东1舍6楼602", text(confirm, R.id.tv_customer_address));

        click(confirm, R.id.rl_bz);
        RemarkActivity remark = next(RemarkActivity.class);
        type(remark, R.id.edit_remark, "少放盐");
        click(remark, R.id.tv_submit);
        returnTo(confirm, remark);
        assertEquals("少放盐", text(confirm, R.id.tv_bz_text));

        click(confirm, R.id.rl_coupons);
        MyCouponsActivity coupons = next(MyCouponsActivity.class);
        ListView couponRows = coupons.findViewById(R.id.lv_data);
        waitUntil(() -> couponRows.getChildCount() == 1);
        couponRows.getChildAt(0).findViewById(R.id.img_coupon_get).performClick();
        // Claiming is asynchronous, so the wait needs both the success toast and the row's choose
        // button (coupon_wx) to become visible before that button is tapped.
        waitUntil(() -> "领取成功".equals(toast()) && couponRows.getChildCount() == 1
                && couponRows.getChildAt(0).findViewById(R.id.coupon_wx).getVisibility() == View.VISIBLE);
        couponRows.getChildAt(0).findViewById(R.id.coupon_wx).performClick();
        returnTo(confirm, coupons);
        // The actual text is passed as the assertion message so a failure shows what the page
        // held.
        assertTrue(text(confirm, R.id.tv_coupons), text(confirm, R.id.tv_coupons).startsWith("店铺红包满25减4"));
        // The payable total is recomputed after the coupon is applied, so the test waits for it to
        // settle at 21.6.
        waitUntil(() -> text(confirm, R.id.tv_money).equals("21.6"));

        click(confirm, R.id.tv_submit);
        // Submitting creates the order before the next screen starts, so next() is called only
        // once a started activity is queued.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderPayAgainActivity pay = next(OrderPayAgainActivity.class);
        waitUntil(() -> pay.findViewById(R.id.rbt_alipay).getVisibility() == View.VISIBLE);
        assertEquals("¥21.6", text(pay, R.id.tv_order_money));
        click(pay, R.id.rbt_alipay);
        click(pay, R.id.tv_pay);
        // Paying with Alipay finishes the pay screen and opens the result screen, which here shows
        // 支付失败.
        waitUntil(pay::isFinishing);
        OrderPayResultActivity result = next(OrderPayResultActivity.class);
        assertEquals("支付失败", text(result, R.id.tv_pay_state));
        // The confirm page is expected to have finished by the time the pay flow ends, so back
        // cannot resubmit the same cart.
        returnTo(confirm, pay);
        assertTrue(confirm.isFinishing());

        click(result, R.id.tv_order_details);
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        waitUntil(() -> text(details, R.id.tv_remark).length() > 0);
        assertEquals("少放盐", text(details, R.id.tv_remark));
        // The details screen shows the remark and the -¥4 discount, so both reached the stored
        // order.
        assertEquals("-¥4", text(details, R.id.tv_coupons));
    }

    /** A member trades a member red packet for the shop's red packet at checkout. */
    @Test
    public void memberRedPacketIsTradedForTheShopsPacket() {
        startApp();
        String token = login("13900000031");
        serverPost(token, "buyer/edit_address", "{\"consignee\":\"李四\",\"mobile\":\"13900000031\",\"delivery_id\":11,\"delivery_door_id\":111}");
        // Makes this user a member on the stub server, so the confirm page offers the member
        // packet exchange (tv_coupons_v) instead of a claim.
        StubServer.memberPaid("13900000031");
        ShopNewActivity shop = openShop(1);
        for (String goods : new String[]{"黄焖排骨饭", "黄焖排骨饭", "一次性餐具"}) tap(shop, goods, R.id.img_add);
        shop.bd.shopCar.tvSubmit.performClick();
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        waitUntil(() -> text(confirm, R.id.tv_coupons_v).equals("兑换红包，再减¥4"));

        click(confirm, R.id.rl_vip);
        MyCouponsActivity coupons = next(MyCouponsActivity.class);
        ListView rows = coupons.findViewById(R.id.lv_data);
        // The adapter count is used because it counts data rows whether or not they are laid out
        // as children.
        waitUntil(() -> rows.getAdapter().getCount() == 3);
        assertEquals("兑换", text(rows.getChildAt(0), R.id.img_coupon_submit));
        rows.getChildAt(0).findViewById(R.id.img_coupon_submit).performClick();
        // After the exchange the list reloads to two rows: the shop packet now held and the member
        // packet.
        waitUntil(() -> "兑换成功".equals(toast()) && rows.getAdapter().getCount() == 2);
        // getView(position, null, parent) builds a fresh row from the adapter, so the check does
        // not depend on which rows are on screen.
        assertTrue(shownTexts(rows.getAdapter().getView(0, null, rows)).contains("店铺红包满25减4"));
        assertTrue(shownTexts(rows.getAdapter().getView(1, null, rows)).contains("会员红包满10减3"));
    }

    /** Cloud pay chosen at checkout reaches the server as cloud pay. */
    @Test
    public void cloudPayChosenAtCheckoutIsSubmittedAsCloudPay() {
        startApp();
        String token = login("13900000033");
        serverPost(token, "buyer/edit_address", "{\"consignee\":\"王五\",\"mobile\":\"13900000033\",\"delivery_id\":11,\"delivery_door_id\":111}");
        ShopNewActivity shop = openShop(3); // shop 3 offers cloud pay
        for (String goods : new String[]{"乐事薯片", "乐事薯片", "矿泉水"}) tap(shop, goods, R.id.img_add);
        shop.bd.shopCar.tvSubmit.performClick();
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        waitUntil(() -> text(confirm, R.id.tv_money).length() > 0);
        click(confirm, R.id.tv_pay_type);
        // The pay type choice is a popup, and its yun button is tapped straight in the latest
        // shown popup window.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rbt_yun).performClick();
        assertEquals("云闪付支付", text(confirm, R.id.tv_pay_type));

        later(0);
        // Shop 3 takes next-day orders only: the first day's first slot.
        click(confirm, R.id.tv_wm_time);
        // The time picker is another popup, with days in rv_left and that day's slots in rv_right.
        ViewGroup times = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RecyclerView) times.findViewById(R.id.rv_left)).getChildAt(0).performClick();
        ((RecyclerView) times.findViewById(R.id.rv_right)).getChildAt(0).performClick();
        later(0);

        click(confirm, R.id.tv_submit);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderPayAgainActivity pay = next(OrderPayAgainActivity.class);
        // The order id travels to the pay screen in the data_key1 extra, and order_info reads the
        // stored order back from the server.
        JsonObject order = serverPost(token, "order_info", "{\"order_id\":" + ((OrderBean) pay.getIntent().getSerializableExtra("data_key1")).getOrder_id() + "}");
        // pay_code cloudPayApp shows that the popup choice reached the submitted order and not
        // only the label.
        assertEquals("cloudPayApp", order.get("pay_code").getAsString());
    }
}
