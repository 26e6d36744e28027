/*
 * Drives the application forms reached from the Mine tab through the AppTestBase helpers. mine()
 * starts the app, logs in and opens the tab. A test opens a form from it, submits before the
 * fields are complete to read each refusal toast in turn, then fills the missing field. Every test
 * ends in submitted(), which waits for the form to close before reading the success toast.
 * picker() confirms the latest picker dialog for the campus and sex fields.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.mivilio.customer.view.activity.EnterActivity;
import com.mivilio.customer.view.activity.JoinUsActivity;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.PartTimeActivity;
import com.mivilio.customer.view.activity.SellerEnterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The seller, cooperation, join-us and part-time forms of the Mine tab; the seller, cooperation and part-time forms refuse a missing or wrong field first. */
public class ApplyTest extends AppTestBase {

    /** Logs in on the main screen and opens the Mine tab. */
    private static MainActivity mine() {
        // Every test opens its form through here with this account, and the forms are filled with
        // the same phone number.
        MainActivity main = startApp();
        login("13800000039");
        click(main, R.id.rb_mine);
        return main;
    }

    /** Submits the form and waits for the server's yes, which closes it. */
    private static void submitted(Activity form) {
        click(form, R.id.tv_submit);
        // The reply comes back asynchronously, so the toast is read only once the form has closed
        // itself; reading it earlier could find no toast yet.
        waitUntil(form::isFinishing);
        assertEquals("提交成功", toast());
    }

    /** Taps the button of the picker dialog that shows this text (its wheels keep the preselected row). */
    private static void picker(String button) {
        // Only the most recently shown dialog is searched, so the picker must be the last dialog
        // opened; later(0) then runs the posted tasks so the choice reaches the form.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
        later(0);
    }

    @Test
    public void sellerEnterWithCampusAndShopPhoto() throws Exception {
        click(mine(), R.id.tv_seller_enter);
        SellerEnterActivity form = next(SellerEnterActivity.class);
        click(form, R.id.tv_submit);
        assertEquals("请输入真实姓名", toast());
        type(form, R.id.edit_name, "李四");
        type(form, R.id.edit_phone, "13800000039");
        type(form, R.id.edit_shop_name, "李记烧烤");
        // With name, phone and shop name typed, the refusal moves on to the campus, so checks run
        // name first, then campus, then photo.
        click(form, R.id.tv_submit);
        assertEquals("请选择店铺校区/站点", toast());

        click(form, R.id.tv_school);
        picker("确定");
        // The wheels were not turned, so the confirmed campus is the preselected row.
        assertEquals("清水河校区", text(form, R.id.tv_school));
        click(form, R.id.tv_submit);
        assertEquals("请选择店铺图片", toast());
        pickPhoto(form, form.findViewById(R.id.img_head));
        // The picture is on the server once the upload has been answered.
        waitUntil(() -> !StubServer.calls("oss").isEmpty());
        submitted(form);
    }

    @Test
    public void cooperationAndJoinUs() {
        MainActivity main = mine();
        click(main, R.id.tv_user_enter);
        EnterActivity enter = next(EnterActivity.class);
        type(enter, R.id.edit_name, "王五");
        // A seven-digit number is filled in but refused as malformed, not as missing.
        type(enter, R.id.edit_phone, "1380000");
        click(enter, R.id.tv_submit);
        assertEquals("请输入正确的手机号码", toast());
        type(enter, R.id.edit_phone, "13800000039");
        type(enter, R.id.edit_school, "四川大学");
        submitted(enter);

        // The Mine screen stays open under the closed form, so the join form is opened from the
        // same tab.
        click(main, R.id.tv_joinUs);
        JoinUsActivity join = next(JoinUsActivity.class);
        type(join, R.id.edit_phone, "13800000039");
        type(join, R.id.edit_name, "赵六");
        type(join, R.id.edit_fz_qy, "江安校区");
        submitted(join);
    }

    @Test
    public void partTimeRiderPicksCampusBySearch() {
        MainActivity main = mine();
        // The part-time entry is waited on before the click, since it is not shown at once.
        waitUntil(() -> main.findViewById(R.id.tv_partTime).isShown());
        click(main, R.id.tv_partTime);
        PartTimeActivity form = next(PartTimeActivity.class);
        type(form, R.id.edit_name, "孙七");
        type(form, R.id.edit_phone, "13800000039");
        click(form, R.id.tv_submit);
        assertEquals("请选择兼职校区/站点", toast());

        click(form, R.id.tv_sex);
        picker("确定");
        assertEquals("男", text(form, R.id.tv_sex));
        click(form, R.id.tv_school);
        // The search button opens a popup list that fills from the server with three areas.
        picker("搜索");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView areas = popup.findViewById(R.id.lv_data);
        waitUntil(() -> areas.getAdapter().getCount() == 3);
        ((EditText) popup.findViewById(R.id.edit_search)).setText("北碚");
        // Typing the name narrows the list to the one matching area.
        waitUntil(() -> areas.getAdapter().getCount() == 1);
        // The row is built fresh from the adapter and clicked, which writes the area into the
        // form.
        areas.getAdapter().getView(0, null, areas).performClick();
        assertEquals("北碚校区", text(form, R.id.tv_school));
        submitted(form);
    }
}
