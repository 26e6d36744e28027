/*
 * Checks the home pop-up chain: the campus ad shows first, and closing it shows the new-user red
 * packet window. Claiming while logged out opens LoginActivity. After login and a restart through
 * WelcomeActivity, the same chain appears and the claim succeeds. The windows are looked up as
 * Robolectric's latest shown popup, so each check depends on the order in which they open.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.view.activity.LoginActivity;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.WelcomeActivity;
import com.mivilio.customer.view.pupupWindow.HomeAdWindow;
import com.mivilio.customer.view.pupupWindow.HomeRedpakageWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The campus's pop-up ad, then the new-user red packet window; claiming it needs a login. */
public class HomePopupTest extends AppTestBase {

    /**
     * Robolectric's most recently shown popup, which is whichever window the home page opened
     * last.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for the pop-up ad, closes it and returns the red packet window that follows. */
    private static PopupWindow closeAd() {
        // The ad shows only once its image loads, so the wait needs both its type and its showing
        // state.
        waitUntil(() -> popup() instanceof HomeAdWindow && popup().isShowing());
        PopupWindow ad = popup();
        ad.getContentView().findViewById(R.id.pop_iv_home_cancel).performClick();
        later(0);
        // The ad window is held from before the close, because the red packet window replaces it
        // as the latest popup.
        assertFalse(ad.isShowing());
        assertTrue(popup() instanceof HomeRedpakageWindow && popup().isShowing());
        return popup();
    }

    @Test
    public void popupAdThenRedPacketClaim() {
        startApp();
        PopupWindow red = closeAd();
        // The red packet window lists three coupons.
        assertEquals(3, ((RecyclerView) red.getContentView().findViewById(R.id.pop_rv_home)).getAdapter().getItemCount());
        assertTrue(shownTexts(red.getContentView()).contains("5元优惠券"));
        // Logged out, the claim is refused and the login screen opens.
        red.getContentView().findViewById(R.id.pop_iv_home_commit).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(LoginActivity.class);

        login("13900000014");
        start(WelcomeActivity.class);
        // Lets the welcome screen go on to MainActivity before next() picks it up.
        later(2000);
        next(MainActivity.class);
        red = closeAd();
        red.getContentView().findViewById(R.id.pop_iv_home_commit).performClick();
        // Copied to a new local, because the lambda below needs an effectively final variable and
        // red was reassigned.
        PopupWindow claimed = red;
        waitUntil(() -> !claimed.isShowing());
        assertEquals("领取成功", toast());
    }
}
