/*
 * Checks the standard home's workbench tab against the gateway store. The counters are compared
 * with counts computed from the same "visits" records. The questionnaire dialog is answered and
 * each entry is tapped to check the activity or page it opens. Further tests cover sign in and
 * out, switching department through a popup list, and entries hidden when the account's menus or
 * the hospital's danger switch do not allow them. The last test changes the store before logging
 * in, since the screen reads it while loading.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.ScreenTestBase;
import com.th.supcom.hlwyy.tjh.doctor.activity.SettingsActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.PicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VisitRecordActivity;
import com.th.supcom.hlwyy.tjh.doctor.devops.DevopsManagerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubs.gateway.GatewayServer;

/** The workbench tab of the standard home (HomeFragment). */
public class HomeFragmentTest extends ScreenTestBase {

    @Test
    public void countersEntriesAndQuestionnaire() {
        HomeActivity home = loginAndOpen(HomeActivity.class);
        // The waiting count adds status 10 and status 20 visits, while the finished picture count
        // uses status "1" alone.
        String videoTotal = String.valueOf(visits("1", null)), videoWaiting = String.valueOf(visits("1", "10") + visits("1", "20"));
        String picTotal = String.valueOf(visits("2", null)), picDone = String.valueOf(visits("2", "1"));
        // Both totals are awaited together because they load asynchronously; the remaining fields
        // are expected to be filled by then.
        assertTrue(waitFor(() -> videoTotal.equals(text(home, R.id.video_patient_amount)) && picTotal.equals(text(home, R.id.pic_patient_amount))));
        assertEquals(videoWaiting, text(home, R.id.video_patient_waiting));
        assertEquals(picDone, text(home, R.id.pic_patient_finished));
        assertEquals("王明(D1001)", text(home, R.id.text_doctor_name));
        assertEquals("心血管内科", text(home, R.id.text_title));

        // the questionnaire offered at once; "never" is sent back
        assertTrue(waitFor(() -> dialogWith("<<医生使用满意度调查>>") != null));
        clickInDialog("不再提醒");
        // Answering never-again is expected to store status 3 on questionnaire Q100.
        assertTrue(waitFor(() -> "3".equals(GatewayServer.store().one("questionnaires", "qid", "Q100").path("_status").asText())));

        // Each tile is checked by the activity class it starts or, for web entries, by the page
        // path in the started intent.
        home.findViewById(R.id.layout_one).performClick();
        started(VideoVisitActivity.class);
        home.findViewById(R.id.layout_two).performClick();
        started(PicVisitActivity.class);
        home.findViewById(R.id.layout_three).performClick();
        assertEquals("/arrange.html", page(started(DefaultWebActivity.class)));
        home.findViewById(R.id.layout_four).performClick();
        started(VisitRecordActivity.class);
        home.findViewById(R.id.layout_five).performClick();
        assertEquals("/danger.html", page(started(DefaultWebActivity.class)));
        home.findViewById(R.id.layout_six).performClick();
        assertEquals("/admission.html#/easy-admission", page(started(DefaultWebActivity.class)));
        home.findViewById(R.id.layout_month_visit).performClick();
        assertEquals("/account.html#/statistics/month", page(started(DefaultWebActivity.class)));
        home.findViewById(R.id.tv_devops).performClick();
        started(DevopsManagerActivity.class);
        home.findViewById(R.id.tvSwitchMode).performClick();
        started(SettingsActivity.class);
    }

    @Test
    public void signInOutAndDepartmentSwitch() {
        HomeActivity home = loginAndOpen(HomeActivity.class);
        // Signing in and then out toggles the label and creates and then removes the doctor's
        // signIns record, so the second toggle checks that removal too.
        assertTrue(waitFor(() -> "签到".equals(text(home, R.id.text_sign_status))));
        home.findViewById(R.id.layout_sign).performClick();
        clickInDialog(home.getString(R.string.tag_confirm));
        assertTrue(waitFor(() -> "签退".equals(text(home, R.id.text_sign_status))));
        assertNotNull(GatewayServer.store().one("signIns", "doctorCode", "D1001"));
        home.findViewById(R.id.layout_sign).performClick();
        clickInDialog(home.getString(R.string.tag_confirm));
        assertTrue(waitFor(() -> "签到".equals(text(home, R.id.text_sign_status))));
        assertNull(GatewayServer.store().one("signIns", "doctorCode", "D1001"));

        home.findViewById(R.id.text_title).performClick();
        // The department list opens as a popup window, taken as the latest one the application
        // shows.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView depts = popup.getContentView().findViewById(R.id.popup_list_dept);
        // The row view is built from the adapter and clicked with position 1 and id 1. The title
        // must change, and the session in the store must record department 0205.
        depts.performItemClick(depts.getAdapter().getView(1, null, depts), 1, 1);
        assertTrue(waitFor(() -> "呼吸内科".equals(text(home, R.id.text_title))));
        assertEquals("0205", GatewayServer.store().one("sessions", "doctorCode", "D1001").path("deptCode").asText());
    }

    /** Entries follow the account's permissions and the hospital's danger-value switch. */
    @Test
    public void entriesHiddenWithoutPermissionOrSwitch() {
        ArrayNode menus = GatewayServer.store().one("accounts", "doctorCode", "D1001").withArray("menuItemList");
        // The loop runs from the end so that remove(i) never shifts entries not yet visited;
        // DEVOP_MANAGER and APP_RYTZD_BJRYZ entries are dropped before login.
        for (int i = menus.size() - 1; i >= 0; i--) {
            if (menus.get(i).path("menuCode").asText().matches("DEVOP_MANAGER|APP_RYTZD_BJRYZ")) {
                menus.remove(i);
            }
        }
        // With the danger-value switch at "0", the danger entry must be hidden even though its
        // menu stays.
        GatewayServer.store().one("hospitalParams", "paramKey", "COMMON_DANGEROUS_SWITCH").put("paramValue", "0");
        HomeActivity home = loginAndOpen(HomeActivity.class);
        assertTrue(waitFor(() -> home.findViewById(R.id.layout_five).getVisibility() == View.GONE));
        assertEquals(View.GONE, home.findViewById(R.id.layout_six).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_devops).getVisibility());
        // The records entry stays visible, so the other entries are hidden selectively rather than
        // all at once.
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_four).getVisibility());
    }

    /**
     * Counts the doctor's visits of one way; a null status counts every status.
     */
    private static long visits(String way, String status) {
        return GatewayServer.store().where("visits", n -> n.path("visitDoctorCode").asText().equals("D1001")
                && n.path("visitWay").asText().equals(way) && (status == null || n.path("visitStatus").asText().equals(status))).size();
    }
}
