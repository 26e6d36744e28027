/*
 * Binds PagerImageActivity's pager and indicator text view from the given root, which defaults to
 * the decor view. unbind nulls both fields, and calling it twice throws because target is cleared
 * on the first call.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class PagerImageActivity_ViewBinding implements Unbinder {
  private PagerImageActivity target;

  @UiThread
  public PagerImageActivity_ViewBinding(PagerImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PagerImageActivity_ViewBinding(PagerImageActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without view_pager or indicator fails here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'tvIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvIndicator = null;
  }
}
