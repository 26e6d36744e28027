/*
 * Binds CommentGoodsAdapter.ViewHolder's name label, like and dislike icons and right-side layout
 * to views found by id in a row, and clears them on unbind. Every lookup is required, so a missing
 * id or wrong view class throws in the constructor.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class CommentGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentGoodsAdapter.ViewHolder target;

  public CommentGoodsAdapter$ViewHolder_ViewBinding(CommentGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.imgGood = Utils.findRequiredViewAsType(source, R.id.img_good, "field 'imgGood'", ImageView.class);
    target.imgBad = Utils.findRequiredViewAsType(source, R.id.img_bad, "field 'imgBad'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentGoodsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.imgGood = null;
    target.imgBad = null;
    target.llRight = null;
  }
}
