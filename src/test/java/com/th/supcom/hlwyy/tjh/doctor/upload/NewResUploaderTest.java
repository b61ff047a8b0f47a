package com.th.supcom.hlwyy.tjh.doctor.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.xuexiang.xutil.file.FileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import stubs.gateway.GatewayServer;

/** Resources go to the gateway's uni-res in one request, or in chunks from 5 MB on. */
public class NewResUploaderTest extends AppTestBase {

    /**
     * Seeding Random with the length gives the same bytes, and so the same MD5, for a given size
     * on every run. Files.write with no options truncates an earlier file of the same name.
     */
    private static File file(Activity screen, String name, int length) throws Exception {
        byte[] data = new byte[length];
        new Random(length).nextBytes(data);
        File file = new File(screen.getCacheDir(), name);
        Files.write(file.toPath(), data);
        return file;
    }

    /**
     * Only onNext is overridden, so only a successful answer sets the reference; any other outcome
     * leaves it null for the waitFor checks.
     */
    private static HttpObserver<CommonResponse<NewResInfo>> into(AtomicReference<NewResInfo> got) {
        return new HttpObserver<CommonResponse<NewResInfo>>() {
            @Override
            public void onNext(CommonResponse<NewResInfo> response) {
                got.set(response.data);
            }
        };
    }

    @Test
    public void aVoiceRecordingGoesUpInOneRequest() throws Exception {
        login("D1001", "Doctor@123");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        File voice = file(screen, "voice.mp3", 20_000);
        AtomicReference<NewResInfo> got = new AtomicReference<>();
        NewResUploadUtils.uploadVoiceFile(voice, screen, into(got));
        assertTrue(waitFor(() -> got.get() != null));
        // The gateway stores the MD5 of the bytes it received as lowercase hex, so a match with
        // the local file's MD5 means the upload arrived unchanged.
        assertEquals(FileUtils.getFileMD5ToString(voice).toLowerCase(), got.get().md5);
        assertTrue(got.get().resName.endsWith(".mp3"));
        // Each completed upload adds one record to the store's resources, so this counts the voice
        // file as one stored resource.
        assertEquals(1, GatewayServer.store().all("resources").size());
    }

    @Test
    public void aLargeFileGoesUpInChunksWithProgressAndOfflineNothingIsSent() throws Exception {
        login("D1001", "Doctor@123");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The video is 300,000 bytes over NewResUploader.MAX_LENGTH. syncChunk answers the start
        // position and the chunk size from the store's chunkSize setting, and each uploadChunk
        // must start where the received bytes end.
        File video = file(screen, "video.mp4", (int) NewResUploader.MAX_LENGTH + 300_000);
        AtomicReference<NewResInfo> got = new AtomicReference<>();
        NewResUploader.uploadRes(screen, video, "vis-video", null, "视频", null, 30_000, into(got));
        // The dialog is read right after the call: the test expects the uploading dialog to be
        // showing before the result arrives.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(textOf(dialog.getWindow().getDecorView()).contains("正在上传"));
        assertTrue(waitFor(() -> got.get() != null));
        // After the last chunk, the gateway's position is the count of bytes joined, which equals
        // the whole file length.
        assertEquals(video.length(), (long) got.get().position);
        // The stored md5 comes from the extra payload, and the gateway rejects joined chunks whose
        // MD5 differs from it, so this ties the record to this exact file.
        assertEquals(FileUtils.getFileMD5ToString(video).toLowerCase(), GatewayServer.store().all("resources").get(0).path("md5").asText());
        assertTrue(waitFor(() -> !dialog.isShowing()));

        setNetwork(false);
        // Cleared so that the final null check covers only the offline call.
        got.set(null);
        NewResUploader.uploadRes(screen, video, "vis-video", null, "视频", null, 30_000, into(got));
        assertEquals("手机网络不可用，请连接网络", ShadowToast.getTextOfLatestToast());
        assertNull(got.get());
    }
}
