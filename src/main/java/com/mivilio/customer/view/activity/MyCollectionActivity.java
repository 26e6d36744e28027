/*
 * Shows the favourite shops in a pull-to-refresh list without paging. Tag 1 loads the list and
 * replaces its contents. Tag 2 is the unfavourite call fired from the adapter's listener; it shows
 * a message and then reloads with tag 1. finishBack ends the refresh header after each request.
 */
package com.mivilio.customer.view.activity;

import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.CollectionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：当前校区收藏的店铺；点击打开店铺（CollectionAdapter处理），取消收藏后重新加载
 */
public class MyCollectionActivity extends BaseActivity {

    private LoadingLayout loading;
    private SmartRefreshLayout refreshLayout;
    private final List<ShopBean> shopList = new ArrayList<>();
    private CollectionAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        setTitle("我的收藏");
        loading = findViewById(R.id.loading);
        refreshLayout = findViewById(R.id.refreshLayout);
        loading.setEmpty(R.layout.no_data_layout);
        adapter = new CollectionAdapter(getContext(), shopList);
        // 取消收藏：collect_type false
        adapter.setAdapterListener(bean -> HttpClient.getInstance(getContext()).collectShop(bean.getShop_id(), false, this, 2));
        ((ListView) findViewById(R.id.lv_data)).setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The full-page spinner is used only for the first load; later reloads keep the current
        // list visible.
        loading.showLoading();
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        setOnRefreshListener(refreshLayout);
        // 收藏列表不分页
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
    }

    private void getData() {
        HttpClient.getInstance(getContext()).getCollectList(this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 1) {
            List<ShopBean> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ShopBean>>() {
            });
            // A null parse leaves the old list and the loading state unchanged.
            if (list == null) return;
            shopList.clear();
            shopList.addAll(list);
            adapter.notifyDataSetChanged();
            Tools.showLoading(loading, shopList.size() > 0);
        } else if (type == 2) {
            showInfo("已取消收藏");
            getData();
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the refresh header when the base class reports a request finished.
        setRefreshComplete(refreshLayout);
    }
}
