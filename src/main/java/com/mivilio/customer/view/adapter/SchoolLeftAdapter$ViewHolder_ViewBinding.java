/*
 * Binds and releases the one name text view of a SchoolLeftAdapter.ViewHolder. The constructor
 * finds it by id in the row view, and unbind clears it.
 */
package com.mivilio.customer.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class SchoolLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchoolLeftAdapter.ViewHolder target;

  public SchoolLeftAdapter$ViewHolder_ViewBinding(SchoolLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolLeftAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolName = null;
  }
}
