/*
 * Binds the name text view and the marker image of a row to a NewAddressLastAdapter.ViewHolder by
 * view id. unbind clears both references and allows only a single call.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class NewAddressLastAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewAddressLastAdapter.ViewHolder target;

  public NewAddressLastAdapter$ViewHolder_ViewBinding(NewAddressLastAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_address_name, "field 'tvName'", TextView.class);
    // The marker is looked up as an ImageView. A missing view or a different type for that id
    // throws, naming the field 'tvType'.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_item_address_type, "field 'tvType'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewAddressLastAdapter.ViewHolder target = this.target;
    // The target is cleared right after this check, so any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
  }
}
