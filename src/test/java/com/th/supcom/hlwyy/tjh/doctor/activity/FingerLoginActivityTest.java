/*
 * Before each test, the package manager shadow reports a fingerprint feature and the fingerprint
 * manager shadow reports hardware with one enrolled finger. The tests then drive the outcome
 * through sensor.authenticationSucceeds or authenticationFails. One test turns fingerprint login
 * on in Settings and turns auto-login off, then checks that the next start asks for the finger and
 * that a finger gives a new gateway session, also after a logout. fingerprintStart reaches that
 * start directly by writing the flag and a local key into the saved account. With the key the
 * gateway holds, failures keep the user on screen; with another key, fingerprint login is switched
 * off and the user is sent to the password screen.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import stubs.gateway.GatewayServer;

/** Turning fingerprint login on in Settings, and FingerLoginActivity with the sensor's results. */
public class FingerLoginActivityTest extends AppTestBase {

    private ShadowFingerprintManager sensor;

    @Before
    public void aPhoneWithAnEnrolledFinger() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // Shadow.extract returns the shadow behind the real system service, so the app sees the
        // same sensor settings.
        sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A latest dialog that is no longer showing counts as none, so "" means no dialog is up.
        return d != null && d.isShowing() ? textOf(d.getWindow().getDecorView()) : "";
    }

    /** D1001 logged in with fingerprint login on (key known to the gateway) and auto-login off: the start asks for the finger. */
    private static FingerLoginActivity fingerprintStart(String localKey) {
        // The password login must return "0" before the saved account is changed.
        assertEquals("0", login("D1001", "Doctor@123"));
        // Sets the gateway account's key to key-1, so a localKey of key-1 matches and any other
        // value does not.
        GatewayServer.store().one("accounts", "doctorCode", "D1001").put("_secretKey", "key-1");
        AccountController accounts = Controllers.get(AccountController.class);
        LocalAccountInfo account = accounts.getCurrentAccount();
        account.fingerprintLoginFlag = true;
        account.secretKey = localKey;
        accounts.updateLocalAccountInfo(account);
        DataManager.getInstance().put("auto-login", false);
        return (FingerLoginActivity) startApp();
    }

    @Test
    public void settingsTurnsItOnAfterAFingerAndTheNextStartLogsInByFinger() {
        assertEquals("0", login("D1001", "Doctor@123"));
        SettingsActivity settings = launch(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        CompoundButton fingerSwitch = settings.findViewById(R.id.switchFingerAuth);
        assertFalse(fingerSwitch.isChecked());
        // Tapping the switch does not turn it on at once; it opens a dialog asking for a finger,
        // which the sensor answers next.
        fingerSwitch.performClick();
        assertTrue(dialogText().contains("请验证指纹"));
        sensor.authenticationSucceeds();
        assertTrue(waitFor(() -> "指纹登录开启成功".equals(ShadowToast.getTextOfLatestToast())));
        LocalAccountInfo saved = Controllers.get(AccountController.class).getLatestAccount();
        assertTrue(saved.fingerprintLoginFlag);
        // The locally saved key must equal the key the gateway holds for the account.
        assertEquals(GatewayServer.store().one("accounts", "doctorCode", "D1001").path("_secretKey").asText(), saved.secretKey);

        // auto-login off, confirmed, so that the next start asks for the finger
        settings.findViewById(R.id.switch_auto_login).performClick();
        // The switch opens a confirmation dialog, and clicking its confirm text applies the
        // change.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.tag_confirm));
        assertEquals(Boolean.FALSE, DataManager.getInstance().get("auto-login", Boolean.class));

        FingerLoginActivity finger = (FingerLoginActivity) startApp();
        assertTrue(((TextView) finger.findViewById(R.id.text_hello)).getText().toString().endsWith(", 王明"));
        // The token saved before the finger login, kept to show that a new one is issued.
        String oldToken = saved.token;
        sensor.authenticationSucceeds();
        Intent home = nextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        String token = Controllers.get(AccountController.class).getToken();
        // A finger login issues a new token, and the gateway session for that token belongs to
        // D1001.
        assertFalse(token.equals(oldToken));
        assertEquals("D1001", GatewayServer.store().one("sessions", "token", token).path("doctorCode").asText());

        // logged out in Settings, in the same process: the finger at the next start reaches home again
        settings = launch(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        settings.findViewById(R.id.btn_logout).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.tag_confirm));
        assertEquals(SplashActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The session is removed asynchronously, after the splash has already been started.
        assertTrue(waitFor(() -> GatewayServer.store().one("sessions", "token", token) == null));
        // Fingerprint login stays on after a logout, so the start shows the finger screen again.
        assertTrue(startApp() instanceof FingerLoginActivity);
        sensor.authenticationSucceeds();
        assertEquals(HomeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedFingerSendsNothingAndTheUserCanRetryOrSwitchToThePassword() {
        FingerLoginActivity finger = fingerprintStart("key-1");
        // Session count before the failure; an unchanged count shows that no login request created
        // a session.
        int sessions = GatewayServer.store().all("sessions").size();
        sensor.authenticationFails();
        // Runs pending main-thread work so that any dialog the failure would post is shown before
        // the check.
        ShadowLooper.idleMainLooper();
        assertEquals("", dialogText());
        assertEquals(sessions, GatewayServer.store().all("sessions").size());
        assertFalse(finger.isFinishing());

        // Tapping the finger image brings up a dialog, and choosing its password option closes it.
        finger.findViewById(R.id.img_finger).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "使用密码");
        assertEquals("", dialogText());
        // Only the explicit switch button starts LoginActivity and finishes the finger screen.
        finger.findViewById(R.id.text_btn_change_login).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(finger.isFinishing());
    }

    @Test
    public void aKeyTheGatewayNoLongerHoldsTurnsFingerprintLoginOffAndLeadsToThePassword() {
        // key-0 differs from the gateway's key-1, so the finger succeeds on the device but the
        // gateway does not know the key.
        FingerLoginActivity finger = fingerprintStart("key-0");
        sensor.authenticationSucceeds();
        assertTrue(waitFor(() -> dialogText().contains(finger.getString(R.string.tip_finger_login_invalided))));
        // The saved account's flag is already cleared before the user confirms the dialog.
        assertFalse(Controllers.get(AccountController.class).getLatestAccount().fingerprintLoginFlag);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(finger.isFinishing());
    }
}
