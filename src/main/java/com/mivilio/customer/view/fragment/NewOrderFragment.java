/*
 * Shows the customer's orders as three tabs, each backed by an OrderListFragment created with type
 * 0, 1 or 2, paged by a ViewPager and labelled by a TabLayout that bolds the selected title. The
 * fragment registers on the default EventBus in initView and unregisters in onDestroy. While
 * registered, a message of type 10004 refreshes all three lists at once, but only after init() has
 * set the first flag. OrderListFragment posts that message when an activity it started returns
 * RESULT_OK.
 */
package com.mivilio.customer.view.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mivilio.customer.R;
import com.mivilio.customer.mode.utils.EventBusUtil;
import com.mivilio.customer.view.adapter.TabViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewOrderFragment extends BaseFragment {
    @BindView(R.id.tb_order)
    TabLayout tbOrder;

    @BindView(R.id.vb_order)
    ViewPager vbOrder;

    Unbinder unbinder;
    /**
     * The three list pages are kept as fields so the event handler can refresh every tab, not just
     * the visible one. They are created in initData.
     */
    private OrderListFragment fragment1;
    private OrderListFragment fragment2;
    private OrderListFragment fragment3;

    /**
     * Starts false and only init() sets it, so 10004 messages received before init() is called are
     * ignored.
     */
    private boolean first;

    public NewOrderFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so the subscription lasts from view setup until
        // the fragment itself is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // The argument becomes each page's type and picks its query in
        // OrderListFragment.loadOrderData: 1 and 2 send different filters, 0 falls through to the
        // default query.
        fragment1 = OrderListFragment.newInstance(0);
        fragment2 = OrderListFragment.newInstance(1);
        fragment3 = OrderListFragment.newInstance(2);
        // Linking before the adapter is set works because the TabLayout follows adapter changes on
        // the pager and builds its tabs from the page titles once setAdapter runs.
        tbOrder.setupWithViewPager(vbOrder);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getActivity().getSupportFragmentManager());
        // Titles are added in the same order as the fragments, so tab index 0, 1, 2 matches types
        // 0, 1, 2.
        adapter.addFrag(fragment1, "全部订单");
        adapter.addFrag(fragment2, "待评价");
        adapter.addFrag(fragment3, "退款");
        vbOrder.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive from any position, so no list is
        // torn down and reloaded when the user swipes.
        vbOrder.setOffscreenPageLimit(2);
        tbOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    // The title is rebuilt from plain text each time, so any earlier span is
                    // dropped and the bold span covers the whole label, from 0 to its length.
                    String str = tab.getText().toString().trim();
                    SpannableString msp = new SpannableString(str);
                    msp.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(msp);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String str = tab.getText().toString().trim();
                    SpannableString msp = new SpannableString(str);
                    // Same rebuild as on selection, with a normal style, so a tab that loses focus
                    // goes back to plain text.
                    msp.setSpan(new StyleSpan(Typeface.NORMAL), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(msp);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void init() {
        first = true;
    }

    /**
     * Delivered on the main thread because the handler triggers list refreshes that update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message message) {
        if (message.getType() == 10004) {
            if (first) {
                // Each list reloads quietly from its first page, without showing the loading view.
                fragment1.onRefresh();
                fragment2.onRefresh();
                fragment3.onRefresh();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the view. The returned unbinder is kept so
        // onDestroyView can release the view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
