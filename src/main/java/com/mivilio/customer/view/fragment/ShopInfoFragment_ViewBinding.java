/*
 * Wires ShopInfoFragment's annotated fields to the views of an inflated layout and routes clicks
 * on tv_phone to onViewClicked. The constructor looks up each view by id, and Utils fails there if
 * a view is missing or has the wrong type. unbind clears every field and the click listener, and
 * may run only once per binding.
 */
package com.mivilio.customer.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.ShowAllGridView;

public class ShopInfoFragment_ViewBinding implements Unbinder {
    private ShopInfoFragment target;

    /**
     * Kept so that unbind can detach the click listener from the phone view.
     */
    private View view7f0904c5;

    public ShopInfoFragment_ViewBinding(final ShopInfoFragment target, View source) {
        this.target = target;

        View view;
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // tv_phone is both a bound field and a click target, so it is looked up once and then cast
        // to TextView.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view7f0904c5 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvShopTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_time, "field 'tvShopTime'", TextView.class);
        target.tvShopNotice = Utils.findRequiredViewAsType(source, R.id.tv_shop_notice, "field 'tvShopNotice'", TextView.class);
        target.gvData = Utils.findRequiredViewAsType(source, R.id.gv_data, "field 'gvData'", ShowAllGridView.class);
        target.gvLicence = Utils.findRequiredViewAsType(source, R.id.gv_licence, "field 'gvLicence'", ShowAllGridView.class);
        target.llAqDa = Utils.findRequiredViewAsType(source, R.id.ll_aq_da, "field 'llAqDa'", LinearLayout.class);
        target.llAqLicence = Utils.findRequiredViewAsType(source, R.id.ll_aq_licence, "field 'llAqLicence'", LinearLayout.class);
        target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
        target.rlShopType = Utils.findRequiredViewAsType(source, R.id.rl_shop_type, "field 'rlShopType'", RelativeLayout.class);
        target.rlShopAddress = Utils.findRequiredViewAsType(source, R.id.rl_shop_address, "field 'rlShopAddress'", RelativeLayout.class);
        target.rlShopTime = Utils.findRequiredViewAsType(source, R.id.rl_shop_time, "field 'rlShopTime'", RelativeLayout.class);
        target.rlShopPhone = Utils.findRequiredViewAsType(source, R.id.rl_shop_phone, "field 'rlShopPhone'", RelativeLayout.class);
        target.rlShopNotice = Utils.findRequiredViewAsType(source, R.id.rl_shop_notice, "field 'rlShopNotice'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ShopInfoFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.tvPhone = null;
        target.tvShopTime = null;
        target.tvShopNotice = null;
        target.gvData = null;
        target.gvLicence = null;
        target.llAqDa = null;
        target.llAqLicence = null;
        target.tvShopType = null;
        target.rlShopType = null;
        target.rlShopAddress = null;
        target.rlShopTime = null;
        target.rlShopPhone = null;
        target.rlShopNotice = null;

        // Removing the listener drops the anonymous listener's reference to the fragment.
        view7f0904c5.setOnClickListener(null);
        view7f0904c5 = null;
    }
}
