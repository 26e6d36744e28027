/*
 * Checks favouriting a shop end to end: open the first home shop, tap its collect icon, then open
 * Mine "我的收藏" and remove it. The shop's name is read from its page, so the test does not depend on
 * which shop is first.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.MyCollectionActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;

import org.junit.Test;

/** A shop favourited on its page shows in Mine "我的收藏", and can be removed there. */
public class CollectionTest extends AppTestBase {

    @Test
    public void favouriteShopIsListedThenRemoved() {
        MainActivity main = startApp();
        login("13900000027");
        RecyclerView shops = main.findViewById(R.id.lv_data);
        waitUntil(() -> shops.getChildCount() > 0);
        // Rows are opened through their ll_item child, which holds the click listener.
        shops.getChildAt(0).findViewById(R.id.ll_item).performClick();
        ShopNewActivity shop = next(ShopNewActivity.class);
        waitUntil(() -> text(shop, R.id.tv_shop_name).length() > 0);
        String name = text(shop, R.id.tv_shop_name);
        View collect = shop.findViewById(R.id.img_shop_collect);
        collect.performClick();
        // The icon's selected state is awaited before leaving, so the favourite is recorded before
        // the collection list loads.
        waitUntil(collect::isSelected);

        mineMenu(main, "我的收藏");
        MyCollectionActivity collection = next(MyCollectionActivity.class);
        ListView list = collection.findViewById(R.id.lv_data);
        waitUntil(() -> list.getChildCount() > 0);
        // Exactly one row shows that this user holds only the one favourite.
        assertEquals(1, list.getChildCount());
        assertTrue(shownTexts(list).contains(name));

        list.getChildAt(0).findViewById(R.id.tv_cancel_collect).performClick();
        // Removal empties the adapter; its count is checked because no rows may remain as
        // children.
        waitUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals("已取消收藏", toast());
    }
}
