/*
 * Binds the single category-name TextView of a type tab holder and clears it on unbind. A second
 * unbind throws.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class SeckKillGoodsListTypeAdapter$Holder_ViewBinding implements Unbinder {
  private SeckKillGoodsListTypeAdapter.Holder target;

  public SeckKillGoodsListTypeAdapter$Holder_ViewBinding(SeckKillGoodsListTypeAdapter.Holder target,
      View source) {
    this.target = target;

    // Fails with this field name if tv_item_type is missing from the tab layout or is not a
    // TextView.
    target.tvItemType = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tvItemType'", TextView.class);
  }

  @Override
  public void unbind() {
    SeckKillGoodsListTypeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemType = null;
  }
}
