package com.mivilio.customer;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.mivilio.customer.view.activity.AddAddressActivity;
import com.mivilio.customer.view.activity.Address1Activity;
import com.mivilio.customer.view.activity.Address2Activity;
import com.mivilio.customer.view.activity.Address3Activity;
import com.mivilio.customer.view.activity.AddressManagerActivity;
import com.mivilio.customer.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The address list from Mine "地址管理": add, edit through the three steps, set default, delete. */
public class AddressTest extends AppTestBase {

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        MainActivity main = startApp();
        String token = login("13900000028");
        mineMenu(main, "地址管理");
        AddressManagerActivity manager = next(AddressManagerActivity.class);
        ListView list = manager.findViewById(R.id.lv_data);
        later(600);
        click(manager, R.id.tv_add_address);
        AddAddressActivity add = next(AddAddressActivity.class);
        type(add, R.id.edit_name, "张三");
        type(add, R.id.edit_phone, "13900000028");
        type(add, R.id.edit_dormitory_number, "101");
        click(add, R.id.tv_add_address);
        assertEquals("请选择楼层", toast());
        click(add, R.id.tv_floor);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("东区宿舍东1舍", text(add, R.id.tv_floor));
        click(add, R.id.tv_add_address);
        waitUntil(add::isFinishing);
        assertEquals("添加成功", toast());
        // a second address, as that screen saves it
        serverPost(token, "buyer/edit_address", "{\"consignee\":\"李四\",\"mobile\":\"13900000028\",\"delivery_id\":11,\"address\":\"102\"}");
        returnTo(manager, add);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("[东区宿舍东1舍101, 张三  13900000028, 默认地址, 编辑, 删除]", shownTexts(list.getChildAt(0)).toString());
        assertEquals("设为默认", text(list.getChildAt(1), R.id.tv_default));

        list.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        Address1Activity step1 = next(Address1Activity.class);
        assertEquals("李四", text(step1, R.id.edit_name));
        type(step1, R.id.edit_name, "李四四");
        click(step1, R.id.tv_address1_next);
        Address2Activity step2 = next(Address2Activity.class);
        ListView blocks = step2.findViewById(R.id.lv_data);
        waitUntil(() -> blocks.getChildCount() == 2);
        blocks.getChildAt(0).performClick();
        Address3Activity step3 = next(Address3Activity.class);
        ((ListView) step3.findViewById(R.id.lv_building)).getChildAt(1).performClick();
        later(0);
        click(step3, R.id.tv_save);
        assertEquals("请选择楼层", toast());
        ((ListView) step3.findViewById(R.id.lv_floor)).getChildAt(1).performClick();
        type(step3, R.id.edit_address, "302");
        click(step3, R.id.tv_save);
        waitUntil(step3::isFinishing);
        assertEquals("修改成功", toast());
        returnTo(step2, step3);
        returnTo(step1, step2);
        returnTo(manager, step1);
        waitUntil(() -> text(list.getChildAt(1), R.id.tv_address).equals("东区宿舍东2舍3楼302"));
        assertEquals("李四四  13900000028", text(list.getChildAt(1), R.id.tv_info));

        list.getChildAt(1).findViewById(R.id.tv_default).performClick();
        waitUntil(() -> text(list.getChildAt(0), R.id.tv_info).startsWith("李四四"));
        assertEquals("默认地址", text(list.getChildAt(0), R.id.tv_default));
        assertEquals("设为默认", text(list.getChildAt(1), R.id.tv_default));

        list.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("删除成功", toast());
        assertEquals("东区宿舍东2舍3楼302", text(list.getChildAt(0), R.id.tv_address));
    }
}
