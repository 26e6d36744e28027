/*
 * Finds the twelve views of a shopping-cart goods row and stores them in a
 * ShopCarGoodsAdapter.ViewHolder, then nulls them all on unbind. Together these views cover the
 * picture, name, spec, current and old price, the minus, count and plus controls, and the discount
 * badges. The constructor fills every field, and each one must exist in the row layout. unbind may
 * be called once only.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class ShopCarGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCarGoodsAdapter.ViewHolder target;

  public ShopCarGoodsAdapter$ViewHolder_ViewBinding(ShopCarGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another view class, so the row layout must
    // contain all twelve ids.
    target.imgGoodsLogo = Utils.findRequiredViewAsType(source, R.id.img_goods_logo, "field 'imgGoodsLogo'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvGoodsGg = Utils.findRequiredViewAsType(source, R.id.tv_goods_gg, "field 'tvGoodsGg'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.imgReduce = Utils.findRequiredViewAsType(source, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    // ivMust is looked up even though the adapter's shown binding code never sets it.
    target.ivMust = Utils.findRequiredViewAsType(source, R.id.iv_must, "field 'ivMust'", ImageView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.discountNum = Utils.findRequiredViewAsType(source, R.id.discount_num, "field 'discountNum'", TextView.class);
    // discountNumLine is a TextView that the adapter shows or hides together with the
    // purchase-limit label.
    target.discountNumLine = Utils.findRequiredViewAsType(source, R.id.discount_num_line, "field 'discountNumLine'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCarGoodsAdapter.ViewHolder target = this.target;
    // This guard makes a repeated unbind an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling order does not matter. Only the target reference set just above controls the
    // double-unbind check.
    target.imgGoodsLogo = null;
    target.tvGoodsName = null;
    target.tvOldPrice = null;
    target.tvGoodsGg = null;
    target.tvGoodsPrice = null;
    target.imgReduce = null;
    target.tvGoodsCount = null;
    target.imgAdd = null;
    target.ivMust = null;
    target.discount = null;
    target.discountNum = null;
    target.discountNumLine = null;
  }
}
