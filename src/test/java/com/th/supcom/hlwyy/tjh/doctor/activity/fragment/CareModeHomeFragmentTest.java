/*
 * Checks the care-mode screens against records in the gateway store. The first test recomputes the
 * home grids' counters and badges from the same "visits" and "messages" records, taps each tile
 * and checks the activity or page it starts, then signs in through a confirm dialog. The second
 * test goes from the standard home through settings into care mode and back, checking AppUtil's
 * mode flag and which screens finish. The grid helpers read tiles through their adapters; item()
 * is also used by QueryFragmentTest.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import static com.th.supcom.hlwyy.tjh.doctor.activity.fragment.QueryFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeHomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeSettingsActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.ScreenTestBase;
import com.th.supcom.hlwyy.tjh.doctor.activity.SettingsActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModePicVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.CareModeVideoVisitRecordActivity;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;

import org.junit.Test;

import java.util.List;

import stubs.gateway.GatewayServer;

/** Care mode: its home tab (CareModeHomeFragment), the mine tab, and switching between the two modes. */
public class CareModeHomeFragmentTest extends ScreenTestBase {

    @Test
    public void gridsWithCountersAndBadgesAndSignIn() {
        Activity home = loginAndOpen(CareModeHomeActivity.class);
        GridView visits = home.findViewById(R.id.visitGridView), frequent = home.findViewById(R.id.freqGridView);
        // visitWay "1" is expected in tile 0 and "2" in tile 1, matching the screens those tiles
        // open below.
        List<ObjectNode> video = mine("1"), pic = mine("2");
        // waitFor holds until loading has filled tile 0, so the other counters can be read
        // straight after. The second subtitle counts only visits with status 10 or 20.
        assertTrue(waitFor(() -> String.valueOf(video.size()).equals(shown(visits, 0, R.id.subTitle1Content))));
        assertEquals(String.valueOf(video.stream().filter(v -> v.path("visitStatus").asText().matches("10|20")).count()), shown(visits, 0, R.id.subTitle2Content));
        assertEquals(String.valueOf(pic.size()), shown(visits, 1, R.id.subTitle1Content));
        // The picture badge sums doctorUnredMsg over status 10 and 20 visits only. For example,
        // statuses 10, 20 and 30 with 2, 1 and 5 unread give a badge of 3.
        int unread = pic.stream().filter(v -> v.path("visitStatus").asText().matches("10|20")).mapToInt(v -> v.path("doctorUnredMsg").asInt()).sum();
        assertTrue(waitFor(() -> bean(visits, 1).badgeCount == unread));
        // The danger badge counts D1001's messages whose bizTypeCode starts with EMR_DANGEROUS and
        // whose readFlag is anything but 1, including a missing flag.
        int danger = GatewayServer.store().where("messages", n -> n.path("_doctorCode").asText().equals("D1001")
                && n.path("bizTypeCode").asText().startsWith("EMR_DANGEROUS") && n.path("readFlag").asInt() != 1).size();
        assertTrue(waitFor(() -> bean(frequent, item(frequent, R.string.danger_manager)).badgeCount == danger));

        tap(visits, 0);
        started(CareModeVideoVisitActivity.class);
        tap(visits, 1);
        started(CareModePicVisitActivity.class);
        // Both record tiles open one activity and pass the visit way in an extra keyed by its
        // class name: "2" for the picture-records tile and "1" for the video-records tile.
        tap(frequent, item(frequent, R.string.text_pic_visit_records));
        assertEquals("2", started(CareModeVideoVisitRecordActivity.class).getStringExtra("CareModeVideoVisitRecordActivity"));
        tap(frequent, item(frequent, R.string.text_video_visit_records));
        assertEquals("1", started(CareModeVideoVisitRecordActivity.class).getStringExtra("CareModeVideoVisitRecordActivity"));
        tap(frequent, item(frequent, R.string.text_video_arrangement));
        assertEquals("/arrange.html", page(started(DefaultWebActivity.class)));

        // Confirming the sign dialog must change the button label and leave a signIns record for
        // the doctor.
        home.findViewById(R.id.sbSign).performClick();
        clickInDialog(home.getString(R.string.tip_sign_in), "确定");
        assertTrue(waitFor(() -> "签退".equals(text(home, R.id.sbSign))));
        assertNotNull(GatewayServer.store().one("signIns", "doctorCode", "D1001"));
    }

    @Test
    public void switchToCareModeInSettingsAndBackFromMine() {
        HomeActivity home = loginAndOpen(HomeActivity.class);
        home.findViewById(R.id.text_settings).performClick();
        Activity settings = openScreen(started(SettingsActivity.class));
        settings.findViewById(R.id.llCareMode).performClick();
        // Confirming sets the care-mode flag and opens the care home, and both the standard home
        // and settings must have finished.
        clickInDialog("确定切换为简洁模式吗？", "确定");
        assertTrue(AppUtil.INSTANCE.isCareMode());
        Activity care = openScreen(started(CareModeHomeActivity.class));
        assertTrue(home.isFinishing() && settings.isFinishing());

        care.findViewById(R.id.tvSwitchMode).performClick(); // the home tab's switch leads to the mine tab
        // Index 2 of the pager is the mine tab, which also shows the doctor's name and title.
        assertEquals(2, ((ViewPager) care.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("王明(主任医师)", text(care, R.id.tvDoctorName));
        care.findViewById(R.id.stvSettings).performClick();
        started(CareModeSettingsActivity.class);
        care.findViewById(R.id.stvProblemCallBack).performClick();
        assertEquals("/setting.html#/feedback", page(started(DefaultWebActivity.class)));
        care.findViewById(R.id.llStandardMode).performClick();
        // Cancelling leaves the flag set; only the second press, confirmed, switches back and
        // closes the care home.
        clickInDialog("确定切换为标准模式吗？", "取消");
        assertTrue(AppUtil.INSTANCE.isCareMode());
        care.findViewById(R.id.llStandardMode).performClick();
        clickInDialog("确定切换为标准模式吗？", "确定");
        assertFalse(AppUtil.INSTANCE.isCareMode());
        openScreen(started(HomeActivity.class));
        assertTrue(care.isFinishing());
    }

    /** Position of the tile titled by this string. */
    static int item(GridView grid, int name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (bean(grid, i).name == name) {
                return i;
            }
        }
        throw new AssertionError("no tile " + grid.getResources().getString(name));
    }

    private static FunctionLocalRes.FunctionBean bean(GridView grid, int position) {
        return (FunctionLocalRes.FunctionBean) grid.getAdapter().getItem(position);
    }

    private static String shown(GridView grid, int position, int id) {
        // A fresh tile view is built from the adapter rather than read from the screen, so the
        // text reflects the adapter's current data even before layout.
        return String.valueOf(((TextView) grid.getAdapter().getView(position, null, grid).findViewById(id)).getText());
    }

    private static List<ObjectNode> mine(String way) {
        // The doctor's visits of one way, used as the expected counts.
        return GatewayServer.store().where("visits", n -> n.path("visitDoctorCode").asText().equals("D1001") && n.path("visitWay").asText().equals(way));
    }
}
