/*
 * Drives the drug check end to end with Robolectric. A prescription web page opens the check
 * through the window bridge with the MEI-KANG tag, and the app starts MeiKangCheckActivity for a
 * result. The test then acts as the service page: it fires onPageFinished and calls the activity's
 * mcProtocol callback, and it hands the finished result back to the prescription page. The
 * prescription saved as appParam in the data bridge is what the check screen injects into the
 * service page once that page has loaded.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.hybrid.bridge.TempDataBridge;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WindowBridge;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A page opens the drug check through window tag "MEI-KANG". The drug-check service is a host: the test
 * plays its page (an address on 127.0.0.1), which gets the prescription from the app and answers through mcProtocol.
 */
public class MeiKangCheckActivityTest extends AppTestBase {

    /**
     * The prescription web screen each test starts from, rebuilt before every test so no state
     * carries over.
     */
    private DefaultWebActivity page;

    @Before
    public void prescriptionPage() {
        // Set by hand because these tests skip SplashActivity, which is what sets this status on a
        // normal start (see SplashActivityTest).
        DoctorApplication.appStatus = DoctorApplication.APP_STATUS_RUNNING;
        page = launch(new Intent(RuntimeEnvironment.getApplication(), DefaultWebActivity.class)
                .putExtra(BaseWebActivity.EXTRA_KEY_URL, "/out-visit.html#/prescription"));
    }

    /**
     * The window bridge answers open2 by starting an activity for a result, so this returns that
     * pending start; the caller checks its request code and launches its intent as the check
     * screen.
     */
    private ShadowActivity.IntentForResult openCheck(String url) {
        ((WindowBridge) bridge(page, "windowBridge")).open2(url, false, "MEI-KANG", null, "drug check");
        return shadowOf(page).getNextStartedActivityForResult();
    }

    @Test
    public void theCheckResultGoesBackToThePrescriptionPage() {
        ((TempDataBridge) bridge(page, "dataBridge")).saveData("appParam", "\"<base_xml><drug name='阿莫西林'/></base_xml>\"");
        // The check page is served by the local gateway, so the URL loaded in the web view can be
        // compared exactly.
        String url = gateway + "/mc/check.html";
        ShadowActivity.IntentForResult started = openCheck(url);
        assertEquals(MeiKangCheckActivity.REQUEST_PASS_CODE, started.requestCode);
        MeiKangCheckActivity check = launch(started.intent);
        assertEquals("合理用药", ((TextView) check.findViewById(R.id.tv_title)).getText().toString());
        // The check screen loads the URL it was started with, unchanged.
        assertEquals(url, shadowOf(webView(check)).getLastLoadedUrl());

        // the service page finishes loading: the app hands it the prescription
        shadowOf(webView(check)).getWebViewClient().onPageFinished(webView(check), url);
        // the prescription goes in as one string literal, its own quotes kept
        assertEquals("javascript:mcSetCheck('YOUR_MEI_KANG_APP_ID','YOUR_MEI_KANG_APP_SECRET',\"<base_xml><drug name='阿莫西林'\\/><\\/base_xml>\")", lastScript(check));

        // A service answer whose only item has Status -1 and a reason text; this is the case that
        // should come back as a failed check.
        String result = "{\"MDC_GetSysPrStatus_param\":{\"prDa\":[{\"Status\":-1,\"Reason\":\"剂量超限\"}]}}";
        ((MeiKangCheckActivity) bridge(check, "mcProtocol")).callBack(result);
        // callBack alone must close the check screen with RESULT_OK, whatever the check outcome.
        assertTrue(check.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // receiveResult delivers the check screen's result to the page as Android would after the
        // screen closes, which makes the page run the event-bus script checked next.
        shadowOf(page).receiveResult(started.intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        // The posted MeiKangCheck event carries the Status as the string "-1" followed by the
        // failure text.
        assertTrue(lastScript(page).startsWith("_eventBus.post(\"MeiKangCheck\",\"-1\",\"审查失败\""));
    }

    @Test
    public void withoutPrescriptionNothingIsSentAndWithoutUrlTheScreenCloses() {
        // No appParam is saved in this test, so there is no prescription to hand over.
        MeiKangCheckActivity check = launch(openCheck(gateway + "/mc/check.html").intent);
        shadowOf(webView(check)).getWebViewClient().onPageFinished(webView(check), gateway + "/mc/check.html");
        // With nothing saved, loading the page injects no mcSetCheck script at all.
        assertNull(lastScript(check));

        // Only create() is run, because the screen finishes inside onCreate when its intent has no
        // URL extra and shows a toast instead.
        MeiKangCheckActivity noUrl = Robolectric.buildActivity(MeiKangCheckActivity.class,
                new Intent(page, MeiKangCheckActivity.class)).create().get();
        assertTrue(noUrl.isFinishing());
        assertEquals("请指定URL", ShadowToast.getTextOfLatestToast());
    }
}
