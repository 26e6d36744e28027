/*
 * Connects EnterActivity to its layout. The constructors look up five views by id and store them
 * in the activity's fields. They also attach click listeners to the back image and the submit
 * view, and both listeners forward to the activity's single onClick method. unbind reverses this
 * by clearing those fields and detaching both listeners, and it can run only once per binding.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class EnterActivity_ViewBinding implements Unbinder {
  private EnterActivity target;

  private View viewImgLeftBack;
  private View viewTvSubmit;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs
   * or the required lookups fail.
   */
  public EnterActivity_ViewBinding(EnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterActivity_ViewBinding(final EnterActivity target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editSchool = Utils.findRequiredViewAsType(source, R.id.edit_school, "field 'editSchool'", EditText.class);
    target.ivB = Utils.findRequiredViewAsType(source, R.id.iv_b, "field 'ivB'", ImageView.class);
    // Kept in a field only so unbind can remove its listener; the activity gets no field for this
    // view.
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onClick'");
    viewImgLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.editName = null;
    target.editPhone = null;
    target.editSchool = null;
    target.ivB = null;

    viewImgLeftBack.setOnClickListener(null);
    viewImgLeftBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
