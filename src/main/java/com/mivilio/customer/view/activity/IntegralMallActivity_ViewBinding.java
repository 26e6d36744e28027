/*
 * Binds the points mall screen's annotated fields to layout views and sends taps on the exchange
 * record and my points rows to onViewClicked. A lookup throws at once if an id is missing or the
 * view has another type. The two clickable rows are also kept in their own fields so that unbind
 * can clear their listeners. unbind nulls everything and may run only once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import ezy.ui.layout.LoadingLayout;

public class IntegralMallActivity_ViewBinding implements Unbinder {
    private IntegralMallActivity target;

    private View llExchangeRecordView;

    private View llMyPointsView;

    public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
        // Searches from the window's decor view, so binding must follow setting the content view.
        this(target, target.getWindow().getDecorView());
    }

    public IntegralMallActivity_ViewBinding(final IntegralMallActivity target, View source) {
        this.target = target;

        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", GridView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        // This row is both a field and a click target, so it is found once, then cast for the
        // field and given the listener.
        view = Utils.findRequiredView(source, R.id.ll_exchange_record, "field 'llExchangeRecord' and method 'onViewClicked'");
        target.llExchangeRecord = Utils.castView(view, R.id.ll_exchange_record, "field 'llExchangeRecord'", LinearLayout.class);
        llExchangeRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The my points row has no field on the activity and is held only here, for unbind.
        view = Utils.findRequiredView(source, R.id.ll_my_points, "method 'onViewClicked'");
        llMyPointsView = view;
        // Debouncing drops a click that arrives in the same main-thread pass as one already
        // handled, so a quick double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralMallActivity target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPoints = null;
        target.banner = null;
        target.loading = null;
        target.tabLayout = null;
        target.gvData = null;
        target.refreshLayout = null;
        target.llExchangeRecord = null;

        // Listeners are removed before the references are dropped, so the rows no longer call the
        // unbound activity.
        llExchangeRecordView.setOnClickListener(null);
        llExchangeRecordView = null;
        llMyPointsView.setOnClickListener(null);
        llMyPointsView = null;
    }
}
