/*
 * Looks up each required child of a complaints layout by id, casts it and stores it in a field of
 * a ComplaintsFragment, then sends clicks from five of those views to the fragment's one
 * onViewClicked method. The constructor does all the binding in one pass, and unbind undoes it: it
 * nulls the fragment's fields and removes the listeners. Five of the views are also kept in this
 * object's own fields so that unbind can reach them. unbind works once per binding; a second call
 * throws.
 */
package com.mivilio.customer.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.ShowAllGridView;

import ezy.ui.layout.LoadingLayout;

public class ComplaintsFragment_ViewBinding implements Unbinder {
    private ComplaintsFragment target;

    /**
     * Each of these five fields holds one view whose click listener is set in the constructor,
     * kept only so unbind can remove that listener later.
     */
    private View view7f0902fc;
    private View view7f0902fd;
    private View view7f09030c;
    private View view7f09023a;
    private View view7f090507;

    /**
     * source is the root view searched for every id; a missing id or a view of the wrong type
     * makes the ButterKnife Utils call throw, and the quoted description goes into that error
     * message.
     */
    public ComplaintsFragment_ViewBinding(final ComplaintsFragment target, View source) {
        this.target = target;

        View view;
        target.root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'root'", LinearLayout.class);
        // The description names both the field and the method because this view is stored on the
        // fragment and also wired for clicks.
        view = Utils.findRequiredView(source, R.id.rbt_delivery_reason, "field 'rbtDeliveryReason' and method 'onViewClicked'");
        target.rbtDeliveryReason = Utils.castView(view, R.id.rbt_delivery_reason, "field 'rbtDeliveryReason'", RadioButton.class);
        view7f0902fc = view;
        // A ButterKnife debouncing listener filters out rapid repeat clicks; its anonymous class
        // captures target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners send the clicked view to the same onViewClicked, which has to
                // tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_foods_reason, "field 'rbtFoodsReason' and method 'onViewClicked'");
        target.rbtFoodsReason = Utils.castView(view, R.id.rbt_foods_reason, "field 'rbtFoodsReason'", RadioButton.class);
        view7f0902fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_service_reason, "field 'rbtServiceReason' and method 'onViewClicked'");
        target.rbtServiceReason = Utils.castView(view, R.id.rbt_service_reason, "field 'rbtServiceReason'", RadioButton.class);
        view7f09030c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are only stored on the fragment; no listener is attached to them.
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
        target.gvImage = Utils.findRequiredViewAsType(source, R.id.gv_image, "field 'gvImage'", ShowAllGridView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        // The loading layout is clickable too, so taps on it also reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.loading, "field 'loading' and method 'onViewClicked'");
        target.loading = Utils.castView(view, R.id.loading, "field 'loading'", LoadingLayout.class);
        view7f09023a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit view is never assigned to a fragment field; its only reference is
        // view7f090507, held so its listener can be removed.
        view = Utils.findRequiredView(source, R.id.tv_submit_complaints, "method 'onViewClicked'");
        view7f090507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ComplaintsFragment target = this.target;
        // target is set to null below, so a second unbind fails here instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding on to views of a layout that is being
        // torn down.
        target.root = null;
        target.rbtDeliveryReason = null;
        target.rbtFoodsReason = null;
        target.rbtServiceReason = null;
        target.editContent = null;
        target.gvImage = null;
        target.editName = null;
        target.editPhone = null;
        target.imgShopLogo = null;
        target.tvShopName = null;
        target.tvOrderTime = null;
        target.tvOrderState = null;
        target.tvGoods = null;
        target.tvOrderPrice = null;
        target.loading = null;

        // Removing each listener drops the anonymous listener and, with it, its captured reference
        // to the fragment.
        view7f0902fc.setOnClickListener(null);
        view7f0902fc = null;
        view7f0902fd.setOnClickListener(null);
        view7f0902fd = null;
        view7f09030c.setOnClickListener(null);
        view7f09030c = null;
        view7f09023a.setOnClickListener(null);
        view7f09023a = null;
        view7f090507.setOnClickListener(null);
        view7f090507 = null;
    }
}
