/*
 * Looks up the part-time form views from a root view, which is the window's decor view by default,
 * and stores them in the activity's fields. The sex, school, submit and back views also get
 * debouncing click listeners. Each view that has a listener is kept in this binding, so unbind can
 * detach it later. unbind clears the activity's view fields and those listeners, and a second call
 * to it throws IllegalStateException.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;

/**
 * Binds the PartTimeActivity form and routes the school, sex, submit and back clicks to
 * onViewClicked.
 */
public class PartTimeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it first, so a repeated unbind is detected.
     */
    private PartTimeActivity target;

    /**
     * These four references exist only so unbind can remove the click listeners.
     */
    private View tvSexView;
    private View tvSchoolView;
    private View tvSubmitView;
    private View imgLeftBackView;

    @UiThread
    public PartTimeActivity_ViewBinding(PartTimeActivity target) {
        // The decor view is used as the search root, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartTimeActivity_ViewBinding(final PartTimeActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener.
        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        // Found as a plain View first, because the same view is stored as tvSex and also gets the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
        tvSexView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
        target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
        tvSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back image gets a listener but no activity field; imgLeftBackView is the only
        // reference to it.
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
        PartTimeActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.iv = null;
        target.editName = null;
        target.tvSex = null;
        target.editPhone = null;
        target.tvSchool = null;
        target.tvSubmit = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // classes.
        tvSexView.setOnClickListener(null);
        tvSexView = null;
        tvSchoolView.setOnClickListener(null);
        tvSchoolView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        imgLeftBackView.setOnClickListener(null);
        imgLeftBackView = null;
    }
}
