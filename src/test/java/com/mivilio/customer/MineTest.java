/*
 * Tests the Mine tab's actions: the profile with its VIP badge, nickname and avatar, the customer
 * service call through the phone permission, log out and account deletion, the version check, and
 * the privacy policy page. tapDialog and dialogText act on whichever dialog was shown last, so
 * each test opens the dialog it means before it uses them. StubServer supplies the user, the
 * release and the uploaded avatar, and OkHttp reads the server directly where the app's own
 * screens cannot show the result.
 */
package com.mivilio.customer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.RadioButton;

import com.mivilio.customer.mode.utils.PreferencesHelper;
import com.mivilio.customer.view.activity.CommonWebActivity;
import com.mivilio.customer.view.activity.MainActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/** The Mine tab's profile, customer service call, log out and account deletion, version check, privacy policy. */
public class MineTest extends AppTestBase {

    /** Taps a view of the dialog in front. */
    private static void tapDialog(int id) {
        // getLatestDialog returns the dialog shown most recently, so a dialog opened by an earlier
        // step must not still be the last one.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        later(0);
    }

    /**
     * Reads through the dialog window's decor view, so any view inside the latest dialog can be
     * found by id.
     */
    private static String dialogText(int id) {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
    }

    @Test
    public void profileShowsUserVipBadgeAndTakesNicknameAndAvatar() throws Exception {
        MainActivity main = startApp();
        login("13800000033");
        click(main, R.id.rb_mine);
        // Nickname and VIP badge both load from the server, so the test waits until both are
        // shown.
        waitUntil(() -> text(main, R.id.tv_nick_name).equals("用户0033") && main.findViewById(R.id.ll_vip).isShown());
        assertEquals("ID:1", text(main, R.id.tv_user_id));
        assertEquals("每月领8元红包", text(main, R.id.tv_vip_text));

        click(main, R.id.tv_nick_name);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_nick_name)).setText("小明");
        tapDialog(R.id.tv_sure);
        waitUntil(() -> text(main, R.id.tv_nick_name).equals("小明"));

        pickPhoto(main, main.findViewById(R.id.img_head));
        // The avatar URL stays empty until the upload completes and the user info is stored again.
        waitUntil(() -> !PreferencesHelper.getInstance().getUserInfo().getHeadimgurl().isEmpty());
        String avatar = PreferencesHelper.getInstance().getUserInfo().getHeadimgurl();
        // The URL is passed as the failure message so that a wrong host or path is shown in full.
        assertTrue(avatar, avatar.startsWith("http://127.0.0.1:" + port + "/oss/avatar/"));
        // The uploaded file is fetched back from the local server, and its body must be exactly
        // the three bytes 1, 2, 3.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3}, r.body().bytes());
        }
    }

    @Test
    public void customerServiceAsksForThePhonePermissionThenCalls() {
        MainActivity main = startApp();
        mineMenu(main, "在线客服");
        // The app asks its own consent dialog before it requests the Android permission.
        assertEquals("是否同意获取拨打电话权限用于拨打客服电话", dialogText(R.id.tv_title));
        tapDialog(R.id.tv_sure);
        // The person allows the call in Android's permission prompt.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // Granting on the application makes later permission checks pass, and the intent below
        // carries the same answer in the extras Android uses.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED});
        // Calling dispatchRequestPermissionsResult through reflection runs the activity's own
        // permission callback as if the user had tapped allow.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, answer));
        later(0);
        // After the grant a second dialog shows the number before any call is made.
        assertEquals("是否拨打客服电话", dialogText(R.id.tv_title));
        assertEquals("02885990001", dialogText(R.id.tv_content));
        tapDialog(R.id.tv_sure);
        // The call is recorded as a started activity with ACTION_CALL and a tel URI, and it is
        // never dialled.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02885990001", call.getDataString());
    }

    @Test
    public void logOutThenDeleteTheAccount() throws Exception {
        MainActivity main = startApp();
        login("13800000036");
        click(main, R.id.rb_mine);
        waitUntil(() -> text(main, R.id.tv_nick_name).equals("用户0036"));
        mineMenu(main, "退出登录");
        assertEquals("是否要退出登录？", dialogText(R.id.tv_title));
        tapDialog(R.id.tv_sure);
        // Logging out is local and immediate: the account is cleared, the nickname returns to its
        // placeholder and the home tab is selected.
        assertNull(PreferencesHelper.getInstance().getAccountInfo());
        assertEquals("昵称", text(main, R.id.tv_nick_name));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());

        String token = login("13800000036");
        mineMenu(main, "注销账号");
        assertEquals("是否删除所有数据，永久注销", dialogText(R.id.tv_title));
        tapDialog(R.id.tv_sure);
        // Deletion waits for the server before it clears the account, so the test polls.
        waitUntil(() -> PreferencesHelper.getInstance().getAccountInfo() == null);
        assertEquals("昵称", text(main, R.id.tv_nick_name));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        // Requesting user_info with the old token now returns status "401" as a string in the
        // body, which shows the server dropped the account.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + port + "/user_info")
                .header("Authorization", token).build()).execute()) {
            assertTrue(r.body().string().contains("\"status\":\"401\""));
        }
    }

    @Test
    public void versionCheckOffersTheNewerPackage() {
        MainActivity main = startApp();
        mineMenu(main, "检查更新");
        // With no newer release the check reports the current version, 1.0.0.
        waitUntil(() -> "当前已是最新版本1.0.0".equals(toast()));

        // StubServer publishes 1.1.0 with the forced flag false.
        StubServer.release("1.1.0", false);
        mineMenu(main, "检查更新");
        // The wait needs a dialog that has tv_version, since the latest dialog may still be an
        // earlier one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version) != null);
        assertEquals("V1.1.0", dialogText(R.id.tv_version));
        assertTrue("a release that is not forced can be put off", ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).isShown());
        assertEquals("1. 修复已知问题", dialogText(R.id.tv_content));
        // Tapping update downloads the package in the background, and the test waits until an
        // install intent with the APK MIME type has been started.
        tapDialog(R.id.tv_upDate);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void privacyPolicyOpensItsPage() {
        mineMenu(startApp(), "隐私政策");
        CommonWebActivity web = next(CommonWebActivity.class);
        assertEquals("隐私政策", text(web, R.id.tv_title));
        // webPage reads the content loaded in the activity's web view.
        assertTrue(webPage(web).contains("我们只收集下单所需的信息"));
    }
}
