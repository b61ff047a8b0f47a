package com.th.supcom.hlwyy.tjh.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.lib.crash.DefaultCrashHandler;
import com.th.supcom.hlwyy.lib.hybrid.controller.WindowController;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.activity.DefaultWebActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.MeiKangCheckActivity;
import com.th.supcom.hlwyy.tjh.doctor.activity.SplashActivity;
import com.th.supcom.hlwyy.tjh.doctor.init.DoctorActivityLifecycleCallback;
import com.th.supcom.hlwyy.tjh.doctor.video.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** DoctorApplication.onCreate sets the whole app up. */
public class AppStartTest extends AppTestBase {

    @Test
    public void applicationStartsWhole() {
        // The cast fails unless the application Robolectric built from the manifest is a
        // DoctorApplication.
        DoctorApplication app = (DoctorApplication) RuntimeEnvironment.getApplication();
        assertSame(app, DoctorApplication.getInstance());
        assertEquals(BuildConfig.APP_ID, LibConfigs.appId);
        assertEquals("Android", LibConfigs.terminalType);
        // The URL comes from GlobalConfig, which read the debug config AppTestBase saved, so this
        // prefix shows that the saved local server takes precedence.
        assertTrue(LibConfigs.gatewayUrl.startsWith("http://127.0.0.1"));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof DefaultCrashHandler);
        // Application keeps registered lifecycle callbacks in this private list, so reflection is
        // used to see whether DoctorApplication registered its callback.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.contains(DoctorActivityLifecycleCallback.getInstance()));

        // the app's permissions are declared and granted only by an account
        Map<Integer, Map<String, ?>> levels = ReflectionHelpers.getField(ViewRuleHandler.getInstance(), "permissions");
        // Set equality ignores order: level 1 must hold exactly these four keys, no more and no
        // fewer.
        assertEquals(java.util.Set.of("APP_YZKL", "APP_DZBL", "APP_RYTZD", "APP_DIAGNOSE"), levels.get(1).keySet());
        // The permission is declared but not held, because freshProcess reset permissions and no
        // account has logged in.
        assertFalse(ViewRuleHandler.getInstance().hasPermission("APP_YZKL"));

        // the controllers follow the screens: a created screen is their own activity, and window tags open theirs
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // create() alone is enough for BaseController to record the new screen as its own
        // activity.
        assertSame(splash, BaseController.getOwnActivity());
        WindowController windows = Controllers.get(WindowController.class);
        windows.open("VIDEO", false, new HashMap<>(), "video");
        // "VIDEO" is started with a plain start, so it appears in the next-started queue.
        assertEquals(VideoActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        windows.open("MEI-KANG", false, new HashMap<>(), "drug check");
        // "MEI-KANG" is started for a result, so it appears in the for-result queue with its
        // request code.
        ShadowActivity.IntentForResult meiKang = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(MeiKangCheckActivity.class.getName(), meiKang.intent.getComponent().getClassName());
        assertEquals(1001, meiKang.requestCode);
        // A tag with no screen of its own falls back to DefaultWebActivity.
        windows.open("ANY-PAGE", false, new HashMap<>(), "page");
        assertEquals(DefaultWebActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
