/*
 * Wires JoinUsActivity's fields and click handler to the inflated views, and undoes that wiring in
 * unbind. Views are looked up by id under a root view, and each one is assigned straight into the
 * activity's package-visible fields. Both buttons share one handler, which tells them apart by
 * view id. The DebouncingOnClickListener wrapper drops rapid repeat taps before they reach
 * onViewClicked.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

/**
 * Binds the JoinUsActivity form fields and routes submit and back to onViewClicked. The
 * activity's @OnClick names three raw ids; the two its switch handles are bound here by name.
 */
public class JoinUsActivity_ViewBinding implements Unbinder {
    private JoinUsActivity target;

    private View tvSubmitView;
    private View imgLeftBackView;

    @UiThread
    public JoinUsActivity_ViewBinding(JoinUsActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinUsActivity_ViewBinding(final JoinUsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has a different type, and the
        // message names the field given here.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editWx = Utils.findRequiredViewAsType(source, R.id.edit_wx, "field 'editWx'", EditText.class);
        target.editFzQy = Utils.findRequiredViewAsType(source, R.id.edit_fz_qy, "field 'editFzQy'", EditText.class);
        target.editJob = Utils.findRequiredViewAsType(source, R.id.edit_job, "field 'editJob'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        // Kept in a field only so unbind can detach the listener.
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onViewClicked'");
        imgLeftBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinUsActivity target = this.target;
        // A second unbind throws instead of doing nothing; a null target marks bindings already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.editName = null;
        target.editPhone = null;
        target.editWx = null;
        target.editFzQy = null;
        target.editJob = null;

        // Detaching the listeners drops the anonymous listeners' reference to the activity held
        // through the views.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        imgLeftBackView.setOnClickListener(null);
        imgLeftBackView = null;
    }
}
