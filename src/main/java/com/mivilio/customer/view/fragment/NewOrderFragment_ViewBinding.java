/*
 * Fills NewOrderFragment's tab layout and pager fields by looking up their ids in the inflated
 * view and casting to the expected types. unbind() sets the fields back to null and forgets the
 * target, so a second call throws.
 */
package com.mivilio.customer.view.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.google.android.material.tabs.TabLayout;

public class NewOrderFragment_ViewBinding implements Unbinder {
  private NewOrderFragment target;

  public NewOrderFragment_ViewBinding(NewOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.tbOrder = Utils.findRequiredViewAsType(source, R.id.tb_order, "field 'tbOrder'", TabLayout.class);
    target.vbOrder = Utils.findRequiredViewAsType(source, R.id.vb_order, "field 'vbOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewOrderFragment target = this.target;
    // Clearing target first turns a repeated unbind into an immediate IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbOrder = null;
    target.vbOrder = null;
  }
}
