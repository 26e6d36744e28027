/*
 * Connects the activity's two annotated view fields to views in its layout, and disconnects them
 * again. A lookup by id throws at bind time if a view is missing or has another type, so a renamed
 * layout id fails fast. unbind clears both fields and may be called only once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.CustomViewPager;

public class ImagePreviewActivity_ViewBinding implements Unbinder {
    private ImagePreviewActivity target;

    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.imageBrowseViewPager, "field 'viewPager'", CustomViewPager.class);
        target.main_linear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'main_linear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ImagePreviewActivity target = this.target;
        // A second unbind fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.main_linear = null;
    }
}
