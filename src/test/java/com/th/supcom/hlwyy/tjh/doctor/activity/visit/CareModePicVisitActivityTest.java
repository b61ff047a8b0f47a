/*
 * Tests the care-mode picture-text visit list against the data GatewayServer's store seeds. The
 * @Before logs in, builds the activity through setup(), and waits for the unfinished tab; the
 * @After tears the same controller down. Tabs are read through PicVisitActivityTest's static
 * helpers. The menu is opened from each row's rbBtn view. After a cancel or a finish, the tests
 * check both the tabs and the visit records in the store.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.clickButton;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.clickRow;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.list;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.nextUrl;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.openMenu;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.patients;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.pick;
import static com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.base.DefaultPDFActivity;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeFinishedPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeUnFinishPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.CareModeUnReadMsgPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.gateway.GatewayServer;

/** In care mode: CareModePicVisitActivity as the care home's grid opens it (an Intent with no extras). */
@Config(qualifiers = "h1600dp")
public class CareModePicVisitActivityTest extends AppTestBase {

    /**
     * Short alias for the finished-tab fragment class, which most lookups here use.
     */
    private static final Class<CareModeFinishedPicTxtVisitFragment> FINISHED = CareModeFinishedPicTxtVisitFragment.class;
    /**
     * Kept so close() pauses, stops and destroys the same instance that openList built.
     */
    private ActivityController<CareModePicVisitActivity> controller;
    private CareModePicVisitActivity activity;

    @Before
    public void openList() {
        // Login must return "0" before the list can load the doctor's visits.
        assertEquals("0", login("D1001", "Doctor@123"));
        // setup() drives the activity through create, start and resume, so its tabs exist and
        // begin loading.
        controller = Robolectric.buildActivity(CareModePicVisitActivity.class).setup();
        activity = controller.get();
        // The result is held so that a timeout can print the names the tab actually showed.
        boolean shown = waitFor(() -> patients(activity, CareModeUnFinishPicTxtVisitFragment.class).equals(List.of("张三", "王五")));
        assertTrue(String.valueOf(patients(activity, CareModeUnFinishPicTxtVisitFragment.class)), shown);
    }

    @After
    public void close() {
        // Ends the lifecycle that setup() began, in the order Android requires.
        controller.pause().stop().destroy();
    }

    @Test
    public void everyTabFollowsTheFilterAndACancelFromTheMenuReturnsOkWithoutBreakingIt() {
        assertTrue(waitFor(() -> patients(activity, CareModeUnReadMsgPicTxtVisitFragment.class).equals(List.of("张三", "王五"))));
        assertTrue(waitFor(() -> patients(activity, FINISHED).equals(List.of("赵六"))));
        // The header count is read with the same format string the screen uses, with "3" as its
        // argument.
        assertEquals(activity.getString(R.string.text_no_finished, "3"), text(activity, R.id.tv_no_finished));

        activity.findViewById(R.id.tv_order_category).performClick(); // visits without medical orders, on every tab
        // The filter hides rows on both tabs at once; the finished tab's only visit has orders, so
        // it empties.
        assertTrue(waitFor(() -> patients(activity, CareModeUnFinishPicTxtVisitFragment.class).equals(List.of("张三"))
                && patients(activity, FINISHED).isEmpty()));
        assertTrue(waitFor(() -> patients(activity, CareModeUnReadMsgPicTxtVisitFragment.class).equals(List.of("张三"))));

        // Row 0 is the only visit left under the filter; in care mode the rbBtn view opens the
        // row's menu.
        Dialog menu = openMenu(list(activity, CareModeUnFinishPicTxtVisitFragment.class), 0, R.id.rbBtn);
        pick(menu, R.string.cancel_visit_function);
        // The cancel screen is built from the Intent the menu entry recorded.
        CareModeVisitCancelActivity cancel = launch(nextStartedActivity());
        // The last argument 0 makes clickRow tap the first reason row itself rather than a view
        // inside it.
        clickRow(cancel.findViewById(R.id.recycler_reason), 0, 0);
        cancel.findViewById(R.id.btn_confirm).performClick();
        // The cancel is posted asynchronously, so the test polls until the screen finishes instead
        // of checking right away.
        assertTrue(waitFor(cancel::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        // The store row for visit 30001 is what the cancel changed; 40 is the status the cancel
        // leaves.
        assertEquals("40", GatewayServer.store().one("visits", "outVisitId", "30001").path("visitStatus").asText());
        // "001" is the code behind the first reason row that was tapped.
        assertEquals("001", GatewayServer.store().one("visits", "outVisitId", "30001").path("cancelReasonCode").asText());

        // The cancel's post closes the menu; the tabs reload under the filter they had.
        assertTrue(waitFor(() -> patients(activity, CareModeUnFinishPicTxtVisitFragment.class).isEmpty()
                && patients(activity, FINISHED).equals(List.of("张三"))));
        // Checked after the tabs reload, so the cancel result has already arrived.
        assertFalse(menu.isShowing());
        // A second tap toggles the filter, as PicVisitActivityTest shows with the same view.
        activity.findViewById(R.id.tv_order_category).performClick(); // the unread tab still follows the filter
        assertTrue(waitFor(() -> patients(activity, CareModeUnReadMsgPicTxtVisitFragment.class).equals(List.of("王五"))));
    }

    @Test
    public void careMenuOpensChatAndRecordsAndFinishesTheVisit() {
        // Base of every web page URL the menu opens; each assertion appends a page path to it.
        String page = GlobalConfig.getInstance().getPageUrl();
        RecyclerView unfinished = list(activity, CareModeUnFinishPicTxtVisitFragment.class);
        pick(openMenu(unfinished, 1, R.id.rbBtn), R.string.text_pic_txt_chat); // 王五
        // nextUrl consumes the started Intent, so each menu pick is checked against its own page.
        assertEquals(page + "/out-visit.html#/visit-detail", nextUrl());

        pick(openMenu(list(activity, FINISHED), 0, R.id.rbBtn), R.string.record_writing); // 赵六: submitted, with a PDF
        // A submitted record opens the PDF viewer activity instead of a web page.
        Intent pdf = nextStartedActivity();
        assertEquals(DefaultPDFActivity.class.getName(), pdf.getComponent().getClassName());

        // Row 1 of the unfinished tab is visit 30003, whose record the store checks below.
        Dialog menu = openMenu(unfinished, 1, R.id.rbBtn);
        pick(menu, R.string.finish_visit_function);
        // Finishing asks for confirmation first; the newest dialog is that prompt, not the menu.
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(waitFor(() -> patients(activity, FINISHED).contains("王五")));
        // "1" is the status the finish leaves on the visit.
        assertEquals("1", GatewayServer.store().one("visits", "outVisitId", "30003").path("visitStatus").asText());
        assertFalse(menu.isShowing());
    }
}
