/*
 * Binds ReturnMoneyWindow's text field and routes clicks on the return button to onBindClick.
 * unbind() clears the field, detaches the listener, and throws if it is called twice.
 */
package com.mivilio.customer.view.pupupWindow;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class ReturnMoneyWindow_ViewBinding implements Unbinder {
  private ReturnMoneyWindow target;

  private View tvPopReturnView;

  public ReturnMoneyWindow_ViewBinding(ReturnMoneyWindow target, View source) {
    this.target = target;

    View view;
    target.etPopReturnText = Utils.findRequiredViewAsType(source, R.id.et_pop_return_text, "field 'etPopReturnText'", EditText.class);
    // The return button is only a click source, so it is kept here for unbind() rather than stored
    // on the target.
    view = Utils.findRequiredView(source, R.id.tv_pop_return, "method 'onBindClick'");
    tvPopReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnMoneyWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPopReturnText = null;

    tvPopReturnView.setOnClickListener(null);
    tvPopReturnView = null;
  }
}
