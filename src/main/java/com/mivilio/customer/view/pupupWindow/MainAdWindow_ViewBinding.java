/*
 * Connects MainAdWindow to its layout. The constructor looks up the main image, stores it in
 * target.popIvMainImg, and gives it a debouncing click listener. It also gives pop_iv_main_cancel
 * one; both listeners call target.onClick, which picks the action by view id. unbind clears the
 * image field and detaches both listeners, and it throws if called a second time.
 */
package com.mivilio.customer.view.pupupWindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class MainAdWindow_ViewBinding implements Unbinder {
    private MainAdWindow target;

    private View view2131296976;

    private View view2131296975;

    public MainAdWindow_ViewBinding(final MainAdWindow target, View source) {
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
        // Only a listener is attached here; the cancel view is not stored on the target.
        view = Utils.findRequiredView(source, R.id.pop_iv_main_cancel, "method 'onClick'");
        view2131296975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MainAdWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.popIvMainImg = null;

        // Detaching the listeners drops their references to target, so the window can be released
        // after unbind.
        view2131296976.setOnClickListener(null);
        view2131296976 = null;
        view2131296975.setOnClickListener(null);
        view2131296975 = null;
    }
}
