/*
 * Copies the row views of one search-result goods item into the fields of a
 * ShopSearchGoodsAdapter.ViewHolder, and later clears them again. The constructor does every
 * lookup by resource id at once. unbind releases the holder, nulls each field, and may be called
 * only once per binding.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class ShopSearchGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ShopSearchGoodsAdapter.ViewHolder target;

  /**
   * Each lookup must find a view of the given id under source and of the given class. The quoted
   * text names the field in the error raised when a view is missing or has another type.
   */
  public ShopSearchGoodsAdapter$ViewHolder_ViewBinding(ShopSearchGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgGoodsLogo = Utils.findRequiredViewAsType(source, R.id.img_goods_logo, "field 'imgGoodsLogo'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goods_intro, "field 'tvGoodsIntro'", TextView.class);
    target.tvSaleGoodsComment = Utils.findRequiredViewAsType(source, R.id.tv_sale_goods_comment, "field 'tvSaleGoodsComment'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.imgReduce = Utils.findRequiredViewAsType(source, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.llCountLeft = Utils.findRequiredViewAsType(source, R.id.ll_count_left, "field 'llCountLeft'", LinearLayout.class);
    target.tvUnits = Utils.findRequiredViewAsType(source, R.id.tv_units, "field 'tvUnits'", TextView.class);
    target.dw = Utils.findRequiredViewAsType(source, R.id.dw, "field 'dw'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.discountNum = Utils.findRequiredViewAsType(source, R.id.discount_num, "field 'discountNum'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvOldPrice'", TextView.class);
    target.ivMust = Utils.findRequiredViewAsType(source, R.id.iv_must, "field 'ivMust'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopSearchGoodsAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be collected even while the holder itself is
    // still referenced.
    target.imgGoodsLogo = null;
    target.tvGoodsName = null;
    target.tvGoodsIntro = null;
    target.tvSaleGoodsComment = null;
    target.tvGoodsPrice = null;
    target.imgReduce = null;
    target.tvGoodsCount = null;
    target.imgAdd = null;
    target.llCountLeft = null;
    target.tvUnits = null;
    target.dw = null;
    target.discount = null;
    target.discountNum = null;
    target.tvOldPrice = null;
    target.ivMust = null;
  }
}
