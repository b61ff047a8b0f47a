/*
 * Opens the operations menu from the home screen of an account that has DEVOP_MANAGER, and checks
 * that the menu and each of its two sub-menus start the expected screens. The business entry is
 * checked only by the intent it starts; every other entry is followed to its activity with the
 * shared next helper.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.visit.VisitRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The operations menu, opened from the home screen of an account with DEVOP_MANAGER. */
public class DevopsMenuTest extends DevopsTestBase {

    @Test
    public void homeOpensTheMenuAndItsEntries() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.findViewById(R.id.tv_devops) != null);
        View entry = home.findViewById(R.id.tv_devops);
        // For this account the entry is shown, unlike the GONE entry of an account without the
        // permission.
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        DevopsManagerActivity menu = next(home, DevopsManagerActivity.class);
        assertEquals("运维管理", text(menu, R.id.tv_title));
        tap(menu, R.id.tv_business);
        // The business entry reuses VisitRecordActivity, checked only by its started intent.
        assertEquals(VisitRecordActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        tap(menu, R.id.tv_account);
        AccountManagerActivity accounts = next(menu, AccountManagerActivity.class);
        int[] rows = {R.id.tv_doctor_info, R.id.tv_doctor_permission, R.id.tv_doctor_base_info, R.id.tv_doctor_config, R.id.tv_pic, R.id.tv_video};
        List<Class<? extends Activity>> screens = List.of(DoctorInfoManagerActivity.class, DoctorPermissionManagerActivity.class, DoctorBaseInfoManagerActivity.class,
                DoctorTitleManagerActivity.class, PicManagerActivity.class, VideoManagerActivity.class);
        opens(accounts, rows, screens);

        tap(menu, R.id.tv_param);
        ParamManagerActivity params = next(menu, ParamManagerActivity.class);
        opens(params, new int[]{R.id.tv_plateform, R.id.tv_workbench, R.id.tv_check},
                List.of(PlateformManagerActivity.class, WorkbenchManagerActivity.class, CheckServiceActivity.class));
    }

    /**
     * Taps each row in turn and expects the screen at the same index, so rows and screens must be
     * given in matching order; rows.length sets the count.
     */
    private static void opens(Activity hub, int[] rows, List<Class<? extends Activity>> screens) {
        for (int i = 0; i < rows.length; i++) {
            tap(hub, rows[i]);
            next(hub, screens.get(i));
        }
    }
}
