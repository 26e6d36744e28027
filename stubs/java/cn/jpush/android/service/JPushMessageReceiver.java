// Stand-in for JPush (cn.jpush.android), not served here: the receiver base class. onReceive turns
// a JPushInterface.ACTION_NOTIFICATION_OPENED broadcast (title in Intent.EXTRA_TITLE, content in
// Intent.EXTRA_TEXT) into onNotifyMessageOpened; the other callbacks do nothing by default.
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the notification-opened broadcast reaches a callback in this stub, so onMessage,
        // onNotifyMessageArrived and the operator-result callbacks are never called from here,
        // unlike JPush, which delivers custom messages and arrived notifications to them.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            NotificationMessage message = new NotificationMessage();
            message.notificationTitle = intent.getStringExtra(Intent.EXTRA_TITLE);
            message.notificationContent = intent.getStringExtra(Intent.EXTRA_TEXT);
            onNotifyMessageOpened(context, message);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    /** Null keeps the default notification. */
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        return null;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }
}
