/*
 * Finds each of HomeFragment's views under the given root, casts it to its declared type and
 * stores it in the fragment's field. Every clickable view gets a debouncing listener that forwards
 * to one shared onViewClicked, which has to tell the views apart by id. Views that take clicks are
 * also kept in this binder's own fields, so unbind can clear the fragment's fields first and still
 * reach each view to remove its listener. The constructor must run on the UI thread once the
 * fragment's layout exists, and unbind may be called only once.
 */
package com.mivilio.customer.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivilio.customer.R;
import com.mivilio.customer.view.customview.AutoRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunsky.marqueeview.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;

import ezy.ui.layout.LoadingLayout;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds HomeFragment's views and routes the search bars, sort buttons (both copies), school,
 * flash-sale strip, float button and retry clicks to onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null also marks the bindings as
     * already cleared.
     */
    private HomeFragment target;

    /**
     * Each of these holds a view that got a click listener, kept apart from the fragment's fields
     * so unbind can detach the listener. tv_retry is held only here, with no fragment field.
     */
    private View ivWmMenuView;
    private View llHomeGoodsView;
    private View rbtAllSortView;
    private View rbtSpeedSortView;
    private View rbtSaleSortView;
    private View rbtGoodCommentSortView;
    private View rbtHotNewShopSortView;
    private View llSearchView;
    private View llSearchTView;
    private View rbtSaleSortTView;
    private View rbtSpeedSortTView;
    private View rbtAllSortTView;
    private View rbtHotNewShopSortTView;
    private View rbtGoodCommentSortTView;
    private View tvSchoolView;
    private View tvRetryView;

    /**
     * All lookups search below source. A missing id or wrong type throws IllegalStateException at
     * that point, so the bindings made before it stay in place and the fragment is left partly
     * bound.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Views that take no clicks are found and cast in one step by findRequiredViewAsType.
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        // Clickable views are first fetched as plain View, so one reference can be cast for the
        // field, stored for unbind and given a listener. The description string only feeds the
        // exception message.
        view = Utils.findRequiredView(source, R.id.iv_wm_menu, "field 'ivWmMenu' and method 'onViewClicked'");
        // The view under iv_wm_menu is cast to TextView, so the layout must declare a TextView or
        // a subclass there, or castView throws.
        target.ivWmMenu = Utils.castView(view, R.id.iv_wm_menu, "field 'ivWmMenu'", TextView.class);
        ivWmMenuView = view;
        // ButterKnife's DebouncingOnClickListener uses a static gate that closes on a click and
        // reopens on a main-thread post. A second tap on any bound view before that post runs is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked receives the clicked view, and its id is the only thing that tells
                // these many sources apart.
                target.onViewClicked(p0);
            }
        });
        // Field names and ids differ here: the id recyclerView feeds rcvRecommend, and lv_data
        // below feeds rcvShop. Search by id when changing the layout.
        target.rcvRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rcvRecommend'", AutoRecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        target.loadingShop = Utils.findRequiredViewAsType(source, R.id.loading_shop, "field 'loadingShop'", LoadingLayout.class);
        target.rcvShop = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'rcvShop'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The cast requires a RelativeLayout under ll_home_goods.
        view = Utils.findRequiredView(source, R.id.ll_home_goods, "field 'llHomeGoods' and method 'onViewClicked'");
        target.llHomeGoods = Utils.castView(view, R.id.ll_home_goods, "field 'llHomeGoods'", RelativeLayout.class);
        llHomeGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvHomeGoods = Utils.findRequiredViewAsType(source, R.id.rv_home_goods, "field 'rvHomeGoods'", AutoRecyclerView.class);
        target.homeScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollView'", NestedScrollView.class);
        target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerViewPager'", BannerViewPager.class);
        // Only the T RadioGroup gets a field. The sort buttons are bound one by one below, each
        // with its own listener.
        target.radioGroupT = Utils.findRequiredViewAsType(source, R.id.rbt_button_t, "field 'radioGroupT'", RadioGroup.class);
        target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
        // Five sort buttons are bound here and five T counterparts further down, ten listeners in
        // all, each forwarding to onViewClicked. Nothing in this binder links the two sets, so
        // keeping them in step is up to the fragment.
        view = Utils.findRequiredView(source, R.id.rbt_all_sort, "field 'rbtAllSort' and method 'onViewClicked'");
        target.rbtAllSort = Utils.castView(view, R.id.rbt_all_sort, "field 'rbtAllSort'", RadioButton.class);
        rbtAllSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_speed_sort, "field 'rbtSpeedSort' and method 'onViewClicked'");
        target.rbtSpeedSort = Utils.castView(view, R.id.rbt_speed_sort, "field 'rbtSpeedSort'", RadioButton.class);
        rbtSpeedSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_sale_sort, "field 'rbtSaleSort' and method 'onViewClicked'");
        target.rbtSaleSort = Utils.castView(view, R.id.rbt_sale_sort, "field 'rbtSaleSort'", RadioButton.class);
        rbtSaleSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_good_comment_sort, "field 'rbtGoodCommentSort' and method 'onViewClicked'");
        target.rbtGoodCommentSort = Utils.castView(view, R.id.rbt_good_comment_sort, "field 'rbtGoodCommentSort'", RadioButton.class);
        rbtGoodCommentSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_hot_new_shop_sort, "field 'rbtHotNewShopSort' and method 'onViewClicked'");
        target.rbtHotNewShopSort = Utils.castView(view, R.id.rbt_hot_new_shop_sort, "field 'rbtHotNewShopSort'", RadioButton.class);
        rbtHotNewShopSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
        // ll_search and ll_search_t both forward to onViewClicked. Nothing here ties the two
        // together, so any shared behaviour has to live in the fragment.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search_t, "field 'llSearchT' and method 'onViewClicked'");
        target.llSearchT = Utils.castView(view, R.id.ll_search_t, "field 'llSearchT'", LinearLayout.class);
        llSearchTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llYx = Utils.findRequiredViewAsType(source, R.id.ll_yx, "field 'llYx'", LinearLayout.class);
        target.llImgPartTime = Utils.findRequiredViewAsType(source, R.id.ll_img_part_time, "field 'llImgPartTime'", LinearLayout.class);
        // The T buttons are bound in a different order from the first set (sale, speed, all,
        // hot/new shop, good comment). The order does not matter, since each is looked up by its
        // own id.
        view = Utils.findRequiredView(source, R.id.rbt_sale_sort_t, "field 'rbtSaleSortT' and method 'onViewClicked'");
        target.rbtSaleSortT = Utils.castView(view, R.id.rbt_sale_sort_t, "field 'rbtSaleSortT'", RadioButton.class);
        rbtSaleSortTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_speed_sort_t, "field 'rbtSpeedSortT' and method 'onViewClicked'");
        target.rbtSpeedSortT = Utils.castView(view, R.id.rbt_speed_sort_t, "field 'rbtSpeedSortT'", RadioButton.class);
        rbtSpeedSortTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_all_sort_t, "field 'rbtAllSortT' and method 'onViewClicked'");
        target.rbtAllSortT = Utils.castView(view, R.id.rbt_all_sort_t, "field 'rbtAllSortT'", RadioButton.class);
        rbtAllSortTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_hot_new_shop_sort_t, "field 'rbtHotNewShopSortT' and method 'onViewClicked'");
        target.rbtHotNewShopSortT = Utils.castView(view, R.id.rbt_hot_new_shop_sort_t, "field 'rbtHotNewShopSortT'", RadioButton.class);
        rbtHotNewShopSortTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rbt_good_comment_sort_t, "field 'rbtGoodCommentSortT' and method 'onViewClicked'");
        target.rbtGoodCommentSortT = Utils.castView(view, R.id.rbt_good_comment_sort_t, "field 'rbtGoodCommentSortT'", RadioButton.class);
        rbtGoodCommentSortTView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tvRq'", TextView.class);
        // tv_school is both stored and clickable, unlike tv_rq just above, which is only stored.
        view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
        target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
        tvSchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // menuIndicator and menuPager are bound separately; nothing here connects the indicator to
        // the pager, so the fragment has to attach them.
        target.menuIndicator = Utils.findRequiredViewAsType(source, R.id.menu_indicator, "field 'menuIndicator'", CircleIndicator.class);
        // Two classes share the simple name BannerViewPager. bannerViewPager uses the imported one
        // from com.zhpan.bannerview, so menuPager needs this fully qualified name to get the other
        // library's class.
        target.menuPager = Utils.findRequiredViewAsType(source, R.id.menu_pager, "field 'menuPager'", com.youth.banner.view.BannerViewPager.class);
        target.rlMenuPager = Utils.findRequiredViewAsType(source, R.id.rl_menu_pager, "field 'rlMenuPager'", LinearLayout.class);
        target.rlNews = Utils.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_main_bg, "field 'ivBg'", ImageView.class);
        // tv_retry gets a listener but no fragment field, so tvRetryView is the only reference to
        // it and unbind must clear it here.
        view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onViewClicked'");
        tvRetryView = view;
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
        HomeFragment target = this.target;
        // target was nulled by the first call, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields drops its references to the old view tree. Code that
        // touches them after unbind gets a NullPointerException.
        target.rl = null;
        target.ivWmMenu = null;
        target.rcvRecommend = null;
        target.loading = null;
        target.loadingShop = null;
        target.rcvShop = null;
        target.refreshLayout = null;
        target.llHomeGoods = null;
        target.rvHomeGoods = null;
        target.homeScrollView = null;
        target.bannerViewPager = null;
        target.radioGroupT = null;
        target.llError = null;
        target.rbtAllSort = null;
        target.rbtSpeedSort = null;
        target.rbtSaleSort = null;
        target.rbtGoodCommentSort = null;
        target.rbtHotNewShopSort = null;
        target.marqueeView = null;
        target.llSearch = null;
        target.llSearchT = null;
        target.llYx = null;
        target.llImgPartTime = null;
        target.rbtSaleSortT = null;
        target.rbtSpeedSortT = null;
        target.rbtAllSortT = null;
        target.rbtHotNewShopSortT = null;
        target.rbtGoodCommentSortT = null;
        target.tvRq = null;
        target.tvSchool = null;
        target.menuIndicator = null;
        target.menuPager = null;
        target.rlMenuPager = null;
        target.rlNews = null;
        target.ivBg = null;

        // Listeners are removed through the binder's own references, because the matching fragment
        // fields were nulled above and tv_retry never had one. Each view is then dropped, so this
        // binder holds no views either.
        ivWmMenuView.setOnClickListener(null);
        ivWmMenuView = null;
        llHomeGoodsView.setOnClickListener(null);
        llHomeGoodsView = null;
        rbtAllSortView.setOnClickListener(null);
        rbtAllSortView = null;
        rbtSpeedSortView.setOnClickListener(null);
        rbtSpeedSortView = null;
        rbtSaleSortView.setOnClickListener(null);
        rbtSaleSortView = null;
        rbtGoodCommentSortView.setOnClickListener(null);
        rbtGoodCommentSortView = null;
        rbtHotNewShopSortView.setOnClickListener(null);
        rbtHotNewShopSortView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        llSearchTView.setOnClickListener(null);
        llSearchTView = null;
        rbtSaleSortTView.setOnClickListener(null);
        rbtSaleSortTView = null;
        rbtSpeedSortTView.setOnClickListener(null);
        rbtSpeedSortTView = null;
        rbtAllSortTView.setOnClickListener(null);
        rbtAllSortTView = null;
        rbtHotNewShopSortTView.setOnClickListener(null);
        rbtHotNewShopSortTView = null;
        rbtGoodCommentSortTView.setOnClickListener(null);
        rbtGoodCommentSortTView = null;
        tvSchoolView.setOnClickListener(null);
        tvSchoolView = null;
        tvRetryView.setOnClickListener(null);
        tvRetryView = null;
    }
}
