/*
 * Tests the video visit queue in standard and care mode against GatewayServer's store, reusing
 * PicVisitActivityTest's helpers. Before each test it logs in and grants camera and microphone.
 * The tests take a visit from call-next through the waiting window to the started call screen.
 * That screen is reached either by the window's timed check or by a pushed PAT_ATTEND_MEETING
 * notification. The tests then pass, cancel and finish visits, checking both the recorded Intents
 * and the visit records in the store.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.clickButton;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.clickRow;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.nextUrl;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.openMenu;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.pick;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.adapter.SourceListAdapter;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.message.PushInitializer;
import com.th.supcom.hlwyy.tjh.doctor.ui.CountTimeDialog;
import com.th.supcom.moon.android.trtc.TRTCMainActivity;
import com.xuexiang.xpush.XPush;
import com.xuexiang.xpush.entity.Notification;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.gateway.GatewayServer;

/**
 * The video visit queue as HomeFragment opens it (standard) and as the care home opens it, against the gateway
 * stand-in; the call screen is the TRTC stand-in. Camera and microphone are granted, as the call needs.
 */
@Config(qualifiers = "h1600dp")
public class VideoVisitActivityTest extends AppTestBase {

    @Before
    public void loginWithCameraAndMic() {
        assertEquals("0", login("D1001", "Doctor@123"));
        // Permissions are granted on the application's shadow, so every activity built afterwards
        // sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void signInCallNextAndThePatientEnteringStartTheCall() {
        VideoVisitActivity video = Robolectric.buildActivity(VideoVisitActivity.class).setup().get();
        // The queue is read from adapter data in order, so all five visits are compared, not only
        // the visible rows.
        assertTrue(waitFor(() -> queue(video).equals(List.of("周八", "吴九", "郑十", "冯一", "陈二"))));
        // The second list, list_reg_total, holds three items once loaded.
        assertTrue(waitFor(() -> ((RecyclerView) video.findViewById(R.id.list_reg_total)).getAdapter().getItemCount() == 3));
        assertTrue(video.findViewById(R.id.text_call_patient).isEnabled());

        // The sign area toggles; the confirmation prompt is the newest dialog.
        video.findViewById(R.id.layout_sign).performClick();
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        // After signing in, the label shows doctor_signoff, the action the next tap performs.
        assertTrue(waitFor(() -> text(video, R.id.text_sign_status).equals(video.getString(R.string.doctor_signoff))));
        // Signing in writes a signIns row for the doctor.
        assertNotNull(GatewayServer.store().one("signIns", "doctorCode", "D1001"));

        // Calling the next patient takes the first row in the queue.
        Dialog waiting = callNext(video, "周八");
        // The call creates a meeting tied to the called visit, whose id the later checks reuse.
        ObjectNode meeting = GatewayServer.store().one("meetings", "outVisitId", "30011");
        assertEquals("20", GatewayServer.store().one("visits", "outVisitId", "30011").path("visitStatus").asText());
        // An attend message is stored for that meeting.
        assertNotNull(GatewayServer.store().one("attendMsgs", "meetingId", meeting.path("meetingId").asText()));
        assertTrue(waitFor(() -> !video.findViewById(R.id.text_call_patient).isEnabled())); // one patient in the room at a time

        // The patient enters: the waiting window's 10-second check finds it and the call screen opens.
        meeting.put("_patientAttended", true);
        // Idling advances the main looper's clock by ten seconds, so the timed check runs without
        // real waiting.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent call = nextStartedActivity();
        assertEquals(TRTCMainActivity.class.getName(), call.getComponent().getClassName());
        // The room id is the meeting's id read as an int.
        assertEquals(meeting.path("meetingId").asInt(), call.getIntExtra(TRTCMainActivity.EXTRA_ROOM_ID, 0));
        assertEquals("周八", call.getStringExtra(TRTCMainActivity.EXTRA_PATIENT_NAME));
        // The waiting window closes once the call screen starts.
        assertFalse(waiting.isShowing());

        video.findViewById(R.id.layout_sign).performClick();
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        // Tapping again signs out, and the label shows doctor_signin.
        assertTrue(waitFor(() -> text(video, R.id.text_sign_status).equals(video.getString(R.string.doctor_signin))));
    }

    @Test
    public void aPatientInTheRoomIsPassedOnlyByForceAndAVisitFinishesOnlyWithADiagnosis() {
        VideoVisitActivity video = Robolectric.buildActivity(VideoVisitActivity.class).setup().get();
        assertTrue(waitFor(() -> queue(video).size() == 5));
        Dialog waiting = callNext(video, "周八");
        // The patient is marked present before the pass, so the gateway refuses a plain pass.
        GatewayServer.store().one("meetings", "outVisitId", "30011").put("_patientAttended", true);
        waiting.findViewById(R.id.text_pass_visit).performClick();
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        // The refusal arrives as a new dialog asking whether to pass anyway.
        assertTrue(waitFor(() -> textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("患者已进入视频诊室，确定过号吗？")));
        // The refused pass leaves the visit's status unchanged.
        assertEquals("20", GatewayServer.store().one("visits", "outVisitId", "30011").path("visitStatus").asText());
        // Only the force-pass button, labelled enforce_miss, moves the visit on, to status "30".
        clickButton(ShadowDialog.getLatestDialog(), video.getString(R.string.enforce_miss));
        assertTrue(waitFor(() -> "30".equals(GatewayServer.store().one("visits", "outVisitId", "30011").path("visitStatus").asText())));

        waiting = callNext(video, "吴九");
        // Ending the call closes the waiting window and stores _waitingWindowClosed on visit
        // 30012.
        waiting.findViewById(R.id.text_end_call).performClick(); // the doctor stops waiting
        assertTrue(waitFor(() -> GatewayServer.store().one("visits", "outVisitId", "30012").path("_waitingWindowClosed").asBoolean()));
        RecyclerView list = video.findViewById(R.id.list_source);
        // The list is reread because the passed visit left the first row.
        assertTrue(waitFor(() -> "20".equals(((VisitEntity) ((BaseRecyclerAdapter<?>) list.getAdapter()).getItem(0)).visitStatus))); // 吴九 first

        // In the standard queue, cancel opens the visit-close web page rather than a cancel
        // screen.
        clickFunction(list, 0, R.string.cancel_visit_function);
        assertEquals(GlobalConfig.getInstance().getPageUrl() + "/out-visit.html#/visit-close", nextUrl());
        clickFunction(list, 0, R.string.finish_visit_function); // no diagnosis yet
        // Finishing without a diagnosis only shows a warning, and the visit's status stays
        // unchanged.
        assertTrue(waitFor(() -> textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("诊断、医嘱或病历信息还未录入")));
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        // Copies the diagnosis seeded for visit 30001 and relabels it to 30012, so the next finish
        // finds one.
        GatewayServer.store().add("diagnoses", GatewayServer.store().one("diagnoses", "_outVisitId", "30001").deepCopy().put("_outVisitId", "30012"), null);
        clickFunction(list, 0, R.string.finish_visit_function);
        // With a diagnosis the prompt names the patient through tip_finish_visit.
        assertTrue(waitFor(() -> textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(video.getString(R.string.tip_finish_visit, "吴九"))));
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(waitFor(() -> "1".equals(GatewayServer.store().one("visits", "outVisitId", "30012").path("visitStatus").asText())));
    }

    @Test
    public void careModeCallsAndPassesFromTheHeaderStartsTheCallOnThePatientsPushAndRefreshesAfterACancel() throws Exception {
        CareModeVideoVisitActivity video = Robolectric.buildActivity(CareModeVideoVisitActivity.class).setup().get();
        RecyclerView list = video.findViewById(R.id.list_source);
        // Care mode reads the same list id, so the private patients helper is used directly.
        assertTrue(waitFor(() -> patients(list).size() == 5));
        // Care mode calls from the header's textCallPatient view rather than text_call_patient.
        video.findViewById(R.id.textCallPatient).performClick();
        assertTrue(waitFor(() -> waitingWindow() != null));
        ObjectNode meeting = GatewayServer.store().one("meetings", "outVisitId", "30011");

        // The patient's app joins; the vendor pushes PAT_ATTEND_MEETING (push set up as the app's start does).
        PushInitializer.getInstance().init(RuntimeEnvironment.getApplication(), null);
        // The join data travels as a JSON string inside actionData, nested within the payload.
        JSONObject joined = new JSONObject().put("outVisitId", "30011").put("meetingId", meeting.path("meetingId").asText())
                .put("videoAppId", meeting.path("videoAppId").asText()).put("userId", "D1001").put("userSig", meeting.path("userSig").asText());
        JSONObject payload = new JSONObject().put("businessType", "PAT_ATTEND_MEETING").put("action", new JSONObject().put("actionData", joined.toString()));
        // Hands the notification to the push pipeline that init set up; the payload extra carries
        // the business type.
        XPush.transmitNotification(new Notification(11, "患者已进入", "周八已进入视频诊室", null, Map.of("payload", payload.toString())));
        // The call screen starts from the push, with no timed check involved.
        Intent call = nextStartedActivity();
        assertEquals(TRTCMainActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("周八", call.getStringExtra(TRTCMainActivity.EXTRA_PATIENT_NAME));

        // The header's pass takes the visit in consultation, the first row.
        assertTrue(waitFor(() -> "20".equals(((VisitEntity) ((BaseRecyclerAdapter<?>) list.getAdapter()).getItem(0)).visitStatus)));
        // The header's pass acts on the first row, which is in consultation with status "20".
        video.findViewById(R.id.textPassPatient).performClick();
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(waitFor(() -> "30".equals(GatewayServer.store().one("visits", "outVisitId", "30011").path("visitStatus").asText())));

        // The list must refresh before row 1 is opened, so the rows hold their new statuses.
        assertTrue(waitFor(() -> "30".equals(((VisitEntity) ((BaseRecyclerAdapter<?>) list.getAdapter()).getItem(0)).visitStatus)));
        pick(openMenu(list, 1, R.id.rbBtn), R.string.cancel_visit_function); // 吴九, waiting
        // Care mode starts the cancel screen for a result, with request code 101.
        ShadowActivity.IntentForResult ask = shadowOf(video).getNextStartedActivityForResult();
        assertEquals(101, ask.requestCode);
        // Built from the recorded Intent so its extras carry over.
        CareModeVisitCancelActivity cancel = Robolectric.buildActivity(CareModeVisitCancelActivity.class, ask.intent).setup().get();
        clickRow(cancel.findViewById(R.id.recycler_reason), 2, 0); // "患者未及时接通问诊"
        cancel.findViewById(R.id.btn_confirm).performClick();
        assertTrue(waitFor(cancel::isFinishing));
        // Robolectric does not pass results back on its own; receiveResult feeds the cancel's code
        // and Intent to the queue, which then refreshes.
        shadowOf(video).receiveResult(ask.intent, shadowOf(cancel).getResultCode(), shadowOf(cancel).getResultIntent());
        // Row 1 now shows status "40", and the store holds the third reason's code "003".
        assertTrue(waitFor(() -> "40".equals(((VisitEntity) ((BaseRecyclerAdapter<?>) list.getAdapter()).getItem(1)).visitStatus)));
        assertEquals("003", GatewayServer.store().one("visits", "outVisitId", "30012").path("cancelReasonCode").asText());
    }

    @Test
    public void aHeaderAboveTheQueueTakesTheFirstRowAndTheVisitsFollowIt() {
        VideoVisitActivity video = Robolectric.buildActivity(VideoVisitActivity.class).setup().get();
        RecyclerView list = video.findViewById(R.id.list_source);
        assertTrue(waitFor(() -> queue(video).size() == 5));
        // Adding a header moves every visit down one adapter position.
        TextView header = new TextView(video);
        ((SourceListAdapter) list.getAdapter()).addHeaderView(header);
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // Position 0's item view is the header's parent, which wraps the header.
        assertSame(header.getParent(), list.findViewHolderForAdapterPosition(0).itemView);
        TextView first = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_patient_info);
        // Position 1 now holds the first visit, whose info line starts with the patient's name.
        assertTrue(first.getText().toString().startsWith("周八-"));
    }

    /** Taps call-next and returns the waiting window it opens for the patient. */
    private static Dialog callNext(Activity video, String patient) {
        // The button is found by its standard id, so callNext serves VideoVisitActivity only.
        video.findViewById(R.id.text_call_patient).performClick();
        assertTrue(waitFor(() -> waitingWindow() != null));
        Dialog waiting = waitingWindow();
        // The window must show the expected patient, so a wrong call order fails here.
        assertEquals(patient, ((TextView) waiting.findViewById(R.id.text_patient_name)).getText().toString());
        return waiting;
    }

    /** The call's waiting window while it shows (a progress dialog may have shown after it). */
    private static Dialog waitingWindow() {
        // getLatestDialog could return a progress dialog, so the shown dialogs are searched for a
        // showing CountTimeDialog instead.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CountTimeDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps an entry of the function grid in a queue row. */
    private static void clickFunction(RecyclerView list, int row, int name) {
        // The row is laid out first so that its holder and its nested grid exist.
        list.scrollToPosition(row);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // Each queue row holds its own RecyclerView of function entries under the recyclerView id.
        RecyclerView grid = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.recyclerView);
        List<?> entries = ((BaseRecyclerAdapter<?>) grid.getAdapter()).getData();
        for (int i = 0; i < entries.size(); i++) {
            // Entries are matched by string resource id, and ints compare with ==.
            if (((FunctionLocalRes.FunctionBean) entries.get(i)).name == name) {
                // clickRow lays out the nested grid, taps the entry, and idles the looper.
                clickRow(grid, i, 0);
                return;
            }
        }
        // Thrown when the row offers no entry with that name.
        throw new AssertionError("no function " + name);
    }

    private static List<String> queue(VideoVisitActivity video) {
        // The standard queue lives in list_source, the same id care mode uses.
        return patients(video.findViewById(R.id.list_source));
    }

    private static List<String> patients(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads adapter data, so rows off screen count; every item must be a VisitEntity.
        for (Object v : ((BaseRecyclerAdapter<?>) list.getAdapter()).getData()) {
            names.add(((VisitEntity) v).patientName);
        }
        return names;
    }
}
