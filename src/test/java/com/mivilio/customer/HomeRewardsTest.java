/*
 * Opens three reward screens from home: the lucky draw and the password red packet through the
 * home menu grid, and the coupon centre through the banner's second page. Each test logs in a
 * fixed user and then checks toasts, dialogs and list rows as the screens answer.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivilio.customer.view.activity.LinkRedPakageActivity;
import com.mivilio.customer.view.activity.LuckActivity;
import com.mivilio.customer.view.activity.MainActivity;
import com.mivilio.customer.view.activity.RedEnvelopesActivity;
import com.mivilio.customer.view.dialog.LuckDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The lucky draw, the coupon centre and the password red packet, opened from home links. */
public class HomeRewardsTest extends AppTestBase {

    /** Logs in, starts the app and taps the home menu entry with this label. */
    private static void homeMenu(String label) {
        MainActivity main = startApp();
        login("13900000007");
        ViewGroup pager = main.findViewById(R.id.menu_pager);
        // The menu grid is built after the home data loads, so the wait needs both the grid and
        // the label.
        waitUntil(() -> pager.findViewById(R.id.gv_category) != null && shownTexts(pager).contains(label));
        GridView grid = pager.findViewById(R.id.gv_category);
        // Every cell whose texts contain the label is clicked, and no row index is assumed.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (shownTexts(grid.getChildAt(i)).contains(label)) grid.getChildAt(i).performClick();
        }
        later(0);
    }

    /**
     * Returns the LuckDialog that is showing, or null, so it can serve as a wait condition.
     */
    private static Dialog luckDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof LuckDialog && d.isShowing()) return d;
        return null;
    }

    @Test
    public void drawShowsThePrizeAndTheWinner() {
        homeMenu("幸运抽奖");
        LuckActivity luck = next(LuckActivity.class);
        RecyclerView prizes = luck.findViewById(R.id.rv_luck);
        // Four prizes mark the draw screen as loaded before the draw is tapped.
        waitUntil(() -> prizes.getAdapter().getItemCount() == 4);
        click(luck, R.id.tv_luck);
        waitUntil(() -> luckDialog() != null);
        assertTrue(shownTexts(luckDialog().getWindow().getDecorView()).toString(), shownTexts(luckDialog().getWindow().getDecorView()).contains("恭喜您！"));
        RecyclerView winners = luck.findViewById(R.id.rv_luck_list);
        // After the draw the winners list holds one row.
        waitUntil(() -> winners.getChildCount() == 1);
    }

    @Test
    public void claimRedEnvelopeFromBanner() {
        MainActivity main = startApp();
        login("13900000008");
        // The banner's ViewPager is the first child of banner_view, and its second page leads to
        // the coupon centre.
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_view)).getChildAt(0);
        waitUntil(() -> pages.getChildCount() > 1);
        pages.getChildAt(1).performClick();
        RedEnvelopesActivity centre = next(RedEnvelopesActivity.class);
        RecyclerView envelopes = centre.findViewById(R.id.rv_redenv_top);
        waitUntil(() -> envelopes.getChildCount() == 2);
        envelopes.getChildAt(0).findViewById(R.id.tv_redenv_commit).performClick();
        waitUntil(() -> "领取成功".equals(toast()));
        // A claimed envelope shows its time row.
        waitUntil(() -> envelopes.getChildAt(0).findViewById(R.id.tv_redenv_time).getVisibility() == View.VISIBLE);

        envelopes.getChildAt(0).findViewById(R.id.tv_redenv_commit).performClick();
        // A second claim of the same envelope is refused with a toast.
        assertEquals("您已领取该红包", toast());
    }

    @Test
    public void passwordRedPacketNeedsTheRightPassword() {
        homeMenu("口令红包");
        LinkRedPakageActivity packet = next(LinkRedPakageActivity.class);
        click(packet, R.id.tv_commit);
        // An empty password is refused with a toast.
        assertEquals("请输入口令", toast());
        type(packet, R.id.et_shibboleth, "新年快乐");
        click(packet, R.id.tv_commit);
        waitUntil(() -> "口令错误".equals(toast()));
        // A wrong password leaves the result line empty.
        assertEquals("", text(packet, R.id.tv_result));

        type(packet, R.id.et_shibboleth, "开学快乐");
        click(packet, R.id.tv_commit);
        waitUntil(() -> text(packet, R.id.tv_result).length() > 0);
        // The right password fills the result line, starting with 领取成功.
        assertTrue(text(packet, R.id.tv_result).startsWith("领取成功"));
    }
}
