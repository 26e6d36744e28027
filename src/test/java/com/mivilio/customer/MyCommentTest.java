package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.MyCommentActivity;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** J26: Mine "我的评价" lists the user's comments, and a comment can be deleted there. */
public class MyCommentTest extends AppTestBase {

    /** Posts JSON to the server stand-in as the logged-in user; returns the envelope's data. */
    private static JsonObject post(String token, String path, String json) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:" + port + "/" + path).header("Authorization", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(body.toString(), "200", body.get("status").getAsString());
            return body.get("data").isJsonObject() ? body.getAsJsonObject("data") : null;
        }
    }

    /** Opens the mine tab and taps the menu entry with this label. */
    private static void mineMenu(MainActivity main, String label) {
        click(main, R.id.rb_mine);
        RecyclerView menu = main.findViewById(R.id.rv_me);
        waitUntil(() -> menu.getChildCount() > 0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView item = menu.getChildAt(i).findViewById(R.id.tv_me_item);
            if (label.equals(item.getText().toString())) item.performClick();
        }
        later(0);
    }

    @Test
    public void commentIsListedAndDeleted() throws Exception {
        // Setup: a picked-up order of shop 1, paid, received and commented.
        MainActivity main = startApp();
        String token = login("13900000026");
        int orderId = post(token, "buyer/submit_order", "{\"shop_id\":1,\"delivery_type\":1,\"goods_row\":[{\"goods_id\":102,\"goods_num\":1}]}")
                .get("order_id").getAsInt();
        StubServer.markPaid(orderId);
        post(token, "buyer/confirm_receiving", "{\"order_id\":" + orderId + "}");
        post(token, "buyer/submit_evaluation", "{\"order_id\":" + orderId + ",\"content\":\"排骨很香\",\"service_rank\":5,\"deliver_rank\":5}");

        mineMenu(main, "我的评价");
        MyCommentActivity comments = next(MyCommentActivity.class);
        RecyclerView list = comments.findViewById(R.id.rv_data);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        assertTrue(shownTexts(list).contains("排骨很香"));

        list.getChildAt(0).findViewById(R.id.item_tv_del).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", toast());
    }
}
