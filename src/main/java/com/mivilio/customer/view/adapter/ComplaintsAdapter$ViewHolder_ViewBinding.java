/*
 * Binds ComplaintsAdapter.ViewHolder's header layout, time, state, content, image grid, order
 * number, complaint type and reply views to views found by id in a row, and clears them all on
 * unbind. The constructor throws if any id is missing or holds a view of another class, naming the
 * field.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.ShowAllGridView;

public class ComplaintsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the check in unbind tests.
   */
  private ComplaintsAdapter.ViewHolder target;

  public ComplaintsAdapter$ViewHolder_ViewBinding(ComplaintsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", ShowAllGridView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvComplaintsType = Utils.findRequiredViewAsType(source, R.id.tv_complaints_type, "field 'tvComplaintsType'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a repeat call throws instead of running twice.
    this.target = null;

    target.rlTop = null;
    target.tvTime = null;
    target.tvState = null;
    target.tvContent = null;
    target.gvImage = null;
    target.tvOrderNumber = null;
    target.tvComplaintsType = null;
    target.tvReplyContent = null;
  }
}
