/*
 * Stores the web view in the activity's webView field and sends back-button clicks to its onClick
 * through a debouncing listener. unbind clears the field and the listener and sets target to null.
 * A second call to unbind throws IllegalStateException.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

/**
 * Binds ShareWebActivity's web view and routes the back button to onClick.
 */
public class ShareWebActivity_ViewBinding implements Unbinder {
    private ShareWebActivity target;

    /**
     * Kept only so unbind can remove its listener; the activity has no field for this view.
     */
    private View imgLeftBackView;

    @UiThread
    public ShareWebActivity_ViewBinding(ShareWebActivity target) {
        // The decor view is used as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareWebActivity_ViewBinding(final ShareWebActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.img_left_back, "method 'onClick'");
        imgLeftBackView = view;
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
        ShareWebActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;

        imgLeftBackView.setOnClickListener(null);
        imgLeftBackView = null;
    }
}
