/*
 * Follows search from the home screen. The search page loads hot words from the server and refuses
 * an empty keyword without starting anything. A keyword opens the shop result list, where each
 * shop shows its matching goods. The keyword is then found in history when the search page is
 * opened again, and a home category cell opens the same result page with the category name filled
 * in.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.SearchActivity;
import com.mivilio.customer.view.activity.SearchShopActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search by keyword (hot words, kept history, shops with their matching goods) and by home category. */
@Config(qualifiers = "h2000dp")
public class SearchTest extends AppTestBase {

    /**
     * The tall h2000dp screen set on the class lets the lists lay out more rows at once, which the
     * exact child counts and row texts below rely on.
     */
    @Test
    public void searchByKeywordKeepsHistoryAndByCategory() {
        MainActivity main = startApp();
        click(main, R.id.ll_search);
        SearchActivity search = next(SearchActivity.class);
        ViewGroup hot = search.findViewById(R.id.flow_hot_data);
        waitUntil(() -> hot.getChildCount() > 0);
        assertEquals(Arrays.asList("奶茶", "黄焖鸡", "米线", "快递"), shownTexts(hot));
        assertEquals(View.GONE, search.findViewById(R.id.rl_history).getVisibility());

        // No keyword: a hint, and no search.
        click(search, R.id.img_search);
        assertEquals("请输入关键字", toast());
        // peekNextStartedActivity leaves the queue untouched, so this only checks that the empty
        // search started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // "茶" finds the tea shop by its name and the rice shop by its iced tea.
        type(search, R.id.edit_search, "茶");
        click(search, R.id.img_search);
        SearchShopActivity result = next(SearchShopActivity.class);
        ListView shops = result.findViewById(R.id.lv_data);
        waitUntil(() -> shops.getChildCount() == 2);
        assertEquals(Arrays.asList("江安黄焖鸡米饭", "一点点奶茶(江安店)"), rows(shops, R.id.tv_shop_name));
        assertTrue(shownTexts(shops).containsAll(Arrays.asList("冰红茶", "波霸奶茶", "四季春茶", "百香果绿茶")));
        // A fresh SearchActivity shows the keyword stored as history, with just that one entry.
        assertEquals(Collections.singletonList("茶"), shownTexts(start(SearchActivity.class).findViewById(R.id.flow_history_data)));

        // A home category lists that category's shops.
        GridView grid = main.findViewById(R.id.gv_category);
        // Time is advanced 600 ms so that delayed work on the home screen has run before the
        // grid's third cell, index 2, is clicked.
        later(600);
        grid.getChildAt(2).performClick();
        SearchShopActivity category = next(SearchShopActivity.class);
        ListView marts = category.findViewById(R.id.lv_data);
        waitUntil(() -> marts.getChildCount() > 0);
        // The category's name is put in the result page's search box, and the list holds only that
        // category's shop.
        assertEquals("超市", text(category, R.id.edit_search));
        assertEquals(Collections.singletonList("校园便利店"), rows(marts, R.id.tv_shop_name));
    }
}
