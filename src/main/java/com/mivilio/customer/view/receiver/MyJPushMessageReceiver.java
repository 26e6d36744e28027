/*
 * Receives JPush callbacks for tag, alias and mobile-number operation results, custom messages,
 * notification building, arrival and opening. Most overrides log the callback name and the
 * message's string form under one debug tag, then pass control to the superclass. Notification
 * arrival only logs. Notification opening does not call the superclass; it launches MainActivity
 * as a new task, with flags chosen by API level.
 */
package com.mivilio.customer.view.receiver;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.mivilio.customer.MyApplication;
import com.mivilio.customer.mode.utils.Debug;
import com.mivilio.customer.view.activity.MainActivity;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Debug.logD("极光推送", "onTagOperatorResult " + jPushMessage.toString());
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Debug.logD("极光推送", "onCheckTagOperatorResult " + jPushMessage.toString());
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Debug.logD("极光推送", "onAliasOperatorResult " + jPushMessage.toString());
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Debug.logD("极光推送", "onMobileNumberOperatorResult " + jPushMessage.toString());
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        Debug.logD("极光推送", "getNotification " + notificationMessage.toString());
        // Returns the library's own notification, so logging is the only added step.
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Debug.logD("极光推送", "onMessage " + customMessage.toString());
        super.onMessage(context, customMessage);
    }

    /**
     * The superclass is not called here, so an arriving notification produces only the log line.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Debug.logD("极光推送", "onNotifyMessageArrived " + notificationMessage.toString());
    }

    /**
     * Opening a notification brings up MainActivity instead of running the superclass handling.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Debug.logD("极光推送", "onNotifyMessageOpened " + notificationMessage.toString());
        // API 26 is Android 8.0. On that level and later the started activity is left out of the
        // recents list. On older levels, activities above an existing MainActivity are cleared
        // instead.
        if (Build.VERSION.SDK_INT >= 26) {
            // The intent is built on the application context but started from the callback's
            // context. NEW_TASK is set in both branches because a context that is not an activity
            // can only start an activity in a new task.
            Intent it = new Intent(MyApplication.getContext(),MainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(it);
        } else {
            Intent it = new Intent(MyApplication.getContext(),MainActivity.class);
            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }
    }
}
