package com.th.supcom.hlwyy.tjh.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;
import com.th.supcom.hlwyy.lib.http.RetrofitFactory;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.tjh.doctor.activity.SplashActivity;
import com.th.supcom.hlwyy.tjh.doctor.config.GlobalConfig;
import com.th.supcom.hlwyy.tjh.doctor.controller.AccountController;
import com.th.supcom.hlwyy.tjh.doctor.controller.VisitController;
import com.th.supcom.hlwyy.tjh.doctor.http.response.LoginResponseBody;
import com.th.supcom.hlwyy.tjh.doctor.web.ResourceUpdater;
import com.th.supcom.hlwyy.tjh.doctor.config.debug.DebugConfigHelper;
import com.th.supcom.hlwyy.tjh.doctor.config.debug.DebugConfigMetaInfo;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.gateway.GatewayServer;

/**
 * Every test runs the app as Robolectric starts it (DoctorApplication) against the gateway stand-in on
 * 127.0.0.1, to which the app is pointed through its own setting: the saved debug config that
 * GlobalConfig reads (as DebugConfigActivity saves it), and LibConfigs for the library's tracker.
 * Any other host is sent to a dead local proxy, so nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static String gateway;
    private static int port;

    @Before
    public void pointAppAtStandIn() throws Exception {
        Thread.interrupted(); // no interrupt left over from the last test
        freshProcess();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return "127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost())
                        ? Collections.singletonList(Proxy.NO_PROXY)
                        : Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        // the same port in every test: the app's HTTP clients (RetrofitFactory) keep the URL they were first built with
        port = GatewayServer.start(port);
        gateway = GatewayServer.url();
        DebugConfigHelper.getInstance().updateGatewayServer(new DebugConfigMetaInfo(gateway, "stand-in", new Date(System.currentTimeMillis() + 60_000)));
        GlobalConfig.init();
        LibConfigs.gatewayUrl = GlobalConfig.getInstance().getGatewayServer();
        LibConfigs.pageUrl = GlobalConfig.getInstance().getPageUrl();
        LibConfigs.trackerUrl = gateway + "/tracker";
        setNetwork(true);
    }

    /**
     * Each test is a new start of the app, as in a new process: Robolectric keeps one class loader for all
     * tests, so what the app holds in statics for its process's life (the local store, the controllers, the
     * activity stack, bus registrations, the running flag, the web resource updater) is dropped and the store
     * opened in this test's files.
     */
    protected static void freshProcess() throws Exception {
        DataManager.getInstance().close();
        DataManager.init(RuntimeEnvironment.getApplication(), BuildConfig.APP_ID);
        Field controllers = Controllers.class.getDeclaredField("CONTROLLERS");
        controllers.setAccessible(true);
        Object visits = ((Map<?, ?>) controllers.get(null)).get(VisitController.class);
        if (visits != null) {
            ((VisitController) visits).stopHeartBeating(); // its heartbeat thread would outlive the test
        }
        for (Object[] field : new Object[][]{{Controllers.class, null, "CONTROLLERS"}, {RxBus.class, RxBus.get(), "subscriptions"},
                {FileProvider.class, null, "sCache"}}) {
            Field f = ((Class<?>) field[0]).getDeclaredField((String) field[2]);
            f.setAccessible(true);
            ((Map<?, ?>) f.get(field[1])).clear();
        }
        AppManager.getInstance().finishAllActivity();
        ViewRuleHandler.getInstance().resetPermission();
        DoctorApplication.appStatus = DoctorApplication.APP_STATUS_KILLED;
        Field factory = RetrofitFactory.class.getDeclaredField("instance"); // new HTTP clients: no connection kept to the last stand-in
        factory.setAccessible(true);
        Constructor<RetrofitFactory> newFactory = RetrofitFactory.class.getDeclaredConstructor();
        newFactory.setAccessible(true);
        factory.set(null, newFactory.newInstance());
        Constructor<ResourceUpdater> updater = ResourceUpdater.class.getDeclaredConstructor(); // it keeps its app's data folder
        updater.setAccessible(true);
        ResourceUpdater.instance = updater.newInstance();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage (else files go to the host's /system)
    }

    @After
    public void stopStandIn() {
        GatewayServer.stop();
    }

    /** A validated Wi-Fi network, or none. */
    protected static void setNetwork(boolean connected) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        if (connected) {
            shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(nc).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    /** Runs the main looper until the condition holds (HTTP answers come back on it), at most 15 s. */
    protected static boolean waitFor(BooleanSupplier condition) {
        // counted in rounds, not by the clock: under Robolectric the app's clock is the looper's, which tests move
        for (int round = 0; round < 750 && !condition.getAsBoolean(); round++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // a stray interrupt of the main thread (left by the app's background work) ends no wait
            }
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    /**
     * Lets the app's clock run on in 100 ms steps (timers, animations, delayed posts) while HTTP answers come
     * back, until it starts a screen; returns that Intent (null after 15 s).
     */
    protected static Intent nextStartedActivity() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return app.peekNextStartedActivity() != null;
        });
        return app.getNextStartedActivity();
    }

    /**
     * A later start from the launcher (the policy agreed to, the permissions granted): SplashActivity runs, and
     * the screen it routes to is opened and returned.
     */
    protected static Activity startApp() {
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isFirst", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return launch(nextStartedActivity());
    }

    /** Opens the screen an Intent names, as Android would; returns it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts shown in a view and the views under it, one a line (a dialog: dialog.getWindow().getDecorView()). */
    protected static String textOf(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(textOf(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** Taps the view under root that shows exactly this text (a dialog's button, a list row). */
    protected static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !text.contentEquals(((TextView) v).getText()));
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Logs a seed doctor in as the app does: the start marks the app running (SplashActivity.onCreate), the
     * password login goes through AccountController, and when it asks for a department the first one is taken
     * as DeptSelectActivity does on a tap. Returns the login's final code ("0" when logged in).
     */
    protected static String login(String doctorCode, String password) {
        DoctorApplication.appStatus = DoctorApplication.APP_STATUS_RUNNING;
        AccountController accounts = Controllers.get(AccountController.class);
        String[] result = new String[1];
        accounts.loginByPswd(doctorCode, password, (code, desc, body) -> {
            if (AccountController.NEED_CHOOSE_DEFAULT_DEPT.equals(code)) {
                LoginResponseBody.DeptListBean dept = body.getDeptList().get(0);
                accounts.updateCurrentDeptToServer(dept, (c, d, x) -> {
                    accounts.updateRecentUseDept(dept);
                    result[0] = c;
                });
            } else {
                result[0] = code;
            }
        });
        waitFor(() -> result[0] != null);
        return result[0];
    }

    /** The WebView of a web screen: the page's side, which no JS engine runs under Robolectric. */
    protected static android.webkit.WebView webView(Activity screen) {
        ArrayList<View> all = new ArrayList<>();
        all.add(screen.getWindow().getDecorView());
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i) instanceof android.webkit.WebView) {
                return (android.webkit.WebView) all.get(i);
            }
            for (int j = 0; all.get(i) instanceof ViewGroup && j < ((ViewGroup) all.get(i)).getChildCount(); j++) {
                all.add(((ViewGroup) all.get(i)).getChildAt(j));
            }
        }
        return null;
    }

    /** The JS bridge object a web screen registered under this name, to be called as the page's script would. */
    @SuppressWarnings("unchecked")
    protected static <T> T bridge(Activity screen, String name) {
        return (T) shadowOf(webView(screen)).getJavascriptInterface(name);
    }

    /** The last script a web screen ran in its page, e.g. the "_eventBus.post(...)" that answers a bridge call. */
    protected static String lastScript(Activity screen) {
        return shadowOf(webView(screen)).getLastEvaluatedJavascript();
    }
}
