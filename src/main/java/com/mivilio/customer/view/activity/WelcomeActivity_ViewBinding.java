/*
 * Binds the welcome screen's views to WelcomeActivity's fields and sends taps on the image and the
 * text to the activity's onClick. The constructor looks up each required view under the source
 * view and stores it on the target. It also keeps the two clickable views in its own fields so
 * that unbind can detach their listeners. unbind may run only once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View ivWelClickView;
  private View tvWelClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be in
   * place or the required lookups fail.
   */
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.ll_welcome, "field 'container'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_wel, "field 'ivWel' and method 'onClick'");
    target.ivWel = Utils.castView(view, R.id.iv_wel, "field 'ivWel'", ImageView.class);
    ivWelClickView = view;
    // The debouncing listener drops rapid repeat clicks before it forwards one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wel, "field 'tvWel' and method 'onClick'");
    target.tvWel = Utils.castView(view, R.id.tv_wel, "field 'tvWel'", TextView.class);
    tvWelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.ivWel = null;
    target.tvWel = null;

    ivWelClickView.setOnClickListener(null);
    ivWelClickView = null;
    tvWelClickView.setOnClickListener(null);
    tvWelClickView = null;
  }
}
