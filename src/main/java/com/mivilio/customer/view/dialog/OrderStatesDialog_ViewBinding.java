/*
 * Connects OrderStatesDialog's fifteen fields, seven TextViews, seven LinearLayouts and tvText, to
 * its layout and routes the close icon to onClick. Each lookup is required and fails with an error
 * naming the field if the view is absent or of the wrong type. unbind nulls every field and
 * removes the close listener. It must be called at most once.
 */
package com.mivilio.customer.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class OrderStatesDialog_ViewBinding implements Unbinder {
  private OrderStatesDialog target;

  private View viewCancel;

  public OrderStatesDialog_ViewBinding(OrderStatesDialog target) {
    // Searches from the dialog window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public OrderStatesDialog_ViewBinding(final OrderStatesDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or not a TextView; the description string names the field in
    // that error.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // The close icon has no field on the dialog and is held here only so its listener can later be
    // removed.
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onClick'");
    viewCancel = view;
    // The debouncing listener ignores rapid repeat taps before dismissing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderStatesDialog target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.ll1 = null;
    target.tv2 = null;
    target.ll2 = null;
    target.tv3 = null;
    target.ll3 = null;
    target.tv4 = null;
    target.ll4 = null;
    target.tv5 = null;
    target.ll5 = null;
    target.tv6 = null;
    target.ll6 = null;
    target.tv7 = null;
    target.ll7 = null;
    target.tvText = null;

    // Removing the listener drops the icon's reference to the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
