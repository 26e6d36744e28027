/*
 * Binds the three TextViews of a DishesAdapter row holder to their views in a row layout, and
 * clears them again on unbind.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class DishesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DishesAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
   * name goes into that error message.
   */
  public DishesAdapter$ViewHolder_ViewBinding(DishesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodLabel = Utils.findRequiredViewAsType(source, R.id.tv_food_label, "field 'tvFoodLabel'", TextView.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DishesAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFoodName = null;
    target.tvFoodLabel = null;
    target.tvFoodCount = null;
  }
}
