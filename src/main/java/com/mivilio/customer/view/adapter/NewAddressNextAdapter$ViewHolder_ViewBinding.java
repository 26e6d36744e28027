/*
 * Looks up the name text view and the marker image of a row by id and assigns them to a
 * NewAddressNextAdapter.ViewHolder. unbind nulls both and rejects a second call.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class NewAddressNextAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewAddressNextAdapter.ViewHolder target;

  public NewAddressNextAdapter$ViewHolder_ViewBinding(NewAddressNextAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_address_name, "field 'tvName'", TextView.class);
    // Requires R.id.tv_item_address_type to be an ImageView in the row. Otherwise it throws with
    // 'tvType' in the message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_item_address_type, "field 'tvType'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewAddressNextAdapter.ViewHolder target = this.target;
    // Because target becomes null below, calling unbind twice throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
  }
}
