/*
 * Binds RecommendViewHolder's four view fields to the views in the inflated row and clears them
 * again. The constructor must run on the row before bindData, because bindData dereferences every
 * field it fills; unbind reverses it.
 */
package com.mivilio.customer.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.RoundImageView;

public class RecommendViewHolder_ViewBinding implements Unbinder {
  private RecommendViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the named type; the
   * quoted string names the field in that error.
   */
  public RecommendViewHolder_ViewBinding(RecommendViewHolder target, View source) {
    this.target = target;

    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", RoundImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopState = Utils.findRequiredViewAsType(source, R.id.tv_shop_state, "field 'tvShopState'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvShopState = null;
    target.llItem = null;
  }
}
