/*
 * Assigns the single text view of a MeListAdapter.Holder from the item view by id, and clears it
 * on unbind. A second unbind throws IllegalStateException.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class MeListAdapter$Holder_ViewBinding implements Unbinder {
  private MeListAdapter.Holder target;

  @UiThread
  public MeListAdapter$Holder_ViewBinding(MeListAdapter.Holder target, View source) {
    this.target = target;

    // The lookup throws, naming tvMeItem, if the id is missing or the view is not a TextView.
    target.tvMeItem = Utils.findRequiredViewAsType(source, R.id.tv_me_item, "field 'tvMeItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeItem = null;
  }
}
