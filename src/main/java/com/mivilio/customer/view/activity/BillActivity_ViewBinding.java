/*
 * Connects BillActivity to its layout. Each required view is looked up in the given root and
 * stored into the activity's fields. The five clickable views get debouncing listeners that all
 * forward to BillActivity.onClick. Those views are also kept here so unbind can detach their
 * listeners and null every reference. unbind may run only once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class BillActivity_ViewBinding implements Unbinder {
    private BillActivity target;

    private View view7f090439;
    private View view7f090434;
    private View view7f0901b7;
    private View view7f090435;
    private View view7f09042a;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set when
     * this runs.
     */
    public BillActivity_ViewBinding(BillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BillActivity_ViewBinding(final BillActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method if the layout lacks
        // this id, so a renamed id shows up at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_bill_start, "field 'tvBillStart' and method 'onClick'");
        target.tvBillStart = Utils.castView(view, R.id.tv_bill_start, "field 'tvBillStart'", TextView.class);
        view7f090439 = view;
        // DebouncingOnClickListener ignores further clicks on bound views until the current one
        // has been handled, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bill_end, "field 'tvBillEnd' and method 'onClick'");
        target.tvBillEnd = Utils.castView(view, R.id.tv_bill_end, "field 'tvBillEnd'", TextView.class);
        view7f090434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rvBill'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
        target.tvBillPrice = Utils.findRequiredViewAsType(source, R.id.tv_bill_price, "field 'tvBillPrice'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        // These three views have no field in BillActivity; only their listeners are bound, and
        // each view is kept here so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0901b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bill_history, "method 'onClick'");
        view7f090435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bill_commit, "method 'onClick'");
        view7f09042a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BillActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBillStart = null;
        target.tvBillEnd = null;
        target.rvBill = null;
        target.refresh = null;
        target.tvBillNum = null;
        target.tvBillPrice = null;
        target.loading = null;

        // Removing the listeners drops their hold on the activity, which each anonymous listener
        // reaches through target.
        view7f090439.setOnClickListener(null);
        view7f090439 = null;
        view7f090434.setOnClickListener(null);
        view7f090434 = null;
        view7f0901b7.setOnClickListener(null);
        view7f0901b7 = null;
        view7f090435.setOnClickListener(null);
        view7f090435 = null;
        view7f09042a.setOnClickListener(null);
        view7f09042a = null;
    }
}
