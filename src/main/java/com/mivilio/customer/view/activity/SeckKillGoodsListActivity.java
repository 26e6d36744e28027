/*
 * Shows a paged three-column grid of flash-sale goods with a horizontal strip of categories above
 * it. initData sends two requests, the goods page (request code 1) and the category list (code 2),
 * and both replies come back through dataBack, which branches on the code. The fields page and
 * type decide what getList fetches. Pull-to-refresh and choosing a category reset page to 1, and
 * loading more increments it. finishBack stops the refresh or load-more indicator after each
 * request completes.
 */
package com.mivilio.customer.view.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.SeckillGoods;
import com.mivilio.customer.mode.bean.ShopTypeBean;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.SeckKillGoodsListAdapter;
import com.mivilio.customer.view.adapter.SeckKillGoodsListTypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SeckKillGoodsListActivity extends BaseActivity {
    /**
     * The adapter is given this same list, so it is cleared and extended in place and never
     * reassigned; a new list would leave the adapter showing stale data.
     */
    private List<SeckillGoods> beans = new ArrayList<>();
    /**
     * One-based page number; dataBack treats page 1 as a full replacement and any other page as an
     * append.
     */
    private int page = 1;
    /**
     * Category id used by getList; 0 matches the entry that dataBack puts at the front of the
     * category strip.
     */
    private int type = 0;

    @BindView(R.id.rv_seck_list_type)
    RecyclerView rvSeckListType;
    @BindView(R.id.rv_seck_list)
    RecyclerView rvSeckList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private SeckKillGoodsListAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_seck_kill_goods_list;
    }

    @Override
    public void initView() {
        // Registers this activity with the refresh layout so onRefresh and onLoadMore fire and
        // finishBack can end the indicator.
        setOnRefreshListener(refresh);
        hideTitleBar();
        setFitsSystemWindows(false);
        ImmersionBarUtil.setTransparentStatusBar(getActivity());
        rvSeckList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SeckKillGoodsListAdapter(this, beans);
        rvSeckList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getList(type);
        HttpClient.getInstance(getContext()).seckillGoodsType(this, 2);
    }

    /**
     * The parameter shadows the field, so the category that is fetched is the argument, not
     * necessarily this.type.
     */
    private void getList(int type) {
        HttpClient.getInstance(getContext()).seckillGoods(type, page, this, 1);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        getList(type);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page is advanced before the request, so the reply is treated as an append in
        // dataBack.
        page++;
        getList(type);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void dataBack(Object object, int RequestCode) {
        super.dataBack(object, RequestCode);
        switch (RequestCode) {
            case 1:
                // This local list shadows the field; this.beans is the adapter's list.
                List<SeckillGoods> beans = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<SeckillGoods>>() {
                });
                if (page == 1) {
                    this.beans.clear();
                }
                this.beans.addAll(beans);
                if (page == 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    // Example: 12 items are shown and page 2 returns 9, giving a size of 21, so 9
                    // rows are inserted starting at position 12.
                    adapter.notifyItemRangeInserted(this.beans.size() - beans.size(), beans.size());
                }

                break;
            case 2:
                List<ShopTypeBean> goodsTypeList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<ShopTypeBean>>() {
                });
                // The entry with type_id 0 is placed at position 0, so choosing it requests type
                // 0, the same type that initData loads first.
                ShopTypeBean typeBean0 = new ShopTypeBean();
                typeBean0.setType_id(0);
                typeBean0.setType_name("全部");
                goodsTypeList.add(0, typeBean0);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvSeckListType.setLayoutManager(linearLayoutManager);
                SeckKillGoodsListTypeAdapter typeAdapter
                        = new SeckKillGoodsListTypeAdapter(this, goodsTypeList);
                rvSeckListType.setAdapter(typeAdapter);
                // Choosing a category stores it and resets page to 1 before the request, so the
                // reply replaces the grid instead of appending to it.
                typeAdapter.setAdapterListener((type, position) -> {
                    this.type = type;
                    page = 1;
                    getList(type);
                    rvSeckListType.scrollToPosition(position);
                });
                break;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Runs after every request finishes, so both pull-to-refresh and load-more stop their
        // animation.
        setRefreshComplete(refresh);
    }
}
