/*
 * Looks up the five views SearchShopHolder uses in a search row, stores them in its fields and
 * clears those fields on unbind. No click listeners are set here, because the holder's bindData
 * subscribes its own.
 */
package com.mivilio.customer.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.RoundImageView;

public class SearchShopHolder_ViewBinding implements Unbinder {
  private SearchShopHolder target;

  /**
   * Every lookup throws if the id is absent from source or the view is not of the expected type,
   * naming the quoted field in the error.
   */
  public SearchShopHolder_ViewBinding(SearchShopHolder target, View source) {
    this.target = target;

    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", RoundImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.dw = Utils.findRequiredViewAsType(source, R.id.dw, "field 'dw'", TextView.class);
    target.tvGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvGoodsOldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchShopHolder target = this.target;
    // The first unbind leaves target null, so a repeat call throws here instead of touching a
    // detached holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShopLogo = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.dw = null;
    target.tvGoodsOldPrice = null;
  }
}
