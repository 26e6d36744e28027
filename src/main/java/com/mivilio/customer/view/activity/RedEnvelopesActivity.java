/*
 * Both sections come from one list request, tagged 1. initView gives each RecyclerView its own
 * backing list and adapter, with nested scrolling turned off. dataBack refills both lists and the
 * rule text from that single response. A claim from the top adapter is sent as request 2, and its
 * success triggers a full reload.
 */
package com.mivilio.customer.view.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.RedEnvelopesBean;
import com.mivilio.customer.mode.bean.RedEnvelopesPage;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.RedEnBottomAdapter;
import com.mivilio.customer.view.adapter.RedEnTopAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心：可领取的红包（is_prize）与已结束的红包（end_prize），领取后重新加载
 */
public class RedEnvelopesActivity extends BaseActivity {

    private TextView tvRule;
    /**
     * Shared with topAdapter; it is cleared and refilled in place, so the adapter keeps a valid
     * reference.
     */
    private final List<RedEnvelopesBean> topList = new ArrayList<>();
    private final List<RedEnvelopesBean> bottomList = new ArrayList<>();
    private RedEnTopAdapter topAdapter;
    private RedEnBottomAdapter bottomAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_red_envelopes;
    }

    @Override
    public void initView() {
        setTitle("领券中心");
        tvRule = findViewById(R.id.tv_rule);
        RecyclerView rvTop = findViewById(R.id.rv_redenv_top);
        rvTop.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTop.setNestedScrollingEnabled(false);
        topAdapter = new RedEnTopAdapter(getContext(), topList);
        rvTop.setAdapter(topAdapter);
        RecyclerView rvBottom = findViewById(R.id.rv_redenv_bottom);
        rvBottom.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBottom.setNestedScrollingEnabled(false);
        bottomAdapter = new RedEnBottomAdapter(getContext(), bottomList);
        rvBottom.setAdapter(bottomAdapter);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // red_id为0表示已领取
        topAdapter.setAdapterListener((redId, position) -> {
            // Example: an item with redId 0 only shows a message; redId 15 sends the claim request
            // tagged 2.
            if (redId == 0) {
                showInfo("您已领取该红包");
            } else {
                HttpClient.getInstance(getContext()).getRedEnv(redId, this, 2);
            }
        });
    }

    private void getData() {
        HttpClient.getInstance(getContext()).redEnvList(this, 1);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 1) {
            RedEnvelopesPage page = MyGsonUtil.getBeanByJson(data, RedEnvelopesPage.class);
            // An unparsable response keeps the current lists and rule.
            if (page == null) return;
            tvRule.setText(page.getRule());
            topList.clear();
            // A missing section becomes an empty list instead of an exception.
            if (page.getIs_prize() != null) topList.addAll(page.getIs_prize());
            topAdapter.notifyDataSetChanged();
            bottomList.clear();
            if (page.getEnd_prize() != null) bottomList.addAll(page.getEnd_prize());
            bottomAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            showInfo("领取成功");
            // The page reloads instead of editing the item locally, so both sections match the
            // server after a claim.
            getData();
        }
    }
}
