/*
 * Checks the settings screens after a login made through ScreenTestBase. Each row click is matched
 * against the next started screen with started(), and web rows are compared by page() relative to
 * the configured page base. The auto-login switch and logout go through confirmation dialogs found
 * by their text, and the fingerprint switch is driven by Robolectric's fingerprint shadow. The
 * version screens are compared with the version the home screen's resource update stores in
 * TempDataController. The base class closes every screen opened here after each test, and gateway
 * state is read back through GatewayServer.store().
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import stubs.gateway.GatewayServer;

/** Settings (standard and care mode, every row) and the version screens they open. */
public class SettingsActivityTest extends ScreenTestBase {

    @Test
    public void rowsOpenTheirScreens() {
        Activity settings = loginAndOpen(SettingsActivity.class);
        assertEquals(View.GONE, settings.findViewById(R.id.layout_finger_auth).getVisibility()); // no sensor
        settings.findViewById(R.id.text_device_manage).performClick();
        started(DeviceManageActivity.class);
        settings.findViewById(R.id.text_privacy_policy).performClick();
        // The privacy row passes UserAgreementActivity=false; the default of true given to
        // getBooleanExtra makes the assertion fail if the extra is missing.
        assertFalse(started(UserAgreementActivity.class).getBooleanExtra("UserAgreementActivity", true));
        settings.findViewById(R.id.text_version_info).performClick();
        started(VersionInfoActivity.class);
        settings.findViewById(R.id.text_service_support).performClick();
        // page() strips the configured page base, so this holds whatever base GlobalConfig has.
        assertEquals("/account.html#/service-support", page(started(DefaultWebActivity.class)));
        settings.findViewById(R.id.textBlackList).performClick();
        started(BlackListActivity.class);

        // The care-mode screen runs on the same login and must route its rows to the care-mode
        // variants of the same screens.
        Activity care = openScreen(new Intent(settings, CareModeSettingsActivity.class));
        care.findViewById(R.id.text_device_manage).performClick();
        started(CareModeDeviceManageActivity.class);
        care.findViewById(R.id.text_privacy_policy).performClick();
        started(CareModeUserAgreementActivity.class);
        care.findViewById(R.id.text_version_info).performClick();
        started(LargeVersionInfoActivity.class);
        care.findViewById(R.id.text_service_support).performClick();
        assertEquals("/account.html#/service-support", page(started(DefaultWebActivity.class)));
    }

    @Test
    public void autoLoginSwitchAndLogout() {
        Activity settings = loginAndOpen(SettingsActivity.class);
        SwitchButton autoLogin = settings.findViewById(R.id.switch_auto_login);
        // Switching the toggle off only asks for confirmation; cancelling must turn it back on and
        // leave the stored auto-login flag true.
        assertTrue(autoLogin.isChecked()); // set on by the account's first login
        autoLogin.setChecked(false);
        clickInDialog(settings.getString(R.string.tip_close_auto_login), settings.getString(R.string.tag_cancel));
        assertTrue(autoLogin.isChecked());
        assertTrue(DataManager.getInstance().get("auto-login", Boolean.class));
        autoLogin.setChecked(false);
        // Confirming is what writes false to DataManager.
        clickInDialog(settings.getString(R.string.tip_close_auto_login), settings.getString(R.string.tag_confirm));
        assertFalse(DataManager.getInstance().get("auto-login", Boolean.class));

        // Logout must return to SplashActivity and remove the D1001 session on the gateway; the
        // removal is checked with waitFor rather than at once.
        settings.findViewById(R.id.btn_logout).performClick();
        clickInDialog(settings.getString(R.string.tip_confirm_logout), settings.getString(R.string.tag_confirm));
        started(SplashActivity.class);
        assertTrue(waitFor(() -> GatewayServer.store().one("sessions", "doctorCode", "D1001") == null));
    }

    @Test
    public void fingerprintLoginTurnsOnAfterAScan() {
        // The device is made to report a fingerprint sensor with one enrolled print before the
        // screen opens, which is what makes the fingerprint switch usable.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Activity settings = loginAndOpen(CareModeSettingsActivity.class);
        SwitchButton finger = settings.findViewById(R.id.switchFingerAuth);
        // A fresh login starts with fingerprint login off.
        assertFalse(finger.isChecked());

        finger.setChecked(true);
        sensor.authenticationFails(); // not the enrolled finger: the switch goes back off
        assertFalse(finger.isChecked());
        finger.setChecked(true);
        // A successful scan must set the account's flag and copy the gateway account's _secretKey
        // into the local account, and the switch then stays on.
        sensor.authenticationSucceeds();
        LocalAccountInfo account = Controllers.get(AccountController.class).getCurrentAccount();
        assertTrue(waitFor(() -> account.fingerprintLoginFlag));
        assertEquals(GatewayServer.store().one("accounts", "doctorCode", "D1001").path("_secretKey").asText(), account.secretKey);
        assertTrue(finger.isChecked());

        // Turning the switch off clears both the flag and the stored key at once, with no scan
        // needed.
        finger.setChecked(false);
        assertFalse(account.fingerprintLoginFlag);
        assertNull(account.secretKey);
    }

    /** The version the home's resource update found, on both version screens. */
    @Test
    public void versionScreensShowTheResourceVersion() {
        // Opening home runs the resource update that puts "version" into TempDataController; the
        // test waits for it to appear.
        loginAndOpen(HomeActivity.class);
        assertTrue(waitFor(() -> Controllers.get(TempDataController.class).getData("version") != null));
        String version = "版本号： " + Controllers.get(TempDataController.class).getData("version");
        // The expected text is the fixed prefix plus the stored value, which must contain 1.6.0.
        assertTrue(version, version.contains("1.6.0"));
        // Both the standard and the large version screen must show exactly the same prefixed text.
        assertEquals(version, text(openScreen(new Intent(RuntimeEnvironment.getApplication(), VersionInfoActivity.class)), R.id.tv_version_name));
        assertEquals(version, text(openScreen(new Intent(RuntimeEnvironment.getApplication(), LargeVersionInfoActivity.class)), R.id.tv_version_name));
    }
}
