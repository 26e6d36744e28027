/*
 * Shows MyCouponsActivity in two modes. Opened from Mine, it only lists held coupons. Started with
 * checkout's extras, it becomes a picker that marks unusable coupons and returns the choice as a
 * result. The coupon is claimed directly through the server first, so both modes see the same
 * single coupon.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.mivilio.customer.mode.bean.CouponBean;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.MyCouponsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Mine "优惠券" lists the coupons held; at checkout one below its condition cannot be chosen, and "none" can. */
public class CouponsTest extends AppTestBase {

    @Test
    public void heldCouponsAreListedAndOnlyUsableOnesChosen() {
        MainActivity main = startApp();
        String token = login("13900000030");
        // Claims shop red packet 11 through the server, without going through any screen.
        serverPost(token, "buyer/red_packet/acquisition", "{\"shop_red_packet_id\":11}");
        mineMenu(main, "优惠券");
        MyCouponsActivity mine = next(MyCouponsActivity.class);
        ListView rows = mine.findViewById(R.id.lv_data);
        waitUntil(() -> rows.getChildCount() == 1);
        assertTrue(shownTexts(rows).toString(), shownTexts(rows).contains("店铺红包满25减4"));
        // In the plain listing a held coupon shows no choose button.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.coupon_wx).getVisibility());
        // The "no coupon" button belongs to picker mode only, so it is hidden here.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_no_use).getVisibility());

        // Started with the extras a checkout would pass, including the order amount 20.0, which is
        // below the coupon's 25 threshold.
        MyCouponsActivity choose = start(MyCouponsActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCouponsActivity.class)
                .putExtra("data_key1", 1).putExtra("data_key5", 1).putExtra("data_key2", 20.0).putExtra("data_key10", "102"));
        ListView choices = choose.findViewById(R.id.lv_data);
        waitUntil(() -> choices.getChildCount() == 1);
        assertTrue(shownTexts(choices).toString(), shownTexts(choices).contains("当前不可用"));
        // A coupon below its condition gets no choose button in picker mode.
        assertEquals(View.GONE, choices.getChildAt(0).findViewById(R.id.coupon_wx).getVisibility());
        click(choose, R.id.tv_no_use);
        // Choosing "none" still returns a CouponBean in data_key1, but one with a null title.
        assertNull(((CouponBean) shadowOf(choose).getResultIntent().getSerializableExtra("data_key1")).getTitle());
    }
}
