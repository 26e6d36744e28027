/*
 * Binds MineFragment's views from the given root in one pass: nine are stored in the fragment's
 * fields and seven get a debouncing listener forwarding to onViewClicked, which sees only the
 * clicked view. Three clickable views, tv_seller_enter, tv_joinUs and tv_user_enter, get no
 * fragment field and are reachable only through this binder. unbind clears the fragment's fields,
 * then detaches every listener, and may run only once.
 */
package com.mivilio.customer.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MineFragment's profile views and routes the avatar, nickname, VIP and application
 * clicks to onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as cleared.
     */
    private MineFragment target;

    /**
     * References to each view that received a click listener. They let unbind detach listeners
     * even for views the fragment has no field for.
     */
    private View imgHeadView;
    private View tvNickNameView;
    private View llVipView;
    private View tvPartTimeView;
    private View tvSellerEnterView;
    private View tvJoinUsView;
    private View tvUserEnterView;

    /**
     * Every lookup below throws IllegalStateException if the id is missing from source or the view
     * is not of the cast type, which stops the binding partway.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched as plain View first, so one reference serves the cast field,
        // the unbind copy and the listener.
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        imgHeadView = view;
        // The debouncing listener lets through only the first of several taps that land before the
        // main thread reopens it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onViewClicked'");
        target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        tvNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_user_id, like the two VIP text views below, is display-only: stored in a field, with
        // no listener.
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_vip, "field 'llVip' and method 'onViewClicked'");
        target.llVip = Utils.castView(view, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        llVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVipText = Utils.findRequiredViewAsType(source, R.id.tv_vip_text, "field 'tvVipText'", TextView.class);
        target.tvAddressVip = Utils.findRequiredViewAsType(source, R.id.tv_address_vip, "field 'tvAddressVip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_partTime, "field 'tvPartTime' and method 'onViewClicked'");
        target.tvPartTime = Utils.castView(view, R.id.tv_partTime, "field 'tvPartTime'", TextView.class);
        tvPartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvMe = Utils.findRequiredViewAsType(source, R.id.rv_me, "field 'rvMe'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // These three are bound for clicks only; the fragment sees them solely as the view passed
        // to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_seller_enter, "method 'onViewClicked'");
        tvSellerEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_joinUs, "method 'onViewClicked'");
        tvJoinUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_enter, "method 'onViewClicked'");
        tvUserEnterView = view;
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
        MineFragment target = this.target;
        // Throws on a second call, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHead = null;
        target.tvNickName = null;
        target.tvUserId = null;
        target.llVip = null;
        target.tvVipText = null;
        target.tvAddressVip = null;
        target.tvPartTime = null;
        target.rvMe = null;
        target.refreshLayout = null;

        // Listeners are detached through the binder's references, which still exist for the three
        // views that have no fragment fields. Each reference is then dropped.
        imgHeadView.setOnClickListener(null);
        imgHeadView = null;
        tvNickNameView.setOnClickListener(null);
        tvNickNameView = null;
        llVipView.setOnClickListener(null);
        llVipView = null;
        tvPartTimeView.setOnClickListener(null);
        tvPartTimeView = null;
        tvSellerEnterView.setOnClickListener(null);
        tvSellerEnterView = null;
        tvJoinUsView.setOnClickListener(null);
        tvJoinUsView = null;
        tvUserEnterView.setOnClickListener(null);
        tvUserEnterView = null;
    }
}
