/*
 * Connects the title and price text views of a LuckListAdapter.Holder to the views with matching
 * ids in an item view. unbind nulls them again and throws if it is called a second time.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class LuckListAdapter$Holder_ViewBinding implements Unbinder {
  private LuckListAdapter.Holder target;

  @UiThread
  public LuckListAdapter$Holder_ViewBinding(LuckListAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is not a TextView, and names the field
    // in the message.
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvTitle = null;
    target.itemTvPrice = null;
  }
}
