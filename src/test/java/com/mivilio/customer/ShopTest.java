package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.mode.bean.ShopCarGoods;
import com.mivilio.customer.mode.bean.UserInfo;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.activity.AddressManagerActivity;
import com.mivilio.customer.view.activity.DialogGoodsPagerActivity;
import com.mivilio.customer.view.activity.LoginActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.fragment.ShopCommentFragment;
import com.mivilio.customer.view.fragment.ShopInfoFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/**
 * A shop opened from the home list, its goods put in the cart and priced by the server,
 * the refusals of submit, the reviews and info tabs, and claiming the shop's red packet.
 */
public class ShopTest extends AppTestBase {

    /** The first row of a list that shows the text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (shownTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError(text + " not in " + shownTexts(list));
    }

    /** Opens the shop from its row on the home list. */
    static ShopNewActivity openShop(String name) {
        RecyclerView shops = startApp().findViewById(R.id.lv_data);
        waitUntil(() -> shops.getChildCount() > 0);
        row(shops, name).findViewById(R.id.ll_item).performClick();
        later(0);
        ShopNewActivity shop = next(ShopNewActivity.class);
        waitUntil(() -> shop.findViewById(R.id.lv_goods) != null && ((ViewGroup) shop.findViewById(R.id.lv_goods)).getChildCount() > 0);
        return shop;
    }

    /** Opens a tab of the shop; returns its page. */
    static View tab(ShopNewActivity shop, int index, Class<? extends Fragment> page) {
        shop.bd.shopContent.tabLayout.getTabAt(index).view.performClick();
        later(0);
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) if (page.isInstance(f)) return f.getView();
        throw new AssertionError(page + " not shown");
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Plain goods from the list, goods with specs from the goods pages; the required goods is asked for (CheckoutTest goes on to submit). */
    @Test
    public void cartIsPricedByTheServerAndAsksForTheRequiredGoods() {
        login("13800000001");
        ShopNewActivity shop = openShop("江安黄焖鸡米饭");
        tap(shop, "黄焖排骨饭", R.id.img_add);
        tap(shop, "黄焖排骨饭", R.id.img_add);

        goodsRow(shop, "黄焖鸡米饭").findViewById(R.id.img_goods_logo).performClick();
        click(shop, R.id.iv_banner);
        DialogGoodsPagerActivity pager = next(DialogGoodsPagerActivity.class);
        assertEquals("1/5", text(pager, R.id.indicator));
        row(pager.findViewById(R.id.view_pager), "黄焖鸡米饭").findViewById(R.id.img_add).performClick();
        later(0);
        assertTrue(pager.isFinishing());
        PopupWindow spec = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup specs = spec.getContentView().findViewById(R.id.lv_data);
        find(specs, "中辣").performClick();
        later(0);
        find(specs, "加鸡蛋").performClick();
        later(0);
        spec.getContentView().findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> shop.bd.shopCar.tvGoodsCount.getText().toString().equals("3"));
        assertEquals("¥42.6", shop.bd.shopCar.tvNowPrice.getText().toString());
        // Each add flies from where it was tapped into the cart, which takes its stored start point off.
        later(1000);
        assertEquals(0, PreferencesHelper.getInstance().getShopMoveListBean().size());

        shop.bd.shopCar.tvSubmit.performClick();
        assertEquals("请添加必选商品:一次性餐具", toast());
        tap(shop, "一次性餐具", R.id.img_add);
        tap(shop, "黄焖排骨饭", R.id.img_reduce);
        assertEquals("3", shop.bd.shopCar.tvGoodsCount.getText().toString());
        assertEquals("¥30.3", shop.bd.shopCar.tvNowPrice.getText().toString());
    }

    /**
     * Submit asks for a login, does nothing before the server priced the cart, refuses below the minimum,
     * asks for an address and opens the list to choose one, and refuses an empty cart.
     */
    /** A user's cart for one shop is not a guest's cart for another whose key reads alike (shop 1, user 20; shop 12, guest). */
    @Test
    public void cartsOfOtherShopsAndUsersStayApart() {
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        prefs.saveShopCarData(12, Collections.singletonList(new ShopCarGoods(102, 1)));
        prefs.saveUserInfo(MyGsonUtil.getBeanByJson("{\"user_id\":20}", UserInfo.class));
        assertTrue(prefs.getShopCarGoodsBean(1).isEmpty());
    }

    @Test
    public void submitIsRefusedInTheCodesOrder() {
        ShopNewActivity shop = openShop("一点点奶茶(江安店)");
        shop.bd.shopCar.tvSubmit.performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        login("13800000002");
        shop.bd.shopCar.tvSubmit.performClick();
        assertNull("a cart never priced submits nothing", started());
        tap(shop, "四季春茶", R.id.img_add);
        shop.bd.shopCar.tvSubmit.performClick();
        assertEquals("亲店铺要满10.0元才能下单哦", toast());
        tap(shop, "四季春茶", R.id.img_add);
        shop.bd.shopCar.tvSubmit.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("您还没有设置收货地址，是否进行设置", text(dialog, R.id.tv_title));
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("选择收货地址", text(next(AddressManagerActivity.class), R.id.tv_title));
        click(shop, R.id.img_shop_car);
        click(shop, R.id.tv_clear_shop_car);
        shop.bd.shopCar.tvSubmit.performClick();
        assertEquals("请选择要购买的商品", toast());
    }

    /** The reviews tab lists the shop's reviews and filters them. */
    @Test
    public void reviewsAreListedAndFiltered() {
        View tab = tab(openShop(1), 1, ShopCommentFragment.class);
        RecyclerView list = tab.findViewById(R.id.lv_data);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("全部2", text(tab, R.id.rbt_all));
        assertEquals("好评1", text(tab, R.id.rbt_goods_comment));
        assertTrue(shownTexts(list).toString(), shownTexts(list.getChildAt(0)).contains("送得有点慢"));
        tab.findViewById(R.id.rbt_goods_comment).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shownTexts(list).toString(), shownTexts(list.getChildAt(0)).contains("分量足，味道好"));
    }

    /** The info tab shows the shop's address, hours and licences; the phone is called after the permission. */
    @Test
    public void infoTabShowsTheShopAndCallsIt() {
        ShopNewActivity shop = openShop(1);
        View tab = tab(shop, 2, ShopInfoFragment.class);
        assertEquals("江安西园食堂2楼", text(tab, R.id.tv_address));
        assertEquals("00:00~23:59", text(tab, R.id.tv_shop_time).trim());
        assertEquals(1, ((AdapterView<?>) tab.findViewById(R.id.gv_licence)).getAdapter().getCount());

        tab.findViewById(R.id.tv_phone).performClick();
        later(0);
        assertTrue(shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否同意获取拨打电话权限用于拨打商家电话"));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(shop).grantPermissions(Manifest.permission.CALL_PHONE);
        tab.findViewById(R.id.tv_phone).performClick();
        View call = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("13800000101", text(call, R.id.tv_content));
        later(0);
        call.findViewById(R.id.tv_sure).performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000101", dial.getDataString());
    }

    /** A logged-in user claims the shop's red packet from the header. */
    @Test
    public void redPacketIsClaimed() {
        login("13800000003");
        ShopNewActivity shop = openShop("江安黄焖鸡米饭");
        assertEquals("1个红包可领取", shop.bd.shopContent.tvRedPacket.getText().toString());
        click(shop, R.id.ll_red_packet);
        View sheet = ((DialogFragment) shop.getSupportFragmentManager().findFragmentByTag("red_packet")).getDialog().getWindow().getDecorView();
        RecyclerView packets = sheet.findViewById(R.id.red_list);
        waitUntil(() -> packets.getChildCount() == 1);
        TextView get = packets.getChildAt(0).findViewById(R.id.img_coupon_get);
        assertEquals("领取", get.getText().toString());
        get.performClick();
        waitUntil(() -> "领取成功".equals(toast()));
        assertEquals("已领", text(packets.getChildAt(0), R.id.img_coupon_get));
    }
}
