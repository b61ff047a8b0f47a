/*
 * Tests the standard picture-text visit list, its per-visit menu and the visit cancel screen. It
 * also hosts the static helpers that the other visit tests import. A test may first edit
 * GatewayServer's store, then calls openList to log in and build the activity, and ends in
 * close(), which uses the controller that openList sets. The helpers find a tab's fragment view
 * and read its adapter data as patient names. They lay out and tap rows, open a row's menu dialog
 * and pick an entry by its string resource, and find dialog views by exact text or by type. Each
 * tap is followed by idling the main looper so that posted work runs.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.lib.base.BaseWebActivity;
import com.th.supcom.hlwyy.lib.base.DefaultPDFActivity;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.FinishedPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnFinishPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.activity.fragment.UnReadMsgPicTxtVisitFragment;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.gateway.GatewayServer;

/**
 * The picture-text visit list as HomeFragment opens it (an Intent with no extras), its per-visit menu and
 * the cancel screen it opens. A tall screen lays every chip and row out.
 */
@Config(qualifiers = "h1600dp")
public class PicVisitActivityTest extends AppTestBase {

    /**
     * Set only by openList; close() dereferences it, so every test here opens the list before
     * anything can fail.
     */
    private ActivityController<? extends Activity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private PicVisitActivity openList() {
        // Two is the unfinished count the seeded store gives under the default filter.
        return openList(2);
    }

    /**
     * unfinished is the size the unfinished tab must reach before the test goes on; the paging
     * test passes 15, the first page's size.
     */
    private PicVisitActivity openList(int unfinished) {
        assertEquals("0", login("D1001", "Doctor@123"));
        controller = Robolectric.buildActivity(PicVisitActivity.class).setup();
        PicVisitActivity activity = (PicVisitActivity) controller.get();
        // Only the count is waited on; a wrong expectation makes waitFor return false and the
        // assertion fail.
        assertTrue(waitFor(() -> patients(activity, UnFinishPicTxtVisitFragment.class).size() == unfinished));
        return activity;
    }

    @Test
    public void tabsCountAndListVisitsAndTheChipsFiltersAndSearchNarrowThem() {
        PicVisitActivity activity = openList();
        // Type "0" arrives selected: the unread tab holds the two type-0 visits with unread messages.
        assertTrue(waitFor(() -> patients(activity, UnReadMsgPicTxtVisitFragment.class).equals(List.of("张三", "王五"))));
        assertTrue(waitFor(() -> patients(activity, UnFinishPicTxtVisitFragment.class).equals(List.of("张三", "王五"))));
        assertTrue(waitFor(() -> patients(activity, FinishedPicTxtVisitFragment.class).equals(List.of("赵六"))));
        // The header counters are read with the screen's own format strings and compared as whole
        // texts.
        assertEquals(activity.getString(R.string.unread_msgs, "2"), text(activity, R.id.tvUnreadMsg));
        assertEquals(activity.getString(R.string.no_finished, "3"), text(activity, R.id.tv_no_finished));
        assertEquals(activity.getString(R.string.finished, "2"), text(activity, R.id.tv_finished));

        clickRow(activity.findViewById(R.id.rv_label), 2, 0); // chip "复诊续方" joins type "0"
        // The added chip brings in a third unfinished visit and a second finished one.
        assertTrue(waitFor(() -> patients(activity, UnFinishPicTxtVisitFragment.class).equals(List.of("张三", "王五", "李四"))));
        assertTrue(waitFor(() -> patients(activity, FinishedPicTxtVisitFragment.class).equals(List.of("赵六", "孙七"))));

        // The order filter narrows the unfinished tab from three visits to two.
        activity.findViewById(R.id.tv_order_category).performClick(); // only visits without medical orders
        assertTrue(waitFor(() -> patients(activity, UnFinishPicTxtVisitFragment.class).equals(List.of("张三", "李四"))));
        // A second tap switches the filter off again, and the tab returns to three rows.
        activity.findViewById(R.id.tv_order_category).performClick();
        assertTrue(waitFor(() -> patients(activity, UnFinishPicTxtVisitFragment.class).size() == 3));
        // The no-reply filter acts on the unread tab, leaving one visit.
        activity.findViewById(R.id.tv_no_reply).performClick(); // only visits not replied to
        assertTrue(waitFor(() -> patients(activity, UnReadMsgPicTxtVisitFragment.class).equals(List.of("张三"))));
        // Tapping again lifts the no-reply filter, and the unread tab shows more than one row.
        activity.findViewById(R.id.tv_no_reply).performClick();
        assertTrue(waitFor(() -> patients(activity, UnReadMsgPicTxtVisitFragment.class).size() > 1));

        EditText search = activity.findViewById(R.id.et_search_record);
        // An empty search box only shows the toast checked below.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Searching a name narrows the unfinished tab to that one visit and empties the unread
        // tab.
        search.setText("李四");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(waitFor(() -> patients(activity, UnFinishPicTxtVisitFragment.class).equals(List.of("李四"))));
        assertTrue(waitFor(() -> patients(activity, UnReadMsgPicTxtVisitFragment.class).isEmpty()));
    }

    @Test
    public void aTabLoadsFifteenVisitsAtATime() {
        for (int i = 1; i <= 15; i++) { // fifteen more type-0 visits waiting behind the seed's
            // deepCopy keeps visit 30001's other fields, so each copy lands on the same tab, while
            // edits leave the seed node untouched.
            ObjectNode visit = GatewayServer.store().one("visits", "outVisitId", "30001").deepCopy();
            // outVisitId runs 31001 to 31015 and waitingSortNo runs 11 to 25, which places the
            // copies after the two seeded visits.
            GatewayServer.store().add("visits", visit.put("outVisitId", 31000 + i).put("patientName", "患者" + i).put("waitingSortNo", 10 + i), null);
        }
        // 2 seeded plus 15 copies make 17 visits, and the first page shows 15 of them.
        PicVisitActivity activity = openList(15);
        // Rows follow waitingSortNo: the two seeded visits come first, then the first copy.
        assertEquals(List.of("张三", "王五", "患者1"), patients(activity, UnFinishPicTxtVisitFragment.class).subList(0, 3));
        ((SmartRefreshLayout) tab(activity, UnFinishPicTxtVisitFragment.class).findViewById(R.id.smartRefreshLayout)).autoLoadMore(); // pulled up
        // The second page brings the remaining 2, giving 15 + 2 = 17.
        assertTrue(waitFor(() -> patients(activity, UnFinishPicTxtVisitFragment.class).size() == 17));
        // Page one held the 2 seeded visits and copies 1 to 13, so positions 15 and 16 hold copies
        // 14 and 15.
        assertEquals(List.of("患者14", "患者15"), patients(activity, UnFinishPicTxtVisitFragment.class).subList(15, 17));
    }

    @Test
    public void visitMenuOpensPagesAndRecordsAndFinishesTheVisit() {
        PicVisitActivity activity = openList();
        // Page URLs are asserted as this base plus a path.
        String page = GlobalConfig.getInstance().getPageUrl();
        RecyclerView unfinished = list(activity, UnFinishPicTxtVisitFragment.class);

        pick(openMenu(unfinished, 0), R.string.view_text_summary); // 张三, seen by this doctor
        // nextUrl reads the URL extra of the next started Intent, which consumes it for the next
        // check.
        assertEquals(page + "/out-visit.html#/pre-diagnosis", nextUrl());
        // His record is not submitted yet: record writing opens the first-visit entry page.
        pick(openMenu(unfinished, 0), R.string.record_writing);
        assertEquals(page + "/disease-doc.html#/first-doc-entry", nextUrl());
        // 王五 has no record yet: record writing opens the bare record page with the visit
        GatewayServer.store().remove("docs", n -> n.path("_outVisitId").asText().equals("30003"));
        pick(openMenu(unfinished, 1), R.string.record_writing);
        // With no record, the page URL has no fragment after the file name.
        assertEquals(page + "/disease-doc.html", nextUrl());

        // Row 0 is still the first visit, because none of the page openings above changed the
        // list.
        pick(openMenu(unfinished, 0), R.string.finish_visit_function);
        // The confirmation prompt is the newest dialog; clickButton matches only a view whose
        // whole text is 确定.
        clickButton(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(waitFor(() -> patients(activity, FinishedPicTxtVisitFragment.class).contains("张三")));
        // The finished visit's store row now holds status "1".
        assertEquals("1", GatewayServer.store().one("visits", "outVisitId", "30001").path("visitStatus").asText());

        // 赵六's record is submitted with a PDF: the gateway's PDF opens in the viewer.
        RecyclerView finished = list(activity, FinishedPicTxtVisitFragment.class);
        // Finishing moved a visit into the finished tab, so the row index is looked up by name
        // rather than fixed.
        pick(openMenu(finished, patients(activity, FinishedPicTxtVisitFragment.class).indexOf("赵六")), R.string.record_writing);
        Intent pdf = nextStartedActivity();
        assertEquals(DefaultPDFActivity.class.getName(), pdf.getComponent().getClassName());
        // The viewer's url extra is built from the gateway base plus the record's patient,
        // document and visit numbers.
        assertEquals(gateway + "/ys-app/sde/doc/pdf?hisPatientId=P50004&docId=7001&hisVisitNo=4", pdf.getStringExtra("url"));
    }

    @Test
    public void menuKeepsOnlyReadingEntriesForOtherDoctorsAndAddSourceFollowsTheSwitch() {
        // Written into the store before the activity is built; ALLOWED_VISIT_STATUS lists only
        // "1".
        GatewayServer.store().one("hospitalParams", "paramKey", "VIS_ADD_PLUS_SIGN_SWITCH")
                .put("paramValue", "{\"OPEN_STATUS\":\"1\",\"ALLOWED_VISIT_STATUS\":[\"1\"]}");
        PicVisitActivity activity = openList();
        clickRow(activity.findViewById(R.id.rv_label), 0, 0); // "全部": 李四 (waiting, no doctor yet) shows too
        RecyclerView unfinished = list(activity, UnFinishPicTxtVisitFragment.class);
        // Waiting for three rows confirms the "全部" chip took effect before row 2 is opened.
        assertTrue(waitFor(() -> patients(activity, UnFinishPicTxtVisitFragment.class).size() == 3));

        List<Integer> other = menu(openMenu(unfinished, 2)); // 李四, after the two in consultation
        // The first two entries are the reading ones, in this order.
        assertEquals(List.of(R.string.view_text_summary, R.string.pic_im), other.subList(0, 2));
        // Another doctor's visit offers neither record writing nor finishing.
        assertFalse(other.contains(R.string.record_writing) || other.contains(R.string.finish_visit_function));
        assertFalse("status 20 is not allowed to add", other.contains(R.string.add_source_num_new));

        RecyclerView finished = list(activity, FinishedPicTxtVisitFragment.class);
        // Position is looked up by name because the finished tab's order is not fixed here.
        List<Integer> done = menu(openMenu(finished, patients(activity, FinishedPicTxtVisitFragment.class).indexOf("赵六")));
        // The finished visit's status is in the allowed list, so the add-source entry appears.
        assertTrue(done.contains(R.string.add_source_num_new));
        // An already finished visit offers neither cancel nor finish.
        assertFalse(done.contains(R.string.cancel_visit_function) || done.contains(R.string.finish_visit_function));
    }

    @Test
    public void cancelFromTheMenuNeedsAReasonAndTypedTextForOther() {
        PicVisitActivity activity = openList();
        pick(openMenu(list(activity, UnFinishPicTxtVisitFragment.class), 1), R.string.cancel_visit_function); // 王五
        // The menu only records the started Intent; buildActivity with it passes its extras to the
        // cancel screen.
        Intent intent = nextStartedActivity();
        VisitCancelActivity cancel = Robolectric.buildActivity(VisitCancelActivity.class, intent).setup().get();
        // The patient line joins name, sex and age with hyphens.
        assertEquals("王五-男-60岁", text(cancel, R.id.text_patient_info));
        RecyclerView reasons = cancel.findViewById(R.id.recycler_reason);

        // Confirming with no reason selected only shows the tip_unselect_reason toast.
        cancel.findViewById(R.id.btn_confirm).performClick();
        assertEquals(cancel.getString(R.string.tip_unselect_reason), ShadowToast.getTextOfLatestToast());
        clickRow(reasons, reasons.getAdapter().getItemCount() - 1, 0); // "other": its text is asked for
        clickButton(ShadowDialog.getLatestDialog(), "确定"); // left empty
        // A selected "other" reason with empty text is rejected with tip_write_reason.
        cancel.findViewById(R.id.btn_confirm).performClick();
        assertEquals(cancel.getString(R.string.tip_write_reason), ShadowToast.getTextOfLatestToast());
        // The store still shows "20", so neither rejected confirm reached the gateway.
        assertEquals("20", GatewayServer.store().one("visits", "outVisitId", "30003").path("visitStatus").asText());

        // Choosing "other" again opens a new input dialog, which is the latest one.
        clickRow(reasons, reasons.getAdapter().getItemCount() - 1, 0);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) find(input.getWindow().getDecorView(), EditText.class)).setText("患者转线下就诊");
        clickButton(input, "确定");
        cancel.findViewById(R.id.btn_confirm).performClick();
        // The screen finishes once the cancel request succeeds.
        assertTrue(waitFor(cancel::isFinishing));
        assertEquals("40", GatewayServer.store().one("visits", "outVisitId", "30003").path("visitStatus").asText());
        // "099" is stored with the typed text as the description.
        assertEquals("099", GatewayServer.store().one("visits", "outVisitId", "30003").path("cancelReasonCode").asText());
        assertEquals("患者转线下就诊", GatewayServer.store().one("visits", "outVisitId", "30003").path("cancelReasonDescription").asText());
    }

    // ------------------------------------------------------------------ helpers shared by the visit tests

    /** The view of a tab. */
    static View tab(FragmentActivity activity, Class<? extends Fragment> tab) {
        // Several fragments may be attached; the first instance of the class that has a view is
        // used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        // Thrown when the tab's fragment has not been created or has no view yet, so callers fail
        // with its name rather than a null pointer.
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The list of a tab. */
    static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> tab) {
        // Every tab's fragment view holds its list under the same recyclerView id.
        return tab(activity, tab).findViewById(R.id.recyclerView);
    }

    /** The patients a tab's list shows, in order. */
    static List<String> patients(FragmentActivity activity, Class<? extends Fragment> tab) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data rather than its views, so rows that are not laid out still
        // count; each item must be a VisitEntity.
        for (Object v : ((BaseRecyclerAdapter<?>) list(activity, tab).getAdapter()).getData()) {
            names.add(((VisitEntity) v).patientName);
        }
        return names;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays the list out (a frame passes) and taps a view of its row (0: the row itself). */
    static void clickRow(RecyclerView list, int position, int viewId) {
        // A row that is not laid out has no view holder; scrolling and then idling 50 ms lets a
        // layout pass create it, without which the lookup below returns null.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        // Runs the work the click posted, such as opening a dialog or starting a request.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row's summary area, which opens the visit's menu dialog. */
    static Dialog openMenu(RecyclerView list, int position) {
        // By default the summary area is tapped, which opens the standard row's menu.
        return openMenu(list, position, R.id.layout_view_text_summary);
    }

    static Dialog openMenu(RecyclerView list, int position, int viewId) {
        clickRow(list, position, viewId);
        // Assumes the click's dialog is the most recent one shown.
        return ShadowDialog.getLatestDialog();
    }

    /** The menu's entries as their name strings. */
    static List<Integer> menu(Dialog menu) {
        // Each grid item is a FunctionBean whose name is a string resource id, so entries compare
        // as ints.
        ListAdapter adapter = ((GridView) menu.findViewById(R.id.gv_pic_function)).getAdapter();
        List<Integer> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((FunctionLocalRes.FunctionBean) adapter.getItem(i)).name);
        }
        return names;
    }

    static void pick(Dialog menu, int name) {
        GridView grid = menu.findViewById(R.id.gv_pic_function);
        // Looks up the entry's index from the same adapter that the grid shows.
        int position = menu(menu).indexOf(name);
        assertTrue("no entry " + name, position >= 0);
        // No item view is passed; the position doubles as the item id.
        grid.performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    static String nextUrl() {
        // Takes the next recorded Intent and returns the URL extra that web pages are opened with.
        return nextStartedActivity().getStringExtra(BaseWebActivity.EXTRA_KEY_URL);
    }

    /** Taps the dialog's view whose whole text is the label (the message may hold the same word). */
    static void clickButton(Dialog dialog, String label) {
        // The whole window's decor view is searched, not just the dialog's buttons.
        View button = findText(dialog.getWindow().getDecorView(), label);
        assertTrue("no button " + label, button != null);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View findText(View view, String text) {
        // contentEquals compares the full text, so a message that merely contains the label does
        // not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test runs on every pass, so a view that is not a group skips the loop;
        // the search goes depth-first and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static View find(View view, Class<? extends View> type) {
        // The starting view itself is tested first, and then each child is searched depth-first in
        // order.
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
