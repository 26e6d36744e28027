/*
 * Two-column picker for a date and a time slot. Tapping a time sends the combined text and both
 * positions to the listener and closes the popup. All setup happens in the constructor, so the
 * views must already be bound when super(activity) returns. value1 and current1 carry the chosen
 * date from the left list's callback to the right list's callback.
 */
package com.mivilio.customer.view.pupupWindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.view.adapter.TimeLeftAdapter;
import com.mivilio.customer.view.adapter.TimeRightAdapter;

import java.util.List;

public class SelectTimeWindow extends BasePopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    private PopupWindowListener popupWindowListener;
    private TimeLeftAdapter adapter;
    private TimeRightAdapter rightAdapter;
    private String value1;
    private int current1 = -1;

    /**
     * index picks the first date shown and must be valid for both dates and times. index1 is the
     * time highlighted for that date. type 1 selects the first title, and any other value selects
     * the second.
     */
    public SelectTimeWindow(Activity activity, int type, List<String> dates, List<List<String>> times, int index, int index1) {
        super(activity);
        value1 = dates.get(index);
        current1 = index;
        tvTitle.setText(type == 1 ? "选择预计到店时间" : "选择预计送达时间");
        rvLeft.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TimeLeftAdapter(activity, dates, index);
        rvLeft.setAdapter(adapter);
        adapter.setAdapterListener((item, position) -> {
            value1 = item;
            current1 = position;
            // The starting time highlight is kept only on the starting date. Example: with index 2
            // and index1 5, tapping date 0 shows times.get(0) with -1, meaning no highlight, and
            // tapping date 2 again restores 5.
            if (index == position) {
                rightAdapter.setIndex(times.get(position), index1);
            } else {
                rightAdapter.setIndex(times.get(position), -1);
            }
        });
        rvRight.setLayoutManager(new LinearLayoutManager(activity));
        rightAdapter = new TimeRightAdapter(activity, times.get(index), index1);
        rvRight.setAdapter(rightAdapter);
        rightAdapter.setAdapterListener((item, position) -> {
            // Date D and time T give "D T". current1 is the last tapped date, or index if no date
            // was tapped.
            popupWindowListener.sure(value1 + " " + item, current1, position);
            dismiss();
        });
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.pickerview_time_options;
    }

    @OnClick(R.id.iv_finish)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                dismiss();
                break;
        }
    }

    public interface PopupWindowListener {
        void sure(String date, int index1, int index2);
    }

    public void setAdapterListener(PopupWindowListener popupWindowListener) {
        this.popupWindowListener = popupWindowListener;
    }
}
