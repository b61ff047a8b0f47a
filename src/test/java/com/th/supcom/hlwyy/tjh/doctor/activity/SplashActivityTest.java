/*
 * Runs SplashActivity through its start paths. The first start shows the policy dialog and the
 * permission request, and the tests cover refusal, denial and the return from the system settings
 * page. Later starts route by saved login state to password login, fingerprint login, the standard
 * or care-mode home, or department choice when an out-link secret is given. startAndNext fakes a
 * later start by storing isFirst and granting permissions before building the activity, then
 * returns the intent the splash started; screenOf reduces that intent to a short screen name.
 * Login state and sessions live in the gateway stub, which restartGateway starts again with a
 * fresh store.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.AESUtil;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import stubs.gateway.GatewayServer;

/** Start and routing, agreement screens, auto-login and the out-link login. */
public class SplashActivityTest extends AppTestBase {

    /**
     * Granted before a later start so the splash has nothing left to ask for.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * setup() runs create, start and resume, so any routing done in those callbacks has already
     * happened on return.
     */
    private static SplashActivity start(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** A later start (the policy agreed to, the permissions granted) with this intent; returns the screen it routes to. */
    private static Intent startAndNext(Intent intent) {
        // Agreeing to the policy stores isFirst as true (asserted in the first test), so setting
        // it here skips the policy dialog.
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isFirst", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        start(intent);
        // Null when the splash started nothing.
        return nextStartedActivity();
    }

    private static Intent restartAndNext() {
        // With a null intent Robolectric builds a default one, so this is a start with no extras.
        return startAndNext(null);
    }

    private static String screenOf(Intent intent) {
        // For an intent naming .activity.LoginActivity, getShortClassName gives
        // ".activity.LoginActivity" and the replace leaves "LoginActivity"; null stays null so
        // "nothing started" can be asserted.
        return intent == null ? null : intent.getComponent().getShortClassName().replace(".activity.", "");
    }

    @Test
    public void firstStartShowsThePolicyWhoseLinksOpenTheTextsAndAgreeingGoesOnToLogin() {
        // On a fresh state the start sets the app status and shows the policy dialog rather than
        // routing anywhere.
        Activity splash = start(null);
        assertEquals(DoctorApplication.APP_STATUS_RUNNING, DoctorApplication.appStatus);
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());

        policy.findViewById(R.id.tv_agreement).performClick();
        // Each link in the dialog starts UserAgreementActivity, and the text it shows must be the
        // matching string resource.
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class, nextStartedActivity()).setup().get();
        assertEquals(agreement.getString(R.string.user_agreement), ((TextView) agreement.findViewById(R.id.tvContent)).getText().toString());
        policy.findViewById(R.id.tv_privacy_policy).performClick();
        UserAgreementActivity privacy = Robolectric.buildActivity(UserAgreementActivity.class, nextStartedActivity()).setup().get();
        assertEquals(privacy.getString(R.string.user_private_policy), ((TextView) privacy.findViewById(R.id.tvContent)).getText().toString());

        // agreeing asks for the permissions; the user grants them in the system's dialog
        policy.findViewById(R.id.tv_agree).performClick();
        assertFalse(policy.isShowing());
        // Agreeing is what writes isFirst as true.
        assertTrue(SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "isFirst", false));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every requested
        // permission counts as granted.
        int[] granted = new int[request.requestedPermissions.length];
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        // Once permissions are answered and no one is logged in, the splash goes to login and
        // finishes itself.
        assertEquals("LoginActivity", screenOf(nextStartedActivity()));
        assertTrue(splash.isFinishing());
        assertTrue(((TextView) splash.findViewById(R.id.tv_version_name)).getText().toString().startsWith("版本号："));
    }

    @Test
    public void careModeSettingsOpenTheirPrivacyPolicy() {
        assertEquals("0", login("D1001", "Doctor@123"));
        CareModeSettingsActivity settings = launch(new Intent(RuntimeEnvironment.getApplication(), CareModeSettingsActivity.class));
        settings.findViewById(R.id.text_privacy_policy).performClick();
        CareModeUserAgreementActivity policy = launch(nextStartedActivity());
        assertEquals(policy.getString(R.string.user_private_policy), ((TextView) policy.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void refusingThePolicyClosesAndItIsAskedAgainAndDeniedPermissionsStillLetTheStartGoOn() {
        // Refusing the policy finishes the splash with no next screen, and since isFirst was not
        // stored the next start shows the dialog again.
        Activity first = start(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reject).performClick();
        assertTrue(first.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Activity second = start(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(second).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        // Every permission is marked denied, which makes the splash show an AlertDialog about the
        // missing permissions.
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        second.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Its negative button still lets the start continue to login.
        ask.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        assertEquals("LoginActivity", screenOf(nextStartedActivity()));
    }

    @Test
    public void comingBackFromThePermissionSettingsAsksAgainAndTheStartGoesOn() {
        // The controller is kept so the screen can later be paused and resumed, as when coming
        // back from another app.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStartedActivity().getAction());
        // denied in the system's dialog, whose answer comes back as an activity result
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Here the denial arrives as the permission activity's result, carrying the names and
        // results extras, rather than through onRequestPermissionsResult.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, denied));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The positive button of the permission dialog opens the system's app details page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStartedActivity().getAction());

        // back from the settings page the permissions are asked for again, and once granted the start goes on
        controller.pause().resume();
        // Resuming after that page makes the splash ask for the permissions again.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // An all-zero array grants every permission, so the start goes on to login.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        assertEquals("LoginActivity", screenOf(nextStartedActivity()));
    }

    @Test
    public void autoLoginGoesToTheHomeOfTheChosenMode() {
        // A real login first, so a saved account and auto-login exist for the restart.
        assertEquals("0", login("D1001", "Doctor@123"));
        String firstToken = Controllers.get(AccountController.class).getToken();

        Intent home = restartAndNext();
        assertEquals("HomeActivity", screenOf(home));
        // Auto-login opens home with FLAG_ACTIVITY_CLEAR_TASK, so no start screens stay under it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        String renewed = Controllers.get(AccountController.class).getToken();
        // The restart renews the token, and the new token must have its own session on the
        // gateway.
        assertFalse(renewed.equals(firstToken));
        assertNotNull(GatewayServer.store().one("sessions", "token", renewed));

        // The care-mode setting alone changes which home the same auto-login opens.
        AppUtil.INSTANCE.setCareMode(true);
        assertEquals("CareModeHomeActivity", screenOf(restartAndNext()));
    }

    @Test
    public void withoutAutoLoginOrWithAStaleSessionTheStartGoesToFingerprintOrPasswordLogin() throws Exception {
        assertEquals("0", login("D1001", "Doctor@123"));
        // With auto-login off, a valid saved account still goes to password login.
        DataManager.getInstance().put("auto-login", false);
        assertEquals("LoginActivity", screenOf(restartAndNext()));

        DataManager.getInstance().put("auto-login", true);
        restartGateway(); // a fresh store: the saved token is no longer known
        // With auto-login on but a token the gateway no longer knows, the start also falls back to
        // login.
        assertEquals("LoginActivity", screenOf(restartAndNext()));

        AccountController accounts = Controllers.get(AccountController.class);
        LocalAccountInfo saved = accounts.getLatestAccount();
        // A saved account with the fingerprint flag and a key routes to FingerLoginActivity
        // instead, passing the account in the "account" extra.
        saved.fingerprintLoginFlag = true;
        saved.secretKey = "k";
        accounts.updateLocalAccountInfo(saved);
        Intent finger = restartAndNext();
        assertEquals("FingerLoginActivity", screenOf(finger));
        assertEquals("D1001", ((LocalAccountInfo) finger.getSerializableExtra("account")).doctorCode);
    }

    @Test
    public void outLinkLogsInBySecretToDeptChoiceOrHomeAndABadSecretToLogin() throws Exception {
        // The link carries an AES-encrypted JSON holding only a doctorCode, URL-encoded into the
        // secret query parameter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hlwyydoctor://outlink?secret="
                + Uri.encode(AESUtil.encrypt("{\"doctorCode\":\"D1001\"}", "out-link-test-key"))));
        List<ResolveInfo> handlers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0);
        // The manifest must resolve this view intent to OutLinkEntryActivity; the class is then
        // set explicitly so buildActivity starts that screen.
        assertEquals(OutLinkEntryActivity.class.getName(), handlers.get(0).activityInfo.name);
        link.setClassName(RuntimeEnvironment.getApplication(), OutLinkEntryActivity.class.getName());

        // D1001 has two departments and none chosen on this device
        Robolectric.buildActivity(OutLinkEntryActivity.class, link).setup();
        // The entry screen only relays to SplashActivity with a cleared task, and startAndNext
        // then runs that same splash intent.
        Intent splash = nextStartedActivity();
        assertEquals("SplashActivity", screenOf(splash));
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Intent dept = startAndNext(splash);
        assertEquals("DeptSelectActivity", screenOf(dept));
        // With two departments and none chosen, the splash goes to DeptSelectActivity with both
        // departments in the dept-list extra.
        assertEquals(2, ((List<?>) dept.getSerializableExtra("dept-list")).size());

        // D1002 has one department, which is taken at once
        Intent second = new Intent(splash).putExtra("outSecret", AESUtil.encrypt("{\"doctorCode\":\"D1002\"}", "out-link-test-key"));
        assertEquals("HomeActivity", screenOf(startAndNext(second)));
        assertEquals("D1002", Controllers.get(AccountController.class).getCurrentAccount().doctorCode);

        Intent bad = new Intent(splash).putExtra("outSecret", "not-a-secret");
        // A secret that cannot be decrypted leads to password login.
        assertEquals("LoginActivity", screenOf(startAndNext(bad)));
    }

    private static void restartGateway() throws Exception {
        // The regex keeps the port from the gateway base: a value ending in ":8080/base" gives
        // 8080, and the server is started again on that same port.
        GatewayServer.start(Integer.parseInt(gateway.replaceAll(".*:(\\d+)/.*", "$1")));
    }
}
