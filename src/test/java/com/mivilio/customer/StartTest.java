/*
 * Starts the app and checks that the first run stored area 1 as the chosen campus and that the
 * home shop list fills. It also checks that each bottom radio button brings its own fragment to
 * the front, with the home tab in front again at the end.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.fragment.HomeFragment;
import com.mivilio.customer.view.fragment.MineFragment;
import com.mivilio.customer.view.fragment.NewOrderFragment;

import org.junit.Test;

/** The launcher opens the main tabs; a first run picks a campus, and the home page fills. */
public class StartTest extends AppTestBase {

    /** The tab in front: the one of the three tab fragments that is not hidden. */
    private static Class<?> tab(MainActivity main) {
        // Fragments other than the three tab types are skipped so that helper fragments are never
        // taken for a tab. The result is null when none of the three is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && (f instanceof HomeFragment || f instanceof NewOrderFragment || f instanceof MineFragment)) {
                return f.getClass();
            }
        }
        return null;
    }

    @Test
    public void startReachesHomeAndTabsSwitch() {
        MainActivity main = startApp();
        // Area 1 is already stored when startApp returns.
        assertEquals(1, PreferencesHelper.getInstance().getAreaBean().getArea_id());
        RecyclerView shops = main.findViewById(R.id.lv_data);
        waitUntil(() -> shops.getAdapter() != null && shops.getAdapter().getItemCount() > 0);
        assertEquals(HomeFragment.class, tab(main));

        click(main, R.id.rb_order);
        assertEquals(NewOrderFragment.class, tab(main));
        click(main, R.id.rb_mine);
        assertEquals(MineFragment.class, tab(main));
        click(main, R.id.rb_home);
        assertEquals(HomeFragment.class, tab(main));
        // On failure, the message lists every text on the screen, to show what was visible in
        // place of shops.
        assertTrue(shownTexts(main.getWindow().getDecorView()).toString(), shownTexts(shops).size() > 0);
    }
}
