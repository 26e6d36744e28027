/*
 * Binds the thirteen fields of a HistoryOrderAdapter row holder to the views of an order row: shop
 * logo and name, order time and state, the nested goods list, goods count, price, the three action
 * buttons and their container, and two labels. unbind releases them all.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.ShowAllListView;

public class HistoryOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private HistoryOrderAdapter.ViewHolder target;

  public HistoryOrderAdapter$ViewHolder_ViewBinding(HistoryOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws with the field named
    // in the message, so the row layout must provide all thirteen views.
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    // The layout's lv_goods must be a ShowAllListView, or this lookup throws.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ShowAllListView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvRightThree = Utils.findRequiredViewAsType(source, R.id.tv_right_three, "field 'tvRightThree'", TextView.class);
    target.tvRightTwo = Utils.findRequiredViewAsType(source, R.id.tv_right_two, "field 'tvRightTwo'", TextView.class);
    target.tvRightOne = Utils.findRequiredViewAsType(source, R.id.tv_right_one, "field 'tvRightOne'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.tvPfLabel = Utils.findRequiredViewAsType(source, R.id.tv_pf_label, "field 'tvPfLabel'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind call throws instead of running
    // again.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvOrderTime = null;
    target.tvOrderState = null;
    target.lvGoods = null;
    target.tvGoodsCount = null;
    target.tvOrderPrice = null;
    target.tvRightThree = null;
    target.tvRightTwo = null;
    target.tvRightOne = null;
    target.llButton = null;
    target.tvPfLabel = null;
    target.tvOrderType = null;
  }
}
