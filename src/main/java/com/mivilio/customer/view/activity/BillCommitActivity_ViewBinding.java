/*
 * Connects BillCommitActivity's fields to the views of its layout and routes clicks on six views
 * to the activity's single onClick method. The constructor looks each view up by id, casts it to
 * the field's type and installs a debouncing click listener. The six clicked views are also kept
 * here so unbind can detach their listeners. unbind may run only once after construction: it
 * clears the activity's view fields and listeners so the views no longer reach the activity.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class BillCommitActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BillCommitActivity target;

  /**
   * Views that got click listeners, held only so unbind can remove those listeners. tvBillCommit
   * and ivBack have no activity field, so these fields are their only references here.
   */
  private View rbtType1View;

  private View rbtType2View;

  private View rbtGet1View;

  private View rbtGet2View;

  private View tvBillCommitView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the activity's
   * whole content, and that content must be set before this binding is built.
   */
  public BillCommitActivity_ViewBinding(BillCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillCommitActivity_ViewBinding(final BillCommitActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source, and a view of the wrong type also fails, so the layout and the fields must agree.
    target.etBillCompanyName = Utils.findRequiredViewAsType(source, R.id.et_bill_company_name, "field 'etBillCompanyName'", AppCompatEditText.class);
    target.etBillNum = Utils.findRequiredViewAsType(source, R.id.et_bill_num, "field 'etBillNum'", AppCompatEditText.class);
    target.llBillNum = Utils.findRequiredViewAsType(source, R.id.ll_bill_num, "field 'llBillNum'", LinearLayout.class);
    target.etBillContent = Utils.findRequiredViewAsType(source, R.id.et_bill_content, "field 'etBillContent'", AppCompatEditText.class);
    target.tvBillPrice = Utils.findRequiredViewAsType(source, R.id.tv_bill_price, "field 'tvBillPrice'", TextView.class);
    target.etBillOnline = Utils.findRequiredViewAsType(source, R.id.et_bill_online, "field 'etBillOnline'", AppCompatEditText.class);
    target.etBillName = Utils.findRequiredViewAsType(source, R.id.et_bill_name, "field 'etBillName'", AppCompatEditText.class);
    target.etBillPhone = Utils.findRequiredViewAsType(source, R.id.et_bill_phone, "field 'etBillPhone'", AppCompatEditText.class);
    target.etBillAddress = Utils.findRequiredViewAsType(source, R.id.et_bill_address, "field 'etBillAddress'", AppCompatEditText.class);
    target.llBillPs = Utils.findRequiredViewAsType(source, R.id.ll_bill_ps, "field 'llBillPs'", LinearLayout.class);
    View view;
    // One found view serves both the field and the click handler, so the cast and the listener
    // refer to the same widget.
    view = Utils.findRequiredView(source, R.id.rbt_type_1, "field 'rbtType1' and method 'onClick'");
    target.rbtType1 = Utils.castView(view, R.id.rbt_type_1, "field 'rbtType1'", RadioButton.class);
    rbtType1View = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // dispatched. All six listeners call the same onClick, which tells the sources apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_type_2, "field 'rbtType2' and method 'onClick'");
    target.rbtType2 = Utils.castView(view, R.id.rbt_type_2, "field 'rbtType2'", RadioButton.class);
    rbtType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_get_1, "field 'rbtGet1' and method 'onClick'");
    target.rbtGet1 = Utils.castView(view, R.id.rbt_get_1, "field 'rbtGet1'", RadioButton.class);
    rbtGet1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_get_2, "field 'rbtGet2' and method 'onClick'");
    target.rbtGet2 = Utils.castView(view, R.id.rbt_get_2, "field 'rbtGet2'", RadioButton.class);
    rbtGet2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is bound here, and no field in the activity receives this view.
    view = Utils.findRequiredView(source, R.id.tv_bill_commit, "method 'onClick'");
    tvBillCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillCommitActivity target = this.target;
    // Guards against a second unbind: target is nulled next, so a repeated call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBillCompanyName = null;
    target.etBillNum = null;
    target.llBillNum = null;
    target.etBillContent = null;
    target.tvBillPrice = null;
    target.etBillOnline = null;
    target.etBillName = null;
    target.etBillPhone = null;
    target.etBillAddress = null;
    target.llBillPs = null;
    target.rbtType1 = null;
    target.rbtType2 = null;
    target.rbtGet1 = null;
    target.rbtGet2 = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, which
    // holds the activity.
    rbtType1View.setOnClickListener(null);
    rbtType1View = null;
    rbtType2View.setOnClickListener(null);
    rbtType2View = null;
    rbtGet1View.setOnClickListener(null);
    rbtGet1View = null;
    rbtGet2View.setOnClickListener(null);
    rbtGet2View = null;
    tvBillCommitView.setOnClickListener(null);
    tvBillCommitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
