package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mivilio.customer.view.activity.OrderPayResultActivity;
import com.mivilio.customer.view.activity.RedPacketActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J19: "share" on the pay result opens the red packet share, whose button opens Android's share chooser. */
public class ShareRedPacketTest extends AppTestBase {

    @Test
    public void shareOpensTheChooser() {
        login("13900000019");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayResultActivity.class).putExtra("data_key1", false);
        OrderPayResultActivity result = start(OrderPayResultActivity.class, intent);
        click(result, R.id.tv_share);
        RedPacketActivity share = next(RedPacketActivity.class);
        waitUntil(() -> text(share, R.id.tv_share_title).length() > 0);
        assertEquals("好友邀请你领红包", text(share, R.id.tv_share_title));

        click(share, R.id.tv_share);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://www.shop-app.example/invite"));
    }
}
