/*
 * Shows the user's comments as a paged list with pull-to-refresh and load-more. The page field
 * links requests and responses. onRefresh resets it to 1 so the response replaces the list, and
 * onLoadMore increments it so the response is appended. The delete call from the adapter uses tag
 * 2; on success it calls onRefresh.
 */
package com.mivilio.customer.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.CommentBean;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.MyCommentListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价：分页列表，可删除；删除后从第一页重新加载，使适配器里按位置绑定的删除按钮重新对齐
 */
public class MyCommentActivity extends BaseActivity {

    private LoadingLayout loading;
    private SmartRefreshLayout refreshLayout;
    private final List<CommentBean> commentList = new ArrayList<>();
    private MyCommentListAdapter adapter;
    /**
     * 1-based page of the last request. dataBack reads it to choose clear or append, so it must
     * not change between a request and its response.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void initView() {
        setTitle("我的评价");
        loading = findViewById(R.id.loading);
        refreshLayout = findViewById(R.id.refreshLayout);
        loading.setEmpty(R.layout.no_data_layout);
        RecyclerView rvData = findViewById(R.id.rv_data);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyCommentListAdapter(getContext(), commentList);
        adapter.setAdapterListener((id, position) -> HttpClient.getInstance(getContext()).delComment(id, this, 2));
        rvData.setAdapter(adapter);
    }

    @Override
    public void initData() {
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
        // Incremented before the request; for example, after page 1 a load-more asks for page 2
        // and appends it.
        page++;
        getData();
    }

    private void getData() {
        HttpClient.getInstance(getContext()).myComment(page, this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 1) {
            List<CommentBean> list = MyGsonUtil.getBeanListByData(data, new TypeToken<List<CommentBean>>() {
            });
            if (list == null) return;
            // For example, after a refresh the page is 1 and the list is cleared before filling;
            // for page 3 the rows are appended after the existing ones.
            if (page == 1) {
                commentList.clear();
            }
            commentList.addAll(list);
            adapter.notifyDataSetChanged();
            // True when any rows are held after this response.
            Tools.showLoading(loading, commentList.size() > 0);
        } else if (type == 2) {
            showInfo("删除成功");
            onRefresh();
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        setRefreshComplete(refreshLayout);
    }
}
