/*
 * Binds MailPopupWindow.lvData to the lv_data ListView in source and sets it back to null in
 * unbind. No click listeners are attached, and a second unbind throws IllegalStateException.
 */
package com.mivilio.customer.view.pupupWindow;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class MailPopupWindow_ViewBinding implements Unbinder {
  private MailPopupWindow target;

  public MailPopupWindow_ViewBinding(MailPopupWindow target, View source) {
    this.target = target;

    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  public void unbind() {
    MailPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvData = null;
  }
}
