/*
 * Lists billable orders page by page, lets the user tick rows to build a selection of order ids
 * with a running price total, and hands that selection to BillCommitActivity. getData asks
 * HttpClient for the current page and date range with request tag 2. dataBack either replaces the
 * list on page 1 or appends to it, then notifies the adapter. Refresh, load-more and the two date
 * pickers each change page, start or end before calling getData. The adapter callback, dataBack
 * and onActivityResult all share ids and price and keep the two counters on screen matching them.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.BillOrderBean;
import com.mivilio.customer.mode.utils.Arith;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTimeUtil;
import com.mivilio.customer.mode.utils.PickerViewUtil;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.BillListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BillActivity extends BaseActivity {

    @BindView(R.id.tv_bill_start)
    TextView tvBillStart;
    @BindView(R.id.tv_bill_end)
    TextView tvBillEnd;
    @BindView(R.id.rv_bill)
    RecyclerView rvBill;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_bill_num)
    TextView tvBillNum;
    @BindView(R.id.tv_bill_price)
    TextView tvBillPrice;
    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * Backing list shared with BillListAdapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same object.
     */
    private List<BillOrderBean> billOrderBeans = new ArrayList<>();
    /**
     * 1-based page index sent with each request; a value of 1 tells dataBack to replace the rows
     * rather than append to them.
     */
    private int page = 1;
    /**
     * startTime and endTime bound the date pickers; selectStart and selectEnd hold the last picked
     * dates and are handed to the pickers again when they reopen.
     */
    private Calendar startTime;
    private Calendar endTime;
    private Calendar selectStart;
    private Calendar selectEnd;
    /**
     * Formatted dates sent with every request; they stay null until a date is picked, so the first
     * load goes out without a range.
     */
    private String start;
    private String end;
    private BillListAdapter adapter;
    /**
     * Epoch milliseconds of the chosen start date, used only to refuse an earlier end date. It is
     * 0 until a start is picked, so any end date passes before that.
     */
    private long beginLongTime;
    /**
     * Holds the selected order ids as strings. An id added twice is counted twice.
     * It is cleared whenever the first page is reloaded.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Running sum built with Arith add and sub. It is reset to 0 when the first page is reloaded
     * and after the commit screen returns RESULT_OK.
     */
    private double price = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_bill;
    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {
        ImmersionBarUtil.setColor(this, R.color.white, false);
        ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.transparent, true);
        setOnRefreshListener(refresh);
        loading.setEmpty(R.layout.no_data_layout);
        startTime = Calendar.getInstance();
        endTime = Calendar.getInstance();
        selectStart = Calendar.getInstance();
        selectEnd = Calendar.getInstance();
        // The pickers span from five years before now up to now; endTime keeps its own current
        // year, so setting it leaves it at the present moment.
        startTime.set(Calendar.YEAR, selectStart.get(Calendar.YEAR) - 5);
        endTime.set(Calendar.YEAR, selectEnd.get(Calendar.YEAR));
        rvBill.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillListAdapter(this, billOrderBeans);
        rvBill.setAdapter(adapter);
        adapter.setAdapterListener(new BillListAdapter.AdapterListener() {
            @Override
            public void click(int id, boolean select, double price) {
                // The adapter reports the state before the tap. A true select means the row was
                // selected and is now being deselected, so the id and price are removed.
                if (select) {
                    ids.remove("" + id);
                    BillActivity.this.price = Arith.sub(BillActivity.this.price, price);
                } else {
                    ids.add("" + id);
                    BillActivity.this.price = Arith.add(BillActivity.this.price, price);
                }
                // Example: tapping unselected rows priced 12.5 and 7.5 gives an ids size of 2 and
                // a price of 20.0, shown as "20.0" because the double is concatenated as is.
                tvBillNum.setText("" + ids.size());
                tvBillPrice.setText("" + BillActivity.this.price);
            }
        });
        getData();
    }

    private void getData() {
        // Tag 2 is what dataBack checks to recognise the order list reply.
        HttpClient.getInstance(getContext()).BillOrder(page, start, end, this, 2);
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Going back to page 1 makes dataBack clear the list and the selection before adding the
        // reply.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page is raised before the request, so dataBack appends this reply after the rows
        // already loaded.
        page++;
        getData();
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 2) {
            List<BillOrderBean> beans = MyGsonUtil.getBeanListByData(data, new TypeToken<List<BillOrderBean>>() {
            });
            // Only the first page replaces the list; later pages are appended. Replacing the list
            // also clears the selection in ids and price.
            if (page == 1) {
                billOrderBeans.clear();
                ids.clear();
                price = 0;
                tvBillNum.setText("0");
                tvBillPrice.setText("0");
            }
            billOrderBeans.addAll(beans);
            adapter.notifyDataSetChanged();
            // Shows the empty layout set in initData only when no rows are loaded at all, counting
            // earlier pages too.
            Tools.showLoading(loading, billOrderBeans.size() > 0);
        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_bill_end, R.id.tv_bill_commit,R.id.tv_bill_history,R.id.tv_bill_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bill_start:
                // Picker ids 1 and 2 tell optionsTimeBack whether a start or an end date came
                // back; the flag array enables year, month and day only.
                PickerViewUtil.showTimePicker("开始时间", "确定", selectStart, startTime, endTime, new boolean[]{true, true, true, false, false, false}, this, this, 1);
                break;
            case R.id.tv_bill_end:
                PickerViewUtil.showTimePicker("结束时间", "确定", selectEnd, startTime, endTime, new boolean[]{true, true, true, false, false, false}, this, this, 2);
                break;
            case R.id.tv_bill_commit:
                // Only a non-empty selection goes on, with request code 1; otherwise a prompt is
                // shown and nothing is opened.
                if (ids.size() > 0) {
                    SkipUtil.getInstance(this).startNewActivityWithDataThreeForResult(BillCommitActivity.class, ids, price + "", 1,1);
                } else {
                    showInfo("请选择订单");
                }
                break;
            case R.id.tv_bill_history:
                SkipUtil.getInstance(this).startNewActivity(BillHistoryActivity.class);
                break;
        }
    }

    @Override
    public void optionsTimeBack(long millseconds, int id) {
        switch (id) {
            case 1:
                beginLongTime = millseconds;
                start = MyTimeUtil.getYYMMDDL(millseconds);
                tvBillStart.setText(start);
                // Calendar months start at 0, so the month from MyTimeUtil.getMonth is lowered by
                // one before the picked date is stored for the next opening of the picker.
                selectStart.set(MyTimeUtil.getYear(millseconds), MyTimeUtil.getMonth(millseconds) - 1, MyTimeUtil.getDayOfMonth(millseconds));
                break;
            case 2:
                // An end date earlier than the chosen start is refused with a prompt, and the
                // return skips the reload below.
                if (beginLongTime > millseconds) {
                    showInfo("开始时间不能大于结束时间");
                    return;
                }
                end = MyTimeUtil.getYYMMDDL(millseconds);
                tvBillEnd.setText(end);
                selectEnd.set(MyTimeUtil.getYear(millseconds), MyTimeUtil.getMonth(millseconds) - 1, MyTimeUtil.getDayOfMonth(millseconds));
                break;
        }
        // Any accepted date restarts from page 1, so the list and the selection are rebuilt for
        // the new range.
        page = 1;
        getData();
    }

    @Override
    public void finishBack() {
        super.finishBack();
        setRefreshComplete(refresh);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK clears the selection and reloads page 1, whatever the request code; the
        // commit screen sets RESULT_OK after a reply to its submission.
        if (resultCode == RESULT_OK) {
            ids.clear();
            price = 0;
            tvBillNum.setText("0");
            tvBillPrice.setText("0");
            onRefresh();
        }
    }
}
