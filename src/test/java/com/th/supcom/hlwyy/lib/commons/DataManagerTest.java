/*
 * Checks that state set while logged in is read back after freshProcess and startApp. The account,
 * the recently used department, the debug gateway setting and care mode lead back to
 * CareModeHomeActivity. An auto-login flag of false in DataManager leads instead to LoginActivity
 * with the last account filled in. The watermark helper treats the topmost child of the content
 * view as the overlay and reads its background drawable's private text field by reflection.
 */
package com.th.supcom.hlwyy.lib.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.CareModeHomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.LoginActivity;
import com.th.supcom.hlwyy.tjh.doctor.config.debug.DebugConfigInfo;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.utils.AppUtil;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

/** What the app keeps in DataManager outlives a restart, and the watermark names who is logged in. */
public class DataManagerTest extends AppTestBase {

    /** The text the watermark overlay on top of the screen's content draws. */
    private static String watermark(Activity screen) throws Exception {
        // The watermark is taken to be the last child added to android.R.id.content; before the
        // overlay is added this would read the screen's own layout instead.
        ViewGroup content = screen.findViewById(android.R.id.content);
        Drawable overlay = content.getChildAt(content.getChildCount() - 1).getBackground();
        // The drawable offers no getter for its text, so the private field mText is read by
        // reflection; if that field is missing, getDeclaredField throws NoSuchFieldException.
        Field text = overlay.getClass().getDeclaredField("mText");
        text.setAccessible(true);
        return (String) text.get(overlay);
    }

    @Test
    public void afterARestartTheAppLogsBackInToTheCareModeHomeItWasLeftIn() throws Exception {
        login("D1001", "Doctor@123");
        // Care mode is switched on only after login, so it is the mode the app is in when the
        // process goes away.
        AppUtil.INSTANCE.setCareMode(true);

        freshProcess();
        Activity home = startApp();
        assertEquals(CareModeHomeActivity.class, home.getClass());
        AccountController accounts = Controllers.get(AccountController.class);
        assertEquals("D1001", accounts.getCurrentAccount().doctorCode);
        List<LoginResponseBody.DeptListBean> recent = accounts.getRecentUseDeptList();
        assertEquals("0101", recent.get(0).getDeptCode());
        // The suite's gateway address must also come back, read from the first gateway server of
        // the stored debug-config entry.
        assertEquals(gateway, DataManager.getInstance().get("debug-config", DebugConfigInfo.class).gatewayServerList.get(0).value);
        // The overlay is added after the screen starts, so the test waits for a second child in
        // the content view before reading the watermark.
        assertTrue(waitFor(() -> ((ViewGroup) home.findViewById(android.R.id.content)).getChildCount() > 1));
        assertEquals("D1001", watermark(home));
    }

    @Test
    public void withAutoLoginTurnedOffTheRestartAsksForThePasswordOfTheLastAccount() throws Exception {
        login("D1001", "Doctor@123");
        DataManager.getInstance().put(DataManager.KEY_AUTO_LOGIN_FLAG, false); // as the settings switch does

        freshProcess();
        Activity login = startApp();
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("D1001", ((TextView) login.findViewById(R.id.text_account)).getText().toString());
        // Care mode was never switched on in this test, so the login screen must come up with it
        // off.
        assertTrue(!AppUtil.INSTANCE.isCareMode());
    }
}
