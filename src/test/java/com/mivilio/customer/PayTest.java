/*
 * Tests the pay screen, OrderPayAgainActivity, across the payment channels each shop offers. An
 * Alipay answer of paid only starts a server status check, and the order counts as paid once
 * StubServer marks it so. The user's first paid order then opens the red packet share. Cloud pay
 * and the bank's page both leave the order unpaid, and a shop paid through a mini program starts
 * that program with an alipays URI. PayTask's test answer is shared state, so it is reset after
 * every test.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.mode.bean.ShareInfo;
import com.mivilio.customer.view.activity.BankActivity;
import com.mivilio.customer.view.activity.OrderPayAgainActivity;
import com.mivilio.customer.view.activity.OrderPayResultActivity;
import com.mivilio.customer.view.activity.RedPacketActivity;
import com.unionpay.uppay.PayActivity;
import com.mivilio.customer.view.dialog.CheckStatusDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The pay screen offers the shop's channels; an order counts as paid only once the server says so,
 * and a first paid order offers the red packet share; cloud pay and the bank's page answer unpaid; a mini-program shop is paid there.
 */
public class PayTest extends AppTestBase {

    /**
     * PayTask's answer outlives a test, and the others expect it back at false.
     */
    @After
    public void alipayCancelsAgain() {
        PayTask.setAnswerForTest(false);
    }

    @Test
    public void alipaySayingPaidWaitsForTheServer() {
        startApp();
        OrderBean bean = new OrderBean();
        bean.setOrder_id(order(login("13900000018")));
        bean.setShop_id(1);
        OrderPayAgainActivity pay = start(OrderPayAgainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderPayAgainActivity.class).putExtra("data_key1", bean));
        // Shop 1 shows Alipay, WeChat and bank, and hides cloud pay.
        waitUntil(() -> pay.findViewById(R.id.rbt_alipay).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rbt_wx).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rbt_bank).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.rbt_yun).getVisibility());

        // From here Alipay answers that the payment succeeded.
        PayTask.setAnswerForTest(true);
        click(pay, R.id.rbt_alipay);
        click(pay, R.id.tv_pay);
        // Alipay's success only opens CheckStatusDialog, and the screen stays open while the
        // server still says unpaid.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CheckStatusDialog);
        assertFalse("not paid while the server says unpaid", pay.isFinishing());

        StubServer.markPaid(bean.getOrder_id());
        waitUntil(pay::isFinishing);
        // The pay screen finishes with data_key1 set to true in its result intent.
        assertTrue(shadowOf(pay).getResultIntent().getBooleanExtra("data_key1", false));
        OrderPayResultActivity result = next(OrderPayResultActivity.class);
        assertEquals("支付成功", text(result, R.id.tv_pay_state));
        // The user's first paid order: the share activity opens with the share the server gave.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The share passed in data_key1 is the one the server gave, identified here by its title.
        assertEquals("好友邀请你领红包", ((ShareInfo) next(RedPacketActivity.class).getIntent().getSerializableExtra("data_key1")).getTitle());
    }

    /**
     * Opens the pay screen for an order and a shop, passing the OrderBean in the "data_key1"
     * extra.
     */
    private static OrderPayAgainActivity payScreen(int orderId, int shopId) {
        OrderBean bean = new OrderBean();
        bean.setOrder_id(orderId);
        bean.setShop_id(shopId);
        return start(OrderPayAgainActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderPayAgainActivity.class).putExtra("data_key1", bean));
    }

    @Test
    public void cloudPayPluginAnswersUnpaid() {
        startApp();
        // Shop 3 offers cloud pay.
        OrderPayAgainActivity pay = payScreen(order(login("13900000018")), 3);
        waitUntil(() -> pay.findViewById(R.id.rbt_yun).getVisibility() == View.VISIBLE);
        click(pay, R.id.rbt_yun);
        click(pay, R.id.tv_pay);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Coming back from the cloud pay PayActivity without a payment gives the cancel toast and
        // a failed result screen.
        returnTo(pay, next(PayActivity.class));
        assertEquals(" 你已取消了本次订单的支付！ ", toast());
        assertEquals("支付失败", text(next(OrderPayResultActivity.class), R.id.tv_pay_state));
    }

    @Test
    public void bankPageShowsTheOrderUnpaid() {
        startApp();
        OrderPayAgainActivity pay = payScreen(order(login("13900000018")), 1);
        waitUntil(() -> pay.findViewById(R.id.rbt_bank).getVisibility() == View.VISIBLE);
        click(pay, R.id.rbt_bank);
        click(pay, R.id.tv_pay);
        // The bank page loads the order and shows it as awaiting payment.
        assertTrue(webPage(next(BankActivity.class)).contains("待支付"));
    }

    @Test
    public void miniProgramShopIsPaidInTheMiniProgram() {
        startApp();
        String token = login("13900000018");
        // Shop 2 is paid through a mini program rather than in the app.
        int id = serverPost(token, "buyer/submit_order", "{\"shop_id\":\"2\",\"delivery_type\":\"1\",\"picked_up_name\":\"张三\","
                + "\"picked_up_mobile\":\"13800000001\",\"goods_row\":[{\"goods_id\":201,\"goods_num\":1,\"spec_key\":\"\"}]}").get("order_id").getAsInt();
        OrderPayAgainActivity pay = payScreen(id, 2);
        waitUntil(() -> pay.findViewById(R.id.rbt_alipay).getVisibility() == View.VISIBLE);
        click(pay, R.id.rbt_alipay);
        click(pay, R.id.tv_pay);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent mini = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mini.getAction());
        assertTrue(mini.getDataString(), mini.getDataString().startsWith("alipays://platformapi/startapp?") && mini.getDataString().contains("orderId=" + id + "/"));
    }
}
