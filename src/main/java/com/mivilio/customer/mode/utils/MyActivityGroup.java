/*
 * Holds activities in one static list shared by the whole process; finishAll finishes each one not
 * already finishing, then empties the list.
 */
package com.mivilio.customer.mode.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开过的页面，登录失效时统一关闭
 */
public class MyActivityGroup {

    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public static void finishAll() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing after the loop also drops activities that were already finishing.
        activityList.clear();
    }
}
