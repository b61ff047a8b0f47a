package com.th.supcom.hlwyy.lib.http.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.core.util.Consumer;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.LoginActivity;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.http.api.CommonNoSignApi;
import com.th.supcom.hlwyy.tjh.doctor.upload.NewCommonResApi;
import com.th.supcom.hlwyy.tjh.doctor.upload.NewResInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Map;

import stubs.gateway.GatewayServer;

/** Signed calls, the auth-fail path, and the interceptors the APIs list. */
public class RequestInterceptorsTest extends AppTestBase {

    static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && textOf(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void anExpiredTokenLeadsTheHomeScreenBackToLogin() {
        login("D1001", "Doctor@123");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // the screen's start calls have answered (onResume keeps IS_NEW_SCHEDULE from one of them)
        assertTrue(waitFor(() -> Controllers.get(TempDataController.class).getData("IS_NEW_SCHEDULE", Boolean.class) != null));
        assertEquals(null, dialogWith("登录已失效，请重新登录"));

        // the gateway drops the session; the screen's next signed calls come back 401
        GatewayServer.store().remove("sessions", s -> true);
        home.pause().resume();
        assertTrue(waitFor(() -> dialogWith("登录已失效，请重新登录") != null));
        clickText(dialogWith("登录已失效，请重新登录").getWindow().getDecorView(), "确定");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theResourceApiRefusesARepeatedPostSharesTheAnswerAndTracesEachCall() throws Exception {
        login("D1001", "Doctor@123");
        String[] seen = new String[1];
        Consumer<String> rule = body -> seen[0] = body;
        CommonResponseInterceptor.addUrlInterceptRule(gateway + "/uni-res/res/syncChunk", rule);
        NewResInfo info = new NewResInfo("g1", "a.txt", null, "a.txt", 3, "900150983cd24fb0d6963f7d28e17f72");

        assertEquals("0", HttpUtils.execute(ApiUtils.create(NewCommonResApi.class).syncChunk(info)).code);
        assertTrue(seen[0].contains("\"maxLength\":1048576"));
        try {
            HttpUtils.execute(ApiUtils.create(NewCommonResApi.class).syncChunk(info));
            fail("the same POST again at once goes out");
        } catch (IOException refused) {
            // refused before it reaches the gateway (the interceptor cancels the call)
        }
        waitForMillis(200); // the interval has passed: the same POST may go again
        assertEquals("0", HttpUtils.execute(ApiUtils.create(NewCommonResApi.class).syncChunk(info)).code);

        assertTrue(waitFor(() -> spans("/uni-res/res/syncChunk").size() == 3));
        assertEquals("[-1, 200, 200]", spans("/uni-res/res/syncChunk").stream().sorted().collect(java.util.stream.Collectors.toList()).toString());
        assertNotNull(rule); // the rule is held softly: keep it reachable
    }

    @Test
    public void loginIsIgnoreSignSoAStaleTokenStillLeftInTheAppDoesNotStopTheNextLogin() {
        assertEquals("0", login("D1001", "Doctor@123"));
        GatewayServer.store().remove("sessions", s -> true); // the app still holds the token the gateway dropped
        // signed with that token the login would get the gateway's 401; unsigned it goes through
        assertEquals("0", login("D1001", "Doctor@123"));
        assertEquals("D1001", GatewayServer.store().one("sessions", "token", Controllers.get(AccountController.class).getToken()).path("doctorCode").asText());
    }

    @Test
    public void aTimeoutTheCallerPassesInXTimeoutIsAppliedToItsCall() throws Exception {
        GatewayServer.store().add("delays", new ObjectMapper().createObjectNode()
                .put("path", "hlw-upgrade/findUpgrade").put("millis", 600), null);
        String url = gateway + "/hlw-upgrade/findUpgrade";
        Map<String, Object> query = Collections.singletonMap("appId", "TJH_DOCTOR_WEB");
        try {
            HttpUtils.execute(ApiUtils.create(CommonNoSignApi.class).get(url, query, 150));
            fail("an answer slower than the call's own timeout was waited for");
        } catch (SocketTimeoutException expected) {
            // given up after 150 ms, where the API's own 30 s would have waited
        }
        // the same slow answer within a longer timeout comes back
        assertEquals("0", HttpUtils.execute(ApiUtils.create(CommonNoSignApi.class).get(url, query, 5_000)).code);
    }

    private static void waitForMillis(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** The status codes of the spans the tracker stand-in got for a path (they come asynchronously, in any order). */
    private static java.util.List<Integer> spans(String path) {
        java.util.List<Integer> codes = new java.util.ArrayList<>();
        GatewayServer.store().all("tracker").forEach(t -> t.path("body").forEach(span -> {
            if (span.path("tags").path("http.path").asText().endsWith(path)) {
                codes.add(span.path("tags").path("http.status_code").asInt());
            }
        }));
        return codes;
    }
}
