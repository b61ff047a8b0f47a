/*
 * Checks three controller rules against the stub gateway's store after a D1001 login. The first is
 * the recent-department list, kept as the four most recently chosen departments, newest first. The
 * second is the hospital-parameter cache, which holds the last fetched value until a later fetch
 * succeeds. The third is the heartbeat thread, which signing in starts and signing out ends, found
 * by scanning the stacks of all threads.
 */
package com.th.supcom.hlwyy.tjh.doctor.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import stubs.gateway.GatewayServer;

/** The rules the controllers keep for the screens: recent departments, the hospital-parameter cache, the heartbeat. */
public class ControllerRulesTest extends AppTestBase {

    @Test
    public void theRecentDepartmentsAreTheFourLastChosenNewestFirst() throws Exception {
        // Three departments are added to D1001's stored department list before login, so the
        // account has five to choose from.
        ArrayNode depts = GatewayServer.store().one("accounts", "doctorCode", "D1001").withArray("deptList");
        for (String code : new String[]{"0102", "0103", "0104"}) {
            depts.addObject().put("areaCode", "H0001").put("areaName", "主院区").put("deptCode", code).put("deptName", "科室" + code);
        }
        assertEquals("0", login("D1001", "Doctor@123")); // chooses 0101
        AccountController accounts = Controllers.get(AccountController.class);
        List<LoginResponseBody.DeptListBean> mine = accounts.getLoginResponseBody().getDeptList();
        for (int i : new int[]{1, 2, 3, 4, 1}) { // 0205, 0102, 0103, 0104, then 0205 again
            Thread.sleep(2); // each choice at a later time
            accounts.updateRecentUseDept(mine.get(i));
        }
        // Choices run 0101 at login, then 0205, 0102, 0103, 0104 and 0205 again. The repeat moves
        // 0205 to the front, and keeping four drops 0101, which leaves 0205,0104,0103,0102.
        assertEquals("0205,0104,0103,0102", accounts.getRecentUseDeptList().stream()
                .map(LoginResponseBody.DeptListBean::getDeptCode).collect(Collectors.joining(",")));
    }

    @Test
    public void aHospitalParameterOnceFetchedIsReadFromTheCacheUntilFetchedAgain() {
        assertEquals("0", login("D1001", "Doctor@123"));
        VisitController visits = Controllers.get(VisitController.class);
        String key = "VISIT_VIDEO_MSG_SERVICE";
        // Nothing is cached before the first fetch.
        assertNull(visits.getParamBean(key));
        String[] code = new String[1];
        visits.getHospitalParamOfPhone(key, (c, d, bean) -> code[0] = c);
        assertTrue(waitFor(() -> code[0] != null));
        // The stored value changes after the fetch, yet getParamBean still returns the cached "1".
        GatewayServer.store().one("hospitalParams", "paramKey", key).put("paramValue", "0");
        assertEquals("1", visits.getParamBean(key).getParamValue()); // what the care-mode video screen reads

        code[0] = null;
        // A second fetch replaces the cached bean with the stored "0".
        visits.getHospitalParamOfPhone(key, (c, d, bean) -> code[0] = c);
        assertTrue(waitFor(() -> code[0] != null));
        assertEquals("0", visits.getParamBean(key).getParamValue());
        // a failed fetch keeps the value fetched before
        GatewayServer.store().remove("hospitalParams", n -> key.equals(n.path("paramKey").asText()));
        code[0] = null;
        visits.getHospitalParamOfPhone(key, (c, d, bean) -> code[0] = c);
        assertTrue(waitFor(() -> code[0] != null));
        // With the stored parameter removed the fetch reports a code other than "0", and the
        // cached bean keeps "0".
        assertFalse("0".equals(code[0]));
        assertEquals("0", visits.getParamBean(key).getParamValue());
    }

    /** The heartbeat threads now running (their beat is a 90 s Thread.sleep, so only their start and end are seen here). */
    private static Set<Thread> heartbeats() {
        Set<Thread> beating = new HashSet<>();
        // A thread counts as a heartbeat when any frame of its stack is a VisitController method
        // whose name contains HeartBeating.
        Thread.getAllStackTraces().forEach((thread, frames) -> {
            for (StackTraceElement frame : frames) {
                if (frame.getClassName().equals(VisitController.class.getName()) && frame.getMethodName().contains("HeartBeating")) {
                    beating.add(thread);
                }
            }
        });
        return beating;
    }

    @Test
    public void signingInStartsOneHeartbeatAndSigningOutEndsIt() throws Exception {
        assertEquals("0", login("D1001", "Doctor@123"));
        VisitController visits = Controllers.get(VisitController.class);
        Set<Thread> before = heartbeats(); // left by earlier tests' controllers, if any
        // startHeartBeating returns false and starts no thread before signIn.
        assertFalse(visits.startHeartBeating()); // not signed in: none starts
        String[] code = new String[1];
        visits.signIn((c, d, info) -> code[0] = c);
        // Waits for both a successful sign-in and exactly one new heartbeat thread.
        assertTrue(waitFor(() -> "0".equals(code[0]) && heartbeats().size() == before.size() + 1));
        Set<Thread> mine = heartbeats();
        // Only the thread started by this sign-in is kept, so later checks ignore threads left by
        // other tests.
        mine.removeAll(before);
        assertTrue(visits.startHeartBeating()); // a second start keeps the one running
        assertEquals(before.size() + 1, heartbeats().size());

        visits.signOut(null);
        Thread beat = mine.iterator().next();
        // Signing out ends that thread, removes the stored sign-in of D1001, and makes
        // startHeartBeating return false again.
        assertTrue(waitFor(() -> !beat.isAlive()));
        assertNull(GatewayServer.store().one("signIns", "doctorCode", "D1001"));
        assertFalse(visits.startHeartBeating());
    }
}
