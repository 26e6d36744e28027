package com.mivilio.customer.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

import ezy.ui.layout.LoadingLayout;

/**
 * Connects a ShopGoodsFragment to its inflated layout by finding six required views under the
 * source view and assigning them to the fragment's fields. No click listeners are set. unbind
 * clears the fields and the target, and can run only once.
 */
public class ShopGoodsFragment_ViewBinding implements Unbinder {
  private ShopGoodsFragment target;

  public ShopGoodsFragment_ViewBinding(ShopGoodsFragment target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    target.lvCategory = Utils.findRequiredViewAsType(source, R.id.lv_category, "field 'lvCategory'", RecyclerView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.tvCateTitle = Utils.findRequiredViewAsType(source, R.id.tv_cate_title, "field 'tvCateTitle'", TextView.class);
    target.llCateTitle = Utils.findRequiredViewAsType(source, R.id.ll_cate_title, "field 'llCateTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopGoodsFragment target = this.target;
    // Clearing target first makes any later unbind call fail here, rather than nulling fields on a
    // fragment that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.lvCategory = null;
    target.lvGoods = null;
    target.loading = null;
    target.tvCateTitle = null;
    target.llCateTitle = null;
  }
}
