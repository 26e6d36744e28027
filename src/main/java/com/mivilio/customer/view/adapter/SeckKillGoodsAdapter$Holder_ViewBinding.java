/*
 * Looks up four views of a seckill item from an inflated view and stores them in the holder's
 * fields, then clears them again. The constructor does the lookups. unbind() then clears the
 * holder's view fields, and it may run only once.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class SeckKillGoodsAdapter$Holder_ViewBinding implements Unbinder {
  private SeckKillGoodsAdapter.Holder target;

  public SeckKillGoodsAdapter$Holder_ViewBinding(SeckKillGoodsAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name only labels that error message.
    target.ivItemSeckBg = Utils.findRequiredViewAsType(source, R.id.iv_item_seck_bg, "field 'ivItemSeckBg'", ImageView.class);
    target.ivItemSeckName = Utils.findRequiredViewAsType(source, R.id.iv_item_seck_name, "field 'ivItemSeckName'", TextView.class);
    target.ivItemSeckShop = Utils.findRequiredViewAsType(source, R.id.iv_item_seck_shop, "field 'ivItemSeckShop'", TextView.class);
    target.ivItemSeckPrice = Utils.findRequiredViewAsType(source, R.id.iv_item_seck_price, "field 'ivItemSeckPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SeckKillGoodsAdapter.Holder target = this.target;
    // A second unbind call finds target already null and fails fast here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemSeckBg = null;
    target.ivItemSeckName = null;
    target.ivItemSeckShop = null;
    target.ivItemSeckPrice = null;
  }
}
