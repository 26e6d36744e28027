/*
 * Looks up the time label of a TimeLeftAdapter row by id and stores it in Holder.tvTimeLeft.
 * unbind clears it and throws if called a second time.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class TimeLeftAdapter$Holder_ViewBinding implements Unbinder {
  private TimeLeftAdapter.Holder target;

  public TimeLeftAdapter$Holder_ViewBinding(TimeLeftAdapter.Holder target, View source) {
    this.target = target;

    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeLeftAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeLeft = null;
  }
}
