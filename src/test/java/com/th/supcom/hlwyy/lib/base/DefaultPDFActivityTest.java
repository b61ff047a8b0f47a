package com.th.supcom.hlwyy.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The library's PDF screen downloads the file the gateway serves and hands it to its PDFView. The pages
 * themselves are drawn by Android's PdfRenderer, whose native part (pdfium) Robolectric does not have, so
 * what is checked here is the download, the loading dialog and the message on a failed download.
 */
public class DefaultPDFActivityTest extends AppTestBase {

    private static DefaultPDFActivity open(String url) {
        DoctorApplication.appStatus = DoctorApplication.APP_STATUS_RUNNING;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultPDFActivity.open(host, url, "门诊病历", true);
        return launch(shadowOf(host).getNextStartedActivity());
    }

    private static File[] downloaded(Activity pdf) {
        File[] files = new File(pdf.getExternalCacheDir(), "pdf").listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void downloadsThePdfFromTheGatewayAndClosesTheLoadingDialog() throws Exception {
        // the URL VisitController builds for a submitted record
        DefaultPDFActivity pdf = open(gateway + "/ys-app/sde/doc/pdf?hisPatientId=5&docId=7001&hisVisitNo=9");
        assertEquals("门诊病历", ((TextView) pdf.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(waitFor(() -> downloaded(pdf).length == 1 && !ShadowDialog.getLatestDialog().isShowing()));
        String body = new String(Files.readAllBytes(downloaded(pdf)[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(body.startsWith("%PDF-1.4") && body.trim().endsWith("%%EOF"));
        // the opened file's view shows, with no error (pages are drawn only on a device)
        assertNotEquals("下载Pdf出错", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedDownloadSaysSoAndKeepsNoFile() {
        DefaultPDFActivity pdf = open(gateway + "/files/no-such-record.pdf"); // HTTP 404
        assertTrue(waitFor(() -> "下载Pdf出错".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, downloaded(pdf).length);
    }
}
