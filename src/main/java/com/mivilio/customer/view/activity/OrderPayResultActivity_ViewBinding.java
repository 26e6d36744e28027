/*
 * Connects OrderPayResultActivity to its layout. The constructor looks up seven views under a root
 * view and stores them in the activity's fields. It also attaches debounced click listeners to
 * three buttons, all of which call onViewClicked. unbind reverses this by nulling those fields and
 * detaching the listeners, and a second unbind throws because target is already null.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.ShowAllGridView;

public class OrderPayResultActivity_ViewBinding implements Unbinder {
  private OrderPayResultActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewContinueBuy;

  private View viewOrderDetails;

  private View viewShare;

  @UiThread
  public OrderPayResultActivity_ViewBinding(OrderPayResultActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayResultActivity_ViewBinding(final OrderPayResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a
    // mismatched layout fails here rather than later.
    target.imgPayState = Utils.findRequiredViewAsType(source, R.id.img_pay_state, "field 'imgPayState'", ImageView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.ns = Utils.findRequiredViewAsType(source, R.id.ns, "field 'ns'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_continue_buy, "method 'onViewClicked'");
    viewContinueBuy = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_details, "method 'onViewClicked'");
    viewOrderDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayResultActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPayState = null;
    target.tvPayState = null;
    target.gvData = null;
    target.llRecommend = null;
    target.llResult = null;
    target.ivAd = null;
    target.ns = null;

    viewContinueBuy.setOnClickListener(null);
    viewContinueBuy = null;
    viewOrderDetails.setOnClickListener(null);
    viewOrderDetails = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
