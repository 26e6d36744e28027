/*
 * Connects the eighteen view fields of a SearchShopAdapter.ViewHolder to the views of an inflated
 * search-shop row, and later lets them go. The constructor looks up each view by its resource id
 * and casts it to the field's declared type. ButterKnife throws if the view is missing or has
 * another type, so the layout must provide every id with a matching view class. unbind drops every
 * reference and marks the binding as used, so each instance can be unbound only once.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.FlowLayout;

public class SearchShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchShopAdapter.ViewHolder target;

  public SearchShopAdapter$ViewHolder_ViewBinding(SearchShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvShopStatus = Utils.findRequiredViewAsType(source, R.id.tv_shop_status, "field 'tvShopStatus'", TextView.class);
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.ivShopNew = Utils.findRequiredViewAsType(source, R.id.iv_shop_new, "field 'ivShopNew'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopState = Utils.findRequiredViewAsType(source, R.id.tv_shop_state, "field 'tvShopState'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvMonthSales = Utils.findRequiredViewAsType(source, R.id.tv_month_sales, "field 'tvMonthSales'", TextView.class);
    target.tvDistanceMinute = Utils.findRequiredViewAsType(source, R.id.tv_distance_minute, "field 'tvDistanceMinute'", TextView.class);
    target.tvFloorPrice = Utils.findRequiredViewAsType(source, R.id.tv_floor_price, "field 'tvFloorPrice'", TextView.class);
    target.flowShopProm = Utils.findRequiredViewAsType(source, R.id.flow_shop_prom, "field 'flowShopProm'", FlowLayout.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    target.llShopItem = Utils.findRequiredViewAsType(source, R.id.ll_shop_item, "field 'llShopItem'", LinearLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.flowLabel = Utils.findRequiredViewAsType(source, R.id.flow_label, "field 'flowLabel'", FlowLayout.class);
    // The field lvGoods is bound to the rv_goods id and typed as RecyclerView, so the view with
    // that id in the layout must be a RecyclerView.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'lvGoods'", RecyclerView.class);
    target.tvShopDeliveryLabel = Utils.findRequiredViewAsType(source, R.id.tv_shop_delivery_label, "field 'tvShopDeliveryLabel'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // imgShopLabel is typed as TextView despite its name, because SearchShopAdapter sets text and
    // a background on it.
    target.imgShopLabel = Utils.findRequiredViewAsType(source, R.id.img_shop_label, "field 'imgShopLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchShopAdapter.ViewHolder target = this.target;
    // The first call nulls target, so any later call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the holder stops referencing the row's views after unbinding.
    target.tvShopStatus = null;
    target.imgShopLogo = null;
    target.ivShopNew = null;
    target.tvShopName = null;
    target.tvShopState = null;
    target.tvStar = null;
    target.tvMonthSales = null;
    target.tvDistanceMinute = null;
    target.tvFloorPrice = null;
    target.flowShopProm = null;
    target.imgArrow = null;
    target.llShopItem = null;
    target.llShop = null;
    target.flowLabel = null;
    target.lvGoods = null;
    target.tvShopDeliveryLabel = null;
    target.llItem = null;
    target.imgShopLabel = null;
  }
}
