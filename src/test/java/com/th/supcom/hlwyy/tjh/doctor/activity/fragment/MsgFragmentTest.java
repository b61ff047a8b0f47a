/*
 * Checks the messages tab against the "messages" records in the gateway store. The first test adds
 * unread copies of a notice to force paging, loads further pages until every message is shown,
 * then filters by category and marks it read. The second test opens one message of each business
 * type, checking the started screen, the data left in TempDataController and the read flag. The
 * care-mode test checks the twin fragment's counts and targets, and row() maps a message id to its
 * adapter position.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeHomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.ScreenTestBase;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.beans.NoticeMsgResponse;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import stubs.gateway.GatewayServer;

/** The messages tab, MsgFragment and its care-mode twin CareModeMsgFragment. */
public class MsgFragmentTest extends ScreenTestBase {

    @Test
    public void categoriesPagingAndReadMarks() {
        ObjectNode notice = GatewayServer.store().one("messages", "id", "M5");
        // Seventeen copies of M5, ids N0 to N16, are made unread, each with submitTime one greater
        // than the last so none share a time.
        for (int i = 0; i < 17; i++) {
            ObjectNode m = notice.deepCopy().put("id", "N" + i).put("readFlag", 0).put("submitTime", notice.path("submitTime").asLong() + i);
            GatewayServer.store().add("messages", m, null);
        }
        // The total includes the seeded messages and the copies; it is the row count expected once
        // every page has loaded.
        int mine = GatewayServer.store().where("messages", n -> n.path("_doctorCode").asText().equals("D1001")).size();
        HomeActivity home = loginAndOpen(HomeActivity.class);
        home.findViewById(R.id.record_tab).performClick();
        RecyclerView list = home.findViewById(R.id.recyclerView), types = home.findViewById(R.id.recyclerViewMsgType);
        // The first page is expected to hold 15 rows, with 4 categories in the type list.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 15 && types.getAdapter().getItemCount() == 4));

        SmartRefreshLayout paging = home.findViewById(R.id.smartRefreshLayout);
        // autoLoadMore answers true while a further page can be requested; once every message is
        // shown it must answer false.
        assertTrue(paging.autoLoadMore());
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == mine));
        assertFalse(paging.autoLoadMore()); // all loaded: no further page

        // Category 3 is expected to list 2 messages. Marking it read sets M3 to read while M1
        // stays at 0.
        clickRow(types, 3); // 危急值
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
        home.findViewById(R.id.tvMsgTitle).performClick();
        clickInDialog("确定");
        assertTrue(waitFor(() -> GatewayServer.store().one("messages", "id", "M3").path("readFlag").asInt() == 1));
        assertEquals(0, GatewayServer.store().one("messages", "id", "M1").path("readFlag").asInt());
    }

    @Test
    public void openingAMessageGoesByItsBusinessType() {
        // M9 copies M4 with the newest time and an empty payload, so it sorts into the list but
        // gives nothing to open.
        ObjectNode broken = GatewayServer.store().one("messages", "id", "M4").deepCopy().put("id", "M9").put("submitTime", System.currentTimeMillis());
        ((ObjectNode) broken.path("body")).put("payload", "{}"); // a handle message without its mission
        GatewayServer.store().add("messages", broken, null);
        HomeActivity home = loginAndOpen(HomeActivity.class);
        home.findViewById(R.id.record_tab).performClick();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Six rows are the seeded messages plus M9.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 6));

        clickRow(list, row(list, "M9"));
        // Opening M9 must start no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        clickRow(list, row(list, "M4"));
        assertEquals("/danger.html#/handle", page(started(DefaultWebActivity.class)));
        // The handle message stores its payload's mission under "selectedHandle" before opening
        // the handle page.
        assertEquals("MS-77", ((Map<?, ?>) Controllers.get(TempDataController.class).getData("selectedHandle")).get("missionId"));
        clickRow(list, row(list, "M3"));
        assertEquals("/danger.html", page(started(DefaultWebActivity.class)));
        // Opening the danger message also marks M3 read in the store.
        assertTrue(waitFor(() -> GatewayServer.store().one("messages", "id", "M3").path("readFlag").asInt() == 1));
        clickRow(list, row(list, "M2"));
        started(VideoVisitActivity.class);
        clickRow(list, row(list, "M1"));
        assertEquals("/out-visit.html#/visit-detail", page(started(DefaultWebActivity.class)));
        // The visit message leaves a VisitEntity for visit 30001 under "selectedVisit" for the
        // detail page.
        assertEquals("30001", String.valueOf(((VisitEntity) Controllers.get(TempDataController.class).getData("selectedVisit")).outVisitId));
        clickRow(list, row(list, "M5"));
        assertEquals("/index.html/notice/1", page(started(DefaultWebActivity.class)));
    }

    @Test
    public void careModeTabHasItsOwnCategoriesAndScreens() {
        Activity home = loginAndOpen(CareModeHomeActivity.class);
        home.findViewById(R.id.record_tab).performClick();
        RecyclerView list = home.findViewById(R.id.recyclerView), types = home.findViewById(R.id.recyclerViewMsgType);
        // Care mode shows 5 rows and 3 categories for the same records, where the standard tab
        // shows more.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 5 && types.getAdapter().getItemCount() == 3));
        clickRow(list, row(list, "M2"));
        started(CareModeVideoVisitActivity.class);
        clickRow(list, row(list, "M5"));
        assertEquals("/index.html/notice/1", page(started(DefaultWebActivity.class)));
    }

    @SuppressWarnings("unchecked")
    private static int row(RecyclerView list, String id) {
        List<NoticeMsgResponse.NoticeMsg> rows = ((BaseRecyclerAdapter<NoticeMsgResponse.NoticeMsg>) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(rows.get(i).id)) {
                return i;
            }
        }
        throw new AssertionError("no message " + id);
    }
}
