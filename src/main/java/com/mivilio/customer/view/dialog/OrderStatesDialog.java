/*
 * Shows an order's progress as a seven-step timeline. init binds the views and then walks the
 * order's timestamps in a fixed order, selecting each row and showing its time. It stops at the
 * first empty timestamp, so later rows stay unselected. The closing text appears only when all
 * seven checks pass, and the close icon is the only way to dismiss.
 */
package com.mivilio.customer.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.bean.OrderInfo;

public class OrderStatesDialog extends Dialog {
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    @BindView(R.id.tv_text)
    TextView tvText;

    private Context context;
    private OrderInfo info;

    /**
     * info must be non-null, because init reads it at once.
     */
    public OrderStatesDialog(Context context, OrderInfo info) {
        super(context, R.style.dialog);
        this.context = context;
        this.info = info;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_states, null);
        setContentView(view);
        ButterKnife.bind(this,view);
        // Outside touches do not dismiss the dialog; the close icon does.
        setCanceledOnTouchOutside(false);
        // Example: created and paid times set but ensure time empty selects rows 1 and 2, leaves
        // rows 3 to 7 unselected and keeps tvText hidden.
        if (!TextUtils.isEmpty(this.info.getCreated_at())) {
            ll1.setSelected(true);
            tv1.setText(this.info.getCreated_at());
        } else {
            // Each early return skips every later step and the final text.
            return;
        }
        if (!TextUtils.isEmpty(this.info.getPay_time())) {
            ll2.setSelected(true);
            tv2.setText(this.info.getPay_time());
        } else {
            return;
        }
        if (!TextUtils.isEmpty(this.info.getEnsure_time())) {
            ll3.setSelected(true);
            tv3.setText(this.info.getEnsure_time());
        } else {
            return;
        }
        if (!TextUtils.isEmpty(this.info.getRush_time())) {
            ll4.setSelected(true);
            tv4.setText(this.info.getRush_time());
        } else {
            return;
        }
        if (!TextUtils.isEmpty(this.info.getTake_time())) {
            ll5.setSelected(true);
            tv5.setText(this.info.getTake_time());
        } else {
            return;
        }
        if (!TextUtils.isEmpty(this.info.getConfirm_time())) {
            ll6.setSelected(true);
            tv6.setText(this.info.getConfirm_time());
        } else {
            return;
        }
        // The seventh row reads the same confirm time as the sixth, so these two rows are selected
        // together or not at all.
        if (!TextUtils.isEmpty(this.info.getConfirm_time())) {
            ll7.setSelected(true);
            tv7.setText(this.info.getConfirm_time());
        } else {
            return;
        }
        // Reached only when all seven timestamps are non-empty.
        tvText.setVisibility(View.VISIBLE);
    }

    /**
     * Close icon handler.
     */
    @OnClick(R.id.iv_cancle)
    public void onClick() {
        dismiss();
    }
}
