/*
 * Wires CallPhoneDialog's two text fields and its cancel and confirm buttons to views found under
 * a source view. Both buttons get debouncing listeners that forward to onViewClicked, which
 * decides what each one does by view id. unbind clears the fields and listeners and may run only
 * once.
 */
package com.mivilio.customer.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
    private CallPhoneDialog target;

    private View tvCancelView;
    private View tvSureView;

    /**
     * Searches the decor view of the dialog's window. The other constructor accepts any root, such
     * as the inflated content view.
     */
    public CallPhoneDialog_ViewBinding(CallPhoneDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CallPhoneDialog_ViewBinding(final CallPhoneDialog target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        // Cancel and confirm have no fields of their own; they are kept here only so unbind can
        // remove their listeners.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CallPhoneDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.tvContent = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
