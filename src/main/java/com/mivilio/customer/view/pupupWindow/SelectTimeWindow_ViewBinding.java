/*
 * Binds SelectTimeWindow's title and two recycler views, and routes clicks on the finish icon to
 * onClick(View). unbind() clears those three fields, detaches the listener, and throws if it is
 * called a second time.
 */
package com.mivilio.customer.view.pupupWindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class SelectTimeWindow_ViewBinding implements Unbinder {
  private SelectTimeWindow target;

  private View ivFinishView;

  public SelectTimeWindow_ViewBinding(SelectTimeWindow target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    // The finish icon has no field on the target, so only this binding holds it, which lets
    // unbind() remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onClick'");
    ivFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTimeWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvLeft = null;
    target.rvRight = null;

    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}
