/*
 * Connects a ShopCommentFragment to its inflated layout. The constructor finds four radio buttons,
 * a RecyclerView, a LoadingLayout and a SmartRefreshLayout under the source view and stores them
 * in the fragment's fields. Clicks on all four radio buttons go to the fragment's single
 * onViewClicked method. unbind undoes this: it clears the fields, detaches the click listeners and
 * drops the target, and can run only once.
 */
package com.mivilio.customer.view.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ShopCommentFragment_ViewBinding implements Unbinder {
  private ShopCommentFragment target;

  /**
   * The clicked views are kept apart from the fragment's fields so that unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View allClickView, photoClickView, goodsCommentClickView, badCommentClickView;

  public ShopCommentFragment_ViewBinding(final ShopCommentFragment target, View source) {
    this.target = target;
    View view;

    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(
        source, R.id.rbt_all, "field 'rbtAll' and method 'onViewClicked'");
    target.rbtAll = Utils.castView(view, R.id.rbt_all, "field 'rbtAll'", RadioButton.class);
    allClickView = view;
    // All four listeners forward to the same onViewClicked, so that method must tell the buttons
    // apart by the view it is passed. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(
        source, R.id.rbt_photo, "field 'rbtPhoto' and method 'onViewClicked'");
    target.rbtPhoto = Utils.castView(view, R.id.rbt_photo, "field 'rbtPhoto'", RadioButton.class);
    photoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(
        source, R.id.rbt_goods_comment, "field 'rbtGoodsComment' and method 'onViewClicked'");
    target.rbtGoodsComment = Utils.castView(view, R.id.rbt_goods_comment, "field 'rbtGoodsComment'", RadioButton.class);
    goodsCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(
        source, R.id.rbt_bad_comment, "field 'rbtBadComment' and method 'onViewClicked'");
    target.rbtBadComment = Utils.castView(view, R.id.rbt_bad_comment, "field 'rbtBadComment'", RadioButton.class);
    badCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopCommentFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of dereferencing the
    // views that were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtAll = null;
    target.rbtPhoto = null;
    target.rbtGoodsComment = null;
    target.rbtBadComment = null;
    target.lvData = null;
    target.loading = null;
    target.refreshLayout = null;

    // Removing each listener breaks the view's link back to the fragment through the anonymous
    // class, which holds the final target.
    allClickView.setOnClickListener(null);
    allClickView = null;
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    goodsCommentClickView.setOnClickListener(null);
    goodsCommentClickView = null;
    badCommentClickView.setOnClickListener(null);
    badCommentClickView = null;
  }
}
