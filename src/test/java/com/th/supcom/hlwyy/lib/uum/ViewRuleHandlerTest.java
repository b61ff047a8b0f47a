/*
 * Edits D1001's menuItemList in the stub gateway before login and checks that the screens follow
 * the grants that login brings back. It looks at which views home, settings and MainActivity hide,
 * at ViewRuleHandler.hasPermission and at the size of FunctionLocalRes' visit record list. It also
 * checks a DemoMenuAdapter entry drawn greyed that opens a dialog when tapped. revoke must run
 * before the login it is meant to affect, and a second login picks up grants removed after the
 * first.
 */
package com.th.supcom.hlwyy.lib.uum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.MainActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.SettingsActivity;
import com.th.supcom.hlwyy.tjh.doctor.adapter.DemoMenuAdapter;
import com.th.supcom.hlwyy.tjh.doctor.commons.FunctionLocalRes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The account's grants from the gateway hide, disable or restyle what the screens show. */
public class ViewRuleHandlerTest extends AppTestBase {

    /** The gateway takes these grants from D1001 before the login. */
    private static void revoke(String... codes) {
        // The account record is edited in place in the store, so the removals hold for every later
        // login in the same test.
        ArrayNode menus = (ArrayNode) stubs.gateway.GatewayServer.store().one("accounts", "doctorCode", "D1001").path("menuItemList");
        // Walks backwards so that removing an entry doesn't shift the indices still to be visited;
        // every matching entry is removed.
        for (int i = menus.size() - 1; i >= 0; i--) {
            if (java.util.Arrays.asList(codes).contains(menus.get(i).path("menuCode").asText())) {
                menus.remove(i);
            }
        }
    }

    @Test
    public void theHomeScreensShowOnlyWhatTheAccountMayUse() {
        // With these three grants removed, layout_five with line5, tv_devops and both switch-mode
        // controls are hidden, while layout_six stays visible.
        revoke("APP_WJZGL", "DEVOP_MANAGER", "APP_SWITCH_MODE");
        login("D1001", "Doctor@123");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The check waits until layout_five can be found before reading any visibility.
        waitFor(() -> home.findViewById(R.id.layout_five) != null);
        assertEquals(View.GONE, home.findViewById(R.id.layout_five).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.line5).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_six).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_devops).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tvSwitchMode).getVisibility());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.cvSwitchMode).getVisibility());

        // @ViewRule fields of MainActivity
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.layout_five).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_six).getVisibility());
    }

    @Test
    public void grantsTakenBackAtTheGatewayAreGoneAfterTheNextLogin() {
        login("D1001", "Doctor@123");
        assertTrue(ViewRuleHandler.getInstance().hasPermission("APP_HMD"));
        // With APP_HMD granted the visit record list has four entries; after the revoke and a new
        // login it has three.
        assertEquals(4, FunctionLocalRes.initPatientVisitRecords().size());

        revoke("APP_HMD", "APP_DIAGNOSE");
        // The second login reloads the grants, so nothing from the first login's answer lingers.
        login("D1001", "Doctor@123");
        assertFalse(ViewRuleHandler.getInstance().hasPermission("APP_HMD"));
        assertEquals(3, FunctionLocalRes.initPatientVisitRecords().size());
        assertFalse("declared by the app, not granted", ViewRuleHandler.getInstance().hasPermission("APP_DIAGNOSE"));
    }

    @Test
    public void aMenuEntryWithoutItsGrantIsGreyedAndTellsWhyWhenTapped() {
        revoke("APP_DIAGNOSE");
        login("D1001", "Doctor@123");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        // In the list built from initPicModuleRes, index 1 is the diagnose entry and index 2 an
        // order entry, as the drawables asserted below show.
        list.setAdapter(new DemoMenuAdapter(FunctionLocalRes.initPicModuleRes()));
        screen.setContentView(list);
        // Measure and layout are called by hand so the RecyclerView lays out its rows; the
        // 4000-pixel height leaves room for the rows checked below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);

        View diagnose = list.getChildAt(1);
        // The ungranted entry gets the disabled icon and background_gray2 text, while the granted
        // entry next to it keeps its normal icon and textColor6.
        assertEquals(R.drawable.icon_diagnose_disable, shadowOf(((ImageView) diagnose.findViewById(R.id.item_function_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(screen.getColor(R.color.background_gray2), ((TextView) diagnose.findViewById(R.id.item_function_name)).getCurrentTextColor());
        View order = list.getChildAt(2);
        assertEquals(R.drawable.icon_medical_order, shadowOf(((ImageView) order.findViewById(R.id.item_function_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(screen.getColor(R.color.textColor6), ((TextView) order.findViewById(R.id.item_function_name)).getCurrentTextColor());

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point inside the row make a tap, and the entry answers it
        // with a dialog that names the missing permission.
        diagnose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        diagnose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您没有【诊断】的权限"));
    }
}
