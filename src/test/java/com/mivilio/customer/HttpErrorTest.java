package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.activity.LinkRedPakageActivity;
import com.mivilio.customer.view.activity.LoginActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** A refusal (ResultErrorException) through HttpThrowableUtil on the RetrofitImpl screens, and token expiry there. */
@Config(qualifiers = "h1200dp")
public class HttpErrorTest extends AppTestBase {

    @Test
    public void refusalShowsTheServerMessageAndExpiryExitsToLogin() {
        login("13800000009");
        LinkRedPakageActivity red = start(LinkRedPakageActivity.class);
        type(red, R.id.et_shibboleth, "开学不快乐");
        click(red, R.id.tv_commit);
        waitUntil(() -> "口令错误".equals(toast()));
        assertNotNull(PreferencesHelper.getInstance().getAccountInfo());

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
        ShopNewActivity shop = LoginTest.openShop();
        StubServer.expireTokens();
        LoginTest.addRibs(shop);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("请先登录", toast());
        assertTrue(PreferencesHelper.getInstance().getShopCarGoodsBean(1).isEmpty());

        LoginActivity login = next(LoginActivity.class);
        LoginTest.signIn(login, "13800000009");
        returnTo(shop, login);
        assertFalse(shop.isFinishing());
        LoginTest.addRibs(shop);
        waitUntil(() -> shop.bd.shopCar.tvNowPrice.getText().toString().equals("¥12.8"));
    }
}
