/*
 * Keeps the application context in a static field from onCreate on. exitToLogin clears the saved
 * login, closes the tracked activities and opens the login screen.
 */
package com.mivilio.customer;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.mivilio.customer.mode.utils.MyActivityGroup;
import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.activity.LoginActivity;

/**
 * 应用入口：保存全局Context，供PreferencesHelper、Toast、图片加载等使用
 */
public class MyApplication extends Application {

    /**
     * Holds the application context, not an activity; it stays null until onCreate runs.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 登录失效：清除登录信息(购物车保留)，关闭所有页面，打开登录页
     */
    public static void exitToLogin() {
        PreferencesHelper.getInstance().loginOutClearData();
        MyActivityGroup.finishAll();
        Intent intent = new Intent(context, LoginActivity.class);
        // Needed because the start goes through the application context, which has no task of its
        // own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
