/*
 * Checks the default campus's home page: banner, menu, notices, the seckill goods and the four
 * shops. It then drives the sales sort, pull to refresh and paging at the bottom. StubServer.calls
 * shows which page and sort were asked for. A notice opens CommonWebActivity, where the loaded URL
 * and the page text are checked.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivilio.customer.view.activity.CommonWebActivity;
import com.mivilio.customer.view.activity.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import stubserver.StubServer;

/** The home page of the chosen campus, its shop list with sorts, refresh and paging; a notice opens the web page. */
public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsCampusAndSortsShops() {
        MainActivity main = startApp();
        RecyclerView shops = main.findViewById(R.id.lv_data);
        RecyclerView seckill = main.findViewById(R.id.rv_home_goods);
        // The shop list and the seckill adapter fill separately, so both are awaited.
        waitUntil(() -> shops.getChildCount() > 0 && seckill.getAdapter() != null);
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_view)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        assertTrue(shownTexts(main.findViewById(R.id.menu_pager)).containsAll(Arrays.asList("美食", "饮品", "超市", "快递")));
        ViewGroup notices = main.findViewById(R.id.marqueeView);
        // The marquee rows are read in order, so the notice order matters.
        assertEquals(Arrays.asList("雨天配送可能延迟，请耐心等待", "平台资质公示"), rows(notices, R.id.tv_news_content));
        // The recyclerView list holds three items.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(shownTexts(seckill).containsAll(Arrays.asList("黄焖排骨饭", "四季春茶")));
        // The campus's four shops; the sales sort puts the best seller first.
        assertEquals(4, rows(shops, R.id.tv_shop_name).size());
        click(main, R.id.rbt_sale_sort);
        List<String> bySales = Arrays.asList("一点点奶茶(江安店)", "江安黄焖鸡米饭", "菜鸟驿站代寄代取", "校园便利店");
        waitUntil(() -> rows(shops, R.id.tv_shop_name).equals(bySales));

        // Pull to refresh reloads the page and keeps the sort; a pull at the bottom asks for page 2
        // in the same sort, which adds nothing to a campus of four shops.
        PagerAdapter before = banner.getAdapter();
        // A downward drag on the refresh layout reloads the page, and a new banner adapter
        // instance shows that the reload happened.
        drag(main.findViewById(R.id.refreshLayout), 100, 500);
        waitUntil(() -> banner.getAdapter() != before);
        ((NestedScrollView) main.findViewById(R.id.home_scrollview)).scrollTo(0, 100000);
        // After scrolling to the bottom, an upward drag asks for the next page.
        drag(main.findViewById(R.id.refreshLayout), 500, 100);
        // The recorded shop_list calls must include page 2 with sales=desc, so paging keeps the
        // sort chosen before the refresh.
        waitUntil(() -> StubServer.calls("buyer/shop_list").stream().anyMatch(f -> "2".equals(f.get("page")) && "desc".equals(f.get("sales"))));
        // Page 2 added nothing, so the list is unchanged.
        assertEquals(bySales, rows(shops, R.id.tv_shop_name));

        // A notice opens its page in the web screen.
        notices.getChildAt(1).findViewById(R.id.tv_news_content).performClick();
        CommonWebActivity web = next(CommonWebActivity.class);
        assertEquals("用户公告", text(web, R.id.tv_title));
        // The second notice loads a URL ending in article_id/2.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl().endsWith("article_id/2"));
        assertTrue(webPage(web).contains("本平台已取得食品经营许可"));
    }
}
