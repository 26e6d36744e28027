/*
 * Binds the spec row holder's title text and flow container to the views with those ids in the
 * row's layout, and clears both references on unbind.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.FlowLayout;

public class ShopCarGoodsSpecAdapter$ViewHolder_ViewBinding implements Unbinder{
  private com.mivilio.customer.view.adapter.ShopCarGoodsSpecAdapter.ViewHolder target;

  public ShopCarGoodsSpecAdapter$ViewHolder_ViewBinding(ShopCarGoodsSpecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvLabelTitle = Utils.findRequiredViewAsType(source, R.id.tv_label_title, "field 'tvLabelTitle'", TextView.class);
    target.flowData = Utils.findRequiredViewAsType(source, R.id.flow_data, "field 'flowData'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    com.mivilio.customer.view.adapter.ShopCarGoodsSpecAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelTitle = null;
    target.flowData = null;
  }
}
