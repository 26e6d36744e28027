/*
 * Shows the user's current points and a paged log of point changes. initData reads the points from
 * the cached user info and starts the first fetch. Refresh resets page to 1 and load-more
 * increments it; both call getData, and the response comes back to dataBack under tag 1. logList
 * is shared with the adapter and changed in place, so notifyDataSetChanged is enough to redraw.
 * finishBack stops the refresh or load-more animation after each request.
 */
package com.mivilio.customer.view.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.AccountLog;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.MyBaseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分：当前积分和积分明细（帐户日志type 2，1为余额）
 */
public class MyPointActivity extends BaseActivity {

    private LoadingLayout loading;
    private SmartRefreshLayout refreshLayout;
    /**
     * Shared by reference with LogAdapter, so it is cleared and refilled, never reassigned.
     */
    private final List<AccountLog> logList = new ArrayList<>();
    private LogAdapter adapter;
    /**
     * 1-based page sent with each request; dataBack also reads it to choose between replacing and
     * appending rows.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_point;
    }

    @Override
    public void initView() {
        setTitle("我的积分");
        loading = findViewById(R.id.loading);
        refreshLayout = findViewById(R.id.refreshLayout);
        loading.setEmpty(R.layout.no_data_layout);
        adapter = new LogAdapter(getContext(), logList);
        ((ListView) findViewById(R.id.lv_data)).setAdapter(adapter);
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_points)).setText(String.valueOf(getUserInfo().getPoints()));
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
        getData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        page++;
        getData();
    }

    private void getData() {
        // Tag 1 is the value dataBack checks to recognise this response.
        HttpClient.getInstance(getContext()).getAccountLog(2, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 1) {
            List<AccountLog> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<AccountLog>>() {
            });
            // An unparsable response leaves the list and the loading state unchanged.
            if (list == null) return;
            // Example: after a refresh page is 1, so the old rows are dropped; after two
            // load-mores page is 3, so the new rows are appended.
            if (page == 1) {
                logList.clear();
            }
            logList.addAll(list);
            adapter.notifyDataSetChanged();
            Tools.showLoading(loading, logList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        setRefreshComplete(refreshLayout);
    }

    static class LogAdapter extends MyBaseAdapter<AccountLog> {

        LogAdapter(Context context, List<AccountLog> dataList) {
            super(context, dataList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The row view is reused when given, and every field is set again so no stale text
            // from an earlier row remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_point_log_layout, null);
            }
            AccountLog log = dataList.get(position);
            ((TextView) convertView.findViewById(R.id.tv_desc)).setText(log.getDesc());
            ((TextView) convertView.findViewById(R.id.tv_time)).setText(log.getCreated_at());
            ((TextView) convertView.findViewById(R.id.tv_money)).setText(log.getMoney());
            return convertView;
        }
    }
}
