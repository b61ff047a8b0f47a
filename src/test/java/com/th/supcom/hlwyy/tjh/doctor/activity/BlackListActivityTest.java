/*
 * One scenario runs on four blacklist screens, and careMode switches two things. It changes how
 * the visit-type chooser appears: a grid in a dialog, or a popup window whose content is the list.
 * It changes how a search is triggered: a button, or the keyboard's search action. The list is
 * seeded on the local gateway's store before each test. Screen-level helpers such as loginAndOpen,
 * row and clickInDialog come from ScreenTestBase.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.tjh.doctor.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.gateway.GatewayServer;

/**
 * The blacklist in its four screens (new and old system, standard and care mode): pages of 15, the
 * visit-type filter, the name search and removal after a confirm.
 */
public class BlackListActivityTest extends ScreenTestBase {

    /** 20 patients on D1001's list (10 by video), one more removed earlier. */
    @Before
    public void moreBlacklisted() {
        // Record 101 is the template: deepCopy carries its other fields, such as the owning
        // doctor, into every copy.
        ObjectNode first = GatewayServer.store().one("blacklist", "id", "101");
        // Ids run 200 to 217; even i gets type "2" and odd i gets type "1", so each type gets 9
        // copies (i = 0 gives id 200, name 患者0, type "2").
        for (int i = 0; i < 18; i++) {
            GatewayServer.store().add("blacklist", first.deepCopy().put("id", 200 + i).put("patientName", "患者" + i)
                    .put("businessType", i % 2 == 0 ? "2" : "1"), null);
        }
    }

    @Test
    public void newList() {
        pagesFilterSearchAndRemove(BlackListActivity.class, false);
    }

    @Test
    public void oldList() {
        pagesFilterSearchAndRemove(OldBlackListActivity.class, false);
    }

    @Test
    public void careModeNewList() {
        pagesFilterSearchAndRemove(CareModeBlackListActivity.class, true);
    }

    @Test
    public void careModeOldList() {
        pagesFilterSearchAndRemove(CareModeOldBlackListActivity.class, true);
    }

    /** A removal shifts the server's pages: the next page brings 4 rows and the one after none, which ends paging. */
    @Test
    public void pagingEndsAfterARemoval() {
        Activity a = loginAndOpen(CareModeOldBlackListActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        SmartRefreshLayout paging = a.findViewById(R.id.smartRefreshLayout);
        // The first page is 15 rows.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 15));
        row(list, 0).findViewById(R.id.ibRemoveBlackList).performClick();
        clickInDialog("确定将患者移除黑名单？", "确定");
        // The row is removed locally, leaving 14 shown while the server holds 19 active records.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 14));
        // autoLoadMore returns true when a load starts; the second page, records 16 to 19 of the
        // remaining 19, brings 4 rows, so 14 + 4 = 18.
        assertTrue(paging.autoLoadMore());
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 18));
        // The load-more footer is the layout's last child, and it hides once a load finishes.
        View footer = paging.getChildAt(paging.getChildCount() - 1);
        assertTrue(waitFor(() -> footer.getVisibility() == View.GONE));
        // The third page comes back empty, which puts the layout in its no-more-data state, so the
        // next attempt returns false.
        assertTrue(paging.autoLoadMore());
        assertTrue(waitFor(() -> footer.getVisibility() == View.GONE));
        assertFalse(paging.autoLoadMore());
    }

    private void pagesFilterSearchAndRemove(Class<? extends Activity> screen, boolean careMode) {
        Activity a = loginAndOpen(screen);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        SmartRefreshLayout paging = a.findViewById(R.id.smartRefreshLayout);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 15));
        // The second page brings the remaining 5 rows, for 20 in total; after that no further load
        // starts.
        assertTrue(paging.autoLoadMore());
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 20));
        assertFalse(paging.autoLoadMore());

        a.findViewById(R.id.tvVisitWaySelect).performClick();
        // In care mode the chooser is a dialog containing a grid; otherwise the popup window's
        // content view is itself the adapter view.
        AdapterView<?> types = careMode ? (AdapterView<?>) dialogWith("视频").findViewById(R.id.myGridView)
                : (AdapterView<?>) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // performItemClick needs the item's view, so one is built from the adapter; the id passed
        // is the position.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1); // 视频
        // 300 ms of looper time is run so that the chooser's delayed work and the reload request
        // are posted.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10));
        // The label may carry the suffix 问诊, which is stripped before comparing.
        assertEquals("视频", text(a, R.id.tvVisitWaySelect).replace("问诊", ""));

        EditText search = a.findViewById(R.id.etSearch);
        // An empty field gives a toast instead of a request.
        search(a, search, careMode);
        assertEquals("请输入患者姓名", lastToast());
        // The single match is record 101, as the final check on the store shows.
        search.setText("黄一");
        search(a, search, careMode);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1));

        row(list, 0).findViewById(R.id.ibRemoveBlackList).performClick();
        clickInDialog("确定将患者移除黑名单？", "确定");
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 0));
        // On the server, removal clears the record's _active flag rather than deleting the record.
        assertFalse(GatewayServer.store().one("blacklist", "id", "101").path("_active").asBoolean());
    }

    private static void search(Activity a, EditText search, boolean careMode) {
        if (careMode) {
            a.findViewById(R.id.rbSearch).performClick();
        } else {
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        // Runs the work the trigger posted, so the search request is sent.
        ShadowLooper.idleMainLooper();
    }
}
