/*
 * Starts the pay-result screen directly for a logged-in user, with data_key1 set to false. It
 * checks that the share button opens RedPacketActivity with the title the server sends.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.mivilio.customer.view.activity.OrderPayResultActivity;
import com.mivilio.customer.view.activity.RedPacketActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** "share" on the pay result opens the red packet share page with the server's share title. */
public class ShareRedPacketTest extends AppTestBase {

    @Test
    public void shareOpensTheRedPacketPage() {
        login("13900000019");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayResultActivity.class).putExtra("data_key1", false);
        OrderPayResultActivity result = start(OrderPayResultActivity.class, intent);
        click(result, R.id.tv_share);
        RedPacketActivity share = next(RedPacketActivity.class);
        // Waiting for any text first keeps the exact comparison from running before the server's
        // title arrives.
        waitUntil(() -> text(share, R.id.tv_share_title).length() > 0);
        assertEquals("好友邀请你领红包", text(share, R.id.tv_share_title));
    }
}
