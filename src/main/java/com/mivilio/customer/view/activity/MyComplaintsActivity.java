/*
 * Shows the user's complaints as a paged list with pull-to-refresh and load-more, all through one
 * tag-1 request. The page field decides whether a response replaces the list (page 1) or is
 * appended. finishBack ends the refresh or load-more animation.
 */
package com.mivilio.customer.view.activity;

import android.widget.ListView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ComplaintBean;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.ComplaintsAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的投诉：分页列表，下拉刷新、上拉加载
 */
public class MyComplaintsActivity extends BaseActivity {
    private ListView lvData;
    private LoadingLayout loading;
    private SmartRefreshLayout refreshLayout;

    /**
     * Created in initData, not at declaration, so initData must run before any response reaches
     * dataBack.
     */
    private List<ComplaintBean> complaintList;
    private ComplaintsAdapter complaintsAdapter;
    private int page = 1;

    @Override
    public void initView() {
        setTitle("我的投诉");
        lvData = findViewById(R.id.lv_data);
        loading = findViewById(R.id.loading);
        refreshLayout = findViewById(R.id.refreshLayout);
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        complaintList = new ArrayList<>();
        complaintsAdapter = new ComplaintsAdapter(getContext(), complaintList);
        lvData.setAdapter(complaintsAdapter);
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
        page = 1;
        // Resetting to 1 makes the next response clear the list before adding.
        getData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Incremented before the request; for example, after page 2 the next load-more fetches
        // page 3 and appends.
        page++;
        getData();
    }

    private void getData() {
        HttpClient.getInstance(getContext()).getComplaintList(page, this, 1);
    }

    @Override
    public void dataBack(Object obj, int threadId) {
        super.dataBack(obj, threadId);
        if (threadId == 1) {
            List<ComplaintBean> list = MyGsonUtil.getBeanListByData(obj,
                    new TypeToken<List<ComplaintBean>>() {
                    });
            // A null parse leaves the list unchanged.
            if (list == null) return;
            if (page == 1) {
                complaintList.clear();
            }
            complaintList.addAll(list);
            complaintsAdapter.notifyDataSetChanged();
            // True when any complaint is held across all pages loaded so far.
            Tools.showLoading(loading, complaintList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the refresh header or load-more footer when the base class reports a request
        // finished.
        setRefreshComplete(refreshLayout);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_complaints;
    }
}
