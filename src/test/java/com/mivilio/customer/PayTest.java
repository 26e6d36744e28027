package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.mivilio.customer.mode.bean.OrderBean;
import com.mivilio.customer.view.activity.OrderPayAgainActivity;
import com.mivilio.customer.view.activity.OrderPayResultActivity;
import com.mivilio.customer.view.dialog.CheckStatusDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** J17, J18: the pay screen offers the shop's channels; an order counts as paid only once the server says so. */
public class PayTest extends AppTestBase {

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
        waitUntil(() -> pay.findViewById(R.id.rbt_alipay).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rbt_wx).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rbt_bank).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.rbt_yun).getVisibility());

        PayTask.setAnswerForTest(true);
        click(pay, R.id.rbt_alipay);
        click(pay, R.id.tv_pay);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CheckStatusDialog);
        assertFalse("not paid while the server says unpaid", pay.isFinishing());

        StubServer.markPaid(bean.getOrder_id());
        waitUntil(pay::isFinishing);
        assertTrue(shadowOf(pay).getResultIntent().getBooleanExtra("data_key1", false));
        OrderPayResultActivity result = next(OrderPayResultActivity.class);
        assertEquals("支付成功", text(result, R.id.tv_pay_state));
    }
}
