/*
 * Covers the SMS code login in three cases. First, a guest's cart from a shop is carried over when
 * login is reached from the cart's submit button. Second, a bad number or a refused code keeps the
 * user logged out. Third, an expired token sends the app back through login to a new main screen.
 * The stored session is read from PreferencesHelper, and StubServer supplies the sent codes and
 * expires tokens.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.activity.LoginActivity;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;

import org.junit.Test;

import stubserver.StubServer;

/** Signing in with the SMS code from a shop's cart, a refused code, and the forced re-login. */
public class LoginTest extends AppTestBase {

    @Test
    public void guestCartGoesToTheUserAndTheShopGetsTheLogin() {
        startApp();
        ShopNewActivity shop = openShop(1);
        tap(shop, "黄焖排骨饭", R.id.img_add);
        // One dish priced ¥12.8 is in the cart before anyone is logged in.
        assertEquals("¥12.8", shop.bd.shopCar.tvNowPrice.getText().toString());

        shop.bd.shopCar.tvSubmit.performClick();
        LoginActivity login = next(LoginActivity.class);
        signIn(login, "13800000009");
        // RESULT_OK is the result the shop gets back from the login screen.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        assertTrue(prefs.getAccountInfo().getToken().startsWith("Bearer "));
        assertEquals("13800000009", prefs.getUsername());
        assertTrue(prefs.getUserInfo().getNickname().endsWith("0009"));
        // The guest cart for shop 1 is now stored with goods 102 as its first entry.
        assertEquals(102, prefs.getShopCarGoodsBean(1).get(0).getGoods_id());

        returnTo(shop, login);
        // Back in the shop, the cart count reloads to 1 after the login.
        waitUntil(() -> shop.bd.shopCar.tvGoodsCount.getText().toString().equals("1"));
    }

    @Test
    public void badPhoneAndWrongCodeAreRefused() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, "1380000");
        click(login, R.id.tv_send_code);
        // A seven-digit number is refused with a toast.
        assertEquals("请输入正确的手机号", toast());

        type(login, R.id.et_phone, "13800000009");
        click(login, R.id.tv_send_code);
        waitUntil(() -> StubServer.lastCode("13800000009") != null);
        // The server's refusal, relayed by HttpClient as a toast (RetrofitImpl's: HomeRewardsTest's wrong password).
        type(login, R.id.et_code, StubServer.lastCode("13800000009").equals("000000") ? "111111" : "000000");
        click(login, R.id.tv_login);
        waitUntil(() -> "验证码错误或已过期".equals(toast()));
        // A refused code leaves the login screen open and stores no account.
        assertFalse(login.isFinishing());
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
    }

    @Test
    public void expiredTokenLeadsBackThroughLoginToMain() {
        MainActivity main = startApp();
        login("13800000009");
        // Once tokens are expired, the next authenticated request made when the Mine tab opens
        // ends the main screen and clears the stored account.
        StubServer.expireTokens();
        click(main, R.id.rb_mine);
        waitUntil(main::isFinishing);
        assertNull(PreferencesHelper.getInstance().getAccountInfo());

        LoginActivity login = next(LoginActivity.class);
        signIn(login, "13800000009");
        // Signing in again leads on to a new MainActivity.
        next(MainActivity.class);
    }
}
