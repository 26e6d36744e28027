/*
 * Binds the name and phone fields of Address1Activity and routes iv_back and tv_address1_next taps
 * through a DebouncingOnClickListener to its onClick. unbind nulls those fields and removes both
 * listeners; it throws if called twice.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class Address1Activity_ViewBinding implements Unbinder {
  private Address1Activity target;

  private View viewIvBack;

  private View viewTvAddress1Next;

  /**
   * The decor view is the search root, so the ids must be in the activity's layout.
   */
  public Address1Activity_ViewBinding(Address1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Address1Activity_ViewBinding(final Address1Activity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address1_next, "method 'onClick'");
    viewTvAddress1Next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Address1Activity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAddress1Next.setOnClickListener(null);
    viewTvAddress1Next = null;
  }
}
