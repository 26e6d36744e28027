/*
 * Drives the points mall end to end through AppTestBase helpers. A user with 1000 points opens the
 * mall from the Mine menu and sees an empty category's empty state. They then exchange one goods,
 * which is followed through the exchange record, the lowered balance, the points log and the
 * coupon list.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.GridView;

import com.google.android.material.tabs.TabLayout;

import com.mivilio.customer.mode.bean.IntegralGoods;
import com.mivilio.customer.view.activity.ExchangeRecordActivity;
import com.mivilio.customer.view.activity.IntegralGoodsDetailsActivity;
import com.mivilio.customer.view.activity.IntegralMallActivity;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.MyCouponsActivity;
import com.mivilio.customer.view.activity.MyPointActivity;

import org.junit.Test;

/** The integral mall from Mine "积分商城": exchange goods for points, records, points log. */
public class IntegralMallTest extends AppTestBase {

    /** Waits for the goods grid to hold this goods, scrolls to it and taps it. */
    private static void tapGoods(GridView grid, String title) {
        // Waits on the adapter, not on views, since the goods may lie below the visible part of
        // the grid; setSelection then scrolls that position into view.
        waitUntil(() -> position(grid, title) >= 0);
        grid.setSelection(position(grid, title));
        later(0);
        // Grid children exist only for visible positions, so the child index is the adapter
        // position minus the first visible one: position 7 with 4 first visible taps child 3.
        grid.getChildAt(position(grid, title) - grid.getFirstVisiblePosition()).performClick();
        later(0);
    }

    private static int position(GridView grid, String title) {
        // Returns the first matching position or -1; every item is cast to IntegralGoods.
        for (int i = 0; i < grid.getCount(); i++) if (((IntegralGoods) grid.getItemAtPosition(i)).getTitle().equals(title)) return i;
        return -1;
    }

    @Test
    public void exchangeSpendsPointsAndIsRecorded() {
        MainActivity main = startApp();
        login("13900000040");
        mineMenu(main, "积分商城");
        IntegralMallActivity mall = next(IntegralMallActivity.class);
        assertEquals("1000", text(mall, R.id.tv_points));
        // A category without goods empties the grid and shows the empty state.
        GridView grid = mall.findViewById(R.id.gv_data);
        // The first load must finish before switching tabs, so an empty grid afterwards comes from
        // tab 2 and not from a grid still loading.
        waitUntil(() -> grid.getCount() > 0);
        TabLayout tabs = mall.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        waitUntil(() -> grid.getCount() == 0 && shownTexts(mall.findViewById(R.id.loading)).contains("暂无数据"));
        tabs.getTabAt(0).select();

        tapGoods(grid, "3元无门槛红包");
        IntegralGoodsDetailsActivity details = next(IntegralGoodsDetailsActivity.class);
        click(details, R.id.tv_exchange);
        // The details screen finishes itself on a successful exchange, and the exchange record
        // screen is the next one started.
        waitUntil(details::isFinishing);
        assertEquals("兑换成功", toast());
        ExchangeRecordActivity record = next(ExchangeRecordActivity.class);
        ViewGroup records = record.findViewById(R.id.lv_data);
        waitUntil(() -> records.getChildCount() > 0);
        assertEquals(1, records.getChildCount());
        assertTrue(shownTexts(records).contains("3元无门槛红包"));

        returnTo(mall, details);
        // 1000 minus the 300 that the log shows for this exchange gives 700.
        waitUntil(() -> text(mall, R.id.tv_points).equals("700"));
        click(mall, R.id.ll_my_points);
        MyPointActivity points = next(MyPointActivity.class);
        assertEquals("700", text(points, R.id.tv_points));
        ViewGroup log = points.findViewById(R.id.lv_data);
        waitUntil(() -> log.getChildCount() > 0);
        assertTrue(shownTexts(log).containsAll(java.util.Arrays.asList("兑换3元无门槛红包", "-300")));
        // The coupon got for points holds in every campus, so 优惠券 lists it.
        mineMenu(main, "优惠券");
        ViewGroup coupons = next(MyCouponsActivity.class).findViewById(R.id.lv_data);
        waitUntil(() -> shownTexts(coupons).contains("3元无门槛红包"));
    }
}
