/*
 * Connects SellerEnterActivity to its layout. The constructor finds each view by id and stores it
 * in the activity's fields. Clicks on four views (the area text, the head image, submit and back)
 * go through debounced listeners to onViewClicked, which switches on the clicked view's id. unbind
 * nulls the fields, removes the four listeners and may be called only once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class SellerEnterActivity_ViewBinding implements Unbinder {
  private SellerEnterActivity target;

  /**
   * These four fields keep the clickable views so that unbind can still detach their listeners
   * after the activity's own fields are nulled.
   */
  private View view2131297510;

  private View view2131296634;

  private View view2131297541;

  private View view2131296637;

  public SellerEnterActivity_ViewBinding(SellerEnterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerEnterActivity_ViewBinding(final SellerEnterActivity target, View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'editShopName'", EditText.class);
    // tv_school is both a field and a click target, so it is found once, cast for the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is assigned to the field.
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view2131297510 = view;
    // The listener is debounced, so a quick double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.editShopAddress = Utils.findRequiredViewAsType(source, R.id.edit_shop_address, "field 'editShopAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // Submit and back have no field in the activity; they are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131297541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onViewClicked'");
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellerEnterActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the activity holds no views after unbinding.
    target.editName = null;
    target.editPhone = null;
    target.editShopName = null;
    target.tvSchool = null;
    target.editShopAddress = null;
    target.imgHead = null;
    target.iv = null;

    // Each stored view has its listener removed, which drops the last reference from the view back
    // to the activity.
    view2131297510.setOnClickListener(null);
    view2131297510 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
