package com.th.supcom.hlwyy.lib.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;

import org.junit.Test;

import stubs.gateway.GatewayServer;

/** An uncaught exception is reported to the gateway with who was logged in, as DoctorApplication sets it up. */
public class DefaultCrashHandlerTest extends AppTestBase {

    /** A thread of the app dies of an uncaught exception; returns the last report the gateway got. */
    private static JsonNode crash(String message) throws InterruptedException {
        Thread worker = new Thread(() -> {
            throw new IllegalStateException(message);
        }, "worker");
        worker.start();
        worker.join();
        assertTrue(waitFor(() -> GatewayServer.store().all("crash").toString().contains(message)));
        JsonNode last = null;
        for (JsonNode report : GatewayServer.store().all("crash")) {
            last = report.path("body");
        }
        return last;
    }

    @Test
    public void aCrashIsSentWithTheLoggedInDoctor() throws Exception {
        assertEquals("未登录", crash("before login").path("loginName").asText());

        login("D1001", "Doctor@123");
        JsonNode report = crash("while working");
        assertEquals("D1001", report.path("loginName").asText());
        assertTrue(report.path("ext").asText().contains("\"doctorName\":\"王明\""));
        assertEquals("worker", report.path("thread").asText());
        assertTrue(report.path("stackTrace").asText().startsWith("java.lang.IllegalStateException: while working"));
        assertEquals("HLW-YS-ANDROID", report.path("appId").asText());
    }
}
