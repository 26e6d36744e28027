/*
 * Sends the user to an app's details page in a store app. openAppInStore lowercases
 * Build.MANUFACTURER and tries the vendor opener whose substring matches. openByUniversalMethod
 * tries the Google Play app and then the Play web page. Each opener builds an ACTION_VIEW intent
 * with a store-specific URI scheme, pins it to one store package, and returns true on launch or
 * false when that store is missing. checkAppInStore repeats the substring test without launching
 * anything, so a caller can pick a path first. Nothing is kept between calls; the inputs are Build
 * and the passed Context.
 */
package com.mivilio.customer.mode.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

/**
 * Android应用商城跳转工具类
 * 支持主流品牌的应用商城跳转
 */
public class AppStoreUtils {
    /**
     * Log tag shared by the not-found message of every opener.
     */
    private static final String TAG = "AppStoreUtils";
    
    // 各大厂商应用商城包名
    private static final String PACKAGE_GOOGLE_PLAY = "com.android.vending";
    /**
     * Each of these is passed to setPackage so the intent resolves only inside that one store app;
     * when that package is absent, startActivity throws ActivityNotFoundException.
     */
    private static final String PACKAGE_HUAWEI_APPSTORE = "com.huawei.appmarket";
    private static final String PACKAGE_HONOR_APPSTORE = "com.hihonor.appmarket";
    private static final String PACKAGE_XIAOMI_APPSTORE = "com.xiaomi.market";
    private static final String PACKAGE_OPPO_APPSTORE = "com.oppo.market";
    private static final String PACKAGE_VIVO_APPSTORE = "com.bbk.appstore";
    private static final String PACKAGE_MEIZU_APPSTORE = "com.meizu.mall";
    
    /**
     * 跳转到应用所在的应用商城
     * @param context 上下文
     * @param packageName 应用包名
     * @return 是否跳转成功
     */
    public static boolean openAppInStore(Context context, String packageName) {
        // Lowercased once so the lowercase substrings below match however the device reports case.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        
        // 根据设备厂商选择相应的应用商城
        if (manufacturer.contains("huawei") && openHuaweiAppStore(context, packageName)) {
            return true;
        }
        // The checks run in this fixed order, and an opener is called only when its substring
        // matches; if a matching store fails to launch, control falls through to the next check
        // instead of returning.
        if (manufacturer.contains("xiaomi") && openXiaomiAppStore(context, packageName)) {
            return true;
        }
        if (manufacturer.contains("vivo") && openVivoAppStore(context, packageName)) {
            return true;
        }
        if (manufacturer.contains("honor") && openHonorAppStore(context, packageName)) {
            return true;
        }
        if (manufacturer.contains("oppo") && openOppoAppStore(context, packageName)) {
            return true;
        }
        if (manufacturer.contains("meizu") && openMeizuAppStore(context, packageName)) {
            return true;
        }

        // Reached when no substring matches or every matching store failed to launch;
        // openByUniversalMethod is not tried here, so callers must choose it themselves.
        return false;
    }

    /**
     * 判断当前设备厂商是否有支持的应用商城
     *
     * @param context 上下文
     * @return 是否支持
     */
    public static boolean checkAppInStore(Context context) {
        // Uses the same substrings as openAppInStore but tests only the manufacturer: true does
        // not mean the store package is installed, and the context argument is never read.
        String manufacturer = Build.MANUFACTURER.toLowerCase();

        if (manufacturer.contains("huawei")) {
            return true;
        }
        if (manufacturer.contains("xiaomi")) {
            return true;
        }
        if (manufacturer.contains("vivo")) {
            return true;
        }
        if (manufacturer.contains("honor")) {
            return true;
        }
        if (manufacturer.contains("oppo")) {
            return true;
        }
        if (manufacturer.contains("meizu")) {
            return true;
        }

        return false;
    }
    
    /**
     * 打开华为应用商城
     */
    public static boolean openHuaweiAppStore(Context context, String packageName) {
        // Pattern shared by every opener: packageName goes into the URI query,
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity context, and only
        // ActivityNotFoundException becomes false; any other exception reaches the caller.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("appmarket://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(PACKAGE_HUAWEI_APPSTORE);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Huawei App Store not found", e);
            return false;
        }
    }

    /**
     * 打开荣耀应用商城
     */
    public static boolean openHonorAppStore(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("hihonorappmarket://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(PACKAGE_HONOR_APPSTORE);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Honor App Store not found", e);
            return false;
        }
    }
    
    /**
     * 打开小米应用商城
     */
    public static boolean openXiaomiAppStore(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("mimarket://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(PACKAGE_XIAOMI_APPSTORE);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Xiaomi App Store not found", e);
            return false;
        }
    }
    
    /**
     * 打开vivo应用商城
     */
    public static boolean openVivoAppStore(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("vivoappstore://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(PACKAGE_VIVO_APPSTORE);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Vivo App Store not found", e);
            return false;
        }
    }
    
    /**
     * 打开OPPO应用商城
     */
    public static boolean openOppoAppStore(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Unlike the other schemes, this store's URI passes the app in the packagename
            // parameter rather than id.
            intent.setData(Uri.parse("oppomarket://details?packagename=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(PACKAGE_OPPO_APPSTORE);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "OPPO App Store not found", e);
            return false;
        }
    }
    
    /**
     * 打开魅族应用商城
     */
    public static boolean openMeizuAppStore(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("mzmarket://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(PACKAGE_MEIZU_APPSTORE);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Meizu App Store not found", e);
            return false;
        }
    }
    
    /**
     * 通用跳转方法 - 当无法确定设备品牌或特定商城不可用时使用
     * @param context 上下文
     * @param packageName 应用包名
     * @return 是否跳转成功
     */
    public static boolean openByUniversalMethod(Context context, String packageName) {
        // 首先尝试Google Play
        if (openGooglePlay(context, packageName)) {
            return true;
        }
        
        // 如果Google Play不可用，尝试在浏览器中打开Google Play网页
        try {
            // Browser fallback: there is no setPackage here, so any app that handles https links
            // can open the page, and any Exception, not only ActivityNotFoundException, turns into
            // false.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Could not open app store in browser", e);
            return false;
        }
    }
    
    /**
     * 打开Google Play应用市场
     */
    public static boolean openGooglePlay(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The market scheme is pinned to the Play package, so another app registered for
            // market links cannot take this intent.
            intent.setData(Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(PACKAGE_GOOGLE_PLAY);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Google Play not found", e);
            return false;
        }
    }
    
    /**
     * 检查指定应用是否已安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // The lookup decides the answer: a return from getPackageInfo means installed and
        // NameNotFoundException means not; the returned info and its activity list are thrown
        // away.
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    
    /**
     * 获取设备厂商名称
     */
    public static String getDeviceManufacturer() {
        // Same lowercased form that openAppInStore and checkAppInStore test, so callers can
        // compare it against the same substrings.
        return Build.MANUFACTURER.toLowerCase();
    }
}
