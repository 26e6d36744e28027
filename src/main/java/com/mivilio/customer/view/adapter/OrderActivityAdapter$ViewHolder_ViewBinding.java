/*
 * Connects an OrderActivityAdapter.ViewHolder to the two text views of one inflated row, and
 * clears them again in unbind. The constructor looks up each view by id and fails if it is missing
 * or of another type. unbind may run only once per binding.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class OrderActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderActivityAdapter.ViewHolder target;

  public OrderActivityAdapter$ViewHolder_ViewBinding(OrderActivityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvContent = null;
  }
}
