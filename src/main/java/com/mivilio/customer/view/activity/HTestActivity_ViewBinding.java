/*
 * Binds HTestActivity's web field to the WebView with id web, searched by default under the
 * window's decor view; unbind nulls it and throws if called a second time.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class HTestActivity_ViewBinding implements Unbinder {
  private HTestActivity target;

  public HTestActivity_ViewBinding(HTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HTestActivity_ViewBinding(HTestActivity target, View source) {
    this.target = target;

    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    HTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
  }
}
