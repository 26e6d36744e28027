/*
 * Binds every view field of a NewCouponsAdapter.ViewHolder to the view with the matching id inside
 * a row's root view, and clears them again when unbind is called. The constructor looks up all
 * eleven views with Utils.findRequiredViewAsType, which throws, naming the field in the given
 * description, if a view is missing or has another type. unbind may run only once; afterwards the
 * target reference is dropped.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class NewCouponsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; it becomes null once unbind runs, which is how a
   * second call is detected.
   */
  private NewCouponsAdapter.ViewHolder target;

  public NewCouponsAdapter$ViewHolder_ViewBinding(NewCouponsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted description is what appears in the exception message if this id is absent from
    // the row layout.
    target.tvCouponsMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupons_money, "field 'tvCouponsMoney'", TextView.class);
    target.tvCouponsType = Utils.findRequiredViewAsType(source, R.id.tv_coupons_type, "field 'tvCouponsType'", TextView.class);
    target.tvCouponsUseTime = Utils.findRequiredViewAsType(source, R.id.tv_coupons_use_time, "field 'tvCouponsUseTime'", TextView.class);
    target.imgCouponSubmit = Utils.findRequiredViewAsType(source, R.id.img_coupon_submit, "field 'imgCouponSubmit'", TextView.class);
    target.imgCouponGet = Utils.findRequiredViewAsType(source, R.id.img_coupon_get, "field 'imgCouponGet'", TextView.class);
    target.imgCouponText = Utils.findRequiredViewAsType(source, R.id.img_coupon_text, "field 'imgCouponText'", TextView.class);
    target.itemCondition = Utils.findRequiredViewAsType(source, R.id.item_condition, "field 'itemCondition'", TextView.class);
    target.couponWx = Utils.findRequiredViewAsType(source, R.id.coupon_wx, "field 'couponWx'", RadioButton.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewCouponsAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local copy is used for the rest of the method.
    this.target = null;

    // Nulling each field releases the row views even if the holder itself is kept alive.
    target.tvCouponsMoney = null;
    target.tvCouponsType = null;
    target.tvCouponsUseTime = null;
    target.imgCouponSubmit = null;
    target.imgCouponGet = null;
    target.imgCouponText = null;
    target.itemCondition = null;
    target.couponWx = null;
    target.top = null;
    target.topText = null;
    target.llBg = null;
  }
}
