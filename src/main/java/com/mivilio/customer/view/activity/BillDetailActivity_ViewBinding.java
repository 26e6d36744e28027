/*
 * Connects BillDetailActivity's nine TextView fields to its layout and sends clicks on the
 * tvBillDetail view and the back button to the activity's onClick. The constructor resolves views
 * by id and installs debouncing listeners, keeping the two clicked views so unbind can detach
 * them. unbind clears the fields and listeners and may run only once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  /**
   * Held only so unbind can remove its click listener, and the back button view below is kept for
   * the same reason.
   */
  private View tvBillDetailView;

  private View ivBackView;

  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // Uses the decor view as the search root, so the activity's content must be set before this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // TextView.
    target.tvBillDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_status, "field 'tvBillDetailStatus'", TextView.class);
    target.tvBillDetailName = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_name, "field 'tvBillDetailName'", TextView.class);
    target.tvBillDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_num, "field 'tvBillDetailNum'", TextView.class);
    target.tvBillDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_content, "field 'tvBillDetailContent'", TextView.class);
    target.tvBillDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_price, "field 'tvBillDetailPrice'", TextView.class);
    target.tvBillDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_time, "field 'tvBillDetailTime'", TextView.class);
    View view;
    // This view is both a field and a click source, so one lookup feeds the cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_bill_detail, "field 'tvBillDetail' and method 'onClick'");
    target.tvBillDetail = Utils.castView(view, R.id.tv_bill_detail, "field 'tvBillDetail'", TextView.class);
    tvBillDetailView = view;
    // The listener passes the clicked view on, and onClick switches on its id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBillDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_address, "field 'tvBillDetailAddress'", TextView.class);
    target.tvBillDetailAddressText = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_address_text, "field 'tvBillDetailAddressText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    // target doubles as the bound flag, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillDetailStatus = null;
    target.tvBillDetailName = null;
    target.tvBillDetailNum = null;
    target.tvBillDetailContent = null;
    target.tvBillDetailPrice = null;
    target.tvBillDetailTime = null;
    target.tvBillDetail = null;
    target.tvBillDetailAddress = null;
    target.tvBillDetailAddressText = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    tvBillDetailView.setOnClickListener(null);
    tvBillDetailView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
