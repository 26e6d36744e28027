/*
 * Connects the nine views of a MyCommentListAdapter.Holder to the views with matching ids in an
 * item view. These run from the shop image and text fields to the photo grid, the reply list and
 * the delete text. unbind takes the target once, nulls every field, and throws
 * IllegalStateException if it is called again.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.RoundImageView;
import com.mivilio.customer.view.customview.ShowAllGridView;

public class MyCommentListAdapter$Holder_ViewBinding implements Unbinder {
  private MyCommentListAdapter.Holder target;

  @UiThread
  public MyCommentListAdapter$Holder_ViewBinding(MyCommentListAdapter.Holder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an IllegalStateException naming the field when the
    // id is missing. It also throws when the view is not of the expected class, here the custom
    // RoundImageView.
    target.itemIvShopImg = Utils.findRequiredViewAsType(source, R.id.item_iv_shop_img, "field 'itemIvShopImg'", RoundImageView.class);
    target.itemTvShopName = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_name, "field 'itemTvShopName'", TextView.class);
    target.itemTvShopTime = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_time, "field 'itemTvShopTime'", TextView.class);
    target.itemTvShopCost = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_cost, "field 'itemTvShopCost'", TextView.class);
    target.itemTvShopRank = Utils.findRequiredViewAsType(source, R.id.item_tv_shop_rank, "field 'itemTvShopRank'", TextView.class);
    target.itemTvContent = Utils.findRequiredViewAsType(source, R.id.item_tv_content, "field 'itemTvContent'", TextView.class);
    // gvData and itemRvShopReply are typed as ShowAllGridView and RecyclerView, so the layout must
    // declare those classes, or subclasses of them, at these ids.
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.itemRvShopReply = Utils.findRequiredViewAsType(source, R.id.item_rv_shop_reply, "field 'itemRvShopReply'", RecyclerView.class);
    target.itemTvDel = Utils.findRequiredViewAsType(source, R.id.item_tv_del, "field 'itemTvDel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes a repeated unbind hit the check above instead
    // of nulling the fields again.
    this.target = null;

    target.itemIvShopImg = null;
    target.itemTvShopName = null;
    target.itemTvShopTime = null;
    target.itemTvShopCost = null;
    target.itemTvShopRank = null;
    target.itemTvContent = null;
    target.gvData = null;
    target.itemRvShopReply = null;
    target.itemTvDel = null;
  }
}
