/*
 * Drives a password login as D1001 through the department picker into home, then switches the
 * department from the title popup on home. Each choice is checked against the stub gateway's
 * session record and the account controller's recent-department list, not only against the screen.
 * sessionDept reads the department stored on the gateway session for the current token, and recent
 * joins the recent list's codes in order. The last step writes a marker into the session's
 * department and picks the current department again, so an unchanged marker after the wait shows
 * that no switch request reached the gateway.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import stubs.gateway.GatewayServer;

/** The default department chosen after the first login here, switched from home, and the recent list. */
public class DeptSelectActivityTest extends AppTestBase {

    /**
     * Looks up the gateway's session row by the app's current token, so it needs a login to have
     * set that token first.
     */
    private static String sessionDept() {
        String token = Controllers.get(AccountController.class).getToken();
        return GatewayServer.store().one("sessions", "token", token).path("deptCode").asText();
    }

    /**
     * Joined in list order, e.g. "0101,0205" after choosing 0205 and then 0101, so the assertion
     * checks both the contents and the order, newest first.
     */
    private static String recent() {
        List<LoginResponseBody.DeptListBean> list = Controllers.get(AccountController.class).getRecentUseDeptList();
        return list.stream().map(LoginResponseBody.DeptListBean::getDeptCode).collect(Collectors.joining(","));
    }

    @Test
    public void theChosenDepartmentIsTheSessionsAndHomeSwitchesItKeepingTheRecentOnes() {
        LoginActivity login = (LoginActivity) startApp();
        ((EditText) login.findViewById(R.id.text_account)).setText("D1001");
        ((EditText) login.findViewById(R.id.text_password)).setText("Doctor@123");
        login.findViewById(R.id.btn_login).performClick();
        DeptSelectActivity select = launch(nextStartedActivity());
        RecyclerView depts = select.findViewById(R.id.list_dept);
        assertEquals(2, depts.getAdapter().getItemCount());
        TextView second = depts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_text_dept);
        assertEquals("光谷院区 - 呼吸内科", second.getText().toString());
        // Clicking row 1, the second department, chooses it; after that both the session and the
        // recent list hold code 0205.
        depts.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent home = nextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("0205", sessionDept());
        assertEquals("0205", recent());

        HomeActivity homeScreen = launch(home);
        TextView title = homeScreen.findViewById(R.id.text_title);
        assertEquals("呼吸内科", title.getText().toString());
        title.performClick();
        // Clicking the title opens a popup window, which the application shadow returns as its
        // latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView recentRows = popup.getContentView().findViewById(R.id.popup_history_list_dept);
        // populateItems turns the adapter's rows into child views so that textOf and
        // performItemClick can reach them.
        shadowOf(recentRows).populateItems();
        assertTrue(textOf(recentRows).startsWith("呼吸内科\n"));
        ListView allRows = popup.getContentView().findViewById(R.id.popup_list_dept);
        shadowOf(allRows).populateItems();
        shadowOf(allRows).performItemClick(0);
        // The switch completes asynchronously, so the test polls until the title shows the new
        // department.
        assertTrue(waitFor(() -> "心血管内科".contentEquals(title.getText())));
        assertEquals("0101", sessionDept());
        assertEquals("0101,0205", recent());

        // the department in use, chosen again, sends nothing
        title.performClick();
        // A marker value that any switch request would overwrite with a real department code.
        GatewayServer.store().one("sessions", "token", Controllers.get(AccountController.class).getToken()).put("deptCode", "-");
        shadowOf(allRows).performItemClick(0);
        // waitFor serves here only as a one-second pause, and its result is ignored.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end); // time for an answer, were a request sent
        assertEquals("-", sessionDept());
    }
}
