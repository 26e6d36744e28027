/*
 * Connects the three view fields of a RecommendGoodsAdapter row holder to the views in a row
 * layout, and later clears them. The constructor looks up each view by id and type. unbind nulls
 * the fields and throws if called a second time.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class RecommendGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendGoodsAdapter.ViewHolder target;

  @UiThread
  public RecommendGoodsAdapter$ViewHolder_ViewBinding(RecommendGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another class.
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_food_price, "field 'tvFoodPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored holder first is what makes a repeated unbind fail at the null check.
    this.target = null;

    target.imgGoods = null;
    target.tvFoodName = null;
    target.tvFoodPrice = null;
  }
}
