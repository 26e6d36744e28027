/*
 * Looks up the shop name text in a shop row and stores it on BillShopListAdapter's Holder. unbind
 * clears it along with the target and throws if the binding was already cleared.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class BillShopListAdapter$Holder_ViewBinding implements Unbinder {
  private BillShopListAdapter.Holder target;

  public BillShopListAdapter$Holder_ViewBinding(BillShopListAdapter.Holder target, View source) {
    this.target = target;

    target.itemTvBillName = Utils.findRequiredViewAsType(source, R.id.item_tv_bill_name, "field 'itemTvBillName'", TextView.class);
  }

  @Override
  public void unbind() {
    BillShopListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvBillName = null;
  }
}
