/*
 * Converts between dp and pixels using the screen density of the given context, rounding to the
 * nearest whole value.
 */
package com.fenlatra.utils;

import android.content.Context;

/**
 * Screen density conversions.
 */
public class DeviceInfoUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 28px at density 2.75 gives 10.18 + 0.5, cast to 10.
        return (int) (pxValue / scale + 0.5f);
    }
}
