package com.th.supcom.hlwyy.tjh.doctor.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.th.supcom.hlwyy.im.message.IMMessage;
import com.th.supcom.hlwyy.im.tencent.TIM;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.SplashActivity;
import com.th.supcom.hlwyy.tjh.doctor.beans.TencentAccountInfo;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * After login TimPush fetches the IM account from the gateway and logs in to the IM (TIM stand-in); system
 * messages from "administrator" reach the home screen through IMSystemMessageListener and RxBus.
 */
public class ImMessageTest extends AppTestBase {

    @Test
    public void loginStartsImAndAdministratorMessagesReachHome() {
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isFirst", true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        boolean[] done = {false};
        Controllers.get(AccountController.class).loginByPswd("D1001", "Doctor@123", (code, msg, data) -> done[0] = true);
        assertTrue(waitFor(() -> done[0] && DataManager.getInstance().get("im-info", TencentAccountInfo.class) != null));
        TencentAccountInfo im = DataManager.getInstance().get("im-info", TencentAccountInfo.class);
        assertEquals(1400000001, im.sdkAppID);
        assertEquals("D1001", im.userId);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        try {
            // the IM hands a message on only to a logged-in user
            assertTrue(TIM.getInstance().receive("administrator", message("PAT_ATTEND_MEETING", "{\"patientName\":\"吴九\",\"meetingId\":\"7102\"}")));
            assertTrue(waitFor(() -> PushMessageTest.dialogShowing("患者吴九已进入视频问诊，是否接入视频？")));

            // malformed: a type the app does not know, and no type at all, reach no screen
            TIM.getInstance().receive("administrator", message("NO_SUCH_TYPE", "{\"status\":\"AUTH_FAILED\"}"));
            TIM.getInstance().receive("administrator", message(null, "{\"status\":\"AUTH_FAILED\"}"));
            ShadowLooper.idleMainLooper();
            assertFalse(PushMessageTest.dialogShowing(RuntimeEnvironment.getApplication().getString(R.string.tip_invalide_token)));

            // the token is no longer valid: logged out with the invalid-login tip
            TIM.getInstance().receive("administrator", message("ACC_STATUS_CHANGED", "{\"status\":\"AUTH_FAILED\",\"terminalId\":\"x\"}"));
            assertTrue(waitFor(() -> PushMessageTest.dialogShowing(RuntimeEnvironment.getApplication().getString(R.string.tip_invalide_token))));
        } finally {
            home.pause().stop().destroy();
            splash.pause().stop().destroy();
        }
    }

    private static IMMessage message(String bizType, String payload) {
        IMMessage m = new IMMessage();
        m.setBizType(bizType);
        m.setPayload(payload);
        return m;
    }
}
