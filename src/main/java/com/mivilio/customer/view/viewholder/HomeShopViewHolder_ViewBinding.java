/*
 * Connects HomeShopViewHolder's annotated fields to views found in the item view, and wires the
 * arrow's click to onViewClicked; unbind reverses this. Each lookup is required and typed, so a
 * missing id or a view of the wrong class fails with a message naming the field. The arrow view is
 * kept so unbind can detach its listener. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.mivilio.customer.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.FlowLayout;

public class HomeShopViewHolder_ViewBinding implements Unbinder {
  private HomeShopViewHolder target;

  /**
   * Holds the img_arrow view so unbind can clear its click listener.
   */
  private View view7f090164;

  public HomeShopViewHolder_ViewBinding(final HomeShopViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvShopStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tvShopStatus'", TextView.class);
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopState = Utils.findRequiredViewAsType(source, R.id.tv_shop_state, "field 'tvShopState'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.ivShopNew = Utils.findRequiredViewAsType(source, R.id.iv_shop_new, "field 'ivShopNew'", ImageView.class);
    target.tvMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_month_sales, "field 'tvMonthSales'", TextView.class);
    target.tvDistanceMinute = Utils.findRequiredViewAsType(source, R.id.tv_distance_minute, "field 'tvDistanceMinute'", TextView.class);
    target.tvFloorPrice = Utils.findRequiredViewAsType(source, R.id.tv_floor_price, "field 'tvFloorPrice'", TextView.class);
    target.flowShopProm = Utils.findRequiredViewAsType(source, R.id.flow_shop_prom, "field 'flowShopProm'", FlowLayout.class);
    // The arrow is first looked up without a type because the same view is both cast into the
    // field and given the click listener.
    view = Utils.findRequiredView(source, R.id.img_arrow, "field 'imgArrow' and method 'onViewClicked'");
    target.imgArrow = Utils.castView(view, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    view7f090164 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llShopItem = Utils.findRequiredViewAsType(source, R.id.ll_shop_item, "field 'llShopItem'", LinearLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.flowLabel = Utils.findRequiredViewAsType(source, R.id.flow_label, "field 'flowLabel'", FlowLayout.class);
    target.tvShopDeliveryLabel = Utils.findRequiredViewAsType(source, R.id.tv_shop_delivery_label, "field 'tvShopDeliveryLabel'", TextView.class);
    target.imgShopLabel = Utils.findRequiredViewAsType(source, R.id.img_shop_label, "field 'imgShopLabel'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.tvFloorPs = Utils.findRequiredViewAsType(source, R.id.tv_floor_ps, "field 'tvFloorPs'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeShopViewHolder target = this.target;
    // target is cleared before the fields, so any later unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the holder no longer references its views after unbind.
    target.tvShopStatus = null;
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvShopState = null;
    target.tvStar = null;
    target.ivShopNew = null;
    target.tvMonthSales = null;
    target.tvDistanceMinute = null;
    target.tvFloorPrice = null;
    target.flowShopProm = null;
    target.imgArrow = null;
    target.llShopItem = null;
    target.llShop = null;
    target.flowLabel = null;
    target.tvShopDeliveryLabel = null;
    target.imgShopLabel = null;
    target.llItem = null;
    target.rvHome = null;
    target.tvFloorPs = null;

    // The arrow's listener references target, so it is removed along with the kept view reference.
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
  }
}
