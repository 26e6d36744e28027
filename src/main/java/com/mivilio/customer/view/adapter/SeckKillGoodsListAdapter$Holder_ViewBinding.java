/*
 * Fills a seckill list holder's five view fields from an inflated row and nulls them again on
 * unbind. It works like the grid binding, plus a view for the original price. The constructor must
 * run first, and unbind may run only once.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class SeckKillGoodsListAdapter$Holder_ViewBinding implements Unbinder {
  private SeckKillGoodsListAdapter.Holder target;

  public SeckKillGoodsListAdapter$Holder_ViewBinding(SeckKillGoodsListAdapter.Holder target,
      View source) {
    this.target = target;

    target.ivItemSeckBg = Utils.findRequiredViewAsType(source, R.id.iv_item_seck_bg, "field 'ivItemSeckBg'", ImageView.class);
    target.ivItemSeckName = Utils.findRequiredViewAsType(source, R.id.iv_item_seck_name, "field 'ivItemSeckName'", TextView.class);
    target.ivItemSeckShop = Utils.findRequiredViewAsType(source, R.id.iv_item_seck_shop, "field 'ivItemSeckShop'", TextView.class);
    target.ivItemSeckPrice = Utils.findRequiredViewAsType(source, R.id.iv_item_seck_price, "field 'ivItemSeckPrice'", TextView.class);
    // The original-price view is required too, so a row layout without iv_item_seck_old_price
    // fails here with this field name in the message.
    target.ivItemSeckOldPrice = Utils.findRequiredViewAsType(source, R.id.iv_item_seck_old_price, "field 'ivItemSeckOldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SeckKillGoodsListAdapter.Holder target = this.target;
    // The target is cleared before the fields so that any repeated unbind throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemSeckBg = null;
    target.ivItemSeckName = null;
    target.ivItemSeckShop = null;
    target.ivItemSeckPrice = null;
    target.ivItemSeckOldPrice = null;
  }
}
