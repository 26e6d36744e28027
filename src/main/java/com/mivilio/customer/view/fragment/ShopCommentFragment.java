/*
 * Shows a shop's reviews in a vertical RecyclerView, filtered by four radio buttons labelled with
 * counts taken from the ShopInfo in the arguments. The current filter and page are kept in fields
 * and sent with every getShopEvaluation request. Each reply with code 1 replaces the list on page
 * 1 and is appended otherwise. Pull-to-refresh is switched off, so after the first load only
 * filter clicks and load-more fetch data.
 */
package com.mivilio.customer.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.EvaluationBean;
import com.mivilio.customer.mode.bean.ShopInfo;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.ShopCommentAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopCommentFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_data)
    RecyclerView lvData;
    @BindView(R.id.rbt_all)
    RadioButton rbtAll;
    @BindView(R.id.rbt_photo)
    RadioButton rbtPhoto;
    @BindView(R.id.rbt_goods_comment)
    RadioButton rbtGoodsComment;
    @BindView(R.id.rbt_bad_comment)
    RadioButton rbtBadComment;
    @BindView(R.id.loading)
    LoadingLayout loading;

    private List<EvaluationBean> beanList;
    private ShopCommentAdapter commentAdapter;
    private int page = 1;
    private ShopInfo shopInfo;
    /**
     * Null means no filter. Otherwise it is the filter value sent with the evaluation request.
     */
    private String type;

    public ShopCommentFragment() {
        // Required empty public constructor
    }

    public static ShopCommentFragment newInstance(ShopInfo shopInfo) {
        ShopCommentFragment fragment = new ShopCommentFragment();
        Bundle b = new Bundle();
        b.putSerializable("shopInfo", shopInfo);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_comment;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvData.setLayoutManager(linearLayoutManager);
        beanList = new ArrayList<>();
        commentAdapter = new ShopCommentAdapter(getContext(), beanList);
        lvData.setAdapter(commentAdapter);
        loading.setEmpty(R.layout.no_shop_comment_layout);
        // The first page is requested here, inside initView, through initShopInfo, which also
        // stores the info in the field that loadData reads.
        ShopInfo shopInfo = (ShopInfo) getArguments().getSerializable("shopInfo");
        initShopInfo(shopInfo);
    }

    @Override
    public void initData() {
        // Refresh is switched off before the listener is attached, so only load-more gestures
        // reach this fragment.
        refreshLayout.setEnableRefresh(false);
        setOnRefreshListener(refreshLayout);
    }

    /**
     * Can be called again with new info to relabel the buttons and reload with the current filter
     * and page.
     */
    public void initShopInfo(ShopInfo shopInfo) {
        this.shopInfo = shopInfo;
        // Each label is a prefix followed by the count, so a count of 12 gives the prefix then
        // "12".
        rbtAll.setText("全部" + shopInfo.getAll());
        rbtPhoto.setText("有图" + shopInfo.getPicture());
        rbtGoodsComment.setText("好评" + shopInfo.getGood());
        rbtBadComment.setText("差评" + shopInfo.getBad());
        loadData(true);
    }

    @OnClick({R.id.rbt_all, R.id.rbt_photo, R.id.rbt_goods_comment, R.id.rbt_bad_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbt_all:
                type = null;
                break;
            case R.id.rbt_photo:
                type = "picture";
                break;
            case R.id.rbt_goods_comment:
                type = "good";
                break;
            case R.id.rbt_bad_comment:
                type = "bad";
                break;
        }
        // Switching filter resets to page 1 so dataBack replaces the old filter's rows.
        page = 1;
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        page = page + 1;
        loadData(false);
    }

    private void loadData(boolean isLoading) {
        if (isLoading) {
            loading.showLoading();
        }
        // Request code 1 is the only code dataBack handles.
        HttpClient.getInstance(getContext()).getShopEvaluation(shopInfo.getShop_id(), type, page, this, 1);
    }

    @Override
    public void dataBack(Object object, int param) {
        super.dataBack(object, param);
        if (param == 1) {
            List<EvaluationBean> data = MyGsonUtil.getBeanListByData(object, new TypeToken<List<EvaluationBean>>() {
            });
            // Example: page 1 returns 10 reviews and replaces the list, then a load-more on page 2
            // appends 10 more, giving 20.
            if (page == 1) {
                beanList.clear();
            }
            beanList.addAll(data);
            commentAdapter.notifyDataSetChanged();
            // Passes whether any reviews are shown, so the empty layout from initView appears for
            // a filter with no results.
            Tools.showLoading(loading, beanList.size() > 0);
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Stops the load-more indicator once a request finishes.
        setRefreshComplete(refreshLayout);
    }
}
