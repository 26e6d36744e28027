/*
 * Connects the five text views of a RedShopViewHolder to its coupon row layout, and later clears
 * them. The constructor finds each view by id as a TextView, throwing if one is absent or of
 * another class. unbind nulls all five fields and throws if it is called a second time.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class RedShopViewHolder_ViewBinding implements Unbinder {
  private RedShopViewHolder target;

  @UiThread
  public RedShopViewHolder_ViewBinding(RedShopViewHolder target, View source) {
    this.target = target;

    target.tvCouponsMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupons_money, "field 'tvCouponsMoney'", TextView.class);
    target.tvCouponsType = Utils.findRequiredViewAsType(source, R.id.tv_coupons_type, "field 'tvCouponsType'", TextView.class);
    target.tvCouponsUseTime = Utils.findRequiredViewAsType(source, R.id.tv_coupons_use_time, "field 'tvCouponsUseTime'", TextView.class);
    // img_coupon_get is looked up as a TextView, so the layout must declare that view as a
    // TextView or a subclass of it.
    target.imgCouponGet = Utils.findRequiredViewAsType(source, R.id.img_coupon_get, "field 'imgCouponGet'", TextView.class);
    target.redCondition = Utils.findRequiredViewAsType(source, R.id.red_condition, "field 'redCondition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedShopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is dropped before the fields are nulled, which makes any repeated unbind
    // fail at the null check.
    this.target = null;

    target.tvCouponsMoney = null;
    target.tvCouponsType = null;
    target.tvCouponsUseTime = null;
    target.imgCouponGet = null;
    target.redCondition = null;
  }
}
