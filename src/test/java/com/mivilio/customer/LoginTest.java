package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.activity.LoginActivity;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** J37: signing in with the SMS code from a shop's cart, a refused code, and the forced re-login. */
@Config(qualifiers = "h1200dp")
public class LoginTest extends AppTestBase {

    /** Asks for a code on the login screen, enters the new one the server sent and waits for the screen to close. */
    static void signIn(LoginActivity login, String phone) {
        String before = String.valueOf(StubServer.lastCode(phone));
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_send_code);
        waitUntil(() -> !before.equals(String.valueOf(StubServer.lastCode(phone))));
        type(login, R.id.et_code, StubServer.lastCode(phone));
        click(login, R.id.tv_login);
        waitUntil(login::isFinishing);
    }

    /** Opens shop 1 (江安黄焖鸡米饭) as its home row does. */
    static ShopNewActivity openShop() {
        ShopNewActivity shop = start(ShopNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopNewActivity.class).putExtra("data_key1", 1));
        ViewGroup goods = shop.findViewById(R.id.lv_goods);
        waitUntil(() -> goods.getChildCount() > 0);
        return shop;
    }

    /** Taps + on the 黄焖排骨饭 row. */
    static void addRibs(ShopNewActivity shop) {
        ViewGroup goods = shop.findViewById(R.id.lv_goods);
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (shownTexts(goods.getChildAt(i)).contains("黄焖排骨饭")) goods.getChildAt(i).findViewById(R.id.img_add).performClick();
        }
    }

    @Test
    public void guestCartGoesToTheUserAndTheShopGetsTheLogin() {
        startApp();
        ShopNewActivity shop = openShop();
        addRibs(shop);
        waitUntil(() -> shop.bd.shopCar.tvNowPrice.getText().toString().equals("¥12.8"));

        shop.bd.shopCar.tvSubmit.performClick();
        LoginActivity login = next(LoginActivity.class);
        signIn(login, "13800000009");
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        assertTrue(prefs.getAccountInfo().getToken().startsWith("Bearer "));
        assertEquals("13800000009", prefs.getUsername());
        assertTrue(prefs.getUserInfo().getNickname().endsWith("0009"));
        assertEquals(102, prefs.getShopCarGoodsBean(1).get(0).getGoods_id());

        returnTo(shop, login);
        waitUntil(() -> shop.bd.shopCar.tvGoodsCount.getText().toString().equals("1"));
    }

    @Test
    public void badPhoneAndWrongCodeAreRefused() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, "1380000");
        click(login, R.id.tv_send_code);
        assertEquals("请输入正确的手机号", toast());

        type(login, R.id.et_phone, "13800000009");
        click(login, R.id.tv_send_code);
        waitUntil(() -> StubServer.lastCode("13800000009") != null);
        type(login, R.id.et_code, StubServer.lastCode("13800000009").equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_login);
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(login.isFinishing());
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
    }

    @Test
    public void expiredTokenLeadsBackThroughLoginToMain() {
        MainActivity main = startApp();
        login("13800000009");
        StubServer.expireTokens();
        click(main, R.id.rb_mine);
        waitUntil(main::isFinishing);
        assertNull(PreferencesHelper.getInstance().getAccountInfo());

        LoginActivity login = next(LoginActivity.class);
        signIn(login, "13800000009");
        next(MainActivity.class);
    }
}
