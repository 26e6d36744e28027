/*
 * Points mall screen: it shows the user's points, an ad banner, and a grid of goods split into
 * category tabs. initData starts two requests, categories as task 1 and banners as task 3, and the
 * category reply builds the tabs and loads the first category's goods. Goods arrive in pages as
 * task 2, fetched for the current cateId and page. A tab change or pull-to-refresh resets page to
 * 1, load-more advances it, and dataBack replaces or appends to the list to match. A result from a
 * screen started with request code 1 refreshes the user info as task 4.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.IntegralBanner;
import com.mivilio.customer.mode.bean.IntegralGoods;
import com.mivilio.customer.mode.bean.IntegralGoodsCate;
import com.mivilio.customer.mode.bean.UserInfo;
import com.mivilio.customer.mode.utils.BannerImageLoader;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.IntegralGoodsAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallActivity extends BaseActivity {

    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.gv_data)
    GridView gvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_exchange_record)
    LinearLayout llExchangeRecord;


    /**
     * Id of the category whose goods are shown; it is sent with every goods request.
     */
    private int cateId;
    /**
     * Kept in tab order, so a tab's position indexes its category.
     */
    private List<IntegralGoodsCate> cateList;
    /**
     * The same list instance the grid adapter holds, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<IntegralGoods> beanList;
    private IntegralGoodsAdapter goodsAdapter;
    /**
     * One-based page of goods for the current category.
     */
    private int page = 1;

    /**
     * Banner entries in the order their images were given to the banner, so a click position
     * indexes this list.
     */
    private List<IntegralBanner> bannerList;

    @Override
    public void initView() {
        setTitle("积分商城");
        loading.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // The points shown come from the user info already stored at start; they are refreshed
        // only through task 4.
        tvPoints.setText(String.valueOf(getUserInfo().getPoints()));
        beanList = new ArrayList<>();
        goodsAdapter = new IntegralGoodsAdapter(getContext(), beanList);
        gvData.setAdapter(goodsAdapter);
        banner.setImages(beanList);
        banner.setImageLoader(new BannerImageLoader());
        banner.start();
        //获取分类数据
        HttpClient.getInstance(getContext()).getIntegralGoodsCate(this, 1);
        HttpClient.getInstance(getContext()).getIntegralBanner(this, 3);
    }

    @Override
    public void initListener() {
        super.initListener();
        setOnRefreshListener(refreshLayout);
        refreshLayout.setEnableLoadMore(true);
        tabLayout.addOnTabSelectedListener(this);
        // Only entries with a non-empty link open a web page, which is titled with the entry's
        // name.
        banner.setOnBannerListener(position -> {
            IntegralBanner banner = bannerList.get(position);
            if (!TextUtils.isEmpty(banner.getAd_link())) {
                CommonWebActivity.open(getContext(), banner.getAd_name(), banner.getAd_link());
            }
        });
    }


    @OnClick({R.id.ll_exchange_record, R.id.ll_my_points})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_exchange_record:
                SkipUtil.getInstance(getContext()).startNewActivity(ExchangeRecordActivity.class);
                break;
            case R.id.ll_my_points:
                SkipUtil.getInstance(getContext()).startNewActivity(MyPointActivity.class);
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // A refresh does not show the loading overlay.
        getData(false);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The page is advanced before the request; an empty reply adds nothing and does not roll
        // it back.
        page++;
        getData(false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        // Relies on the tabs being added in the same order as cateList, as the task 1 branch does.
        cateId = cateList.get(tab.getPosition()).getId();
        page = 1;
        getData(true);
    }

    private void getData(boolean showLoading) {
        if (showLoading)
            loading.showLoading();
        HttpClient.getInstance(getContext()).getIntegralGoodsList(cateId, page, this, 2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes RESULT_OK on to this screen's own caller as well.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            HttpClient.getInstance(getContext()).getUserInfo(this, 4);
        }
    }


    @Override
    public void dataBack(Object result, int taskcode) {
        super.dataBack(result, taskcode);
        switch (taskcode) {
            case 1:
                cateList = MyGsonUtil.getBeanListByData(result, new TypeToken<List<IntegralGoodsCate>>() {
                });
                // An unreadable category reply shows the empty view and adds no tabs.
                if (cateList == null) {
                    loading.showEmpty();
                    return;
                }
                for (int i = 0; i < cateList.size(); i++) {
                    tabLayout.addTab(tabLayout.newTab().setText(cateList.get(i).getName()));
                }
                setTabLayoutMargin(tabLayout, 10, 10);
                // The first category is loaded by default; with no categories the empty view is
                // shown.
                if (cateList.size() > 0) {
                    cateId = cateList.get(0).getId();
                    getData(true);
                } else {
                    loading.showEmpty();
                }
                break;
            case 2:
                List<IntegralGoods> goodsList = MyGsonUtil.getBeanListByData(result, new TypeToken<List<IntegralGoods>>() {
                });
                // A reply that cannot be read leaves existing items and the loading state unchanged.
                if (goodsList == null) {
                    return;
                }
                // Page 1 replaces the list and later pages append to it: 10 items on page 1, then
                // 8 on page 2, leaves 18.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(goodsList);
                goodsAdapter.notifyDataSetChanged();
                // Passes whether any goods are now listed.
                Tools.showLoading(loading, beanList.size() > 0);
                break;
            case 3:
                //banner
                bannerList = MyGsonUtil.getBeanListByJson(result, new TypeToken<List<IntegralBanner>>() {
                });
                if (bannerList == null) {
                    return;
                }
                List<Object> bannerImgList = new ArrayList<>();
                // Only each entry's ad_code is passed to the banner, at the same index it has in
                // bannerList.
                for (int i = 0; i < bannerList.size(); i++) {
                    bannerImgList.add(bannerList.get(i).getAd_code());
                }
                banner.update(bannerImgList);
                break;

            case 4:
                UserInfo userInfo = MyGsonUtil.getBeanByJson(result, UserInfo.class);
                // The new user info is saved first, and the label is then re-read through
                // getUserInfo.
                PreferencesHelper.getInstance().saveUserInfo(userInfo);
                tvPoints.setText(String.valueOf(getUserInfo().getPoints()));
                break;
        }
    }


    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh or load-more indicator whenever finishBack runs, whichever task it was
        // for.
        setRefreshComplete(refreshLayout);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_mall;
    }
}
