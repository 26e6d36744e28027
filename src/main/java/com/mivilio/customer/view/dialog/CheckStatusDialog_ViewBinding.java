/*
 * Finds CheckStatusDialog's cancel and confirm text views and its close icon in the dialog's view
 * tree, and stores the two text views in the dialog's fields. Clicks on all three go to the
 * dialog's onViewClicked, which can tell them apart only by view id. The binder keeps its own
 * references to the clicked views, so unbind can still detach the listeners after the dialog's
 * fields are cleared. unbind may run only once.
 */
package com.mivilio.customer.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

/**
 * ButterKnife binder for CheckStatusDialog: the cancel and confirm buttons, and the close icon, all
 * routed to onViewClicked.
 */
public class CheckStatusDialog_ViewBinding implements Unbinder {
    private CheckStatusDialog target;

    private View tvCancelView;
    private View tvSureView;
    private View ivCloseView;

    @UiThread
    public CheckStatusDialog_ViewBinding(CheckStatusDialog target) {
        // Searches from the window's decor view, so the dialog's content must already be set when
        // this runs, or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckStatusDialog_ViewBinding(final CheckStatusDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with this description in the message, if
        // the id is absent. castView throws the same way if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close icon has no field in the dialog; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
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
        CheckStatusDialog target = this.target;
        // target is nulled on the first call, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvSure = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
