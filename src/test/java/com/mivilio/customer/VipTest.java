/*
 * Opens the VIP page from the Mine tab once its entry shows. It checks that paying for a
 * membership and then posting EventBus message 10006 makes the page fetch its state again, which
 * still shows the not-a-member text and the open button.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.VipActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** The VIP centre from Mine ll_vip; after member pay, WeChat's "paid" event re-reads the state, which the server keeps unpaid. */
public class VipTest extends AppTestBase {

    @Test
    public void memberPayStaysUnpaid() {
        MainActivity main = startApp();
        login("13900000034");
        click(main, R.id.rb_mine);
        View entry = main.findViewById(R.id.ll_vip);
        waitUntil(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        VipActivity vip = next(VipActivity.class);
        waitUntil(() -> text(vip, R.id.tv_vip_state).equals("您还不是会员"));

        click(vip, R.id.tv_open_vip);
        // A WeChat "paid" event makes the screen ask the server again, which still says unpaid.
        ((TextView) vip.findViewById(R.id.tv_vip_state)).setText("");
        EventBus.getDefault().post(new EventBusUtil.Message<>(10006, null));
        // Posting code 10006 with a null payload is what sets off the state request.
        waitUntil(() -> text(vip, R.id.tv_vip_state).equals("您还不是会员"));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.tv_open_vip).getVisibility());
    }
}
