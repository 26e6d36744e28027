/*
 * Butterknife binding for a PayTypeWindow. The constructor looks up each required view under
 * source and fills the target's radio button, radio group and text view fields. It routes clicks
 * from the four payment radio buttons and the cancel image to the single target.onClick(View).
 * unbind() reverses this once: it clears those fields and detaches every click listener.
 */
package com.mivilio.customer.view.pupupWindow;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class PayTypeWindow_ViewBinding implements Unbinder {
  private PayTypeWindow target;

  /**
   * Each *View field keeps the raw clickable view so unbind() can remove its listener.
   */
  private View rbtWxView;

  private View rbtAlipayView;

  private View rbtBankView;

  private View rbtYunView;

  private View cancelView;

  /**
   * findRequiredView throws when an id is missing from source, so binding fails on a layout
   * without any of these ids. The quoted text names the field and method for that error.
   */
  public PayTypeWindow_ViewBinding(PayTypeWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rbt_wx, "field 'rbtWx' and method 'onClick'");
    target.rbtWx = Utils.castView(view, R.id.rbt_wx, "field 'rbtWx'", RadioButton.class);
    rbtWxView = view;
    // All five listeners call the same target.onClick, which must tell the sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_alipay, "field 'rbtAlipay' and method 'onClick'");
    target.rbtAlipay = Utils.castView(view, R.id.rbt_alipay, "field 'rbtAlipay'", RadioButton.class);
    rbtAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_bank, "field 'rbtBank' and method 'onClick'");
    target.rbtBank = Utils.castView(view, R.id.rbt_bank, "field 'rbtBank'", RadioButton.class);
    rbtBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_yun, "field 'rbtYun' and method 'onClick'");
    target.rbtYun = Utils.castView(view, R.id.rbt_yun, "field 'rbtYun'", RadioButton.class);
    rbtYunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The radio group and text view are fields only, with no click handler, so unbind() only nulls
    // them.
    target.rgpPay = Utils.findRequiredViewAsType(source, R.id.rgp_pay, "field 'rgpPay'", RadioGroup.class);
    target.tvYun = Utils.findRequiredViewAsType(source, R.id.tv_yun, "field 'tvYun'", TextView.class);
    // The cancel image is bound only for its click and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayTypeWindow target = this.target;
    // A second unbind() throws, because the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtWx = null;
    target.rbtAlipay = null;
    target.rbtBank = null;
    target.rbtYun = null;
    target.rgpPay = null;
    target.tvYun = null;

    rbtWxView.setOnClickListener(null);
    rbtWxView = null;
    rbtAlipayView.setOnClickListener(null);
    rbtAlipayView = null;
    rbtBankView.setOnClickListener(null);
    rbtBankView = null;
    rbtYunView.setOnClickListener(null);
    rbtYunView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
