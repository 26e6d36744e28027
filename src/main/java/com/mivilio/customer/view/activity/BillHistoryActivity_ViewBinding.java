/*
 * Connects BillHistoryActivity's list, refresh layout and loading container to its layout and
 * sends back-button clicks to the activity's no-argument onClick. The back view is kept so unbind
 * can remove its listener. unbind clears the fields and throws if run a second time.
 */
package com.mivilio.customer.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class BillHistoryActivity_ViewBinding implements Unbinder {
  private BillHistoryActivity target;

  private View ivBackView;

  public BillHistoryActivity_ViewBinding(BillHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillHistoryActivity_ViewBinding(final BillHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.rvBillHistory = Utils.findRequiredViewAsType(source, R.id.rv_bill_history, "field 'rvBillHistory'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BillHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBillHistory = null;
    target.refresh = null;
    target.loading = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
