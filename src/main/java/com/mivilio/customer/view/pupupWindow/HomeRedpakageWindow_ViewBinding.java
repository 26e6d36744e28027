/*
 * Connects HomeRedpakageWindow to its layout. popRvHome is looked up as a RecyclerView. The cancel
 * and commit views both get debouncing click listeners that call target.onClick, which tells them
 * apart by view id. unbind clears popRvHome and detaches both listeners. It can run only once: a
 * second call finds target null and throws.
 */
package com.mivilio.customer.view.pupupWindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

public class HomeRedpakageWindow_ViewBinding implements Unbinder {
    private HomeRedpakageWindow target;

    private View view2131296973;

    private View view2131296974;

    public HomeRedpakageWindow_ViewBinding(final HomeRedpakageWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast together, so a missing view or one
        // of the wrong type fails here, when binding.
        target.popRvHome = Utils.findRequiredViewAsType(source, R.id.pop_rv_home, "field 'popRvHome'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.pop_iv_home_cancel, "method 'onClick'");
        view2131296973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_iv_home_commit, "method 'onClick'");
        view2131296974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        HomeRedpakageWindow target = this.target;
        // A null target means unbind already ran, so the views would be released twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.popRvHome = null;

        view2131296973.setOnClickListener(null);
        view2131296973 = null;
        view2131296974.setOnClickListener(null);
        view2131296974 = null;
    }
}
