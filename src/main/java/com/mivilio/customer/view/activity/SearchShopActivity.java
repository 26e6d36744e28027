/*
 * Shows a paged, sortable list of shops for a keyword or a category, opened either from
 * SearchActivity or from a category screen. Every query goes through getData, which sends the
 * current sort type, keyword, area, sort parameters and page to the shop-list request with request
 * code 1. Responses come back in dataBack, which appends to or replaces the adapter's list, and
 * each request ends in finishBack. finishBack also undoes the page step of a load-more that
 * delivered nothing. Sort buttons, a new keyword and clearing the edit box each restart from page
 * 1.
 */
package com.mivilio.customer.view.activity;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.GetShopParams;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.mode.utils.BoardUtil;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.SearchShopAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchShopActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rbt_all_sort)
    RadioButton rbtAllSort;
    @BindView(R.id.rbt_speed_sort)
    RadioButton rbtSpeedSort;
    @BindView(R.id.rbt_sale_sort)
    RadioButton rbtSaleSort;
    @BindView(R.id.rbt_good_comment_sort)
    RadioButton rbtGoodCommentSort;
    @BindView(R.id.rbt_hot_new_shop_sort)
    RadioButton rbtHotNewShopSort;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading)
    LoadingLayout loading;

    private String keyWord;
    /**
     * Category filter used to build every GetShopParams; it stays 0 unless the screen was opened
     * from a category.
     */
    private int typeId;
    private List<ShopBean> shopBeanList;
    /**
     * One-based page of the next request; page 1 means the response replaces the list instead of
     * extending it.
     */
    private int page = 1;
    /**
     * True while a load-more request has not yet delivered its page.
     */
    private boolean loadMorePending;
    private String sort = "desc";
    private GetShopParams shopParams;
    private SearchShopAdapter shopAdapter;
    /**
     * Index of the selected sort button, 0 for all up to 4 for new shops; it is sent with each
     * request and compared with the response tag in dataBack.
     */
    int type = 0;

    @Override
    public void initView() {
        hideTitleBar();
        // The empty-state layout is registered before any data loads, so an empty result shows the
        // no-shop view.
        loading.setEmpty(R.layout.no_shop_layout);
        ImmersionBarUtil.setDarkTextColor(getActivity(), true);
    }

    @Override
    public void initData() {
        shopBeanList = new ArrayList<>();
        shopAdapter = new SearchShopAdapter(getContext(), shopBeanList);
        lvData.setAdapter(shopAdapter);
        // The extras come from the caller: "from_search" carries a keyword, while "from_category"
        // carries a display name plus a category id in data_key3. For a category, keyWord stays
        // unset and the name is only shown in the edit box.
        String from = getIntent().getStringExtra("data_key1");
        if ("from_search".equals(from)) {
            keyWord = getIntent().getStringExtra("data_key2");
            editSearch.setText(keyWord);
        } else if ("from_category".equals(from)) {
            String categoryName = getIntent().getStringExtra("data_key2");
            editSearch.setText(categoryName);
            typeId = getIntent().getIntExtra("data_key3", 0);
        }
        // The initial parameters use the default "desc" sort, the same as the "all" button.
        shopParams = new GetShopParams(typeId);
        shopParams.setSort(sort);
        getData(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        setOnRefreshListener(refreshLayout);
        editSearch.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWordSearch = MyTextUtil.getValueByEditText(editSearch);
                if (TextUtils.isEmpty(keyWordSearch)) {
                    showInfo("请输入关键字");
                    return true;
                }
                keyWord = keyWordSearch;
                // A new keyword restarts at page 1 so the response replaces the current list
                // instead of being appended to it.
                page = 1;
                getData(true);
            }
            return false;
        });
        editSearch.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Emptying the box drops the keyword and reloads page 1, so the list falls back to the
        // unfiltered results for the current sort and category.
        if (TextUtils.isEmpty(s.toString())) {
            keyWord = "";
            page = 1;
            getData(true);
        }
    }

    @OnClick({R.id.img_left_back, R.id.rbt_all_sort, R.id.rbt_good_comment_sort, R.id.rbt_sale_sort, R.id.rbt_speed_sort, R.id.rbt_hot_new_shop_sort})
    public void onViewClicked(View view) {
        // The keyboard is closed for every click, including back.
        BoardUtil.closeBoardInActivity(getActivity());
        switch (view.getId()) {
            case R.id.img_left_back:
                finish();
                break;
            case R.id.rbt_all_sort:
                // Each sort case builds fresh parameters with only its own ordering field set, so
                // a previous sort's field does not carry over; the category id is kept.
                type = 0;
                page = 1;
                shopParams = new GetShopParams(typeId);
                shopParams.setSort("desc");
                getData(true);
                setTypeFace();
                break;
            case R.id.rbt_speed_sort:
                type = 1;
                page = 1;
                shopParams = new GetShopParams(typeId);
                shopParams.setAvg_minute("asc");
                getData(true);
                setTypeFace();
                break;
            case R.id.rbt_sale_sort:
                type = 2;
                page = 1;
                shopParams = new GetShopParams(typeId);
                shopParams.setSales("desc");
                getData(true);
                setTypeFace();
                break;
            case R.id.rbt_good_comment_sort:
                type = 3;
                page = 1;
                shopParams = new GetShopParams(typeId);
                shopParams.setStore_ratings("desc");
                getData(true);
                setTypeFace();
                break;
            case R.id.rbt_hot_new_shop_sort:
                type = 4;
                page = 1;
                shopParams = new GetShopParams(typeId);
                shopParams.setIs_new(1);
                getData(true);
                setTypeFace();
                break;
        }

    }

    /**
     * Bolds whichever button is checked and sets the others to the default face; it runs after the
     * click, so the checked state is already updated.
     */
    public void setTypeFace() {
        rbtAllSort.setTypeface(rbtAllSort.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtHotNewShopSort.setTypeface(rbtHotNewShopSort.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtGoodCommentSort.setTypeface(rbtGoodCommentSort.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtSaleSort.setTypeface(rbtSaleSort.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtSpeedSort.setTypeface(rbtSpeedSort.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        // Pull-to-refresh passes false because the refresh header already shows progress.
        getData(false);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Page is advanced before the response returns; finishBack steps it back if no page
        // arrived.
        page++;
        loadMorePending = true;
        getData(false);
    }

    private void getData(boolean isShowLoad) {
        if (isShowLoad) {
            // The full loading view is shown only for a new query; refresh and load-more rely on
            // the refresh layout's own indicators.
            loading.showLoading();
        }
        HttpClient.getInstance(getContext()).searchShopList(type, keyWord, getAreaBean().getArea_id(),
                shopParams, page, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode, Object tag) {
        super.dataBack(data, requestCode);
        // results for a sort type that is no longer selected are ignored
        if (requestCode == 1) {
            if (Integer.parseInt(tag.toString()) == type) {
                loadMorePending = false;
                List<ShopBean> shopBeans = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ShopBean>>() {

                });
                // Page 1 replaces the list while later pages append. For example, after a
                // load-more to page 2, ten more shops are added after the first page's entries.
                if (page == 1) {
                    shopBeanList.clear();
                }
                shopBeanList.addAll(shopBeans);
                shopAdapter.notifyDataSetChanged();
                // Switches the loading layout according to whether any shops are held, which lets
                // the empty view registered in initView appear.
                Tools.showLoading(loading, shopBeanList.size() > 0);
            }

        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // loadMorePending is still set only if dataBack did not accept a page for this load-more.
        // For example, page goes from 2 to 3 in onLoadMore; a missing or mismatched response
        // leaves the flag set, so page returns to 2 and the next load-more asks for page 3 again.
        if (loadMorePending) {
            loadMorePending = false;
            if (page > 1) {
                page--;
            }
        }
        // Called on every finished request, so the refresh or load-more indicator stops even when
        // the response was ignored.
        setRefreshComplete(refreshLayout);
    }

    /**
     * A request that fails on the network ends without finishBack, so it is called here.
     */
    @Override
    public void netError() {
        super.netError();
        finishBack();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_shop;
    }
}
