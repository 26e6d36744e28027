/*
 * Connects the image and three text fields of IntegralGoodsAdapter.ViewHolder to the goods row
 * layout and later clears them. Each view is found by id in the row and must exist with the
 * expected type. unbind forgets the holder first and then nulls all four fields, so a repeated
 * call throws.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class IntegralGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralGoodsAdapter.ViewHolder target;

  public IntegralGoodsAdapter$ViewHolder_ViewBinding(IntegralGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field names appear in the error raised when a view is missing.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNeedPoints = Utils.findRequiredViewAsType(source, R.id.tv_need_points, "field 'tvNeedPoints'", TextView.class);
    target.tvExchangeNumber = Utils.findRequiredViewAsType(source, R.id.tv_exchange_number, "field 'tvExchangeNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoods = null;
    target.tvGoodsName = null;
    target.tvNeedPoints = null;
    target.tvExchangeNumber = null;
  }
}
