/*
 * Connects the four coupon text views of HomeRedListAdapter.Holder to its row layout and later
 * clears them. The constructor finds each view by id in the row and fails if one is absent or not
 * a TextView. unbind releases the holder and nulls all four fields.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class HomeRedListAdapter$Holder_ViewBinding implements Unbinder {
  private HomeRedListAdapter.Holder target;

  public HomeRedListAdapter$Holder_ViewBinding(HomeRedListAdapter.Holder target, View source) {
    this.target = target;

    target.tvHomeRedPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_red_price, "field 'tvHomeRedPrice'", TextView.class);
    target.tvHomeRedName = Utils.findRequiredViewAsType(source, R.id.tv_home_red_name, "field 'tvHomeRedName'", TextView.class);
    target.tvHomeRedTime = Utils.findRequiredViewAsType(source, R.id.tv_home_red_time, "field 'tvHomeRedTime'", TextView.class);
    target.tvHomeRedCondition = Utils.findRequiredViewAsType(source, R.id.tv_home_red_condition, "field 'tvHomeRedCondition'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRedListAdapter.Holder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeRedPrice = null;
    target.tvHomeRedName = null;
    target.tvHomeRedTime = null;
    target.tvHomeRedCondition = null;
  }
}
