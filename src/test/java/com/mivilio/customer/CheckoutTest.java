package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.view.activity.AddressManagerActivity;
import com.mivilio.customer.view.activity.ConfirmOrderActivity;
import com.mivilio.customer.view.activity.MyCouponsActivity;
import com.mivilio.customer.view.activity.OrderDetailsActivity;
import com.mivilio.customer.view.activity.OrderPayAgainActivity;
import com.mivilio.customer.view.activity.OrderPayResultActivity;
import com.mivilio.customer.view.activity.RemarkActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J16-J18, J30 (choose mode), J31: a shop's cart confirmed with a chosen address, a remark and a coupon, submitted and paid. */
public class CheckoutTest extends AppTestBase {
    /** Posts JSON to the server stand-in with the login token, as the app's calls do; returns the envelope's data. */
    static JsonElement post(String token, String path, String json) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + port + "/" + path).header("Authorization", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(body.toString(), "200", body.get("status").getAsString());
            return body.get("data");
        }
    }

    /** An address on campus 1 (东1舍 6楼), as the address screens save it. */
    static void postAddress(String token, String door) throws Exception {
        post(token, "buyer/edit_address", "{\"consignee\":\"张三\",\"mobile\":\"13900000016\",\"delivery_id\":11,\"delivery_door_id\":112,\"address\":\"" + door + "\"}");
    }

    /** Shop 1 with the goods put in its cart through the goods list, each priced by the server. */
    private ShopNewActivity shopWithCart(String... goods) {
        ShopNewActivity shop = start(ShopNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopNewActivity.class).putExtra("data_key1", 1));
        RecyclerView list = shop.findViewById(R.id.lv_goods);
        waitUntil(() -> list != null && list.getChildCount() > 0);
        for (String name : goods) {
            String before = shop.bd.shopCar.tvNowPrice.getText().toString();
            goodsRow(list, name).findViewById(R.id.img_add).performClick();
            waitUntil(() -> !shop.bd.shopCar.tvNowPrice.getText().toString().equals(before));
        }
        return shop;
    }

    private static View goodsRow(RecyclerView list, String name) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            later(20);
            for (int i = 0; i < list.getChildCount(); i++) if (shownTexts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        throw new AssertionError(name + " not in the goods list");
    }

    @Test
    public void orderWithChosenAddressRemarkAndCouponIsSubmittedAndLeftUnpaid() throws Exception {
        startApp();
        String token = login("13900000016");
        postAddress(token, "601");
        postAddress(token, "602");
        ShopNewActivity shop = shopWithCart("黄焖排骨饭", "黄焖排骨饭", "一次性餐具");
        shop.bd.shopCar.tvSubmit.performClick();
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        waitUntil(() -> text(confirm, R.id.tv_coupons_n).equals("领取红包，再减¥4"));
        assertEquals("东区宿舍东1舍6楼601", text(confirm, R.id.tv_customer_address));

        click(confirm, R.id.ll_address);
        AddressManagerActivity addresses = next(AddressManagerActivity.class);
        ListView rows = addresses.findViewById(R.id.lv_data);
        waitUntil(() -> rows.getChildCount() == 2);
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        returnTo(confirm, addresses);
        assertEquals("东区宿舍东1舍6楼602", text(confirm, R.id.tv_customer_address));

        click(confirm, R.id.rl_bz);
        RemarkActivity remark = next(RemarkActivity.class);
        type(remark, R.id.edit_remark, "少放盐");
        ((ViewGroup) remark.findViewById(R.id.flow_bz)).getChildAt(0).performClick();
        click(remark, R.id.tv_submit);
        returnTo(confirm, remark);
        assertEquals("少放盐，不要辣", text(confirm, R.id.tv_bz_text));

        click(confirm, R.id.rl_coupons);
        MyCouponsActivity coupons = next(MyCouponsActivity.class);
        ListView couponRows = coupons.findViewById(R.id.lv_data);
        waitUntil(() -> couponRows.getChildCount() == 1);
        couponRows.getChildAt(0).findViewById(R.id.img_coupon_get).performClick();
        waitUntil(() -> "领取成功".equals(toast()) && couponRows.getChildCount() == 1
                && couponRows.getChildAt(0).findViewById(R.id.coupon_wx).getVisibility() == View.VISIBLE);
        couponRows.getChildAt(0).findViewById(R.id.coupon_wx).performClick();
        returnTo(confirm, coupons);
        assertTrue(text(confirm, R.id.tv_coupons), text(confirm, R.id.tv_coupons).startsWith("店铺红包满25减4"));
        waitUntil(() -> text(confirm, R.id.tv_money).equals("20.6"));

        click(confirm, R.id.tv_submit);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderPayAgainActivity pay = next(OrderPayAgainActivity.class);
        waitUntil(() -> pay.findViewById(R.id.rbt_alipay).getVisibility() == View.VISIBLE);
        assertEquals("¥20.6", text(pay, R.id.tv_order_money));
        click(pay, R.id.rbt_alipay);
        click(pay, R.id.tv_pay);
        waitUntil(pay::isFinishing);
        OrderPayResultActivity result = next(OrderPayResultActivity.class);
        assertEquals("支付失败", text(result, R.id.tv_pay_state));
        returnTo(confirm, pay);
        assertTrue(confirm.isFinishing());

        click(result, R.id.tv_order_details);
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        waitUntil(() -> text(details, R.id.tv_remark).length() > 0);
        assertEquals("少放盐，不要辣", text(details, R.id.tv_remark));
        assertEquals("-¥4", text(details, R.id.tv_coupons));
    }

    /** The cart's submit with no address asks for one, then opens the address list to choose from. */
    @Test
    public void submitWithoutAddressAsksForOne() {
        startApp();
        login("13900000017");
        ShopNewActivity shop = shopWithCart("黄焖排骨饭", "黄焖排骨饭", "一次性餐具");
        shop.bd.shopCar.tvSubmit.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("您还没有设置收货地址，是否进行设置", text(dialog, R.id.tv_title));
        dialog.findViewById(R.id.tv_sure).performClick();
        AddressManagerActivity addresses = next(AddressManagerActivity.class);
        assertEquals("选择收货地址", text(addresses, R.id.tv_title));
    }

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
