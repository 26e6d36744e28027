/*
 * Binds the name text view and the marker image of one delivery-address row to a
 * NewAddressAdapter.ViewHolder by view id. unbind then nulls both fields and can run only once.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class NewAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewAddressAdapter.ViewHolder target;

  public NewAddressAdapter$ViewHolder_ViewBinding(NewAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_address_name, "field 'tvName'", TextView.class);
    // tvType is fetched as an ImageView. The call throws if R.id.tv_item_address_type is missing
    // or of another type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_item_address_type, "field 'tvType'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewAddressAdapter.ViewHolder target = this.target;
    // unbind nulls target below, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvType = null;
  }
}
