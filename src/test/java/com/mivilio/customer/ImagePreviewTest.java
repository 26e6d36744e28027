/*
 * Opens shop 1's reviews tab, finds the review list inside ShopCommentFragment, taps the first
 * review's first photo and checks the preview that opens. The preview gets its URL list through
 * the data_key1 extra, so the test checks the pager and that list.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivilio.customer.view.activity.ImagePreviewActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;
import com.mivilio.customer.view.fragment.ShopCommentFragment;

import org.junit.Test;

/** A review's photo opens the full-screen preview on that photo. */
public class ImagePreviewTest extends AppTestBase {

    @Test
    public void reviewPhotoOpensThePreview() {
        startApp();
        ShopNewActivity shop = openShop(1);
        // Tab 1 is the reviews tab, and it is clicked on its view as a user would.
        shop.bd.shopContent.tabLayout.getTabAt(1).view.performClick();
        later(0);
        View reviews = null;
        // The reviews view comes from the fragment manager, and it is null if no
        // ShopCommentFragment is attached.
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) if (f instanceof ShopCommentFragment) reviews = f.getView();
        RecyclerView list = reviews.findViewById(R.id.lv_data);
        // Two reviews mark the list as loaded.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View row = list.getChildAt(0);
        assertTrue(shownTexts(row).contains("送得有点慢"));
        GridView photos = row.findViewById(R.id.gv_data);
        // The photo is tapped on a row view built from the grid's adapter.
        photos.getAdapter().getView(0, null, photos).findViewById(R.id.img_photo).performClick();

        ImagePreviewActivity preview = next(ImagePreviewActivity.class);
        ViewPager pager = preview.findViewById(R.id.imageBrowseViewPager);
        // One photo gives one page, opened at the tapped photo, index 0.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // The preview gets the photo URLs in the data_key1 extra.
        assertTrue(preview.getIntent().getStringArrayListExtra("data_key1").get(0).endsWith("static/comment/2.png"));
        // One photo needs no page dots.
        assertEquals(View.GONE, preview.findViewById(R.id.main_linear).getVisibility());
    }
}
