/*
 * Binds the ivLogo image and the tvName and tvHit text views of a MailAdapter.ViewHolder to views
 * found by id in a row view, and nulls them in unbind. ButterKnife.bind in that ViewHolder's
 * constructor reaches this class by its name.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class MailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MailAdapter.ViewHolder target;

  @UiThread
  public MailAdapter$ViewHolder_ViewBinding(MailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.img_mail_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_mail_name, "field 'tvName'", TextView.class);
    target.tvHit = Utils.findRequiredViewAsType(source, R.id.tv_mail_hit, "field 'tvHit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before nulling the field lets the holder's fields still be
    // cleared after this binding drops its reference.
    MailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvName = null;
    target.tvHit = null;
  }
}
