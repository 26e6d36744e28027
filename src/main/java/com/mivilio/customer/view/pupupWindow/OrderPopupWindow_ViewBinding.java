/*
 * Connects OrderPopupWindow to its layout by filling lvData, imgClose and loading from source.
 * img_close gets a debouncing click listener that calls target.onClick. unbind sets all three
 * fields to null and detaches the listener. It throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.mivilio.customer.view.pupupWindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

import ezy.ui.layout.LoadingLayout;

public class OrderPopupWindow_ViewBinding implements Unbinder {
  private OrderPopupWindow target;

  private View view2131296622;

  public OrderPopupWindow_ViewBinding(final OrderPopupWindow target, View source) {
    this.target = target;

    View view;
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    // img_close is both stored in a field and given a listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Type is checked here too, so a loading view that is not a LoadingLayout fails at bind time.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    OrderPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
    target.imgClose = null;
    target.loading = null;

    view2131296622.setOnClickListener(null);
    view2131296622 = null;
  }
}
