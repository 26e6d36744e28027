/*
 * Wires the two views of a LooperAdapter.Holder to views found by id in an item view, and later
 * clears them. The constructor assigns each found view to the holder's field. unbind nulls those
 * fields once.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class LooperAdapter$Holder_ViewBinding implements Unbinder {
  private LooperAdapter.Holder target;

  @UiThread
  public LooperAdapter$Holder_ViewBinding(LooperAdapter.Holder target, View source) {
    this.target = target;

    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LooperAdapter.Holder target = this.target;
    // A second unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvTitle = null;
    target.itemIv = null;
  }
}
