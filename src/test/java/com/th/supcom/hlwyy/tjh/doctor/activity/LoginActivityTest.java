/*
 * Each test starts the app at LoginActivity and checks where a password login leads. It leads home
 * when the account already has a department chosen here, to the SMS check when the gateway asks
 * for one, to the department picker on a first login here, and to the network check when the
 * gateway cannot be reached. type fills both fields, and loginAndGo taps login and returns the
 * class name of the next started activity, or null. Blank fields are refused with toasts and no
 * gateway session, and a wrong password shows the gateway's error in a dialog. The history popup
 * lists the saved accounts, and picking one clears the typed password.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.beans.LocalAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import stubs.gateway.GatewayServer;

/** Password login on LoginActivity, and BaseLoginActivity.loginCallback's routing of the result. */
public class LoginActivityTest extends AppTestBase {

    private static LoginActivity openLogin() {
        // The cast expects the first screen to be LoginActivity and fails otherwise.
        return (LoginActivity) startApp();
    }

    private static void type(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.text_account)).setText(account);
        ((EditText) login.findViewById(R.id.text_password)).setText(password);
    }

    private static String loginAndGo(LoginActivity login, String account, String password) {
        type(login, account, password);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = nextStartedActivity();
        // Null when the click started no activity, e.g. after a refused login.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void anAccountChosenFromTheHistoryLogsInWithItsPasswordAndGoesHome() {
        // The first login stores D1001 locally; D1002 is then added with a token time at the
        // epoch, the older entry, and the history lists D1001 first.
        assertEquals("0", login("D1001", "Doctor@123"));
        AccountController accounts = Controllers.get(AccountController.class);
        LocalAccountInfo older = new LocalAccountInfo("D1002");
        older.tokenCreatedTime = new Date(0);
        accounts.updateLocalAccountInfo(older);
        // With auto-login off, the start shows the login screen instead of going home.
        DataManager.getInstance().put("auto-login", false);

        LoginActivity login = openLogin();
        EditText account = login.findViewById(R.id.text_account);
        // The account field is prefilled with the latest account.
        assertEquals("D1001", account.getText().toString());
        // Typed values that picking from the history must replace.
        type(login, "someone", "typed");
        login.findViewById(R.id.layout_account).performClick();
        PopupWindow history = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = history.getContentView().findViewById(R.id.list_account);
        shadowOf(rows).populateItems();
        // The expected text has one line per account, in history order.
        assertEquals("D1001\nD1002\n", textOf(rows));
        shadowOf(rows).performItemClick(0);
        assertEquals("D1001", account.getText().toString());
        // Picking an account clears the password rather than keeping the typed one.
        assertEquals("", ((EditText) login.findViewById(R.id.text_password)).getText().toString());

        ((EditText) login.findViewById(R.id.text_password)).setText("Doctor@123");
        login.findViewById(R.id.btn_login).performClick();
        Intent home = nextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home starts with FLAG_ACTIVITY_CLEAR_TASK, so no earlier screen stays beneath it, and
        // the login screen also finishes itself.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(login.isFinishing());
        assertEquals("D1001", GatewayServer.store().one("sessions", "token", accounts.getToken()).path("doctorCode").asText());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequestAndAWrongPasswordShowsTheGatewaysError() {
        LoginActivity login = openLogin();
        // A single space counts as an empty account name.
        type(login, " ", "Doctor@123");
        login.findViewById(R.id.btn_login).performClick();
        // The toast is posted to the main looper, and idling lets it show before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("您忘了输入用户名", ShadowToast.getTextOfLatestToast());
        type(login, "D1001", "");
        login.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("您忘了输入密码", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the gateway, since no session exists.
        assertTrue(GatewayServer.store().all("sessions").isEmpty());

        type(login, "D1001", "wrong");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("用户名或密码错误")));
        assertTrue(GatewayServer.store().all("sessions").isEmpty());
        // After the gateway's error the user stays on the login screen.
        assertTrue(!login.isFinishing());
    }

    @Test
    public void anAccountUnderSmsCheckGoesToItAndANewDeviceChoosesTheDepartment() {
        LoginActivity login = openLogin();
        type(login, "D1002", "Doctor@456");
        login.findViewById(R.id.btn_login).performClick();
        Intent check = nextStartedActivity();
        assertEquals(CheckUserByMessageActivity.class.getName(), check.getComponent().getClassName());
        // The login response travels as a serializable extra keyed by the target class's simple
        // name, and it carries D1002's phone.
        assertEquals("13800000002", ((LoginResponseBody) check.getSerializableExtra("CheckUserByMessageActivity")).getPhone());

        // back on the login screen, another account whose departments were never chosen here
        assertEquals(DeptSelectActivity.class.getName(), loginAndGo(login, "D1001", "Doctor@123"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aFailedRequestOffersTheNetworkCheckWithTheGatewaysSections() throws Exception {
        LoginActivity login = openLogin();
        // Stopping the gateway makes the login request fail.
        GatewayServer.stop();
        type(login, "D1001", "Doctor@123");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否检查当前网络环境")));
        GatewayServer.start(Integer.parseInt(gateway.replaceAll(".*:(\\d+)/.*", "$1")));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Intent check = nextStartedActivity();
        // getShortClassName is relative to the package and starts with a dot, which substring(1)
        // drops.
        assertEquals("activity.network.SBHNetworkStatusActivity", check.getComponent().getShortClassName().substring(1));
        // The extra lists the gateway sections to check, among them the upgrade lookup on this
        // gateway.
        assertTrue(check.getStringExtra("NETWORK_REMOTE_DATA").contains(gateway + "/hlw-upgrade/findUpgrade"));
    }
}
