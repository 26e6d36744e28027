/*
 * Connects OrderAdWindow to its layout. The main image is stored in target.popIvMainImg and gets a
 * debouncing click listener, and so does pop_iv_home_cancel. Both listeners call target.onClick,
 * which chooses between opening the ad and dismissing by view id. unbind clears the field and both
 * listeners exactly once; a second call throws IllegalStateException.
 */
package com.mivilio.customer.view.pupupWindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class OrderAdWindow_ViewBinding implements Unbinder {
    private OrderAdWindow target;

    private View view2131296976;

    private View view2131296973;

    public OrderAdWindow_ViewBinding(final OrderAdWindow target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.pop_iv_main_img, "field 'popIvMainImg' and method 'onClick'");
        target.popIvMainImg = Utils.castView(view, R.id.pop_iv_main_img, "field 'popIvMainImg'", ImageView.class);
        view2131296976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only a listener is attached here, because the window has no field for the cancel view.
        view = Utils.findRequiredView(source, R.id.pop_iv_home_cancel, "method 'onClick'");
        view2131296973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderAdWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.popIvMainImg = null;

        // Removing the listeners drops the anonymous classes that hold target, so the popup is not
        // kept alive through its views.
        view2131296976.setOnClickListener(null);
        view2131296976 = null;
        view2131296973.setOnClickListener(null);
        view2131296973 = null;
    }
}
