package com.th.supcom.hlwyy.tjh.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.lib.hybrid.controller.WindowController;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J1: DoctorApplication.onCreate sets the whole app up. */
public class AppStartTest extends AppTestBase {

    @Test
    public void applicationStartsWholeWithItsHiltComponent() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DoctorApplication);
        assertNotNull(DoctorApplication.getInstance());
        assertNotNull(Controllers.get(AccountController.class));
        assertNotNull(Controllers.get(VisitController.class));
        assertEquals(BuildConfig.APP_ID, LibConfigs.appId);
        assertEquals("Android", LibConfigs.terminalType);
        assertTrue(LibConfigs.gatewayUrl.startsWith("http://127.0.0.1"));
        assertFalse(ViewRuleHandler.getInstance().hasPermission("NOT_A_PERMISSION"));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() != null);
    }
}
