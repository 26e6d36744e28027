/*
 * Connects the amount and condition text views of a RedEnBottomAdapter row holder to a row layout,
 * and later clears them. The constructor finds each view by id and type, throwing if a view is
 * missing. unbind nulls both fields and throws if it is called again.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class RedEnBottomAdapter$Holder_ViewBinding implements Unbinder {
  private RedEnBottomAdapter.Holder target;

  @UiThread
  public RedEnBottomAdapter$Holder_ViewBinding(RedEnBottomAdapter.Holder target, View source) {
    this.target = target;

    target.tvRedenvPrice = Utils.findRequiredViewAsType(source, R.id.tv_redenv_price, "field 'tvRedenvPrice'", TextView.class);
    target.tvRedenvCondition = Utils.findRequiredViewAsType(source, R.id.tv_redenv_condition, "field 'tvRedenvCondition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnBottomAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so any later unbind hits the null check
    // and fails.
    this.target = null;

    target.tvRedenvPrice = null;
    target.tvRedenvCondition = null;
  }
}
