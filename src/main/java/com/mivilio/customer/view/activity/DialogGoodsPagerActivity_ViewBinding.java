/*
 * Binds DialogGoodsPagerActivity's pager and indicator fields to its layout and makes img_close
 * call the activity's onViewClicked(); unbind() undoes this once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class DialogGoodsPagerActivity_ViewBinding implements Unbinder {
  private DialogGoodsPagerActivity target;

  /**
   * img_close has no activity field, so this is the only reference kept for removing its listener
   * in unbind.
   */
  private View imgCloseClick;

  public DialogGoodsPagerActivity_ViewBinding(DialogGoodsPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogGoodsPagerActivity_ViewBinding(final DialogGoodsPagerActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'tvIndicator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on because the activity's onViewClicked takes no
        // argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialogGoodsPagerActivity target = this.target;
    // A second unbind throws here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvIndicator = null;

    imgCloseClick.setOnClickListener(null);
    imgCloseClick = null;
  }
}
