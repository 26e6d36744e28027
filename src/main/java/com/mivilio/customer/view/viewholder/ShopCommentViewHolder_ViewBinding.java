/*
 * Connects the nine views of the review row to ShopCommentViewHolder's fields, including the
 * custom grid, list and flow layout and the rating bar, and releases them in unbind. The
 * constructor has to run on the inflated row before bindData, which writes to every one of these
 * fields.
 */
package com.mivilio.customer.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.FlowLayout;
import com.mivilio.customer.view.customview.ShowAllGridView;
import com.mivilio.customer.view.customview.ShowAllListView;
import com.hedgehog.ratingbar.RatingBar;

public class ShopCommentViewHolder_ViewBinding implements Unbinder {
  private ShopCommentViewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is not found in source or the view cannot be
   * cast to the given class; the quoted text identifies the field in that error.
   */
  public ShopCommentViewHolder_ViewBinding(ShopCommentViewHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", RatingBar.class);
    target.tvCommentLevel = Utils.findRequiredViewAsType(source, R.id.tv_comment_level, "field 'tvCommentLevel'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ShowAllListView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_goods, "field 'flowLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    ShopCommentViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the holder drop its view references once the row is discarded.
    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.rbStar = null;
    target.tvCommentLevel = null;
    target.tvContent = null;
    target.gvData = null;
    target.lvData = null;
    target.flowLayout = null;
  }
}
