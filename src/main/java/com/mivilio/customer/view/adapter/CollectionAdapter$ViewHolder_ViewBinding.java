/*
 * Binds the nine view fields of CollectionAdapter.ViewHolder to views looked up by id inside one
 * row view, and clears them again on unbind. The constructor does every lookup at once, so a row
 * layout missing any of these ids fails right there. Each binding can be unbound only once.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.RoundImageView;

public class CollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  private CollectionAdapter.ViewHolder target;

  public CollectionAdapter$ViewHolder_ViewBinding(CollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is absent or the view is not
    // of the given class, naming the field in the message.
    target.imgShop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'imgShop'", RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopState = Utils.findRequiredViewAsType(source, R.id.tv_shop_state, "field 'tvShopState'", TextView.class);
    target.tvShopStar = Utils.findRequiredViewAsType(source, R.id.tv_shop_star, "field 'tvShopStar'", TextView.class);
    target.tvShopSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_sale_count, "field 'tvShopSaleCount'", TextView.class);
    target.tvShopZq = Utils.findRequiredViewAsType(source, R.id.tv_shop_zq, "field 'tvShopZq'", TextView.class);
    target.tvShopPs = Utils.findRequiredViewAsType(source, R.id.tv_shop_ps, "field 'tvShopPs'", TextView.class);
    target.tvCancelCollect = Utils.findRequiredViewAsType(source, R.id.tv_cancel_collect, "field 'tvCancelCollect'", TextView.class);
    target.tvFloorPs = Utils.findRequiredViewAsType(source, R.id.tv_floor_ps, "field 'tvFloorPs'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind call hits the check
    // above and throws instead of quietly running again.
    this.target = null;

    target.imgShop = null;
    target.tvShopName = null;
    target.tvShopState = null;
    target.tvShopStar = null;
    target.tvShopSaleCount = null;
    target.tvShopZq = null;
    target.tvShopPs = null;
    target.tvCancelCollect = null;
    target.tvFloorPs = null;
  }
}
