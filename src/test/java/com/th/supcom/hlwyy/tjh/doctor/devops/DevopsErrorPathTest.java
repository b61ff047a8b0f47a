/*
 * Checks the rules the operations screens rest on. An account without the operations permission
 * logs in through an SMS check and gets no menu entry on the home screen, and its search on an
 * operations screen is refused by the gateway. Adding an existing account or lowering a video
 * source's limit below its booked count is refused, and the stored records stay unchanged.
 */
package com.th.supcom.hlwyy.tjh.doctor.devops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The rules the operations jobs rest on: who gets the menu, and what the screens refuse. */
public class DevopsErrorPathTest extends DevopsTestBase {

    /** After the admin, D1002 (no DEVOP_MANAGER, SMS check) logs in: no menu entry, and the gateway's refusal is shown. */
    @Test
    public void anotherAccountWithoutThePermissionGetsNoMenu() {
        AccountController accounts = Controllers.get(AccountController.class);
        LoginResponseBody[] check = new LoginResponseBody[1];
        String[] result = new String[1];
        // One callback carries the whole login. ACCOUNT_NEED_AUTH keeps the body for the SMS
        // check, NEED_CHOOSE_DEFAULT_DEPT sends the first department and records that call's code,
        // and any other code is recorded directly.
        ICallback<LoginResponseBody> login = (code, desc, body) -> {
            if (AccountController.ACCOUNT_NEED_AUTH.equals(code)) {
                check[0] = body;
            } else if (AccountController.NEED_CHOOSE_DEFAULT_DEPT.equals(code)) {
                accounts.updateCurrentDeptToServer(body.getDeptList().get(0), (c, d, x) -> result[0] = c);
            } else {
                result[0] = code;
            }
        };
        accounts.loginByPswd("D1002", "Doctor@456", login);
        assertTrue(waitFor(() -> check[0] != null));
        // The token from the auth response is needed both to send the code and to verify it.
        accounts.sendCheckCode(check[0].getToken());
        assertTrue(toast("验证码已发送"));
        // Verifying with the same callback lets it go on to the department choice, ending in "0".
        accounts.verifyCheckCode(check[0].getToken(), "246810", "D1002", login);
        assertTrue(waitFor(() -> "0".equals(result[0])));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(waitFor(() -> home.findViewById(R.id.tv_devops) != null));
        // The entry exists in the layout but stays GONE for this account.
        assertEquals(View.GONE, home.findViewById(R.id.tv_devops).getVisibility());

        DoctorInfoManagerActivity screen = open(DoctorInfoManagerActivity.class);
        // The screen still opens for this account; only its search is refused, with 无运维管理权限.
        type(screen, R.id.et_key, "D100");
        tap(screen, R.id.tv_search);
        assertTrue(toast("无运维管理权限"));
    }

    @Test
    public void refusedChangesLeaveTheDataAsItWas() {
        DoctorInfoManagerActivity screen = open(DoctorInfoManagerActivity.class);
        type(screen, R.id.et_key, "无此人");
        tap(screen, R.id.tv_search);
        assertTrue(toast("未搜索到匹配数据"));
        tap(screen, R.id.tv_add);
        AddDoctorActivity add = next(screen, AddDoctorActivity.class);
        // D1003 already exists, so the save is refused, the screen stays open and the stored name
        // stays 张伟.
        type(add, R.id.et_name, "D1003");
        tap(add, R.id.tv_category);
        choose(0);
        type(add, R.id.et_number, "D1003");
        type(add, R.id.et_real_name, "重名");
        tap(add, R.id.tv_save);
        assertTrue(toast("账号已存在"));
        assertFalse(add.isFinishing());
        assertEquals("张伟", record("uumUsers", "userName", "D1003").path("peopleName").asText());

        VideoManagerActivity video = open(VideoManagerActivity.class);
        tap(video, R.id.tv_name);
        chooseDoctor(video, "王明");
        tap(video, R.id.tv_query);
        tapRow(list(video), 1, 0, R.id.tv_number);
        // A limit of 1 is below the booked count, so the change is refused and the stored limit
        // stays 30.
        enterNumber(1);
        assertTrue(toast("预约限号数不能小于已预约数"));
        assertEquals("30", record("videoSources", "masterId", "701").path("appointmentLimits").asText());
    }
}
