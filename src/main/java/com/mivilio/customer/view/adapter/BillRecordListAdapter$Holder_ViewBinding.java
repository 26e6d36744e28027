/*
 * Looks up the time, shop name, amount and status texts and tvBill in a bill record row and stores
 * them on BillRecordListAdapter's Holder. A missing view raises an error that names its field.
 * unbind nulls those five fields and the target, and a second call throws.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class BillRecordListAdapter$Holder_ViewBinding implements Unbinder {
  private BillRecordListAdapter.Holder target;

  public BillRecordListAdapter$Holder_ViewBinding(BillRecordListAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvBillDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_time, "field 'tvBillDetailTime'", TextView.class);
    target.tvBillDetailName = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_name, "field 'tvBillDetailName'", TextView.class);
    target.tvBillDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_price, "field 'tvBillDetailPrice'", TextView.class);
    target.tvBillDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_bill_detail_status, "field 'tvBillDetailStatus'", TextView.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
  }

  @Override
  public void unbind() {
    BillRecordListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields marks the binding as used, so the guard above rejects
    // any repeat call.
    this.target = null;

    target.tvBillDetailTime = null;
    target.tvBillDetailName = null;
    target.tvBillDetailPrice = null;
    target.tvBillDetailStatus = null;
    target.tvBill = null;
  }
}
