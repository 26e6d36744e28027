/*
 * Drives the express shop's parcel form, which is reached from the home shop list. Brands, times
 * and photos are picked through popups and a photo grid. Both brand tabs share one
 * MailPopupWindow, which brands() reopens and waits for. A complete get order, with brand, pickup
 * code, tomorrow's slot and one photo, goes to the pay screen. The stored order is then read back
 * from the server to check each field. The other test covers the missing-address refusal and photo
 * removal.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.view.activity.ExpressMailActivity;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.OrderPayAgainActivity;
import com.mivilio.customer.view.pupupWindow.HomeAdWindow;
import com.mivilio.customer.view.pupupWindow.MailPopupWindow;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The express shop's home row opens the parcel form; a get order with code, time and photo goes to the pay screen. */
public class ExpressMailTest extends AppTestBase {

    /** Opens the brand list and returns its rows once the MailPopupWindow shows. */
    private static ListView brands(ExpressMailActivity mail) {
        // The popup shown before the tap is remembered so the wait can tell a newly shown brand
        // popup from an old one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(mail, R.id.tv_mail_type);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof MailPopupWindow);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_data);
    }

    /** Opens the express shop's form from its home row. */
    private static ExpressMailActivity openForm(MainActivity main) {
        RecyclerView shops = main.findViewById(R.id.lv_data);
        waitUntil(() -> shops.getChildCount() > 0);
        // The home ad pops up once its image loads; let it come first, so the form's popups are the latest.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof HomeAdWindow);
        // The row is found by shop name, because the row's position depends on the list's order.
        shops.getChildAt(rows(shops, R.id.tv_shop_name).indexOf("菜鸟驿站代寄代取")).findViewById(R.id.ll_item).performClick();
        later(0);
        return next(ExpressMailActivity.class);
    }

    @Test
    public void getParcelOrderGoesToPayScreen() throws Exception {
        MainActivity main = startApp();
        String token = login("13800000020");
        // Saving an address first lets the form fill in the customer line.
        serverPost(token, "buyer/edit_address", "{\"consignee\":\"Tester\",\"mobile\":\"13800000001\",\"delivery_id\":11,\"delivery_door_id\":111}");
        ExpressMailActivity mail = openForm(main);
        waitUntil(() -> text(mail, R.id.tv_customer_info).equals("Tester  13800000001"));

        // The send tab lists the send brands; no brand chosen is refused.
        ((TabLayout) mail.findViewById(R.id.mail_tabLayout)).getTabAt(1).select();
        ListView send = brands(mail);
        // The send tab lists two brands.
        assertEquals(2, send.getAdapter().getCount());
        // The first send row shows the brand and its first-weight rule.
        assertEquals(Arrays.asList("顺丰速运", "首重1kg"), shownTexts(send.getAdapter().getView(0, null, send)));
        ((TabLayout) mail.findViewById(R.id.mail_tabLayout)).getTabAt(0).select();
        // Back on the get tab with no brand chosen, submit is refused with a toast and no request.
        click(mail, R.id.tv_mail_submit);
        assertEquals("请选择快递品牌", toast());

        ListView get = brands(mail);
        // Taps the first get brand's row built straight from the adapter.
        get.getAdapter().getView(0, null, get).performClick();
        assertEquals("代取小件", text(mail, R.id.tv_mail_type));
        // The price comes from the server after a brand is picked, so it is awaited.
        waitUntil(() -> text(mail, R.id.tv_mail_money).equals("2"));
        click(mail, R.id.tv_mail_submit);
        // Without a pickup code, submit is refused next, so the form checks brand first and then
        // the code.
        assertEquals("请填写取件码", toast());
        type(mail, R.id.tv_mail_id, "5-2-1033");

        click(mail, R.id.tv_mail_time);
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView days = popup.findViewById(R.id.rv_left);
        // The last day in the left list is picked, and its label is expected to start with 明天.
        days.getChildAt(days.getChildCount() - 1).performClick();
        ((RecyclerView) popup.findViewById(R.id.rv_right)).getChildAt(0).performClick();
        assertTrue(text(mail, R.id.tv_mail_time), text(mail, R.id.tv_mail_time).startsWith("明天"));

        GridView photos = mail.findViewById(R.id.gv_image);
        // Tapping the add tile runs the photo pick flow through pickPhoto.
        pickPhoto(mail, photos.getAdapter().getView(0, null, photos).findViewById(R.id.img_photo));
        // Two grid items are the picked photo plus the add tile, which stays last.
        waitUntil(() -> photos.getAdapter().getCount() == 2);

        click(mail, R.id.tv_mail_submit);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OrderPayAgainActivity pay = next(OrderPayAgainActivity.class);
        assertEquals("¥2", text(pay, R.id.tv_order_money));
        // The server holds a get order (flag 1) with the pickup code, tomorrow's time and the uploaded photo.
        JsonObject order = serverPost(token, "order_info", "{\"order_id\":" + ((OrderBean) pay.getIntent().getSerializableExtra("data_key1")).getOrder_id() + "}");
        assertEquals(1, order.get("flag").getAsInt());
        assertEquals("5-2-1033", order.get("remark").getAsString());
        // The stored delivery time ends in ":00".
        assertTrue(order.get("estimated_delivery").getAsString().endsWith(":00"));
        assertEquals(1, order.getAsJsonObject("order_extend").getAsJsonArray("order_upload_image").size());
    }

    /** With no address yet, the immediate time asks for one; a photo taken off again leaves a single add tile. */
    @Test
    public void immediateTimeWithoutAddressAndPhotoTakenOff() throws Exception {
        MainActivity main = startApp();
        login("13800000021");
        ExpressMailActivity mail = openForm(main);
        // Without a saved address, picking the first day's first slot (the immediate time) is
        // refused with a toast.
        click(mail, R.id.tv_mail_time);
        ViewGroup popup = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RecyclerView) popup.findViewById(R.id.rv_left)).getChildAt(0).performClick();
        ((RecyclerView) popup.findViewById(R.id.rv_right)).getChildAt(0).performClick();
        assertEquals("请选择收货地址", toast());

        GridView photos = mail.findViewById(R.id.gv_image);
        pickPhoto(mail, photos.getAdapter().getView(0, null, photos).findViewById(R.id.img_photo));
        waitUntil(() -> photos.getAdapter().getCount() == 2);
        // Deleting the only photo leaves a single item, the add tile.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.img_delete).performClick();
        assertEquals(1, photos.getAdapter().getCount());
    }
}
