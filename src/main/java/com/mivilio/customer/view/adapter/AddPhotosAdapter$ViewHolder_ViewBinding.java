/*
 * Looks up the photo and delete icons in a row view and stores them on the AddPhotosAdapter row
 * holder. A missing view makes the lookup fail with an error that names the field.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class AddPhotosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPhotosAdapter.ViewHolder target;

  public AddPhotosAdapter$ViewHolder_ViewBinding(AddPhotosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddPhotosAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.imgDelete = null;
  }
}
