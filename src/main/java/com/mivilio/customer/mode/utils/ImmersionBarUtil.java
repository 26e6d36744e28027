/*
 * Configures an Activity's status bar in two ways. Each ImmersionBar method builds a fresh chain
 * for the activity and applies it with init(). setColor instead draws its own coloured view under
 * a translucent status bar. It sets the flag, creates a view as tall as the system status bar, and
 * adds it to the decor view in place of any earlier one. It then makes the content's ViewGroup
 * children fit system windows so they start below that view.
 */
package com.mivilio.customer.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.mivilio.customer.R;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 沉浸式状态栏配置工具类
 */
public class ImmersionBarUtil {

    /**
     * 设置状态栏背景色，颜色为ARGB
     *
     * @param activity
     * @param color
     */
    public static void setBarColor(Activity activity, @ColorInt int color) {
        // color here is an ARGB value, unlike setColor, which takes a resource id.
        ImmersionBar.with(activity).statusBarColor(color).init();
    }

    public static void setBarColorAndDarkTextColor(Activity activity, @ColorInt int color, boolean isDarkFont) {
        ImmersionBar.with(activity).statusBarColor(color).statusBarDarkFont(isDarkFont).init();
    }

    /**
     * 设置全透明状态栏
     *
     * @param activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        ImmersionBar.with(activity).transparentStatusBar().init();
    }

    /**
     * 设置状态栏全屏模式
     *
     * @param activity
     */
    public static void setFullScreen(Activity activity) {
        ImmersionBar.with(activity).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    /**
     * 设置是否启用ImmersionBar的键盘适配
     *
     * @param activity
     * @param enable
     */
    public static void keyboardEnable(Activity activity, boolean enable) {
        ImmersionBar.with(activity).keyboardEnable(enable).init();
    }

    /**
     * 设置状态栏字体颜色深浅模式
     *
     * @param activity
     * @param darkFont
     */
    public static void setDarkTextColor(Activity activity, boolean darkFont) {
        ImmersionBar.with(activity).statusBarDarkFont(darkFont).init();
    }

    public static void setColor(Activity activity, int color, boolean isDrawable) {
        Window window = activity.getWindow();
        // color is a resource id: a drawable when isDrawable is true, otherwise a color read with
        // ContextCompat.getColor. With FLAG_TRANSLUCENT_STATUS the window draws behind the status
        // bar, so the added view, last in the decor, fills that strip.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View statusView = createStatusView(activity, color, isDrawable);
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        // A previous fake status bar, found by its id, is removed so repeated calls do not stack
        // views.
        View previousStatusView = decorView.findViewById(R.id.FAKE_STATUS_BAR_VIEW_ID);
        if (previousStatusView != null) {
            decorView.removeView(previousStatusView);
        }
        decorView.addView(statusView);
        // Without this step the content would start at the window top and sit under the added
        // view.
        setRootView(activity);
    }

    private static View createStatusView(Activity activity, int color, boolean isDrawable) {
        View statusBarView = new View(activity);
        statusBarView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity)));
        if (isDrawable) {
            statusBarView.setBackground(ContextCompat.getDrawable(activity, color));
        } else {
            statusBarView.setBackgroundColor(ContextCompat.getColor(activity, color));
        }
        statusBarView.setId(R.id.FAKE_STATUS_BAR_VIEW_ID);
        return statusBarView;
    }

    private static void setRootView(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        int count = rootView.getChildCount();
        // Only direct children of android.R.id.content that are ViewGroups change; plain Views and
        // deeper descendants are left alone.
        for (int i = 0; i < count; i++) {
            View childView = rootView.getChildAt(i);
            if (childView instanceof ViewGroup){
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform dimen by name; if the identifier comes back 0,
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }
}
