/*
 * Connects ComplaintActivity's fields and click handler to its layout views. The constructor looks
 * up each required view in source, casts it and assigns it to the activity. Five views get
 * debouncing click listeners, and all of them forward to onViewClicked. unbind later drops the
 * field references, detaches those listeners, and throws if it is called a second time.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.ShowAllGridView;

import ezy.ui.layout.LoadingLayout;

public class ComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ComplaintActivity target;

  /**
   * Kept only so unbind can remove the listeners these views hold.
   */
  private View rbtDeliveryReasonView;
  private View rbtFoodsReasonView;
  private View rbtServiceReasonView;
  private View loadingView;
  private View submitComplaintsView;

  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'root'", LinearLayout.class);
    // Throws if the view is missing from the layout; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.rbt_delivery_reason, "field 'rbtDeliveryReason' and method 'onViewClicked'");
    target.rbtDeliveryReason = Utils.castView(view, R.id.rbt_delivery_reason, "field 'rbtDeliveryReason'", RadioButton.class);
    rbtDeliveryReasonView = view;
    // Repeated rapid taps are suppressed before reaching onViewClicked, which helps avoid
    // duplicate submissions or order-list requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_foods_reason, "field 'rbtFoodsReason' and method 'onViewClicked'");
    target.rbtFoodsReason = Utils.castView(view, R.id.rbt_foods_reason, "field 'rbtFoodsReason'", RadioButton.class);
    rbtFoodsReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_service_reason, "field 'rbtServiceReason' and method 'onViewClicked'");
    target.rbtServiceReason = Utils.castView(view, R.id.rbt_service_reason, "field 'rbtServiceReason'", RadioButton.class);
    rbtServiceReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", ShowAllGridView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loading, "field 'loading' and method 'onViewClicked'");
    target.loading = Utils.castView(view, R.id.loading, "field 'loading'", LoadingLayout.class);
    loadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is not stored on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_submit_complaints, "method 'onViewClicked'");
    submitComplaintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    // A second unbind fails fast instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the reset so that any later call sees the bindings as released.
    this.target = null;

    target.root = null;
    target.rbtDeliveryReason = null;
    target.rbtFoodsReason = null;
    target.rbtServiceReason = null;
    target.editContent = null;
    target.gvImage = null;
    target.editName = null;
    target.editPhone = null;
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvOrderTime = null;
    target.tvOrderState = null;
    target.tvGoods = null;
    target.tvOrderPrice = null;
    target.loading = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes.
    rbtDeliveryReasonView.setOnClickListener(null);
    rbtDeliveryReasonView = null;
    rbtFoodsReasonView.setOnClickListener(null);
    rbtFoodsReasonView = null;
    rbtServiceReasonView.setOnClickListener(null);
    rbtServiceReasonView = null;
    loadingView.setOnClickListener(null);
    loadingView = null;
    submitComplaintsView.setOnClickListener(null);
    submitComplaintsView = null;
  }
}
