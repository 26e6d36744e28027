/*
 * Converts dp to pixels, using the density of either a given context or the application context.
 */
package com.mivilio.customer.mode.utils;

import android.content.Context;

import com.mivilio.customer.MyApplication;

/**
 * dp与px转换
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10dp at density 2.75 is 27.5 + 0.5,
        // which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(float dpValue) {
        return dp2px(MyApplication.getContext(), dpValue);
    }
}
