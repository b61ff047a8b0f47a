/*
 * Drives the voice-message flow under Robolectric. Setup opens a chat page with a saved visit and
 * pulls the voiceBridge JavaScript interface off its WebView; the tests call that bridge to record
 * or play, then build and drive the audio activity the page started for a result. Results are
 * checked in three places: the gateway store for the sent message and file, the audio screen's
 * result intent, and the last JavaScript the page evaluated once that result is handed back. The
 * recorded array is shared by the media-info provider, which writes it, and press(), which clears
 * and reads it.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;
import com.th.supcom.hlwyy.tjh.doctor.web.bridge.VoiceBridge;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.gateway.GatewayServer;

/**
 * The chat page asks for a voice message or a playback through its voiceBridge (VoiceBridge → VoiceController),
 * the audio screen records on the microphone (recorder stand-in on MediaRecorder), plays, uploads and replies, and
 * the page hears the result. The microphone's take is delivered by the test: 3 s of audio written where the
 * recorder put its file.
 */
public class AudioSendActivityTest extends AppTestBase {

    private DefaultWebActivity page;
    private VoiceBridge voice;
    /**
     * One-element holder so the provider lambda can write into it: the data source last given to
     * any MediaPlayer, or null after press() clears it and no player has been set up since.
     */
    private final String[] recorded = new String[1];

    @Before
    public void openChatPage() {
        // Login must answer "0" before the page, bridge and gateway calls below can be used.
        assertEquals("0", login("D1001", "Doctor@123"));
        // The microphone permission is granted up front, so recording is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every MediaPlayer source reports a 3000 ms duration with no preparation delay, so the
        // length the screens show comes from here and not from the file contents. The source's
        // private dataSource field is read by reflection.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            recorded[0] = ReflectionHelpers.getField(source, "dataSource");
            return new ShadowMediaPlayer.MediaInfo(3000, 0);
        });
        // The chat page keeps the visit it shows (as its tempData bridge saves a page object).
        Map<String, Object> visit = new LinkedHashMap<>(Map.of("outVisitId", 30001, "patientName", "张三"));
        // The chat page finds outVisitId 30001 under "selectedVisit", and the sent message is
        // later looked up by that same id.
        Controllers.get(TempDataController.class).saveData("selectedVisit", visit);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefaultWebActivity.class)
                .putExtra(BaseWebActivity.EXTRA_KEY_URL, GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/visit-detail");
        // setup() takes the activity through create, start and resume, so the WebView and its
        // JavaScript interfaces exist before the lookup below.
        page = Robolectric.buildActivity(DefaultWebActivity.class, intent).setup().get();
        // The bridge object is taken straight from the WebView's registered interfaces, so the
        // test calls its Java methods without running any page script.
        voice = (VoiceBridge) shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("voiceBridge");
    }

    @Test
    public void recordPlayBackAndSendAVoiceMessageToTheVisit() {
        // The callback id "cb-record" travels through the started intent and comes back both in
        // the result extras and in the page's JavaScript event.
        voice.startRecord("cb-record");
        ShadowActivity.IntentForResult ask = shadowOf(page).getNextStartedActivityForResult();
        // Recording is expected under request code 1100; the care-mode test expects 1101 for
        // playback.
        assertEquals(1100, ask.requestCode);
        // The screen is built from the exact intent the page asked for, so the extras the bridge
        // put there reach it.
        AudioSendActivity audio = Robolectric.buildActivity(AudioSendActivity.class, ask.intent).setup().get();
        View hold = audio.findViewById(R.id.bg_bottom);

        // A 300 ms hold is expected to be rejected, leaving neither the send button nor the play
        // button visible.
        press(hold, 300); // too short: discarded, nothing to send or play
        assertEquals("时间太短了", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, audio.findViewById(R.id.tv_send).getVisibility());
        assertEquals(View.GONE, audio.findViewById(R.id.iv_play).getVisibility());

        // The 1200 ms hold only needs to pass the minimum length; the value shown afterwards comes
        // from the provider's 3000 ms, not from the hold time.
        press(hold, 1200);
        TextView length = audio.findViewById(R.id.tv_voice_length);
        assertEquals("4", length.getText().toString()); // 3 s of audio, counted as the screen counts
        audio.findViewById(R.id.iv_play).performClick(); // play back: the count runs down
        // One second into playback the shown count has dropped from 4 to 3.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("3", length.getText().toString());
        // Five more seconds outlast the 3000 ms track, so the label is back at the full count once
        // playback ends.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("4", length.getText().toString());

        audio.findViewById(R.id.tv_send).performClick();
        // Sending goes through the gateway off the main thread; waitFor polls until the screen has
        // finished.
        assertTrue(waitFor(audio::isFinishing));
        // The message is found by the visit saved in setup. It must carry reply type 2 and the
        // shown count 4 as its duration, while its uploaded file records a length of 3.
        ObjectNode msg = GatewayServer.store().one("visitMsgs", "outVisitId", "30001");
        assertEquals("2", msg.path("replyType").asText());
        assertEquals("4", msg.path("duration").asText());
        ObjectNode file = GatewayServer.store().one("resources", "id", msg.path("fileId").asText());
        assertEquals(3, file.path("length").asInt());

        // The screen must answer RESULT_OK with the original callback id and the new message's id.
        Intent result = shadowOf(audio).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(audio).getResultCode());
        assertEquals("cb-record", result.getStringExtra("callbackId"));
        assertEquals(msg.path("msgId").asText(), result.getStringExtra("msgId"));
        // The result is handed to the page explicitly because the two activities were built
        // separately; idling then lets the page run its reply to the bridge.
        shadowOf(page).receiveResult(ask.intent, Activity.RESULT_OK, result);
        ShadowLooper.idleMainLooper();
        String js = shadowOf(webView(page.getWindow().getDecorView())).getLastEvaluatedJavascript();
        // The event posted to _eventBus carries the callback id, status "0", RECORD_FINISH and a
        // payload containing the msgId. The JavaScript is also the failure message, so a mismatch
        // prints it.
        assertTrue(js, js.startsWith("_eventBus.post(\"cb-record\",\"0\",\"RECORD_FINISH\"") && js.contains(msg.path("msgId").asText()));
    }

    @Test
    public void careModePlaysAGivenAudioAndAClosedRecorderReportsCancel() {
        // With care mode on, the bridge is expected to open the care-mode audio screen instead of
        // AudioSendActivity.
        AppUtil.INSTANCE.setCareMode(true);
        voice.startPlay(gateway + "/files/res/voice-1", "cb-play");
        ShadowActivity.IntentForResult ask = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CareModeAudioSendActivity.class.getName(), ask.intent.getComponent().getClassName());
        assertEquals(1101, ask.requestCode);
        CareModeAudioSendActivity player = Robolectric.buildActivity(CareModeAudioSendActivity.class, ask.intent).setup().get();
        // The provider captured the URL the player was given, which shows playback uses the
        // address passed to startPlay.
        assertEquals(gateway + "/files/res/voice-1", recorded[0]);
        // Four seconds outlast the 3000 ms track, so playback completes and the screen finishes by
        // itself.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // played to the end: the screen closes
        assertTrue(player.isFinishing());
        // Whatever code and intent the player set are passed on unchanged; the page's JavaScript
        // is what gets checked.
        shadowOf(page).receiveResult(ask.intent, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("_eventBus.post(\"cb-play\",\"0\",\"PLAY_STOP\",null)", shadowOf(webView(page.getWindow().getDecorView())).getLastEvaluatedJavascript());

        voice.startRecord("cb-record");
        ask = shadowOf(page).getNextStartedActivityForResult();
        CareModeAudioSendActivity recorder = Robolectric.buildActivity(CareModeAudioSendActivity.class, ask.intent).setup().get();
        // Closing the recorder before any take yields RESULT_CANCELED. The page then posts status
        // "-1", RECORD_CANCEL and an empty string rather than null.
        recorder.findViewById(R.id.iv_page_close).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(recorder).getResultCode());
        shadowOf(page).receiveResult(ask.intent, Activity.RESULT_CANCELED, shadowOf(recorder).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("_eventBus.post(\"cb-record\",\"-1\",\"RECORD_CANCEL\",\"\")", shadowOf(webView(page.getWindow().getDecorView())).getLastEvaluatedJavascript());
    }

    /**
     * Holds the "hold to talk" label of the record area for a while (the clock runs on), then lets go; the take
     * lands in the recorder's file.
     */
    private void press(View hold, long millis) {
        // Idling 50 ms first lets layout run, so the positions and sizes read below are real
        // instead of all zero.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // laid out
        View label = hold.findViewById(R.id.tv_voice_btn);
        int[] at = new int[2];
        int[] area = new int[2];
        label.getLocationInWindow(at);
        hold.getLocationInWindow(area);
        // Touch coordinates are relative to the hold area, so the label's window offset minus the
        // area's, plus half the label's size, lands on the label's centre. For example, a 200x60
        // label at (100, 40) inside an area at (0, 20) gives (200, 50).
        float x = at[0] - area[0] + label.getWidth() / 2f;
        float y = at[1] - area[1] + label.getHeight() / 2f;
        // The down event is stamped at time 0 and the up event at millis, so the event times span
        // the whole hold.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper();
        try {
            // Wall-clock time and looper time both advance by millis, so a duration measured on
            // either clock sees the full hold.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        // Clearing just before release means any path seen afterwards belongs to a player set up
        // on release, not to an earlier one.
        recorded[0] = null;
        hold.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // Null means no player was given a source on release, as with the too-short hold, so no
        // file is written.
        if (recorded[0] != null) {
            try {
                // A few bytes are written at the path the player was given, so a non-empty file
                // exists there for the upload; its length still comes from the provider.
                Files.write(new File(recorded[0]).toPath(), new byte[]{'I', 'D', '3'});
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null. The loop condition
     * doubles as the ViewGroup check, so leaf views fall straight through to null.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
