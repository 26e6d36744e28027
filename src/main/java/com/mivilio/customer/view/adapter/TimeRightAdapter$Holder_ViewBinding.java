/*
 * Finds the time, annotation and marker views of one TimeRightAdapter row by id and stores them in
 * its Holder. unbind nulls all three and fails on a repeated call.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class TimeRightAdapter$Holder_ViewBinding implements Unbinder {
  private TimeRightAdapter.Holder target;

  public TimeRightAdapter$Holder_ViewBinding(TimeRightAdapter.Holder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeText = Utils.findRequiredViewAsType(source, R.id.tv_time_text, "field 'tvTimeText'", TextView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
  }

  @Override
  public void unbind() {
    TimeRightAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the check above trips on any later call.
    this.target = null;

    target.tvTime = null;
    target.tvTimeText = null;
    target.ivTime = null;
  }
}
