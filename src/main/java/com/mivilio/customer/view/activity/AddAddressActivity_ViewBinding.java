/*
 * Binds AddAddressActivity's form fields by view id and sends taps on tv_floor and tv_add_address
 * through a DebouncingOnClickListener to the activity's onClick. It keeps the two clicked views so
 * that unbind can detach their listeners after it clears the field references.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View viewTvFloor;

  private View viewTvAddAddress;

  /**
   * Uses the window's decor view as the root, so every bound id must be inside the activity's own
   * layout.
   */
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    // tv_floor is both a field and a click target, so it is found once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onClick'");
    target.tvFloor = Utils.castView(view, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    viewTvFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editDormitoryNumber = Utils.findRequiredViewAsType(source, R.id.edit_dormitory_number, "field 'editDormitoryNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onClick'");
    viewTvAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;
    target.tvSchool = null;
    target.tvFloor = null;
    target.editDormitoryNumber = null;

    // Listeners are removed so that the views no longer point back at the activity.
    viewTvFloor.setOnClickListener(null);
    viewTvFloor = null;
    viewTvAddAddress.setOnClickListener(null);
    viewTvAddAddress = null;
  }
}
