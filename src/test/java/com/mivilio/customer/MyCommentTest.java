/*
 * Checks the Mine menu's comment list. Server calls first take an order of shop 1 through payment,
 * receipt and an evaluation. The list screen must then show exactly that one comment and empty
 * itself once its delete button is used.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.MyCommentActivity;

import org.junit.Test;

import stubserver.StubServer;

/** Mine "我的评价" lists the user's comments, and a comment can be deleted there. */
public class MyCommentTest extends AppTestBase {

    @Test
    public void commentIsListedAndDeleted() {
        // Setup: a picked-up order of shop 1, paid, received and commented.
        MainActivity main = startApp();
        String token = login("13900000026");
        int orderId = order(token);
        StubServer.markPaid(orderId);
        serverPost(token, "buyer/confirm_receiving", "{\"order_id\":" + orderId + "}");
        serverPost(token, "buyer/submit_evaluation", "{\"order_id\":" + orderId + ",\"content\":\"排骨很香\",\"service_rank\":5,\"deliver_rank\":5}");

        mineMenu(main, "我的评价");
        MyCommentActivity comments = next(MyCommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.rv_data);
        // The test waits for any row and then asserts exactly one, so a slow load is not taken for
        // a wrong count.
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        assertTrue(shownTexts(list).contains("排骨很香"));

        list.getChildAt(0).findViewById(R.id.item_tv_del).performClick();
        // The adapter count is checked because it follows the data that the delete removed.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", toast());
    }
}
