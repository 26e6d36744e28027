/*
 * Connects Address2Activity's fields to the loading layout, search field, address text and list in
 * its layout. It also sends back and search clicks to the activity's onClick. A lookup fails at
 * bind time if any required view is missing. unbind clears those fields and both click listeners,
 * and may run only once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds Address2Activity's search field and list, and routes back and search to onClick.
 */
public class Address2Activity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check at the start of unbind relies on this.
     */
    private Address2Activity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View ivBackView;
    private View tvAddressSearchView;

    @UiThread
    public Address2Activity_ViewBinding(Address2Activity target) {
        // With no explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Address2Activity_ViewBinding(final Address2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is
        // not of the given class, naming the field in the message.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_search, "method 'onClick'");
        tvAddressSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Address2Activity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the binding no longer holds the activity.
        this.target = null;

        target.loading = null;
        target.etAddress = null;
        target.tvAddress = null;
        target.lvData = null;

        // Listeners are removed so the views no longer point back at the activity through the
        // anonymous classes.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvAddressSearchView.setOnClickListener(null);
        tvAddressSearchView = null;
    }
}
