/*
 * Sets the stub gateway's version record for the app, logs in, opens HomeActivity and checks how
 * the upgrade offer behaves. A version index of 10505 brings no dialog. A forced offer shows a
 * non-cancelable dialog that downloads with a notification and opens the package installer. An
 * optional offer closes its dialog and downloads in the background, and a failed download leaves
 * the forced dialog up with a retry. Helpers find the upgrade dialog by its versionName view and
 * the installer by the apk MIME type among started activities, and notification id 3 marks the
 * download's start and end.
 */
package com.th.supcom.hlwyy.lib.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.xuexiang.xutil.display.ScreenUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubs.gateway.GatewayServer;

/** HomeActivity asks the gateway's upgrade service and offers, downloads and installs a newer app. */
public class AppUpgradeHelperTest extends AppTestBase {

    /**
     * versionIndex above 10505 brings an offer, required 1 makes it forced, and resId, when given,
     * replaces the record's download resource; the failure test passes one that cannot be fetched.
     */
    private HomeActivity openHome(int versionIndex, int required, String resId) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage, where the apk goes
        ObjectNode v = GatewayServer.store().one("versions", "appId", "HLW-YS-ANDROID");
        // The stored record is edited in place, so the changes must be made before login and
        // before the home screen's query.
        v.put("versionIndex", versionIndex).put("required", required).put("version", "1.6.0").put("note", "修复若干问题");
        if (resId != null) {
            v.put("resId", resId);
        }
        login("D1001", "Doctor@123");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the upgrade call has been traced and, for an index above 10505, until the
        // dialog is up. With an index of 10505 or less no dialog comes, so the trace alone ends
        // the wait.
        waitFor(() -> traced("/hlw-upgrade/findUpgrade") && (versionIndex <= 10505 || upgradeDialog() != null));
        return home;
    }

    private static boolean traced(String path) {
        return GatewayServer.store().all("tracker").toString().contains(path);
    }

    private static Dialog upgradeDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only the upgrade dialog has a versionName view, which tells it apart from any other
            // dialog that is showing.
            if (d.isShowing() && d.findViewById(R.id.versionName) != null) {
                return d;
            }
        }
        return null;
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The installer Intent among the screens started so far, or null. */
    private static Intent installer() {
        // getNextStartedActivity removes each intent it returns, so intents scanned past here are
        // gone for later calls.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if ("application/vnd.android.package-archive".equals(i.getType())) {
                return i;
            }
        }
        return null;
    }

    private static Intent waitForInstaller() {
        Intent[] found = new Intent[1];
        // Because installer() consumes intents, a hit is stored in found and ends the wait at once
        // instead of being searched for again.
        waitFor(() -> found[0] != null || (found[0] = installer()) != null);
        return found[0];
    }

    @Test
    public void noDialogWhenTheGatewayVersionIsNotNewer() {
        // 10505 is the boundary: an index equal to it is not newer, so no dialog is shown.
        openHome(10505, 0, null);
        assertNull(upgradeDialog());
    }

    @Test
    public void forcedUpgradeShowsNoteDownloadsWithNotificationAndOpensInstaller() {
        HomeActivity home = openHome(10600, 1, null);
        Dialog dialog = upgradeDialog();
        assertNotNull(dialog);
        assertEquals("1.6.0", ((TextView) dialog.findViewById(R.id.versionName)).getText().toString());
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.versionNote)).getText().toString());
        // For a forced offer, neither back nor a tap outside may dismiss the dialog, and the
        // cancel button is gone.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        // The window width is 80% of the screen width, truncated to int: a 1080-pixel screen gives
        // 864.
        assertEquals((int) (ScreenUtils.getScreenWidth() * 0.8F), dialog.getWindow().getAttributes().width);

        // Confirm starts the download, so notification 3 is up at once and the progress area turns
        // visible.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertNotNull("download notification", notifications().getNotification(3));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cl_progress).getVisibility());
        Intent installer = waitForInstaller();
        assertNotNull(installer);
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // On completion the progress text reads 100%, and notification 3 has been cancelled rather
        // than left up.
        assertEquals("下载中(100%)", ((TextView) dialog.findViewById(R.id.tv_progress)).getText().toString());
        assertNull("the notification shown is the one cancelled", notifications().getNotification(3));
        // The apk is saved under the download dir in supcom/apk, and its size must equal the
        // length in the gateway's version record.
        File apk = new File(AppUpgradeHelper.getDownLoadDir(home) + "/supcom/apk").listFiles()[0];
        assertEquals(GatewayServer.store().one("versions", "appId", "HLW-YS-ANDROID").path("length").asLong(), apk.length());
    }

    @Test
    public void optionalUpgradeRunsInTheBackground() {
        openHome(10600, 0, null);
        Dialog dialog = upgradeDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        dialog.findViewById(R.id.btn_confirm).performClick();
        // An optional offer closes its dialog on confirm and shows a toast, yet the installer
        // still opens when the download ends.
        assertFalse(dialog.isShowing());
        assertEquals("后台升级中", ShadowToast.getTextOfLatestToast());
        assertNotNull(waitForInstaller());
    }

    @Test
    public void aFailedDownloadKeepsTheForcedDialogWithRetry() {
        openHome(10600, 1, "missing.apk");
        Dialog dialog = upgradeDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The notification going away with no installer started marks the failed download.
        assertTrue(waitFor(() -> notifications().getNotification(3) == null));
        assertNull(installer());
        assertTrue(dialog.isShowing());
        // The forced dialog stays up and shows the retry control instead of closing.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_retry).getVisibility());

        // the user taps retry: the download starts over
        dialog.findViewById(R.id.tv_retry).performClick();
        // Retry shows notification 3 again at once; with the same resource the download ends the
        // same way.
        assertNotNull(notifications().getNotification(3));
        assertTrue(waitFor(() -> notifications().getNotification(3) == null));
    }
}
