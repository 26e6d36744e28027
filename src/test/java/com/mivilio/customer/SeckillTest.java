/*
 * Opens the flash-sale list from the home strip once the strip has an adapter, and checks that the
 * two goods and three type tabs load. It then picks the third type and checks that the list
 * narrows to one goods. Clicking that goods starts ShopNewActivity, whose data_key1 and data_key3
 * extras must match the expected values.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.SeckKillGoodsListActivity;
import com.mivilio.customer.view.activity.ShopNewActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The flash-sale strip opens the list of the campus's seckill goods, by shop type; a goods opens its shop. */
public class SeckillTest extends AppTestBase {

    @Test
    public void seckillListFiltersByTypeAndOpensShop() {
        MainActivity main = startApp();
        RecyclerView strip = main.findViewById(R.id.rv_home_goods);
        // Waiting for the strip's adapter makes sure the home data has arrived before
        // ll_home_goods is clicked.
        waitUntil(() -> strip.getAdapter() != null);
        click(main, R.id.ll_home_goods);
        SeckKillGoodsListActivity list = next(SeckKillGoodsListActivity.class);
        RecyclerView goods = list.findViewById(R.id.rv_seck_list);
        RecyclerView types = list.findViewById(R.id.rv_seck_list_type);
        waitUntil(() -> goods.getChildCount() == 2 && types.getChildCount() == 3);
        assertEquals(Arrays.asList("黄焖排骨饭", "四季春茶"), rows(goods, R.id.iv_item_seck_name));
        assertEquals(Arrays.asList("全部", "美食", "饮品"), rows(types, R.id.tv_item_type));

        // The click is sent to the tv_item_type view inside the third row, index 2, not to the row
        // itself.
        types.getChildAt(2).findViewById(R.id.tv_item_type).performClick();
        waitUntil(() -> goods.getChildCount() == 1);
        assertEquals(Collections.singletonList("一点点奶茶(江安店)"), rows(goods, R.id.iv_item_seck_shop));
        goods.getChildAt(0).performClick();
        Intent shop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopNewActivity.class.getName(), shop.getComponent().getClassName());
        // The expected values are boxed as Integer, so the extras must have been put as int values
        // for equals to hold.
        assertEquals(2, shop.getSerializableExtra("data_key1"));
        assertEquals(202, shop.getSerializableExtra("data_key3"));
    }
}
