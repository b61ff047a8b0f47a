/*
 * Drives the video player the way a web page does. A DefaultWebActivity is launched, its window
 * bridge is asked to open a "VIDEO" window, and the activity that request starts is launched and
 * inspected through Robolectric's ShadowVideoView. The first player is ended by its completion
 * listener, the second by its close button.
 */
package com.th.supcom.hlwyy.tjh.doctor.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.hybrid.bridge.WindowBridge;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.DoctorApplication;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/** A page opens the video player through window tag "VIDEO"; it plays the URL and closes by button or at the end. */
public class VideoActivityTest extends AppTestBase {

    private VideoActivity playFromPage(String url) {
        DoctorApplication.appStatus = DoctorApplication.APP_STATUS_RUNNING;
        DefaultWebActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), DefaultWebActivity.class)
                .putExtra(BaseWebActivity.EXTRA_KEY_URL, "/visit.html"));
        ((WindowBridge) bridge(page, "windowBridge")).open2(url, false, "VIDEO", "{\"title\":\"宣教\"}", "video");
        // Robolectric only records the intent started by open2, so the player exists only once
        // that recorded intent is launched here.
        return launch(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void playsThePagesVideoAndClosesByButtonOrAtItsEnd() {
        String url = gateway + "/files/intro.mp4";
        VideoActivity player = playFromPage(url);
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals(url, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Robolectric plays no media, so the end of playback is simulated by calling the
        // registered completion listener; null stands in for the MediaPlayer argument.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());

        // A new page and player are needed because the first player is already finishing.
        VideoActivity second = playFromPage(gateway + "/files/intro2.mp4");
        second.findViewById(R.id.iv_close_video).performClick();
        assertTrue(second.isFinishing());
    }
}
