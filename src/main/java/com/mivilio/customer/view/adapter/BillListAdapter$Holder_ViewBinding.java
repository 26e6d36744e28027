/*
 * Looks up the check icon and the time, name and price texts in a bill row and stores them on
 * BillListAdapter's Holder, failing with the field's name if a view is missing. unbind clears
 * those fields and the stored target, and throws if it is called a second time.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class BillListAdapter$Holder_ViewBinding implements Unbinder {
  private BillListAdapter.Holder target;

  public BillListAdapter$Holder_ViewBinding(BillListAdapter.Holder target, View source) {
    this.target = target;

    target.ivBillCheck = Utils.findRequiredViewAsType(source, R.id.iv_bill_check, "field 'ivBillCheck'", ImageView.class);
    target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.tvBillPrice = Utils.findRequiredViewAsType(source, R.id.tv_bill_price, "field 'tvBillPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    BillListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the check above.
    this.target = null;

    target.ivBillCheck = null;
    target.tvBillTime = null;
    target.tvBillName = null;
    target.tvBillPrice = null;
  }
}
