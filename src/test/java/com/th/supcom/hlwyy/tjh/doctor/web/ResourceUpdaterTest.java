/*
 * Checks how the web pages get installed, in two ways. The first runs through SplashActivity, with
 * permissions granted and the agreement accepted. The second calls ResourceUpdater directly while
 * the test edits the gateway's "TJH_DOCTOR_WEB" version record. For each version whose file ends
 * in .zip, the gateway builds a zip holding manifest.json and an index.html whose heading is "Web
 * resource" followed by the version. page() therefore shows which pages are installed. A newer
 * gateway version must replace the bundled pages; an older one, a missing file or a download that
 * is no zip must leave them in place.
 */
package com.th.supcom.hlwyy.tjh.doctor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.SplashActivity;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.gateway.GatewayServer;

/** The web pages are unpacked from the bundled www.zip and replaced by a newer version from the gateway. */
public class ResourceUpdaterTest extends AppTestBase {

    /** The page the app opens for "/index.html" (LibConfigs.pageUrl is the local www folder). */
    private static String page() throws Exception {
        // Only the path part of the parsed pageUrl names the folder. A missing index.html gives
        // "", so every contains check fails.
        File file = new File(Uri.parse(LibConfigs.pageUrl).getPath(), "index.html");
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    @Test
    public void splashInstallsTheNewerPagesFromTheGateway() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The agree button of the dialog the splash screen opens is clicked before any version
        // text is expected.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        TextView version = splash.findViewById(R.id.tv_version_name);
        // Waits for the "-TJH" suffix first, then checks the full label, which joins the app
        // version with the web version 1.6.0.
        assertTrue(waitFor(() -> version.getText().toString().contains("-TJH")));
        assertEquals("版本号：1.5.5.1.6.0-TJH", version.getText().toString());
        assertTrue(page().contains("Web resource 1.6.0"));
    }

    /** Runs the updater as SplashActivity does and returns its result code. */
    private static String update() {
        // A one-element array lets the lambda store the code; the progress callback is left empty.
        String[] code = new String[1];
        ResourceUpdater.getInstance().start(null, (c, msg, v) -> code[0] = c, (state, total, current) -> {
        });
        // The result of waitFor is not asserted here, so a timeout shows up as a null code in the
        // caller's assertEquals.
        waitFor(() -> code[0] != null);
        return code[0];
    }

    @Test
    public void bundledPagesStayWhenTheGatewayHasNothingNewerOrItsDownloadIsBroken() throws Exception {
        Controllers.get(AccountController.class); // made by SplashActivity before it starts the updater
        ObjectNode web = GatewayServer.store().one("versions", "appId", "TJH_DOCTOR_WEB");
        // Version 10510 is expected to be no newer than the bundled pages, so the updater answers
        // "0" and installs nothing.
        web.put("versionIndex", 10510).put("version", "1.5.10");
        assertEquals("0", update());
        assertTrue(page().contains("Bundled page"));

        web.put("versionIndex", 10700).put("version", "1.7.0").put("resId", "www-10700.zip"); // not on the server
        assertEquals("-1", update());
        assertTrue(page().contains("Bundled page"));
        // Version files that do not end in .zip are served as a short text naming the app and the
        // version.
        web.put("resId", "hlw-ys-android-10505.apk"); // downloads, but is no zip
        assertEquals("-1", update());
        assertTrue(page().contains("Bundled page"));
    }
}
