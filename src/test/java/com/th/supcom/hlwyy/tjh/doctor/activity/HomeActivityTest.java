/*
 * Logs in D1001 and opens HomeActivity, then checks the drawer's doctor fields and links, which
 * tab selects which pager page, and the upgrade dialog raised by a higher version on the stub
 * gateway. It also checks the back-press confirmation and account events delivered through XPush.
 * Events arrive in both forms the app accepts: statusChanged builds a notification whose payload
 * holds an action whose actionData is itself a JSON string, while pass-through messages are flat
 * JSON. Events for this device, or older than the current token, should raise nothing; an OFF
 * status from another terminal gives a toast, and a password reset gives a dialog that leads to
 * login.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.gateway.GatewayServer;

/** The standard home after login: drawer, three tabs, account bus events with their dialogs, upgrade offer, back. */
public class HomeActivityTest extends ScreenTestBase {

    @Test
    public void drawerTabsAndUpgradeOffer() {
        // Writing a higher versionIndex on the gateway before the screen opens makes home's
        // upgrade check offer 1.6.0.
        GatewayServer.store().one("versions", "appId", "HLW-YS-ANDROID").put("versionIndex", 10600).put("version", "1.6.0");
        HomeActivity home = loginAndOpen(HomeActivity.class);
        assertTrue(waitFor(() -> dialogWith("1.6.0") != null));
        assertEquals("王明(D1001)", text(home, R.id.drawer_doctor_name));
        assertEquals("主任医师", text(home, R.id.drawer_doctor_title));

        home.findViewById(R.id.img_catalog).performClick();
        DrawerLayout drawer = home.findViewById(R.id.layout_drawer);
        // Sixty steps of 16 ms, about one second of frames, with computeScroll on each step to
        // advance the drawer's slide.
        for (int frame = 0; frame < 60; frame++) { // the drawer slides in frame by frame
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(home.findViewById(R.id.left_drawer_container)));
        home.findViewById(R.id.text_settings).performClick();
        started(SettingsActivity.class);
        home.findViewById(R.id.text_tw_config).performClick();
        // Each drawer link opens DefaultWebActivity on its own page.
        assertEquals("/account.html#/tw-config", page(started(DefaultWebActivity.class)));
        home.findViewById(R.id.textFeedback).performClick();
        assertEquals("/setting.html#/feedback", page(started(DefaultWebActivity.class)));

        ViewPager pager = home.findViewById(R.id.viewPager);
        home.findViewById(R.id.query_tab).performClick();
        // query_tab selects pager page 2 and record_tab selects page 1.
        assertEquals(2, pager.getCurrentItem());
        home.findViewById(R.id.record_tab).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void accountEventsFromPushShowTheirDialogs() {
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isFirst", true);
        openScreen(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)); // the start sets up push
        HomeActivity home = loginAndOpen(HomeActivity.class);
        String self = CommonUtils.getDeviceId(home);
        // The creation time of the current session, used as the reference time for the status
        // events.
        long tokenTime = GatewayServer.store().one("sessions", "doctorCode", "D1001").path("tokenCreatedTime").asLong();

        // this device's own kick-out, and a login elsewhere older than this token: nothing to say
        XPush.transmitMessage(new CustomMessage("{\"businessType\":\"DOC_APP_KICK_OUT\",\"terminalId\":\"" + self + "\",\"content\":\"被踢下线\"}"));
        // statusTime is one minute before the token was created, so this ON event predates the
        // current login.
        XPush.transmitNotification(statusChanged(31, "ON", "other-phone", tokenTime - 60_000));
        assertNull(dialogWith("被踢下线"));
        assertNull(dialogWith(home.getString(R.string.tip_account_risk)));

        // This time equals the token time rather than falling before it, so the OFF event from
        // another phone is acted on.
        XPush.transmitNotification(statusChanged(32, "OFF", "other-phone", tokenTime));
        assertTrue(waitFor(() -> "你的账户已在其它地方下线".equals(lastToast())));
        // the same change sent as a pass-through message
        ShadowToast.reset();
        XPush.transmitMessage(new CustomMessage("{\"businessType\":\"ACC_STATUS_CHANGED\",\"status\":\"OFF\",\"terminalId\":\"other-phone\"}"));
        assertTrue(waitFor(() -> "你的账户已在其它地方下线".equals(lastToast())));

        XPush.transmitMessage(new CustomMessage("{\"businessType\":\"DOC_APP_RESET_PSWD\",\"terminalType\":\"PC\"}"));
        assertTrue(waitFor(() -> dialogWith("您的密码已在终端PC上被重置,请重新登录") != null));
        // Confirming the reset dialog starts LoginActivity and finishes home.
        clickInDialog("确定");
        started(LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity home = loginAndOpen(HomeActivity.class);
        // Calling onBackPressed directly shows the exit confirmation instead of leaving.
        home.onBackPressed();
        assertNotNull(dialogWith(home.getString(R.string.tip_exit)));
        // Choosing to stay closes the dialog and leaves the session on the gateway.
        clickInDialog(home.getString(R.string.tag_stay_longer));
        assertFalse(home.isFinishing());
        assertNull(dialogWith(home.getString(R.string.tip_exit)));
        assertNotNull(GatewayServer.store().one("sessions", "doctorCode", "D1001"));
    }

    /**
     * Builds a notification in nested form: the payload JSON's action.actionData is a string of
     * JSON, e.g. {"status":"OFF","terminalId":"other-phone","statusTime":t}. The id only tells
     * notifications apart.
     */
    private static Notification statusChanged(int id, String status, String terminalId, long time) {
        ObjectNode payload = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
        payload.put("businessType", "ACC_STATUS_CHANGED");
        payload.putObject("action").put("actionData",
                "{\"status\":\"" + status + "\",\"terminalId\":\"" + terminalId + "\",\"statusTime\":" + time + "}");
        // The payload is sent as a string under the single extra named payload.
        return new Notification(id, "title", "content", null, Map.of("payload", payload.toString()));
    }
}
