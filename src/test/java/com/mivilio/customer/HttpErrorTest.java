/*
 * Expires the logged-in token on StubServer, then fires a request from a screen and expects the
 * login prompt toast, the saved account cleared and LoginActivity started next. In the cart test,
 * the refused add leaves the saved cart empty, and after signing in again the same shop stays open
 * and prices a fresh add.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.activity.LinkRedPakageActivity;
import com.mivilio.customer.view.activity.LoginActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Token expiry (a ResultErrorException) through HttpThrowableUtil on the RetrofitImpl screens, plain and in the cart.
 * A refusal's message there is HomeRewardsTest's wrong password.
 */
public class HttpErrorTest extends AppTestBase {

    @Test
    public void expiryShowsTheServerMessageAndExitsToLogin() {
        login("13800000009");
        LinkRedPakageActivity red = start(LinkRedPakageActivity.class);
        // The tokens expire after login, so only the next request meets the expiry.
        StubServer.expireTokens();
        type(red, R.id.et_shibboleth, "开学快乐");
        click(red, R.id.tv_commit);
        waitUntil(red::isFinishing);
        assertEquals("请先登录", toast());
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
        next(LoginActivity.class);
    }

    @Test
    public void expiryInTheCartAsksForLoginAndTheShopCarriesOn() {
        startApp();
        login("13800000009");
        ShopNewActivity shop = openShop(1);
        StubServer.expireTokens();
        goodsRow(shop, "黄焖排骨饭").findViewById(R.id.img_add).performClick();
        // The add's request is asynchronous; the started login screen marks that its refusal has
        // been handled.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("请先登录", toast());
        assertTrue(PreferencesHelper.getInstance().getShopCarGoodsBean(1).isEmpty());

        LoginActivity login = next(LoginActivity.class);
        signIn(login, "13800000009");
        // Coming back to the shop must not close it, and the cart then holds just the new add,
        // priced at one dish.
        returnTo(shop, login);
        assertFalse(shop.isFinishing());
        tap(shop, "黄焖排骨饭", R.id.img_add);
        assertEquals("¥12.8", shop.bd.shopCar.tvNowPrice.getText().toString());
    }
}
