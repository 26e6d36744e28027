/*
 * Ties the details screen's annotated fields to their layout views and routes taps on the exchange
 * button to onViewClicked. Each lookup throws at once if the id is missing or the view has a
 * different type. The button is kept in tvExchangeView only so that unbind can remove its
 * listener. unbind nulls every field and may run only once.
 */
package com.mivilio.customer.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.youth.banner.Banner;

public class IntegralGoodsDetailsActivity_ViewBinding implements Unbinder {
    private IntegralGoodsDetailsActivity target;

    private View tvExchangeView;

    public IntegralGoodsDetailsActivity_ViewBinding(IntegralGoodsDetailsActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public IntegralGoodsDetailsActivity_ViewBinding(final IntegralGoodsDetailsActivity target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvNeedPoints = Utils.findRequiredViewAsType(source, R.id.tv_need_points, "field 'tvNeedPoints'", TextView.class);
        target.tvHaveCount = Utils.findRequiredViewAsType(source, R.id.tv_have_count, "field 'tvHaveCount'", TextView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        // Holds each click target in turn; here the exchange button is the only one.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
        tvExchangeView = view;
        // DebouncingOnClickListener drops a click that arrives in the same main-thread pass as one
        // already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralGoodsDetailsActivity target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.tvGoodsName = null;
        target.tvNeedPoints = null;
        target.tvHaveCount = null;
        target.web = null;
        target.editName = null;
        target.editPhone = null;
        target.editAddress = null;
        target.llInfo = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the unbound activity.
        tvExchangeView.setOnClickListener(null);
        tvExchangeView = null;
    }
}
