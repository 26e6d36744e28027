/*
 * Opens the third home banner as a logged-in user and follows it to ShareWebActivity, which loads
 * the banner's link with the user's id and area 1 appended. A share link caught by the page's
 * WebViewClient becomes a chooser around a send intent. Its subject is the banner title, and its
 * text carries the same link with user_id in place of from_user_id.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.ShareWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A banner without a special route opens its activity page; the page's share link opens the share chooser. */
public class ShareWebTest extends AppTestBase {

    @Test
    public void bannerPageSharesThroughChooser() {
        MainActivity main = startApp();
        login("13900000016");
        int userId = PreferencesHelper.getInstance().getUserInfo().getUser_id();
        // The ViewPager is the first child of the banner view, and three pages must come from the
        // server before one can be chosen.
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_view)).getChildAt(0);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // Passing false moves to page 2 at once, with no scroll animation to wait for.
        pages.setCurrentItem(2, false);
        // Pages 1 and 2 are kept; the one added last is page 2, "邀请好友得红包".
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        ShareWebActivity share = next(ShareWebActivity.class);
        WebView web = share.findViewById(R.id.web);
        String link = "https://www.shop-app.example/invite_friends";
        assertEquals(link + "?from_user_id=" + userId + "&area_id=1", shadowOf(web).getLastLoadedUrl());

        // True means the WebView does not load this URL itself; instead the page's client starts
        // the share chooser, which is then taken off the queue.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.shop-app.example/share/disubangxxxx"));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("邀请好友得红包", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("邀请好友一起点外卖\n" + link + "?user_id=" + userId + "&area_id=1", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
