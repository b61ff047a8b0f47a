/*
 * Covers logout from Settings and the forced logouts on home. dialogText joins the text of every
 * shown dialog that is still showing, and tap clicks a button in the first showing dialog that
 * contains a given message, so the checks work even while other dialogs are open. push builds a
 * flat pass-through message by putting the business type in front of the payload object's fields.
 * A kick-out from this device is ignored; a kick-out from another terminal, a password reset, and
 * a session the gateway no longer knows each end in a dialog whose confirmation starts
 * LoginActivity. Settings logout instead removes the gateway session, turns auto-login off and
 * starts again at the splash.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.entity.CustomMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.gateway.GatewayServer;

/** Logout from Settings, and the forced logouts on home (kick-out, password reset, a 401) with their dialogs. */
public class LogoutTest extends AppTestBase {

    /** The texts of the dialogs showing (home may show others meanwhile, e.g. the questionnaire). */
    private static String dialogText() {
        StringBuilder text = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            text.append(d.isShowing() ? textOf(d.getWindow().getDecorView()) : "");
        }
        return text.toString();
    }

    /** Taps the button of the showing dialog that says this message. */
    private static void tap(String button, String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && textOf(d.getWindow().getDecorView()).contains(message)) {
                clickText(d.getWindow().getDecorView(), button);
                return;
            }
        }
        // No matching dialog fails the test and names the message.
        throw new AssertionError("no dialog says " + message);
    }

    /** A pass-through push message as the push service delivers it: flat JSON with its business type. */
    private static void push(String businessType, String payloadJson) {
        // substring(1) drops the payload's opening brace so its fields follow the business type,
        // e.g. push("X", "{\"a\":1}") sends {"businessType":"X","a":1}; payloadJson must be an
        // object with at least one field.
        XPush.transmitMessage(new CustomMessage("{\"businessType\":\"" + businessType + "\"," + payloadJson.substring(1)));
    }

    private static String thisDevice() {
        // The device id the app reports for itself, which is compared with the kick-out's
        // terminalId.
        return CommonUtils.getDeviceId(RuntimeEnvironment.getApplication());
    }

    @Test
    public void settingsLogoutEndsTheSessionTurnsAutoLoginOffAndStartsAgainAtTheSplash() {
        assertEquals("0", login("D1001", "Doctor@123"));
        String token = Controllers.get(AccountController.class).getToken();
        SettingsActivity settings = launch(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        settings.findViewById(R.id.btn_logout).performClick();
        assertTrue(dialogText().contains(settings.getString(R.string.tip_confirm_logout)));
        tap("取消", settings.getString(R.string.tip_confirm_logout));
        // Cancelling starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        settings.findViewById(R.id.btn_logout).performClick();
        tap("确定", settings.getString(R.string.tip_confirm_logout));
        Intent splash = nextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The session disappears asynchronously, after the splash has been started.
        assertTrue(waitFor(() -> GatewayServer.store().one("sessions", "token", token) == null));
        assertEquals(Boolean.FALSE, DataManager.getInstance().get("auto-login", Boolean.class));
        // With auto-login off, the next start lands on the login screen.
        assertEquals(LoginActivity.class.getName(), startApp().getClass().getName());
    }

    @Test
    public void aKickOutFromAnotherDeviceShowsItsDialogAndLeadsToLogin() {
        assertEquals("0", login("D1001", "Doctor@123"));
        HomeActivity home = (HomeActivity) startApp();

        push("DOC_APP_KICK_OUT", "{\"terminalId\":\"" + thisDevice() + "\",\"content\":\"本机登录\"}");
        // The result is ignored; the wait only gives the push a chance to be handled before the
        // check.
        waitFor(() -> true);
        assertFalse(dialogText().contains("本机登录"));

        push("DOC_APP_KICK_OUT", "{\"terminalId\":\"other-phone\",\"content\":\"您的账号已在 other-phone 登录\"}");
        // The dialog shows the force-logout tag with the pushed content on the next line.
        assertTrue(waitFor(() -> dialogText().contains(home.getString(R.string.tag_force_logout) + "\n您的账号已在 other-phone 登录")));
        tap("确定", "您的账号已在 other-phone 登录");
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aPasswordResetShowsItsDialogAndLeadsToLogin() {
        assertEquals("0", login("D1001", "Doctor@123"));
        HomeActivity again = (HomeActivity) startApp();
        push("DOC_APP_RESET_PSWD", "{\"terminalType\":\"PC\"}");
        assertTrue(waitFor(() -> dialogText().contains("您的密码已在终端PC上被重置,请重新登录")));
        // The tap matches on the start of the message, which is enough to find the dialog.
        tap("确定", "您的密码已在终端PC上被重置");
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aSessionTheGatewayNoLongerKnowsEndsInTheInvalidLoginDialog() {
        assertEquals("0", login("D1001", "Doctor@123"));
        String token = Controllers.get(AccountController.class).getToken();
        // Built with buildActivity rather than startApp, so the test holds the controller it needs
        // for pause and resume.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = screen.get();
        // Deleting the session on the gateway leaves the app's token unknown there.
        GatewayServer.store().remove("sessions", n -> n.path("token").asText().equals(token));

        // back to the app: home asks the gateway for its parameter and gets a 401
        screen.pause().resume();
        assertTrue(waitFor(() -> dialogText().contains(home.getString(R.string.tip_invalide_token))));
        tap("确定", home.getString(R.string.tip_invalide_token));
        // Confirming the invalid-login dialog starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
