/*
 * Logging wrappers gated by the single static isDebug switch; the shared INSTANCE also serves as
 * OkHttp's HttpLoggingInterceptor.Logger.
 */
package com.mivilio.customer.mode.utils;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public final class Debug implements HttpLoggingInterceptor.Logger{

    public static final Debug INSTANCE = new Debug();

    private static boolean isDebug = true;


    public static void logD(String tag, String msg) {
        // Appending an empty string turns a null msg into the text "null", so Log never receives
        // null.
        if (isDebug) Log.d(tag, msg + "");
    }

    public static void logE(String tag, String msg) {
        if (isDebug) Log.e(tag, msg + "");
    }

    public static void logV(String tag, String msg) {
        if (isDebug) Log.v(tag, msg + "");
    }

    public static void logI(String tag, String msg) {
        if (isDebug) Log.i(tag, msg + "");
    }

    public static void logI(String msg) {
        if (isDebug) Log.i("打印", msg + "");
    }

    public static void println(String msg) {
        if (isDebug) System.out.println(msg + "");
    }

    public static void logW(String tag, String msg) {
        if (isDebug) Log.w(tag, msg + "");
    }

    @Override
    public void log(String s) {
        // Interceptor lines go out at debug level under the fixed tag OkHttp, behind the same
        // switch.
        logD("OkHttp", s);
    }
}
