/*
 * Copies the views of one order row into the fields of an order-list ViewHolder and clears those
 * fields again on unbind. The constructor looks up each field's view by its resource id under the
 * row's root view. unbind() is allowed once per binding.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.RoundImageView;

public class NewOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewOrderAdapter.ViewHolder target;

  /**
   * Each lookup is a required lookup: Butter Knife throws if the id is not found under source or
   * the view is not of the requested class. The quoted field name is used in that error message.
   * All thirteen fields are set before the constructor returns.
   */
  public NewOrderAdapter$ViewHolder_ViewBinding(NewOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tvOrderCreateTime'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvRightTwo = Utils.findRequiredViewAsType(source, R.id.tv_right_two, "field 'tvRightTwo'", TextView.class);
    target.tvRightOne = Utils.findRequiredViewAsType(source, R.id.tv_right_one, "field 'tvRightOne'", TextView.class);
    target.tvRightThree = Utils.findRequiredViewAsType(source, R.id.tv_right_three, "field 'tvRightThree'", TextView.class);
    target.tvOrderCancelState = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_state, "field 'tvOrderCancelState'", TextView.class);
    target.tvRightCancel = Utils.findRequiredViewAsType(source, R.id.tv_right_cancel, "field 'tvRightCancel'", TextView.class);
  }

  /**
   * Clears every view field so the holder stops referencing the row's views.
   */
  @Override
  public void unbind() {
    NewOrderAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, because the field is nulled before the
    // views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvOrderType = null;
    target.tvOrderState = null;
    target.tvOrderCreateTime = null;
    target.tvGoodsName = null;
    target.tvGoodsCount = null;
    target.tvOrderPrice = null;
    target.tvRightTwo = null;
    target.tvRightOne = null;
    target.tvRightThree = null;
    target.tvOrderCancelState = null;
    target.tvRightCancel = null;
  }
}
