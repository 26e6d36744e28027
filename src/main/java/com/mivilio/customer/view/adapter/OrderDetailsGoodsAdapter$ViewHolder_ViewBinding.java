/*
 * Binds an OrderDetailsGoodsAdapter.ViewHolder to the six views of a goods row: image, name, spec
 * label, count, price and old price. unbind releases them again. Lookups throw when an id is
 * missing or the view has the wrong class, and a second unbind throws IllegalStateException.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class OrderDetailsGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsGoodsAdapter.ViewHolder target;

  public OrderDetailsGoodsAdapter$ViewHolder_ViewBinding(OrderDetailsGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodLabel = Utils.findRequiredViewAsType(source, R.id.tv_food_label, "field 'tvFoodLabel'", TextView.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    // tvOldPrice is found under tv_goods_old_price, so the field name and the id differ; renaming
    // either one needs both sides kept in step.
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvOldPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvFoodName = null;
    target.tvFoodLabel = null;
    target.tvFoodCount = null;
    target.tvGoodsPrice = null;
    target.tvOldPrice = null;
  }
}
