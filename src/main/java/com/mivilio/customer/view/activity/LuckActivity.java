/*
 * Runs the lucky-draw page through three HttpClient tags. Tag 1 fills the prize pool in a
 * horizontal list, tag 3 fills the winners list, and tag 2 is the draw itself. A draw response
 * opens LuckDialog with the prize and then refetches the winners. Each list is a final field
 * shared with its adapter and refilled in place.
 */
package com.mivilio.customer.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.LuckList;
import com.mivilio.customer.mode.bean.LuckListBean;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.adapter.LooperAdapter;
import com.mivilio.customer.view.adapter.LuckListAdapter;
import com.mivilio.customer.view.dialog.LuckDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 幸运抽奖：奖池（jackpot）、抽奖（active_lucky_draw）、中奖名单（lucky_draw_log）
 */
public class LuckActivity extends BaseActivity {

    private final List<LuckList> luckList = new ArrayList<>();
    private final List<LuckListBean> winnerList = new ArrayList<>();
    private LooperAdapter looperAdapter;
    private LuckListAdapter luckListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_luck;
    }

    @Override
    public void initView() {
        setTitle("幸运抽奖");
        RecyclerView rvLuck = findViewById(R.id.rv_luck);
        rvLuck.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        looperAdapter = new LooperAdapter(getContext(), luckList);
        rvLuck.setAdapter(looperAdapter);
        RecyclerView rvLuckList = findViewById(R.id.rv_luck_list);
        rvLuckList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Stops the winners list from scrolling on its own inside the page.
        rvLuckList.setNestedScrollingEnabled(false);
        luckListAdapter = new LuckListAdapter(getContext(), winnerList);
        rvLuckList.setAdapter(luckListAdapter);
    }

    @Override
    public void initData() {
        // Both requests go out together; each tag fills its own list, so the order of responses
        // does not matter.
        HttpClient.getInstance(getContext()).LuckList(this, 1);
        HttpClient.getInstance(getContext()).getLuckList(this, 3);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each tap sends a new draw request with tag 2.
        findViewById(R.id.tv_luck).setOnClickListener(v -> HttpClient.getInstance(getContext()).getLuck(this, 2));
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (type == 1) {
            List<LuckList> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<LuckList>>() {
            });
            // A null parse keeps the previous prizes instead of clearing them.
            if (list == null) return;
            luckList.clear();
            luckList.addAll(list);
            looperAdapter.notifyDataSetChanged();
        } else if (type == 2) {
            LuckList luck = MyGsonUtil.getBeanByJson(data, LuckList.class);
            if (luck == null) return;
            // The dialog only needs the price from the draw response.
            LuckDialog luckDialog = new LuckDialog(getContext(), luck.getPrice());
            // 去使用/返回首页都回到首页
            luckDialog.setOnDialogClickListener(this::finish);
            luckDialog.show();
            // Refetches winners so the list includes this draw.
            HttpClient.getInstance(getContext()).getLuckList(this, 3);
        } else if (type == 3) {
            List<LuckListBean> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<LuckListBean>>() {
            });
            if (list == null) return;
            winnerList.clear();
            winnerList.addAll(list);
            luckListAdapter.notifyDataSetChanged();
        }
    }
}
