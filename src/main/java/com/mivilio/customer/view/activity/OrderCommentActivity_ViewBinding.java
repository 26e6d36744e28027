/*
 * Connects OrderCommentActivity's views to its annotated fields by id and sends clicks on the
 * submit button to onViewClicked. Binding happens once, in the constructor, against the window's
 * decor view by default or any root that is passed in. Every lookup is required, so a layout
 * missing one of these ids fails at bind time. unbind reverses all of it and may run only once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.ShowAllGridView;
import com.mivilio.customer.view.customview.ShowAllListView;
import com.hedgehog.ratingbar.RatingBar;

public class OrderCommentActivity_ViewBinding implements Unbinder {
  private OrderCommentActivity target;

  /**
   * Kept so unbind can detach the click listener set on it.
   */
  private View tvSubmitComment;

  public OrderCommentActivity_ViewBinding(OrderCommentActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCommentActivity_ViewBinding(OrderCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.imgRiderHead = Utils.findRequiredViewAsType(source, R.id.img_rider_head, "field 'imgRiderHead'", ImageView.class);
    target.tvRiderName = Utils.findRequiredViewAsType(source, R.id.tv_rider_name, "field 'tvRiderName'", TextView.class);
    target.tvRiderUseTime = Utils.findRequiredViewAsType(source, R.id.tv_rider_use_time, "field 'tvRiderUseTime'", TextView.class);
    target.rbRiderStar = Utils.findRequiredViewAsType(source, R.id.rb_rider_star, "field 'rbRiderStar'", RatingBar.class);
    target.imgShopHead = Utils.findRequiredViewAsType(source, R.id.img_shop_head, "field 'imgShopHead'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rbShopStar = Utils.findRequiredViewAsType(source, R.id.rb_shop_star, "field 'rbShopStar'", RatingBar.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.tvNoteCount = Utils.findRequiredViewAsType(source, R.id.tv_note_count, "field 'tvNoteCount'", TextView.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", ShowAllGridView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lv_goods, "field 'lvGoods'", ShowAllListView.class);
    target.rlRider = Utils.findRequiredViewAsType(source, R.id.rl_rider, "field 'rlRider'", RelativeLayout.class);
    target.llRider = Utils.findRequiredViewAsType(source, R.id.ll_rider, "field 'llRider'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_comment, "method 'onViewClicked'");
    tvSubmitComment = view;
    // DebouncingOnClickListener ignores further clicks arriving in quick succession, so a fast
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCommentActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once bindings are released.
    target.imgRiderHead = null;
    target.tvRiderName = null;
    target.tvRiderUseTime = null;
    target.rbRiderStar = null;
    target.imgShopHead = null;
    target.tvShopName = null;
    target.rbShopStar = null;
    target.editNote = null;
    target.tvNoteCount = null;
    target.gvImage = null;
    target.lvGoods = null;
    target.rlRider = null;
    target.llRider = null;

    // The listener holds target, so it is detached as well.
    tvSubmitComment.setOnClickListener(null);
    tvSubmitComment = null;
  }
}
