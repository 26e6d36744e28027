/*
 * Connects LuckDialog's three TextView fields to the views in its layout and routes finish and
 * cancel clicks to onViewClicked. The constructor looks up each id and fails if a view is missing.
 * unbind clears the fields and click listeners and may run only once.
 */
package com.mivilio.customer.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class LuckDialog_ViewBinding implements Unbinder {
  private LuckDialog target;

  private View viewFinish;

  private View viewCancel;

  public LuckDialog_ViewBinding(LuckDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LuckDialog_ViewBinding(final LuckDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong view type; the string names the field in that
    // error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    viewFinish = view;
    // The debouncing listener drops rapid repeat clicks before calling the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cancel view has no field on the dialog and is kept here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LuckDialog target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
    target.tvFinish = null;

    // Removing the listeners stops the views from keeping this binding and the dialog reachable.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
