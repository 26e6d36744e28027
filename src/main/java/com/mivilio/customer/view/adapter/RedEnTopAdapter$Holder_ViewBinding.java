/*
 * Connects the five views of a RedEnTopAdapter row holder (amount, condition, commit text,
 * background container and end time) to a row layout, and later clears them. The constructor looks
 * each view up by id and expected class, throwing if one is missing or differs. unbind nulls all
 * five fields and can succeed only once.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class RedEnTopAdapter$Holder_ViewBinding implements Unbinder {
  private RedEnTopAdapter.Holder target;

  @UiThread
  public RedEnTopAdapter$Holder_ViewBinding(RedEnTopAdapter.Holder target, View source) {
    this.target = target;

    target.tvRedenvPrice = Utils.findRequiredViewAsType(source, R.id.tv_redenv_price, "field 'tvRedenvPrice'", TextView.class);
    target.tvRedenvCondition = Utils.findRequiredViewAsType(source, R.id.tv_redenv_condition, "field 'tvRedenvCondition'", TextView.class);
    target.tvRedenvCommit = Utils.findRequiredViewAsType(source, R.id.tv_redenv_commit, "field 'tvRedenvCommit'", TextView.class);
    // The container is typed as LinearLayout, so the layout must use that class for ll_redenv or
    // the lookup throws.
    target.llRedenv = Utils.findRequiredViewAsType(source, R.id.ll_redenv, "field 'llRedenv'", LinearLayout.class);
    target.tvRedenvTime = Utils.findRequiredViewAsType(source, R.id.tv_redenv_time, "field 'tvRedenvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnTopAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first makes a second unbind fail at the check above.
    this.target = null;

    target.tvRedenvPrice = null;
    target.tvRedenvCondition = null;
    target.tvRedenvCommit = null;
    target.llRedenv = null;
    target.tvRedenvTime = null;
  }
}
