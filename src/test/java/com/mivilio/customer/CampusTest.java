/*
 * Drives a campus change from the home page under Robolectric. It waits for the first campus's
 * shops, opens the school picker, taps the second city's single area and comes back to
 * MainActivity. It then checks the stored area, the header label and that the shop list was
 * reloaded for the new campus.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.SchoolSelectActivity;

import org.junit.Test;

/** Changing the campus from the home page; the home list then shows that campus's shops. */
public class CampusTest extends AppTestBase {

    @Test
    public void choosingAnotherCampusFillsHomeWithItsShops() {
        MainActivity main = startApp();
        RecyclerView shops = main.findViewById(R.id.lv_data);
        waitUntil(() -> shownTexts(shops).contains("江安黄焖鸡米饭"));
        later(600);

        click(main, R.id.tv_school);
        SchoolSelectActivity school = next(SchoolSelectActivity.class);
        ListView cities = school.findViewById(R.id.lv_city);
        ListView areas = school.findViewById(R.id.lv_area);
        // Two rows in the area list mark the picker's first load as done, and only then is tapping
        // the second city meaningful.
        waitUntil(() -> areas.getChildCount() == 2);
        cities.getChildAt(1).performClick();
        // Tapping a city replaces the area rows, so the wait holds until 北碚校区 is the single row
        // before it is tapped.
        waitUntil(() -> shownTexts(areas).equals(java.util.Collections.singletonList("北碚校区")));
        areas.getChildAt(0).performClick();
        returnTo(main, school);

        // The choice is kept in PreferencesHelper, and id 3 is the area the new campus is expected
        // to carry.
        assertEquals(3, PreferencesHelper.getInstance().getAreaBean().getArea_id());
        assertEquals("北碚校区", text(main, R.id.tv_school));
        waitUntil(() -> shownTexts(shops).contains("北碚重庆小面"));
        // The old campus's shop must be gone, so the list was replaced, not appended to.
        assertFalse(shownTexts(shops).contains("江安黄焖鸡米饭"));
    }
}
