/*
 * Shows a paged list of exchange records with pull-to-refresh and load-more. Each request sends
 * the current page with request id 1. dataBack parses the reply into ExchangeRecord items,
 * replaces the rows when page is 1 and appends otherwise, then notifies the adapter, which holds
 * the same list instance. finishBack stops the refresh layout's animation when a request ends.
 */
package com.mivilio.customer.view.activity;

import android.widget.ListView;

import butterknife.BindView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ExchangeRecord;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.IntegralRecordAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends BaseActivity {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared with recordAdapter, so it is changed in place and never reassigned after initData.
     */
    private List<ExchangeRecord> recordList;
    private IntegralRecordAdapter recordAdapter;
    /**
     * One-based page number sent with each request; refresh resets it and load-more advances it.
     */
    private int page=1;

    @Override
    public void initView() {
        setTitle("兑换记录");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        recordList=new ArrayList<>();
        recordAdapter=new IntegralRecordAdapter(getContext(),recordList);
        lvData.setAdapter(recordAdapter);
        loading.showLoading();
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        setOnRefreshListener(refreshLayout);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // If pages 1 to 3 are shown, a refresh sets page to 1, and the reply for it replaces the
        // rows of all three pages.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        page++;
        getData();
    }

    private void getData(){
        HttpClient.getInstance(getContext()).getExchangeList(page,this,1);
    }

    @Override
    public void dataBack(Object obj, int threadId) {
        super.dataBack(obj, threadId);
        if (threadId==1){
            List<ExchangeRecord> recordList = MyGsonUtil.getBeanListByData(obj,
                    new TypeToken<List<ExchangeRecord>>() {
                    });
            // A reply that parses to null leaves the current rows and the loading state as they
            // are.
            if (recordList == null) return;
            if (page == 1) {//第一页，避免重复加载
                this.recordList.clear();
            }
            this.recordList.addAll(recordList);
            recordAdapter.notifyDataSetChanged();

            // Passes whether any rows exist after the merge, counted on the field list rather than
            // the just-parsed local one.
            Tools.showLoading(loading, this.recordList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        setRefreshComplete(refreshLayout);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_points_exchange_record;
    }
}
