/*
 * Starts the app through SplashActivity, logs in as D1001 and opens HomeActivity, then feeds push
 * notifications and pass-through messages through XPush. The tests check what the app does with
 * them: dialogs, status-bar notifications, message-list reloads and redirects. The gateway store
 * is read to confirm the push token and the push targets the app registers. Every controller a
 * test builds goes into opened, so closeScreens tears it down after each test. Each test sets up
 * the splash before loginAndOpenHome, and the malformed-input checks drain the main looper before
 * asserting that nothing appeared.
 */
package com.th.supcom.hlwyy.tjh.doctor.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.SplashActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.MsgFragment;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.gateway.GatewayServer;

/**
 * The push vendor (XPush / Xiaomi stand-in) started from SplashActivity, its messages reaching HomeActivity
 * through MessageSubscriberManager / DefaultMessageSubscriber and RxBus, and a tapped notification's redirect.
 */
public class PushMessageTest extends AppTestBase {

    /**
     * Controllers of the screens a test opens, in the order they were opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // the bus outlives a test: screens left open would still take the next test's messages
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void startSendsTokenLoginRegistersTargetsAndNotificationsReachHome() {
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isFirst", true);
        opened.add(Robolectric.buildActivity(SplashActivity.class).setup());
        // Setting up the splash registers a push token. The test waits until pushTokens holds one,
        // then checks that it equals XPush's token with account type XIAOMI.
        assertTrue(waitFor(() -> !GatewayServer.store().all("pushTokens").isEmpty()));
        ObjectNode token = GatewayServer.store().all("pushTokens").get(0);
        assertNotNull(XPush.getPushToken());
        assertEquals(XPush.getPushToken(), token.path("pushToken").asText());
        assertEquals("XIAOMI", token.path("thirdAccType").asText());

        HomeActivity home = loginAndOpenHome();
        String deviceId = CommonUtils.getDeviceId(home);
        // After login, two push targets appear. One is keyed by doctorCode with value D1001. The
        // other is keyed by account_terminalId with the code and the device id joined by an
        // underscore. Both exclusionRule numbers are compared exactly as stored.
        assertTrue(waitFor(() -> GatewayServer.store().all("pushTargets").size() == 2));
        ObjectNode byCode = GatewayServer.store().one("pushTargets", "targetName", "doctorCode");
        assertEquals("D1001", byCode.path("targetValue").asText());
        assertEquals(23, byCode.path("exclusionRule").asInt());
        ObjectNode byTerminal = GatewayServer.store().one("pushTargets", "targetName", "account_terminalId");
        assertEquals("D1001_" + deviceId, byTerminal.path("targetValue").asText());
        assertEquals(61, byTerminal.path("exclusionRule").asInt());

        // a patient enters the video visit: the join dialog, and the notification is taken off the status bar
        XPush.transmitNotification(notification(11, "PAT_ATTEND_MEETING", "{\"patientName\":\"周八\",\"meetingId\":\"7101\",\"outVisitId\":\"30011\"}"));
        assertTrue(waitFor(() -> dialogShowing("患者周八已进入视频问诊，是否接入视频？")));
        // The notification that was handled (id 11) is gone from the NotificationManager.
        assertNull(shownNotification(11));

        // malformed: an unknown type is left in the status bar and reaches no screen; no businessType, no JSON
        XPush.transmitNotification(notification(12, "NO_SUCH_TYPE", "{\"status\":\"AUTH_FAILED\"}"));
        // Id 13 has an action but no businessType, and id 14's payload is not JSON. idleMainLooper
        // runs the posted work, so the checks below would see any dialog or notification change it
        // caused.
        XPush.transmitNotification(new Notification(13, "t", "c", null, Map.of("payload", "{\"action\":{\"actionData\":\"{\\\"status\\\":\\\"AUTH_FAILED\\\"}\"}}")));
        XPush.transmitNotification(new Notification(14, "t", "c", null, Map.of("payload", "not json")));
        ShadowLooper.idleMainLooper();
        // Ids 12 and 13 stay in the status bar; only id 11 was taken off.
        assertNotNull(shownNotification(12));
        assertNotNull(shownNotification(13));
        // None of these payloads shows the invalid-token dialog, even though each says
        // AUTH_FAILED.
        assertFalse(dialogShowing(RuntimeEnvironment.getApplication().getString(R.string.tip_invalide_token)));

        // this account signed in on another terminal after this one: forced logout
        XPush.transmitNotification(notification(15, "ACC_STATUS_CHANGED",
                "{\"status\":\"ON\",\"terminalId\":\"other-phone\",\"statusTime\":" + (System.currentTimeMillis() + 60_000) + "}"));
        assertTrue(waitFor(() -> dialogShowing(RuntimeEnvironment.getApplication().getString(R.string.tip_account_risk))));
    }

    /** Pass-through messages go by their businessType straight to the bus (DefaultMessageSubscriber). */
    @Test
    public void passThroughMessagesReloadListsAndKickOut() {
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isFirst", true);
        opened.add(Robolectric.buildActivity(SplashActivity.class).setup());
        HomeActivity home = loginAndOpenHome();
        // Copies the second stored message as M99 with the current submitTime, so the reload has a
        // new row. deepCopy leaves the original record unchanged.
        ObjectNode msg = GatewayServer.store().all("messages").get(1).deepCopy();
        msg.put("id", "M99").put("submitTime", System.currentTimeMillis());
        GatewayServer.store().add("messages", msg, null);

        // the message list (not shown yet, so not loaded) reloads on a check-in, new message included
        XPush.transmitMessage(new CustomMessage("{\"businessType\":\"PATIENT_CHECK_IN\",\"outVisitId\":\"30011\"}"));
        // The expected count includes every message for D1001, M99 among them. waitFor polls until
        // the list reaches it.
        int mine = GatewayServer.store().where("messages", n -> n.path("_doctorCode").asText().equals("D1001")).size();
        assertTrue(waitFor(() -> msgCount(home) == mine));

        // malformed: not a flat JSON object, or empty, so nothing is posted
        XPush.transmitMessage(new CustomMessage("{\"businessType\":\"DOC_APP_KICK_OUT\",\"terminalId\":{\"x\":1}}"));
        XPush.transmitMessage(new CustomMessage(""));
        ShadowLooper.idleMainLooper();
        assertFalse(dialogShowing(RuntimeEnvironment.getApplication().getString(R.string.tip_account_risk)));

        // kicked out from another terminal, with the gateway's own text
        XPush.transmitMessage(new CustomMessage("{\"businessType\":\"DOC_APP_KICK_OUT\",\"terminalId\":\"other-phone\",\"content\":\"账号已在别处登录\"}"));
        // The dialog must show the content text sent with the message.
        assertTrue(waitFor(() -> dialogShowing("账号已在别处登录")));
    }

    /** A tapped notification opens the launcher with its redirect info, which the home screen hands to RedirectHandler. */
    @Test
    public void tappedNotificationOpensItsPage() throws Exception {
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isFirst", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        opened.add(splash);
        // with no account stored the splash goes on to the login screen once its start-up work is done
        assertTrue(waitFor(() -> splash.get().isFinishing()));
        // Clears the login-screen launch from the application's queue, so it cannot be mistaken
        // for a later start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        loginAndOpenHome();

        Map<String, Object> keyValue = new HashMap<>();
        // The redirect info is URL-encoded JSON with a tag, a businessType and params, put under
        // KEY_REDIRECT_INFO.
        keyValue.put(BaseActivity.KEY_REDIRECT_INFO, URLEncoder.encode(
                "{\"tag\":\"Notification-Main\",\"businessType\":\"NEW_VISIT_MSG_TO_DOCTOR\",\"params\":{\"outVisitId\":\"30001\"}}", "UTF-8"));
        XPush.transmitNotification(new Notification(21, "图文问诊新消息", "患者张三发来新的消息", null, keyValue));
        // Opening the shown notification's content intent leads to SplashActivity, not to the
        // target page directly.
        Intent tapped = shadowOf(shownNotification(21).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());

        // the splash passes the redirect info on to the home screen it opens
        Intent toHome = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // fillRedirectInfo copies the redirect info from the tapped intent to the home intent, as
        // the splash does on its way to home.
        BaseActivity.fillRedirectInfo(tapped, toHome);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
        opened.add(home);
        // The home screen starts DefaultWebActivity. Its extras are checked only as text, for the
        // visit-detail route.
        assertTrue(waitFor(() -> shadowOf(home.get()).peekNextStartedActivity() != null));
        Intent page = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(DefaultWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(String.valueOf(page.getExtras()).contains("/out-visit.html#/visit-detail"));
        // After it is used, the redirect extra is no longer on the home screen's intent.
        assertFalse(home.get().getIntent().hasExtra(BaseActivity.KEY_REDIRECT_INFO));
    }

    /**
     * Waits only for the login callback, whatever code it reports. It then builds HomeActivity and
     * registers it in opened for teardown.
     */
    private HomeActivity loginAndOpenHome() {
        boolean[] done = {false};
        Controllers.get(AccountController.class).loginByPswd("D1001", "Doctor@123", (code, msg, data) -> done[0] = true);
        assertTrue(waitFor(() -> done[0]));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        opened.add(home);
        return home.get();
    }

    /** Rows of the message list (MsgFragment, the home screen's second page). */
    private static int msgCount(HomeActivity home) {
        // Returns -1 when no MsgFragment is attached or its list has no adapter yet. No real count
        // equals -1, so waitFor keeps polling.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgFragment) {
                RecyclerView list = f.requireView().findViewById(R.id.recyclerView);
                return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    /**
     * Builds a payload of the form {"businessType":..., "action":{"actionData":...}}. actionData
     * is itself JSON carried as a string, and the whole payload is sent as a string under
     * "payload".
     */
    private static Notification notification(int id, String bizType, String actionData) {
        ObjectNode payload = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
        payload.put("businessType", bizType);
        payload.putObject("action").put("actionData", actionData);
        return new Notification(id, "title", "content", null, Map.of("payload", payload.toString()));
    }

    /**
     * Returns null for an id that was cancelled or never shown.
     */
    private static android.app.Notification shownNotification(int id) {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(id);
    }

    /** Whether a dialog showing now holds this text. */
    static boolean dialogShowing(String text) {
        // Checks only dialogs still showing. The text is matched as a substring of all their texts
        // joined together.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static String texts(View v) {
        // Collects depth-first, with each TextView's text followed by a newline, so a match may
        // run across two adjacent views.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
