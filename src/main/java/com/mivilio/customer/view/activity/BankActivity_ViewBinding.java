/*
 * Binds BankActivity's WebView and back image from the window's decor view, or from a given root
 * view, and clears both fields on unbind. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class BankActivity_ViewBinding implements Unbinder {
    private BankActivity target;

    public BankActivity_ViewBinding(BankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankActivity_ViewBinding(BankActivity target, View source) {
        this.target = target;

        // These lookups fail rather than return null when the id is absent or the view has another
        // type.
        target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", WebView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        BankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wb = null;
        target.iv = null;
    }
}
