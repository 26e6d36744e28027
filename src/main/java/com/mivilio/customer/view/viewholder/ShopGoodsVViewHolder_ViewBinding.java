/*
 * Binds the nine view fields of ShopGoodsVViewHolder and connects the goods image, minus and plus
 * views to its onViewClicked method. Each clickable view is also kept in a field of this class, so
 * unbind can remove its listener as well as null the holder's fields. After unbind, those views no
 * longer call back into the holder.
 */
package com.mivilio.customer.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class ShopGoodsVViewHolder_ViewBinding implements Unbinder {
  private ShopGoodsVViewHolder target;

  /**
   * Held only so unbind can detach the click listeners set in the constructor.
   */
  private View imgGoodsLogoView;
  private View imgReduceView;
  private View imgAddView;

  /**
   * target is final so the anonymous listeners can capture it. They pass the clicked view to
   * onViewClicked, which switches on its id.
   */
  public ShopGoodsVViewHolder_ViewBinding(final ShopGoodsVViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView does the same lookup and type check as
    // findRequiredViewAsType, but keeps the plain View for the listener; a missing id or wrong
    // type throws.
    view = Utils.findRequiredView(source, R.id.img_goods_logo, "field 'imgGoodsLogo' and method 'onViewClicked'");
    target.imgGoodsLogo = Utils.castView(view, R.id.img_goods_logo, "field 'imgGoodsLogo'", ImageView.class);
    imgGoodsLogoView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread runs its
    // pending re-enable, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsIntro = Utils.findRequiredViewAsType(source, R.id.tv_goods_intro, "field 'tvGoodsIntro'", TextView.class);
    target.tvSaleGoodsComment = Utils.findRequiredViewAsType(source, R.id.tv_sale_goods_comment, "field 'tvSaleGoodsComment'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_reduce, "field 'imgReduce' and method 'onViewClicked'");
    target.imgReduce = Utils.castView(view, R.id.img_reduce, "field 'imgReduce'", ImageView.class);
    imgReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCountLeft = Utils.findRequiredViewAsType(source, R.id.ll_count_left, "field 'llCountLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopGoodsVViewHolder target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoodsLogo = null;
    target.tvGoodsName = null;
    target.tvGoodsIntro = null;
    target.tvSaleGoodsComment = null;
    target.tvGoodsPrice = null;
    target.imgReduce = null;
    target.tvGoodsCount = null;
    target.imgAdd = null;
    target.llCountLeft = null;

    // Removing the listeners cuts the link from the views back to the holder. These fields are
    // non-null here once the constructor has completed.
    imgGoodsLogoView.setOnClickListener(null);
    imgGoodsLogoView = null;
    imgReduceView.setOnClickListener(null);
    imgReduceView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
