/*
 * Connects ShopMenuViewHolder's text and icon fields to the row's views. It routes debounced taps
 * on the text to onViewClicked, and unbind undoes this once.
 */
package com.mivilio.customer.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class ShopMenuViewHolder_ViewBinding implements Unbinder {
  private ShopMenuViewHolder target;

  private View viewTvMenu;

  public ShopMenuViewHolder_ViewBinding(final ShopMenuViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if tv_menu is missing from the layout, naming the field and handler in the error.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopMenuViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenu = null;
    target.ivMenu = null;

    // Removes the listener so the view no longer calls the released holder.
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
  }
}
