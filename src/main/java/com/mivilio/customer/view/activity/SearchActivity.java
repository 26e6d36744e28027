/*
 * Runs the search entry screen: it shows the saved search history and the area's hot searches as
 * tappable labels, and hands any chosen keyword to SearchShopActivity. The history is a JSON list
 * of strings kept in PreferencesHelper under "history_search_key". On every change it is written
 * back and then re-read by initHistory, so the field and the label views always match what is
 * stored. Hot searches come back asynchronously through dataBack under request code 1. The
 * clear-history dialog reports its confirmation to dialogSure, because the activity registers
 * itself as the dialog's listener.
 */
package com.mivilio.customer.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.HotSearchBean;
import com.mivilio.customer.mode.utils.BoardUtil;
import com.mivilio.customer.mode.utils.ImmersionBarUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.MyTextUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.customview.FlowLayout;
import com.mivilio.customer.view.dialog.CommonDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    @BindView(R.id.flow_history_data)
    FlowLayout flowHistoryData;
    @BindView(R.id.flow_hot_data)
    FlowLayout flowHotData;
    @BindView(R.id.tv_hot_label)
    TextView tvHotLabel;
    /**
     * In-memory copy of the stored history in insertion order, without duplicates; initHistory
     * replaces it on each reload and never leaves it null.
     */
    private List<String> historyList;


    @Override
    public void initView() {
        hideTitleBar();
        ImmersionBarUtil.setDarkTextColor(getActivity(), true);
    }

    @Override
    public void initData() {
        // History is loaded first so historyList is non-null before any search action can add to
        // it.
        initHistory();
        if (getAreaBean() != null) {
            // The hot-search request is skipped when no area is set, so the hot label keeps its
            // layout state and no hot labels are added.
            HttpClient.getInstance(getContext()).getHotSearch(getAreaBean().getArea_id(), this, 1);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        editSearch.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWord = MyTextUtil.getValueByEditText(editSearch);
                if (TextUtils.isEmpty(keyWord)) {
                    showInfo("请输入关键字");
                    return true;
                }
                // A repeated keyword keeps its first position; only new keywords are appended at
                // the end.
                if (!historyList.contains(keyWord)) {
                    historyList.add(keyWord);
                }
                // The whole list is reserialized and stored before initHistory reloads it, so the
                // rebuilt label views reflect what was saved.
                PreferencesHelper.getInstance().put("history_search_key", MyGsonUtil.toJson(historyList));
                initHistory();
                goNext(keyWord);
            }
            // The search action also falls through to false after navigating; only the
            // empty-keyword case consumes the event.
            return false;
        });
    }

    @OnClick({R.id.img_clear, R.id.img_left_back, R.id.img_search, R.id.img_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                editSearch.setText("");
                break;
            case R.id.img_clear_history:
                CommonDialog commonDialog = new CommonDialog(getContext());
                commonDialog.setTitle("是否清除搜索记录");
                commonDialog.setDialogClickListener(SearchActivity.this);
                commonDialog.show();
                break;
            case R.id.img_left_back:
                finish();
                break;
            case R.id.img_search:
                String keyWord = MyTextUtil.getValueByEditText(editSearch);
                if (TextUtils.isEmpty(keyWord)) {
                    showInfo("请输入关键字");
                    return;
                }
                if (!historyList.contains(keyWord)) {
                    historyList.add(keyWord);
                }
                PreferencesHelper.getInstance().put("history_search_key", MyGsonUtil.toJson(historyList));
                // Unlike the keyboard action, the search icon also closes the soft keyboard before
                // navigating.
                BoardUtil.closeBoardInActivity(getActivity());
                initHistory();
                goNext(keyWord);
                break;
        }
    }

    @Override
    public void dialogSure() {
        // Overwrites the stored history; initHistory then rebuilds both the list and the history
        // section from that stored value.
        PreferencesHelper.getInstance().put("history_search_key", "");
        initHistory();
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        // Only request code 1, the hot-search call made in initData, is handled here.
        if (requestCode == 1) {
            List<HotSearchBean> hotSearchBeans = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<HotSearchBean>>() {
            });
            if (hotSearchBeans == null || hotSearchBeans.size() == 0) {
                tvHotLabel.setVisibility(View.GONE);
                return;
            }
            tvHotLabel.setVisibility(View.VISIBLE);
            for (HotSearchBean searchBean : hotSearchBeans) {
                // Inflating with attachToRoot false returns the label itself, so it can be cast to
                // TextView and added explicitly.
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.common_label_layout,
                        flowHotData, false);
                textView.setText(searchBean.getSearch_word());
                flowHotData.addView(textView);
                // Each hot label captures its own bean, so a tap searches that label's word
                // without touching the history.
                textView.setOnClickListener(view -> goNext(searchBean.getSearch_word()));
            }
        }
    }

    /**
     * Rebuilds the history section from preferences: an empty or missing list hides the section
     * and resets historyList to an empty ArrayList. Otherwise it clears the old labels and adds
     * one per stored keyword in order. For example, a stored list of "tea" then "rice" shows two
     * labels in that order.
     */
    private void initHistory() {
        historyList = MyGsonUtil.getBeanListByJson(PreferencesHelper.getInstance().getString("history_search_key"), new TypeToken<List<String>>() {
        });
        if (historyList == null || historyList.size() == 0) {
            rlHistory.setVisibility(View.GONE);
            historyList = new ArrayList<>();
            // Old labels are removed even when hiding, so a cleared history leaves no stale views
            // behind.
            flowHistoryData.removeAllViews();
        } else {
            rlHistory.setVisibility(View.VISIBLE);
            flowHistoryData.removeAllViews();
            for (String str : historyList) {
                TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.common_label_layout,
                        flowHistoryData, false);
                textView.setText(str);
                flowHistoryData.addView(textView);
                textView.setOnClickListener(view -> goNext(str));
            }
        }
    }

    /**
     * The edit box is emptied first so the screen is blank on return, then the keyword is passed
     * as data_key2 with the "from_search" marker that SearchShopActivity.initData checks.
     */
    private void goNext(String value) {
        editSearch.setText("");
        Intent intent = new Intent(getContext(), SearchShopActivity.class);
        intent.putExtra("data_key1", "from_search");
        intent.putExtra("data_key2", value);
        startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }
}
