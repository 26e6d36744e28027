/*
 * Connects VersionUpDataDialog's five TextView fields to its layout and sends clicks on update,
 * cancel and more to onViewClicked. Each lookup is required and fails with an error naming the
 * field if the view is absent or of the wrong type. unbind nulls the fields and removes the three
 * click listeners, and a second call throws.
 */
package com.mivilio.customer.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class VersionUpDataDialog_ViewBinding implements Unbinder {
  private VersionUpDataDialog target;

  private View viewUpDate;

  private View viewCancel;

  private View viewToMore;

  public VersionUpDataDialog_ViewBinding(VersionUpDataDialog target) {
    // Searches from the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpDataDialog_ViewBinding(final VersionUpDataDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or not a TextView.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upDate, "field 'tvUpDate' and method 'onViewClicked'");
    target.tvUpDate = Utils.castView(view, R.id.tv_upDate, "field 'tvUpDate'", TextView.class);
    viewUpDate = view;
    // The debouncing listener drops rapid repeat taps, so one tap starts one update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toMore, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_toMore, "field 'tvMore'", TextView.class);
    viewToMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VersionUpDataDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersion = null;
    target.tvContent = null;
    target.tvUpDate = null;
    target.tvCancel = null;
    target.tvMore = null;

    // Clearing the listeners stops these views from keeping the dialog reachable.
    viewUpDate.setOnClickListener(null);
    viewUpDate = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewToMore.setOnClickListener(null);
    viewToMore = null;
  }
}
