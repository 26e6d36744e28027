/*
 * Connects a HomeAdWindow to its inflated layout. The constructor finds the main image and the
 * cancel view in source and stores the image in target.popIvMainImg. Clicks on both views go to
 * target.onClick through debouncing listeners, which filter rapid repeat clicks. unbind undoes
 * this once, clearing the field and both listeners; a second call throws IllegalStateException.
 */
package com.mivilio.customer.view.pupupWindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class HomeAdWindow_ViewBinding implements Unbinder {
  private HomeAdWindow target;

  private View view2131296976;

  private View view2131296973;

  public HomeAdWindow_ViewBinding(final HomeAdWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if source lacks this id, and the description string
    // names the field and method affected in that error.
    view = Utils.findRequiredView(source, R.id.pop_iv_main_img, "field 'popIvMainImg' and method 'onClick'");
    target.popIvMainImg = Utils.castView(view, R.id.pop_iv_main_img, "field 'popIvMainImg'", ImageView.class);
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_iv_home_cancel, "method 'onClick'");
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAdWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popIvMainImg = null;

    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
  }
}
