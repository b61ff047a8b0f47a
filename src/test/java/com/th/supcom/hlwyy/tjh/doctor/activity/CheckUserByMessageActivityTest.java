/*
 * Drives the login that needs an SMS check from start to finish against the gateway test server.
 * It logs in with an account that requires the check, then on the check screen it submits an empty
 * code, asks for a code, submits a wrong one, and finally submits the code the gateway recorded.
 * The gateway store holds the shared state: its "smsSent" entries give the real code, and its
 * "sessions" entries show whether a login was created. The steps must run in this order, because
 * the code read back near the end exists only after the send button was clicked.
 */
package com.th.supcom.hlwyy.tjh.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.gateway.GatewayServer;

/** The SMS check a login asks for (D1002): send the code, a wrong or empty code, the right one. */
public class CheckUserByMessageActivityTest extends AppTestBase {

    @Test
    public void theCodeSentToTheDoctorsPhoneLogsInAndAWrongOrEmptyCodeIsRefused() {
        LoginActivity login = (LoginActivity) startApp();
        ((EditText) login.findViewById(R.id.text_account)).setText("D1002");
        ((EditText) login.findViewById(R.id.text_password)).setText("Doctor@456");
        login.findViewById(R.id.btn_login).performClick();
        // The login click only queues an intent. launch builds the check screen from it, which
        // shows the name and mobile of the account being checked.
        CheckUserByMessageActivity check = launch(nextStartedActivity());
        assertEquals("李华", ((TextView) check.findViewById(R.id.tv_doctor_name)).getText().toString());
        assertEquals("13800000002", ((TextView) check.findViewById(R.id.tv_doctor_mobile)).getText().toString());

        check.findViewById(R.id.btnSubmit).performClick();
        // The toast is posted through the main looper, so the looper is idled before the latest
        // toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请填写短信验证码", ShadowToast.getTextOfLatestToast());

        check.findViewById(R.id.countDownButton).performClick();
        // Sending goes through the gateway asynchronously, so waitFor polls for the confirmation
        // toast instead of asserting at once.
        assertTrue(waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // get(0) assumes this is the first SMS the store recorded during this test.
        assertEquals("13800000002", GatewayServer.store().all("smsSent").get(0).path("phone").asText());

        EditText code = check.findViewById(R.id.et_check_number);
        code.setText("135790");
        check.findViewById(R.id.btnSubmit).performClick();
        // A wrong code is reported in a dialog rather than a toast, so the text of the dialog's
        // whole view tree is searched.
        assertTrue(waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && textOf(d.getWindow().getDecorView()).contains("验证码错误");
        }));
        // An empty sessions list proves the wrong code never produced a login.
        assertTrue(GatewayServer.store().all("sessions").isEmpty());

        // The code the gateway actually generated is typed in, so the test does not depend on
        // which code the server picks.
        code.setText(GatewayServer.store().all("smsSent").get(0).path("code").asText());
        check.findViewById(R.id.btnSubmit).performClick();
        Intent home = nextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        String token = Controllers.get(AccountController.class).getToken();
        // The token now held by AccountController must map to a gateway session for D1002, which
        // ties the app's state to the server's state.
        assertEquals("D1002", GatewayServer.store().one("sessions", "token", token).path("doctorCode").asText());
    }
}
