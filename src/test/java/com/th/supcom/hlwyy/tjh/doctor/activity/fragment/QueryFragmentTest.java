/*
 * Checks the business-query menus against the gateway and temp data. On the standard home, the
 * first menu opens the new or the old blacklist depending on the IS_NEW_SCHEDULE value in
 * TempDataController. A web menu stores a visit built from the doctor's session before opening its
 * page. The care-mode test turns the hospital's schedule switch off and reaches the twin screen
 * through the care home's grid; tap() is shared with CareModeHomeFragmentTest.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.BlackListActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeHomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeOldBlackListActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeQueryActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.OldBlackListActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.ScreenTestBase;
import com.th.supcom.hlwyy.tjh.doctor.beans.VisitEntity;

import org.junit.Test;

import stubs.gateway.GatewayServer;

/** The business-query menus from the gateway (QueryFragment, CareModeQueryActivity). */
public class QueryFragmentTest extends ScreenTestBase {

    @Test
    public void menusOpenPagesOrTheBlacklist() {
        HomeActivity home = loginAndOpen(HomeActivity.class);
        // The schedule flag must be loaded before the first menu is tapped, because that menu's
        // target depends on it.
        assertTrue(waitFor(() -> Boolean.TRUE.equals(Controllers.get(TempDataController.class).getData("IS_NEW_SCHEDULE"))));
        home.findViewById(R.id.query_tab).performClick();
        GridView menus = home.findViewById(R.id.myGridView);
        assertTrue(waitFor(() -> menus.getAdapter().getCount() == 3));

        tap(menus, 0);
        started(BlackListActivity.class);
        tap(menus, 1);
        assertEquals("/drug-query.html", page(started(DefaultWebActivity.class)));
        // The drug-query menu saves a visit built from the doctor's code, department and hospital
        // area before opening its page.
        VisitEntity visit = (VisitEntity) Controllers.get(TempDataController.class).getData("selectedVisit");
        assertEquals("D1001", visit.visitDoctorCode);
        assertEquals("0101", visit.visitDeptCode);
        assertEquals("H0001", visit.hospitalAreaCode);

        // Changing the temp data directly, with no reload, switches the same menu to the old
        // blacklist, so the flag is read at tap time.
        Controllers.get(TempDataController.class).saveData("IS_NEW_SCHEDULE", false);
        tap(menus, 0);
        started(OldBlackListActivity.class);
    }

    /** The care-mode twin, reached from the care home's frequent-use grid; the hospital still runs the old schedule. */
    @Test
    public void careModeQueryFromCareHome() {
        // A hospital parameter of "0" is expected to load IS_NEW_SCHEDULE as false.
        GatewayServer.store().one("hospitalParams", "paramKey", "YQ_SCHEDULE_OLD_TO_NEW_SWITH").put("paramValue", "0");
        Activity careHome = loginAndOpen(CareModeHomeActivity.class);
        assertTrue(waitFor(() -> Boolean.FALSE.equals(Controllers.get(TempDataController.class).getData("IS_NEW_SCHEDULE"))));
        GridView frequent = careHome.findViewById(R.id.freqGridView);
        tap(frequent, CareModeHomeFragmentTest.item(frequent, R.string.text_business_query));
        Activity query = openScreen(started(CareModeQueryActivity.class));
        GridView menus = query.findViewById(R.id.myGridView);
        // The care-mode screen is expected to list 2 menus where the standard tab lists 3.
        assertTrue(waitFor(() -> menus.getAdapter().getCount() == 2));
        tap(menus, 0);
        started(CareModeOldBlackListActivity.class);
        tap(menus, 1);
        assertEquals("/drug-query.html", page(started(DefaultWebActivity.class)));
    }

    static void tap(GridView grid, int position) {
        // A fresh view is built for the position and the position doubles as the item id, so a
        // tile can be clicked without the grid being laid out.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }
}
