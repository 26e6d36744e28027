/*
 * Builds the home screen of the customer app and fills it from network responses keyed by the
 * selected area's id. Every HttpClient request passes a type tag, and each response comes back
 * through dataBack with that tag: 1 is home data, 2 is a page of shops, 10 is the ad slots and 11
 * is the popup ad. Home data fills the banner carousel, the flash-sale strip, the paged category
 * grid, the notice marquee and the recommended shops. Shop pages go into homeShopList, which is
 * driven by page and shopParams; the sort buttons reset both. Each sort button exists twice, once
 * in the page and once in a bar pinned at the top, and scrolling decides which copy is visible
 * while buttonPosition keeps the two groups checked alike. A touch listener registered on
 * MainActivity slides the floating ivWmMenu aside while the user drags, and brings it back three
 * seconds after the finger lifts.
 */
package com.mivilio.customer.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivilio.customer.R;
import com.mivilio.customer.mode.base.BaseApi;
import com.mivilio.customer.mode.bean.AdAreaBean;
import com.mivilio.customer.mode.bean.BannerBean;
import com.mivilio.customer.mode.bean.GetShopParams;
import com.mivilio.customer.mode.bean.HomeAdBean;
import com.mivilio.customer.mode.bean.HomeData;
import com.mivilio.customer.mode.bean.NoticeBean;
import com.mivilio.customer.mode.bean.ShopBean;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.mode.utils.DensityUtil;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.mode.utils.ImageUtil;
import com.mivilio.customer.mode.utils.MyGsonUtil;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.mode.utils.SkipUtil;
import com.mivilio.customer.mode.utils.Tools;
import com.mivilio.customer.presenter.net.HttpClient;
import com.mivilio.customer.view.activity.LinkRedPakageActivity;
import com.mivilio.customer.view.activity.LoginActivity;
import com.mivilio.customer.view.activity.LuckActivity;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.CommonWebActivity;
import com.mivilio.customer.view.activity.PartTimeActivity;
import com.mivilio.customer.view.activity.RedEnvelopesActivity;
import com.mivilio.customer.view.activity.SchoolSelectActivity;
import com.mivilio.customer.view.activity.SearchActivity;
import com.mivilio.customer.view.activity.SeckKillGoodsListActivity;
import com.mivilio.customer.view.activity.ShareWebActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.adapter.HomeMenuAdapter;
import com.mivilio.customer.view.adapter.HomeShopAdapter;
import com.mivilio.customer.view.adapter.RecommendAdapter;
import com.mivilio.customer.view.adapter.SeckKillGoodsAdapter;
import com.mivilio.customer.view.adapter.ViewPagerAdapter;
import com.mivilio.customer.view.customview.AutoRecyclerView;
import com.mivilio.customer.view.customview.RoundImageView;
import com.mivilio.customer.view.pupupWindow.HomeAdWindow;
import com.mivilio.customer.view.pupupWindow.HomeRedpakageWindow;
import com.google.gson.reflect.TypeToken;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunsky.marqueeview.MarqueeView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.ViewHolder;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.iv_wm_menu)
    TextView ivWmMenu;
    @BindView(R.id.recyclerView)
    AutoRecyclerView rcvRecommend;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.loading_shop)
    LoadingLayout loadingShop;
    @BindView(R.id.lv_data)
    RecyclerView rcvShop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_home_goods)
    RelativeLayout llHomeGoods;
    @BindView(R.id.rv_home_goods)
    AutoRecyclerView rvHomeGoods;
    @BindView(R.id.home_scrollview)
    NestedScrollView homeScrollView;
    @BindView(R.id.banner_view)
    BannerViewPager bannerViewPager;
    @BindView(R.id.rbt_button_t)
    RadioGroup radioGroupT;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.rbt_all_sort)
    RadioButton rbtAllSort;
    @BindView(R.id.rbt_speed_sort)
    RadioButton rbtSpeedSort;
    @BindView(R.id.rbt_sale_sort)
    RadioButton rbtSaleSort;
    @BindView(R.id.rbt_good_comment_sort)
    RadioButton rbtGoodCommentSort;
    @BindView(R.id.rbt_hot_new_shop_sort)
    RadioButton rbtHotNewShopSort;

    @OnClick({R.id.iv_wm_menu, R.id.ll_home_goods, R.id.ll_search, R.id.rbt_sale_sort, R.id.rbt_speed_sort, R.id.rbt_all_sort, R.id.ll_search_t,
            R.id.rbt_hot_new_shop_sort, R.id.rbt_good_comment_sort, R.id.rbt_all_sort_t, R.id.rbt_speed_sort_t, R.id.rbt_sale_sort_t, R.id.tv_school,
            R.id.rbt_hot_new_shop_sort_t, R.id.rbt_good_comment_sort_t, R.id.tv_retry})
    public void onViewClicked(View view) {
        // The in-page button and its pinned "_t" twin share a case, so either copy sends the same
        // request. Each sort case does the same four things: it resets page to 1, records
        // buttonPosition for syncButtonState, replaces shopParams with a fresh object that carries
        // only that one sort key, and restarts the list with getShopList(true).
        switch (view.getId()) {
            case R.id.tv_retry:
                // The error panel only appears after netError hides loadingShop, so retry reverses
                // that swap before onRefresh reloads both the home data and the shop list.
                llError.setVisibility(View.GONE);
                loadingShop.setVisibility(View.VISIBLE);
                loadingShop.showLoading();
                onRefresh();
                break;
            case R.id.tv_school:
                // Request code 1 is the only code onActivityResult acts on, and it reloads
                // everything for the newly chosen area.
                startActivityForResult(new Intent(getActivity(), SchoolSelectActivity.class), 1);
                break;
            case R.id.rbt_hot_new_shop_sort:
            case R.id.rbt_hot_new_shop_sort_t:
                // page must be 1 before the request goes out, because dataBack case 2 clears
                // homeShopList only when page == 1. Otherwise the results for the new sort would
                // be appended after the old ones.
                page = 1;
                buttonPosition = 4;
                // A new GetShopParams is built instead of editing the old one, so sort keys never
                // stack up. For example, choosing speed (avg_minute asc) and then sales sends only
                // sales desc.
                shopParams = new GetShopParams();
                shopParams.setIs_new(1);
                getShopList(true);
                // This runs after the click has changed the checked state, so the bold typeface
                // follows the button that was just chosen.
                setTypeFace();
                break;
            case R.id.rbt_good_comment_sort:
            case R.id.rbt_good_comment_sort_t:
                page = 1;
                buttonPosition = 3;
                shopParams = new GetShopParams();
                shopParams.setStore_ratings("desc");
                getShopList(true);
                setTypeFace();
                break;
            case R.id.rbt_sale_sort:
            case R.id.rbt_sale_sort_t:
                page = 1;
                buttonPosition = 2;
                shopParams = new GetShopParams();
                shopParams.setSales("desc");
                getShopList(true);
                setTypeFace();
                break;
            case R.id.rbt_speed_sort:
            case R.id.rbt_speed_sort_t:
                page = 1;
                buttonPosition = 1;
                shopParams = new GetShopParams();
                shopParams.setAvg_minute("asc");
                getShopList(true);
                setTypeFace();
                break;
            case R.id.rbt_all_sort:
            case R.id.rbt_all_sort_t:
                page = 1;
                buttonPosition = 0;
                shopParams = new GetShopParams();
                shopParams.setSort("desc");
                getShopList(true);
                setTypeFace();
                break;
            case R.id.ll_home_goods:
                SkipUtil.getInstance(getActivity()).startNewActivity(SeckKillGoodsListActivity.class);
                break;
            case R.id.ll_search:
            case R.id.ll_search_t:
                SkipUtil.getInstance(getContext()).startNewActivity(SearchActivity.class);
                break;
            case R.id.iv_wm_menu:
                CommonWebActivity.open(getContext(), "平台资质", "https://files.example/protocol/qualification_view.html");
                break;
        }
    }
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_search_t)
    LinearLayout llSearchT;
    @BindView(R.id.ll_yx)
    LinearLayout llYx;
    @BindView(R.id.ll_img_part_time)
    LinearLayout llImgPartTime;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        loadingShop.setEmpty(R.layout.no_shop_layout);//务必在初始化中设置此方法，可在List为空时显示。
    }

    /**
     * Page number of the shop list, counted from 1. onLoadMore increments it. onRefresh, every
     * sort click and a change of area reset it to 1.
     */
    private int page = 1;
    private RecommendAdapter recommendAdapter;
    /**
     * Backing list shared with shopAdapter. It is changed in place, never replaced, so
     * notifyDataSetChanged is enough for the adapter to see new shops.
     */
    private List<ShopBean> homeShopList;
    private HomeShopAdapter shopAdapter;
    /**
     * Sort parameters sent with every shop list request. Sort clicks replace it outright, while
     * refresh and load-more reuse it, so the chosen sort survives paging.
     */
    private GetShopParams shopParams;
    /**
     * Holds the pending FloatTask that brings the floating image back. It is cancelled by a new
     * touch soon after a release and when the fragment is shown again.
     */
    private Timer timer;
    /**
     * Set in onDestroyView. dataBack checks it first, so a response that arrives after the views
     * are gone returns without touching them.
     */
    boolean isFinish;
    @BindView(R.id.rbt_sale_sort_t)
    RadioButton rbtSaleSortT;
    @BindView(R.id.rbt_speed_sort_t)
    RadioButton rbtSpeedSortT;
    @BindView(R.id.rbt_all_sort_t)
    RadioButton rbtAllSortT;
    @BindView(R.id.rbt_hot_new_shop_sort_t)
    RadioButton rbtHotNewShopSortT;
    @BindView(R.id.rbt_good_comment_sort_t)
    RadioButton rbtGoodCommentSortT;
    @BindView(R.id.tv_rq)
    TextView tvRq;

    @Override
    public void initData() {
        // shopParams is created before any request, so the first getShopList call always has
        // parameters to send.
        shopParams = new GetShopParams("desc");
        // With no stored area, no data requests are sent here; the picker opens and
        // onActivityResult starts the loading once an area is chosen. The list and adapter setup
        // below runs in both branches, so homeShopList and shopAdapter exist before dataBack or
        // onActivityResult use them.
        if (getAreaBean() == null) {
            startActivityForResult(new Intent(getActivity(), SchoolSelectActivity.class), 1);
        } else {
            tvSchool.setText(getAreaBean().getAddress());
            loading.showLoading();
            requestHomeData();
            // Tags 10 and 11 route these two responses to the ad-slot branch and the popup branch
            // of dataBack.
            HttpClient.getInstance(getContext()).getAd(getAreaBean().getArea_id(), this, 10);
            HttpClient.getInstance(getContext()).getHomeAd(getAreaBean().getArea_id(), this, 11);
        }

        rcvShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeShopList = new ArrayList<>();
        shopAdapter = new HomeShopAdapter(getContext(), homeShopList);
        rcvShop.setAdapter(shopAdapter);
        // Nested scrolling is turned off so the shop list scrolls together with the outer
        // NestedScrollView instead of inside it.
        rcvShop.setNestedScrollingEnabled(false);

        String registrationID = JPushInterface.getRegistrationID(getContext());
        Debug.logI("极光注册", "配送注册Id:" + registrationID);
        // The push registration id is also set as the device alias, with sequence number 1.
        JPushInterface.setAlias(getActivity(), 1, registrationID);


        // MainActivity forwards raw touch events to this listener; the registration comes after
        // the lambda, at the end of this method.
        MainActivity.MyTouchListener myTouchListener = event -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A touch that starts less than 1000 ms after the last release cancels the
                    // pending FloatTask, so the image does not slide back in while the user is
                    // scrolling again.
                    if (System.currentTimeMillis() - upTime < 1000) {
                        timer.cancel();
                    }
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // startY is reset on every move, so the 10 px threshold applies to the change
                    // between consecutive events, not to the whole drag. Only hideFloatImage
                    // depends on it, and only while the image is showing.
                    if (Math.abs(startY - event.getY()) > 10.0) {
                        if (isShowFloatImage) {
                            hideFloatImage(moveDistance);
                        }
                    }
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // A FloatTask is scheduled only when the image is hidden. After 3000 ms it
                    // brings the image back unless a new touch cancels it first.
                    if (!isShowFloatImage) {
                        upTime = System.currentTimeMillis();
                        timer = new Timer();
                        FloatTask playTask = new FloatTask();
                        timer.schedule(playTask, 3000);
                    }
                    break;
            }
        };
        ((MainActivity) getActivity()).registerMyTouchListener(myTouchListener);

    }

    @BindView(R.id.tv_school)
    TextView tvSchool;
    /**
     * Horizontal distance, 15 dp converted to px, that hideFloatImage slides the image right and
     * showFloatImage slides it back.
     */
    private int moveDistance = DensityUtil.dip2px(15);
    private float startY;
    private long upTime;
    /**
     * true while the floating image sits in its resting place. hideFloatImage and showFloatImage
     * flip it so each animation runs at most once per change.
     */
    private boolean isShowFloatImage = true;

    /**
     * Size for the ad slot in llImgPartTime. Width is the screen width minus 20 dp; height is the
     * screen width divided by 3.75. For example, a 1080 px wide screen gives a height of
     * round(1080 / 3.75) = 288 px.
     */
    private FrameLayout.LayoutParams getH() {
        //获取屏幕尺寸
        Point outSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(outSize);
        FrameLayout.LayoutParams layoutParams;
        layoutParams = new FrameLayout.LayoutParams(outSize.x - DensityUtil.dp2px(getContext(), 20), Math.round(outSize.x / 3.75f));
        return layoutParams;
    }

    /**
     * Full screen width by a fixed 150 dp height.
     */
    private FrameLayout.LayoutParams getT() {
        //获取屏幕尺寸
        Point outSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(outSize);
        FrameLayout.LayoutParams layoutParams;
        layoutParams = new FrameLayout.LayoutParams(outSize.x, DensityUtil.dp2px(getContext(), 150));
        return layoutParams;
    }

    @Override
    public void initListener() {
        super.initListener();
        //滑动监听
        homeScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Thresholds are screen pixels. At or above 10 px the pinned search bar is fully
            // shown; up to 100 px it is shown with an alpha set from the position; below that it
            // is hidden.
            if (getLocation(llSearch) <= 10) {
                llSearchT.setVisibility(View.VISIBLE);
            } else if (getLocation(llSearch) <= 100) {
                llSearchT.setVisibility(View.VISIBLE);
                llSearchT.setAlpha(100 - (float) (getLocation(llSearch) / 100.0));
            } else {
                llSearchT.setVisibility(View.GONE);
            }
            // Once the sort section reaches 70 px or higher, the pinned sort bar is shown and
            // syncButtonState(0) checks the pinned copy. Once it is lower than 100 px, the bar is
            // hidden and syncButtonState(1) checks the in-page copy. The chosen sort therefore
            // carries across whichever group is visible; between 70 and 100 px the bar shows
            // without re-syncing.
            if (getLocation(llYx) <= 70) {
                radioGroupT.setVisibility(View.VISIBLE);
                syncButtonState(0);
            } else if (getLocation(llYx) <= 100) {
                radioGroupT.setVisibility(View.VISIBLE);
                radioGroupT.setAlpha(100 - (float) (getLocation(llYx) / 100.0));
            } else {
                radioGroupT.setVisibility(View.GONE);
                syncButtonState(1);
            }
        });
    }

    /**
     * Returns the view's top Y coordinate on screen in pixels, read by getLocationOnScreen before
     * the measure call that follows.
     */
    public int getLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        //表示控件位置的Y坐标值
        return location[1];
    }

    /**
     * Pull-to-refresh reloads the home sections and the first shop page. shopParams is left as it
     * is, so the current sort stays in effect.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        page = 1;
        requestHomeData();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // page is advanced before the request, and because it is then above 1, dataBack case 2
        // appends the new shops instead of replacing them.
        page++;
        getShopList(false);
    }

    /**
     * Sends the shop list request for the current page and the home data request (tag 1). Without
     * a stored area it opens the picker instead.
     */
    private void requestHomeData() {
        if (getAreaBean() == null) {
            startActivityForResult(new Intent(getActivity(), SchoolSelectActivity.class), 1);
        } else {
            getShopList(false);
            HttpClient.getInstance(getContext()).getHomeData(getAreaBean().getArea_id(), this, 1);
        }
    }

    /**
     * Every shop list request uses the area id, the current shopParams and page, and tag 2.
     * isRefresh is passed through unchanged to HttpClient.
     */
    private void getShopList(boolean isRefresh) {
        if (getAreaBean() == null) {
            startActivityForResult(new Intent(getActivity(), SchoolSelectActivity.class), 1);
        } else {
            HttpClient.getInstance(getContext()).getShopList(getAreaBean().getArea_id(), shopParams, page, isRefresh, this, 2);
        }
    }

    /**
     * Banners from the latest home data. The carousel click listener looks items up by position
     * here, so this list must be the same one given to create.
     */
    private List<BannerBean> beanList;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isFinish is raised before the ad views are destroyed, so callbacks arriving after this
        // point are ignored by dataBack.
        isFinish = true;
        if (nativeExpressADView != null) nativeExpressADView.destroy();
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    /**
     * Single callback for every HttpClient response, dispatched by the tag the request passed.
     * loading.showContent runs for every tag before the switch, so any response ends the full-page
     * loading state.
     */
    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        if (isFinish) return;
        loading.showContent();
        switch (type) {
            case 10:
                // Ad slot list. ClearAd runs first so a slot missing from this response does not
                // keep an older ad. Types 0 to 4 go to slots saveAd1 through saveAd5, and any
                // other type is dropped. initItem then rebuilds the slot-2 view from the saved
                // data.
                List<AdAreaBean> beanList1 = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<AdAreaBean>>() {
                });
                if (beanList1 == null) return;
                PreferencesHelper.getInstance().ClearAd();
                for (int i = 0; i < beanList1.size(); i++) {
                    switch (beanList1.get(i).getType()) {
                        case 0:
                            PreferencesHelper.getInstance().saveAd1(beanList1.get(i));
                            break;
                        case 1:
                            PreferencesHelper.getInstance().saveAd2(beanList1.get(i));
                            break;
                        case 2:
                            PreferencesHelper.getInstance().saveAd3(beanList1.get(i));
                            break;
                        case 3:
                            PreferencesHelper.getInstance().saveAd4(beanList1.get(i));
                            break;
                        case 4:
                            PreferencesHelper.getInstance().saveAd5(beanList1.get(i));
                            break;
                    }
                }
                initItem();
                break;
            case 11:
                // The popup image is loaded with Glide first, and the window opens only once it is
                // ready. A coupon window opens from the dismiss listener, so the two windows never
                // overlap. When there is no ad image, the coupon window opens directly.
                HomeAdBean homeAd = (HomeAdBean) MyGsonUtil.getJsonData(data, HomeAdBean.class);
                if (homeAd == null) return;
                if (homeAd.getAdv() != null) {
                    Glide.with(getActivity()).load(Tools.getUrl(homeAd.getAdv().getImage())).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            HomeAdWindow homeAdWindow = new HomeAdWindow(getActivity(), homeAd.getAdv().getLink(), homeAd.getAdv().getImage());
                            homeAdWindow.showAtLocation(rl, Gravity.CENTER, 0, 0);
                            homeAdWindow.setOnDismissListener(() -> {
                                homeAdWindow.onDismiss();
                                if (homeAd.getCoupon() != null) {
                                    HomeRedpakageWindow homeRedpakageWindow = new HomeRedpakageWindow(getActivity(), homeAd.getCoupon());
                                    homeRedpakageWindow.showAtLocation(rl, Gravity.CENTER, 0, 0);
                                }
                            });
                        }
                    });
                } else if (homeAd.getCoupon() != null) {
                    HomeRedpakageWindow homeRedpakageWindow = new HomeRedpakageWindow(getActivity(), homeAd.getCoupon());
                    homeRedpakageWindow.showAtLocation(rl, Gravity.CENTER, 0, 0);
                }
                break;
            case 1:
                HomeData homeData = (HomeData) MyGsonUtil.getJsonData(data, HomeData.class);
                if (homeData == null) return;
                // The banners are copied into a new list. When there are none and a background
                // image URL is present, that image is shown in ivBg instead.
                beanList = new ArrayList<>(homeData.getBanner());
                if (beanList.isEmpty() && homeData.getBackground_img() != null && !TextUtils.isEmpty(homeData.getBackground_img())) {
                    Glide.with(getActivity()).load(homeData.getBackground_img()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ivBg.setImageDrawable(resource);
                            ivBg.setVisibility(View.VISIBLE);
                        }
                    });
                }
                //处理限时秒杀
                if (homeData.getSeckill_goods() == null || homeData.getSeckill_goods().isEmpty()) {
                    llHomeGoods.setVisibility(View.GONE);
                } else {
                    llHomeGoods.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvHomeGoods.setLayoutManager(linearLayoutManager);
                    SeckKillGoodsAdapter iconHomeAdapter = new SeckKillGoodsAdapter(getContext(), homeData.getSeckill_goods());
                    rvHomeGoods.setAdapter(iconHomeAdapter);
                    // With more than three flash-sale items, the adapter switches to type 1 and
                    // the strip auto-scrolls; with three or fewer it stays still.
                    if (homeData.getSeckill_goods().size() > 3) {
                        iconHomeAdapter.setType(1);
                        rvHomeGoods.startAutoScrolling();
                    }
                }

                // An empty banner list hides the pager, but the pager is still configured below
                // with that empty list.
                if (beanList.isEmpty()) {
                    bannerViewPager.setVisibility(View.GONE);
                } else {
                    bannerViewPager.setVisibility(View.VISIBLE);
                }
                // Carousel settings: 5000 ms between pages, 1000 ms slide duration, looping and
                // auto-play, and an indicator with a 3 dp radius and a 20 dp bottom margin.
                bannerViewPager.setIndicatorVisibility(0).setInterval(5000).setCanLoop(true)
                        .setIndicatorSliderRadius(DensityUtil.dip2px(3))
                        .setAutoPlay(true).setIndicatorSliderColor(Color.parseColor("#50ffffff"), Color.parseColor("#ffffff"))
                        .setIndicatorGravity(0).setIndicatorMargin(0, 0, 0, DensityUtil.dip2px(20)).setScrollDuration(1000)
                        .setHolderCreator(NetViewHolder::new).setOnPageClickListener(position -> {
                    // Banners with an empty link do nothing on click. A user without account info
                    // goes to login. Otherwise the link is tested against the checks below in
                    // order, and the first match decides the screen.
                    if (!TextUtils.isEmpty(beanList.get(position).getAd_link())) {
                        if (PreferencesHelper.getInstance().getAccountInfo() == null)
                            SkipUtil.getInstance(getActivity()).startNewActivity(LoginActivity.class);
                        else {
                            // A link can ask for login data. withLogin=1 appends the user id and
                            // withLoginToken=1 appends the token, and both can apply to one link.
                            // Each is added with "&", so "page?withLogin=1" becomes
                            // "page?withLogin=1&user_id=42".
                            if (beanList.get(position).getAd_link().contains("withLogin=1") || beanList.get(position).getAd_link().contains("withLoginToken=1")) {
                                String url = beanList.get(position).getAd_link();
                                if (beanList.get(position).getAd_link().contains("withLogin=1")) {
                                    url += "&user_id=" + PreferencesHelper.getInstance().getUserInfo().getUser_id();
                                }
                                if (beanList.get(position).getAd_link().contains("withLoginToken=1")) {
                                    url += "&token=" + PreferencesHelper.getInstance().getAccountInfo().getToken();
                                }
                                Intent intent = new Intent(getContext(), CommonWebActivity.class);
                                intent.putExtra("url", url);
                                getContext().startActivity(intent);
                            } else if (beanList.get(position).getAd_link().contains("https://shop.example/?callback=shop")){
                                String s = beanList.get(position).getAd_link();
                                String substring = s.substring(s.indexOf("#/shop/"));
                                SkipUtil.getInstance(getContext()).startNewActivityWithData(ShopNewActivity.class,
                                        Integer.valueOf(substring.replace("#/shop/","")));
                            }else if (beanList.get(position).getAd_link().contains("shibboleth")){
                                SkipUtil.getInstance(getActivity()).startNewActivity(LinkRedPakageActivity.class);
                            }else if (beanList.get(position).getAd_link().contains("prize")){
                                SkipUtil.getInstance(getActivity()).startNewActivity(LuckActivity.class);
                            }else if (beanList.get(position).getAd_link().contains("receive_coupon")){
                                SkipUtil.getInstance(getActivity()).startNewActivity(RedEnvelopesActivity.class);
                            }
                            else
                                SkipUtil.getInstance(getActivity()).startNewActivityWithData(ShareWebActivity.class, beanList.get(position));
                        }
                    }
                }).create(beanList);

                //处理菜单
                int pageCount = (int) Math.ceil(homeData.getShop_type().size() * 1.0 / 10);
                if (pageCount != 0) {
                    rlMenuPager.setVisibility(View.VISIBLE);
                    List<View> pagerList = new ArrayList<>();
                    for (int i = 0; i < pageCount; i++) {
                        View grid = LayoutInflater.from(getContext()).inflate(R.layout.home_menu_category, menuPager, false);
                        GridView gvCategory = grid.findViewById(R.id.gv_category);
                        gvCategory.setAdapter(new HomeMenuAdapter(getActivity(), homeData.getShop_type(), i, 10));
                        pagerList.add(gvCategory);
                    }
                    ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(pagerList);
                    menuPager.setAdapter(pagerAdapter);
                    // The indicator is shown only when there is more than one page; INVISIBLE
                    // rather than GONE keeps its space in the layout.
                    menuIndicator.setVisibility(pageCount > 1 ? View.VISIBLE : View.INVISIBLE);
                    menuIndicator.setViewPager(menuPager);
                    pagerAdapter.notifyDataSetChanged();
                    //动态修改viewPager的高度
                    LinearLayout.LayoutParams viewPage = (LinearLayout.LayoutParams) menuPager.getLayoutParams();
                    // More than five shop types makes the pager 160 dp tall; five or fewer makes
                    // it 85 dp.
                    if (homeData.getShop_type().size() > 5) {
                        viewPage.height = DensityUtil.dp2px(getMContext(), 160);
                    } else {
                        viewPage.height = DensityUtil.dp2px(getMContext(), 85);
                    }
                    menuPager.setLayoutParams(viewPage);
                } else {
                    rlMenuPager.setVisibility(View.GONE);
                }

                //处理新闻
                if (homeData.getNotice().isEmpty()) {
                    rlNews.setVisibility(View.GONE);
                } else {
                    rlNews.setVisibility(View.VISIBLE);
                    List<View> views = new ArrayList<>();
                    for (int i = 0; i < homeData.getNotice().size(); i++) {
                        NoticeBean item = homeData.getNotice().get(i);
                        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.news_item_layout, null);
                        TextView tvContent = inflate.findViewById(R.id.tv_news_content);
                        tvContent.setText(item.getTitle());
                        views.add(inflate);
                        tvContent.setOnClickListener(view ->
                                CommonWebActivity.open(getContext(), "用户公告", BaseApi.getCustomerNoticeUrl(item.getArticle_id())));
                    }
                    marqueeView.setViews(views);
                    if (views.size() > 1) {
                        marqueeView.startFlipping();
                    } else marqueeView.stopFlipping();

                }

                // Recommended shops are hidden when the list is null or empty. With more than
                // three shops, the adapter switches to type 1 and the row auto-scrolls.
                if (homeData.getRecommend_shop() == null || homeData.getRecommend_shop().isEmpty()) {
                    tvRq.setVisibility(View.GONE);
                    rcvRecommend.setVisibility(View.GONE);
                } else {
                    tvRq.setVisibility(View.VISIBLE);
                    rcvRecommend.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rcvRecommend.setLayoutManager(linearLayoutManager);
                    rcvRecommend.setAdapter(recommendAdapter);
                    recommendAdapter = new RecommendAdapter(getContext(), homeData.getRecommend_shop());
                    rcvRecommend.setAdapter(recommendAdapter);
                    if (homeData.getRecommend_shop().size() > 3) {
                        recommendAdapter.setType(1);
                        rcvRecommend.startAutoScrolling();
                    }
                }
                break;
            case 2:
                // A null shop list leaves everything as it was. The first non-null page that
                // arrives while the list is still empty attaches the refresh and load-more
                // listener to refreshLayout.
                List<ShopBean> shopList = MyGsonUtil.getBeanListByData(data, new TypeToken<List<ShopBean>>() {
                });
                if (shopList == null) return;
                if (homeShopList.isEmpty()) {
                    setOnRefreshListener(refreshLayout);
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableAutoLoadMore(true);
                }
                // Page 1 replaces the list (refresh, new sort or new area); later pages append.
                // For example, after page 3 arrives the list holds pages 1 to 3.
                if (page == 1) {
                    homeShopList.clear();
                }
                homeShopList.addAll(shopList);
                shopAdapter.notifyDataSetChanged();
                // Whether any shops are present is passed to Tools.showLoading, which updates
                // loadingShop.
                Tools.showLoading(loadingShop, !homeShopList.isEmpty());
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, any pending FloatTask is cancelled and the
        // image is brought back right away.
        if (!hidden) {
            if (timer != null) {
                timer.cancel();
            }
            showFloatImage(moveDistance);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void finishBack() {
        super.finishBack();
        // Ends the refresh or load-more state of refreshLayout through setRefreshComplete.
        setRefreshComplete(refreshLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the area picker (request code 1) reloads the screen. The
        // old shops are cleared and page is reset first, so the new area's first page does not mix
        // with old data. Home data, ads and the popup are then requested again, and event 10010 is
        // posted with true.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                homeShopList.clear();
                shopAdapter.notifyDataSetChanged();
                page = 1;
                loadingShop.showLoading();
                requestHomeData();
                tvSchool.setText(getAreaBean().getAddress());
                HttpClient.getInstance(getContext()).getAd(getAreaBean().getArea_id(), this, 10);
                HttpClient.getInstance(getContext()).getHomeAd(getAreaBean().getArea_id(), this, 11);
                EventBusUtil eventBusUtil = new EventBusUtil();
                eventBusUtil.post(10010, true);
            }
        }
    }

    /**
     * position 0 checks the pinned copy ("T" field) of the current sort, and any other value
     * checks the in-page copy. buttonPosition values are 0 all, 1 speed, 2 sales, 3 good comments
     * and 4 new shops, as set in onViewClicked.
     */
    private void syncButtonState(int position) {
            switch (buttonPosition) {
                case 0:
                    if(position==0) rbtAllSortT.setChecked(true);
                    else rbtAllSort.setChecked(true);
                    break;
                case 1:
                    if(position==0) rbtSpeedSortT.setChecked(true);
                    else rbtSpeedSort.setChecked(true);

                    break;
                case 2:
                    if(position==0) rbtSaleSortT.setChecked(true);
                    else rbtSaleSort.setChecked(true);

                    break;
                case 3:
                    if(position==0) rbtGoodCommentSortT.setChecked(true);
                    else rbtGoodCommentSort.setChecked(true);

                    break;
                case 4:
                    if(position==0) rbtHotNewShopSortT.setChecked(true);
                    else rbtHotNewShopSort.setChecked(true);

                    break;
            }
        setTypeFace();
    }

    /**
     * Index of the active sort, set by each sort click. Its default of 0 matches the "all" sort.
     */
    private int buttonPosition;

    /**
     * The checked button in both groups is shown in bold and all others in the default typeface,
     * so it must run after any change to checked state.
     */
    public void setTypeFace() {
        rbtAllSortT.setTypeface(rbtAllSortT.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtAllSort.setTypeface(rbtAllSort.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtHotNewShopSortT.setTypeface(rbtHotNewShopSortT.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtHotNewShopSort.setTypeface(rbtHotNewShopSort.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtGoodCommentSortT.setTypeface(rbtGoodCommentSortT.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtGoodCommentSort.setTypeface(rbtGoodCommentSort.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtSaleSortT.setTypeface(rbtSaleSortT.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtSaleSort.setTypeface(rbtSaleSort.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtSpeedSortT.setTypeface(rbtSpeedSortT.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        rbtSpeedSort.setTypeface(rbtSpeedSort.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Binds one carousel page by loading the banner's ad_code image into the rounded image view,
     * using R.drawable.banner as the default image.
     */
    public class NetViewHolder implements ViewHolder<BannerBean> {
        @Override
        public void onBind(View view, BannerBean data, int position, int size) {
            RoundImageView rvImg = view.findViewById(R.id.rv_item_banner);
            ImageUtil.getInstance().loadDefault(data.getAd_code(), rvImg, R.drawable.banner);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_banner;
        }
    }

    @Override
    public void netError() {
        // The null checks cover a network error that arrives when the views are not bound. When
        // both views exist, the shop loader is swapped for the error panel that tv_retry later
        // hides.
        super.netError();
        if (loadingShop != null && llError != null) {
            loadingShop.setVisibility(View.GONE);
            llError.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.menu_indicator)
    CircleIndicator menuIndicator;
    @BindView(R.id.menu_pager)
    com.youth.banner.view.BannerViewPager menuPager;
    @BindView(R.id.rl_menu_pager)
    LinearLayout rlMenuPager;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.iv_main_bg)
    ImageView ivBg;

    private NativeExpressAD nativeExpressAD;
    private NativeExpressADView nativeExpressADView;
    /**
     * SDK banner shown in the slot-2 area when that slot's source is 1. It is destroyed before
     * being replaced and in onDestroyView.
     */
    UnifiedBannerView bannerView;

    /**
     * Rebuilds the slot-2 area from the saved ad. Source 0 with at least one ad shows that first
     * ad's image; source 1 loads an SDK banner; anything else clears the area. Each branch removes
     * existing children before adding, so the container holds at most one view.
     */
    private void initItem() {
        AdAreaBean ad2 = PreferencesHelper.getInstance().getAd2();
        if (ad2 != null && ad2.getSource() == 0 && ad2.getAd() != null && !ad2.getAd().isEmpty()) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageUtil.getInstance().loadRoundX(ad2.getAd().get(0).getAd_code(), imageView);
            if (llImgPartTime.getChildCount() > 0) {
                llImgPartTime.removeAllViews();
            }
            llImgPartTime.addView(imageView, getH());
            //跳转兼职
            imageView.setOnClickListener(v -> {
                // The image opens its link in CommonWebActivity when one is set, and otherwise
                // opens PartTimeActivity.
                if (!TextUtils.isEmpty(ad2.getAd().get(0).getAd_link())) {
                    Intent intent = new Intent(getContext(), CommonWebActivity.class);
                    intent.putExtra("url", ad2.getAd().get(0).getAd_link());
                    getContext().startActivity(intent);
                } else
                    SkipUtil.getInstance(getContext()).startNewActivity(PartTimeActivity.class);
            });
        } else if (ad2 != null && ad2.getSource() == 1) {
            // Any earlier banner is destroyed before a new one is created, since initItem runs
            // again on every ad-slot response.
            if (bannerView != null) {
                bannerView.destroy();
            }

            bannerView = new UnifiedBannerView(getActivity(), "YOUR_BANNER_POS_ID", new UnifiedBannerADListener() {
                @Override
                public void onNoAD(AdError error) {
                    Debug.logI("ADHomeBanner", String.format("onNoAD, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
                    // When no ad is returned or the ad is closed, the container is emptied so no
                    // blank slot is left on the page.
                    if (llImgPartTime.getChildCount() > 0) {
                        llImgPartTime.removeAllViews();
                    }
                }

                @Override
                public void onADReceive() {

                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClosed() {
                    if (llImgPartTime.getChildCount() > 0) {
                        llImgPartTime.removeAllViews();
                    }
                }

                @Override
                public void onADClicked() {

                }

                @Override
                public void onADLeftApplication() {

                }
            });
            bannerView.setRefresh(0); //关闭广告轮播
            bannerView.loadAD();
            if (llImgPartTime.getChildCount() > 0) {
                llImgPartTime.removeAllViews();
            }
            llImgPartTime.addView(bannerView, getH());
        } else if (llImgPartTime.getChildCount() > 0) {
            llImgPartTime.removeAllViews();
        }

    }

    /**
     * Fills the carousel from slot 1. When slot 1 exists, its ads replace beanList; otherwise a
     * blank BannerBean is appended. Clicks lead to login when there is no account, and otherwise
     * to ShareWebActivity with the clicked banner.
     */
    private void initTop() {
        AdAreaBean ad1 = PreferencesHelper.getInstance().getAd1();
        if (ad1 == null) {
            beanList.add(new BannerBean());
        } else {
            beanList = new ArrayList<>(ad1.getAd());
        }
        bannerViewPager.setIndicatorVisibility(0).setInterval(5000).setCanLoop(true)
                .setAutoPlay(true).setRoundCorner(getResources().getDimensionPixelOffset(R.dimen.dimen_5dp))
                .setIndicatorSliderColor(Color.parseColor("#50ffffff"), Color.parseColor("#ffffff"))
                .setIndicatorGravity(0).setScrollDuration(1000)
                .setHolderCreator(NetViewHolder::new).setOnPageClickListener(position -> {
            if (!TextUtils.isEmpty(beanList.get(position).getAd_link())) {
                if (PreferencesHelper.getInstance().getAccountInfo() == null)
                    SkipUtil.getInstance(getActivity()).startNewActivity(LoginActivity.class);
                else
                    SkipUtil.getInstance(getActivity()).startNewActivityWithData(ShareWebActivity.class, beanList.get(position));
            }
        }).create(beanList);
    }

    /**
     * Runs on the Timer's background thread, so it posts showFloatImage to ivWmMenu so the
     * animation starts on the UI thread.
     */
    private class FloatTask extends TimerTask {

        @Override
        public void run() {
            ivWmMenu.post(() -> showFloatImage(moveDistance));
        }
    }

    /**
     * Slides the image right by move px and fades it to 0.5 alpha over 300 ms; fillAfter keeps it
     * there. showFloatImage plays the reverse, from move back to 0 and from 0.5 to full alpha.
     */
    private void hideFloatImage(int move) {
        isShowFloatImage = false;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, move, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        ivWmMenu.startAnimation(animationSet);
    }

    private void showFloatImage(int move) {
        isShowFloatImage = true;
        TranslateAnimation translateAnimation = new TranslateAnimation(move, 0, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        ivWmMenu.startAnimation(animationSet);
    }
}
