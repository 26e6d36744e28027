/*
 * Checks that a JPush notification-opened broadcast, sent to the app's own package with a title
 * and text, ends with MainActivity started on the home tab with its shop list filled. The
 * broadcast goes through the Robolectric application, and later(0) lets the queued work run before
 * next picks up the started activity.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.mivilio.customer.view.activity.MainActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A tapped push notification, as JPush hands it to the app's receiver, brings the main screen up. */
public class PushTest extends AppTestBase {

    @Test
    public void openedNotificationBringsUpTheMainScreen() {
        startApp();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(Intent.EXTRA_TITLE, "订单已送达").putExtra(Intent.EXTRA_TEXT, "您的外卖已送达，请及时取餐"));
        later(0);
        MainActivity main = next(MainActivity.class);
        // Flags are compared exactly, so any extra flag on the launch intent, such as one that
        // clears the task, fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, main.getIntent().getFlags());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        RecyclerView shops = main.findViewById(R.id.lv_data);
        waitUntil(() -> shops.getChildCount() > 0);
    }
}
