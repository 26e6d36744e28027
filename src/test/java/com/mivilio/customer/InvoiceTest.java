/*
 * Drives the invoice flow from a finished order to a changed invoice record. Server calls pay for
 * an order and confirm that it was received. The Mine menu then opens the bill list, where one
 * order is checked and submitted with company details. The history and detail screens are then
 * read, and the record is changed to a paper invoice and read back from the server. Each screen is
 * taken with next after the click that opens it, and returnTo hands control back to the screen
 * below once the top one finishes.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivilio.customer.view.activity.BillActivity;
import com.mivilio.customer.view.activity.BillCommitActivity;
import com.mivilio.customer.view.activity.BillDetailActivity;
import com.mivilio.customer.view.activity.BillHistoryActivity;
import com.mivilio.customer.view.activity.MainActivity;

import org.junit.Test;

import stubserver.StubServer;

/** Mine "开具发票" lists the finished orders; one is invoiced, and the record shows in the history and its details, where it can still be changed. */
public class InvoiceTest extends AppTestBase {

    @Test
    public void finishedOrderIsInvoicedAndShownInHistory() {
        MainActivity main = startApp();
        String token = login("13800000032");
        // Paying and confirming receipt through StubServer and the API makes the order finished,
        // the state the bill list shows.
        int id = order(token);
        StubServer.markPaid(id);
        serverPost(token, "buyer/confirm_receiving", "{\"order_id\":" + id + "}");

        mineMenu(main, "开具发票");
        BillActivity bill = next(BillActivity.class);
        RecyclerView orders = bill.findViewById(R.id.rv_bill);
        waitUntil(() -> orders.getChildCount() == 1);
        assertEquals("江安黄焖鸡米饭", text(orders.getChildAt(0), R.id.tv_bill_name));
        // Submitting with no order checked only gives a toast and leaves the list open.
        click(bill, R.id.tv_bill_commit);
        assertEquals("请选择订单", toast());
        orders.getChildAt(0).performClick();
        // tv_bill_num counts the checked rows: one click on the single row makes it 1.
        assertEquals("1", text(bill, R.id.tv_bill_num));
        // A pull to refresh lists the orders unchecked again, and the count follows.
        drag(bill.findViewById(R.id.refresh), 100, 500);
        // The order is clicked again after the refresh because the reload cleared the check and
        // the count went back to 0.
        waitUntil(() -> text(bill, R.id.tv_bill_num).equals("0"));
        orders.getChildAt(0).performClick();
        assertEquals("1", text(bill, R.id.tv_bill_num));
        click(bill, R.id.tv_bill_commit);

        BillCommitActivity commit = next(BillCommitActivity.class);
        // The empty form is refused, and the company name is the first field it asks for.
        click(commit, R.id.tv_bill_commit);
        assertEquals("请填写公司名称", toast());
        type(commit, R.id.et_bill_company_name, "成都迪速科技有限公司");
        type(commit, R.id.et_bill_num, "91510100MA00000000");
        type(commit, R.id.et_bill_online, "tax@example.com");
        click(commit, R.id.tv_bill_commit);
        // Submission goes through the server, so the test waits for the screen to finish before it
        // reads the toast.
        waitUntil(commit::isFinishing);
        assertEquals("提交成功", toast());
        returnTo(bill, commit);
        // After a submit the list counts 0 checked orders again.
        assertEquals("0", text(bill, R.id.tv_bill_num));

        click(bill, R.id.tv_bill_history);
        BillHistoryActivity history = next(BillHistoryActivity.class);
        RecyclerView records = history.findViewById(R.id.rv_bill_history);
        waitUntil(() -> records.getChildCount() == 1);
        // A new record is listed as not yet issued, the state that still allows a change.
        assertEquals("未开票", text(records.getChildAt(0), R.id.tv_bill_detail_status));
        records.getChildAt(0).performClick();
        BillDetailActivity detail = next(BillDetailActivity.class);
        assertEquals("公司名称    成都迪速科技有限公司", text(detail, R.id.tv_bill_detail_name));
        assertEquals("电子发票    未开票", text(detail, R.id.tv_bill_detail_status));
        assertEquals("tax@example.com", text(detail, R.id.tv_bill_detail_address));

        // Not yet issued, so it can still be changed: to a paper invoice, which needs a name first.
        click(detail, R.id.tv_bill_detail);
        BillCommitActivity change = next(BillCommitActivity.class);
        // The change screen opens filled with the stored company name.
        assertEquals("成都迪速科技有限公司", text(change, R.id.et_bill_company_name));
        // rbt_get_2 selects the paper way; the server record read below has receive_way 2 for it.
        click(change, R.id.rbt_get_2);
        click(change, R.id.tv_bill_commit);
        // The paper way adds its own required fields, and the name is the first one checked.
        assertEquals("请填写姓名", toast());
        type(change, R.id.et_bill_name, "李四");
        type(change, R.id.et_bill_phone, "13800000032");
        type(change, R.id.et_bill_address, "江安花园1栋");
        click(change, R.id.tv_bill_commit);
        waitUntil(change::isFinishing);
        returnTo(detail, change);
        // Saving the change finishes the detail screen as well, so the stale record is not left on
        // screen.
        assertTrue(detail.isFinishing());
        // The first history record is read straight from the server to show that the change was
        // stored, not only displayed.
        JsonObject record = serverPost(token, "buyer/invoice/record", "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(2, record.get("receive_way").getAsInt());
        assertEquals("江安花园1栋", record.get("address").getAsString());
    }
}
