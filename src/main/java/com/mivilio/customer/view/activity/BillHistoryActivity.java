/*
 * Lists the user's invoice records in a paged, pull-to-refresh list. getData asks HttpClient for
 * the current page with request code 1, and dataBack receives the result. dataBack replaces the
 * list on page 1 and appends otherwise, then refreshes the adapter and the empty-state layout.
 * Refresh and load-more only adjust page before calling getData, and finishBack stops the refresh
 * indicator.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.BillDetailBean;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.BillRecordListAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class BillHistoryActivity extends BaseActivity {
    /**
     * Page sent with the next request. It starts at 1 and onRefresh resets it to 1.
     */
    private int page = 1;
    /**
     * Backing list shared with the adapter, so it is changed in place and never replaced.
     */
    private List<BillDetailBean> dataLists = new ArrayList<>();
    @BindView(R.id.rv_bill_history)
    RecyclerView rvBillHistory;
    private BillRecordListAdapter adapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @Override
    protected int getLayout() {
        return R.layout.activity_bill_history;
    }
    @Override
    public void initView() {
        hideTitleBar();
        setOnRefreshListener(refresh);
        // Layout shown by the loading container when the list has no rows.
        loading.setEmpty(R.layout.no_data_layout);
        ImmersionBarUtil.setColor(this, R.color.white, false);
        ImmersionBarUtil.setBarColorAndDarkTextColor(getActivity(), R.color.transparent, true);
    }
    @Override
    public void initData() {
        rvBillHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter=new BillRecordListAdapter(this,dataLists);
        rvBillHistory.setAdapter(adapter);
        getData();
    }
    private void getData() {
        // Request code 1 here is the value dataBack checks to recognise the reply.
        HttpClient.getInstance(getContext()).BillRecord(page, this, 1);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page=1;
        getData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // For example, after the first page loads, two load-more gestures request pages 2 and then
        // 3, each appended to the list.
        page++;
        getData();
    }
    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        if(requestCode==1){
            List<BillDetailBean> beanList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<BillDetailBean>>() {
            });
            // Page 1 means a fresh load or a refresh, so old rows are dropped before the new ones
            // are added.
            if(page==1){
                dataLists.clear();
            }
            dataLists.addAll(beanList);
            adapter.notifyDataSetChanged();
            // Passes whether any rows exist, so an empty first page can switch to the empty
            // layout.
            Tools.showLoading(loading, dataLists.size() > 0);
        }
    }
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK (-1) from a launched screen, the list reloads from page 1.
        if(resultCode==-1){
            onRefresh();
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh or load-more animation once a request finishes.
        setRefreshComplete(refresh);
    }
}
