/*
 * Feeds Robolectric's ConnectivityManager shadow with capability changes and losses for the active
 * network. It then checks what NetConnectStatusManager's two listeners and the home screen's
 * toasts make of them. freshManager clears the singleton's current type and availability by
 * reflection, and it runs before the home screen is built and before any change is reported. Both
 * listeners add to the one changes list, so its order interleaves type and status events as they
 * were delivered.
 */
package com.th.supcom.hlwyy.lib.http.netstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.th.supcom.hlwyy.tjh.doctor.AppTestBase;
import com.th.supcom.hlwyy.tjh.doctor.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The system's connectivity callbacks reach NetConnectStatusManager's listeners and the home screen's toasts. */
public class NetConnectStatusManagerTest extends AppTestBase {

    /**
     * Type events and status events are collected here in delivery order; toString gives a compact
     * form to compare against.
     */
    private final List<Object> changes = new ArrayList<>();

    private static ConnectivityManager cm() {
        return RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    }

    /** The system reports the default network with these capabilities, or (transport null) its loss. */
    private static void system(Integer transport, boolean validated) {
        // The same Network object is reused for every report, so each call replaces that network's
        // capabilities rather than adding another network.
        Network network = cm().getActiveNetwork();
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        if (transport != null) {
            shadowOf(nc).addTransportType(transport);
        }
        if (validated) {
            shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm()).setNetworkCapabilities(network, nc); // Robolectric tells the callbacks on the main looper
        // The callbacks are posted to the main looper, so it is drained before the test looks at
        // toasts or listeners.
        ShadowLooper.idleMainLooper();
        // A loss is reported after the capability update, by calling onLost directly on each
        // registered callback.
        if (transport == null) {
            // The loop runs over a copy of the registered callbacks, so a callback may unregister
            // while being told without upsetting the iteration.
            for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm()).getNetworkCallbacks())) {
                callback.onLost(network);
            }
        }
    }

    /** As after a new start of the process: the manager has heard nothing yet. */
    private static void freshManager() throws Exception {
        // Both fields are set to null on the instance that getInstance returns, so whatever an
        // earlier test left there does not carry into this one.
        for (String name : new String[]{"currentNetworkType", "isNetWorkAvailable"}) {
            Field f = NetConnectStatusManager.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(NetConnectStatusManager.getInstance(), null);
        }
    }

    @Test
    public void networkChangesReachTheListenersAndTheHomeScreen() throws Exception {
        login("D1001", "Doctor@123");
        // The reset happens before HomeActivity is built, so the screen starts from a manager that
        // has heard nothing.
        freshManager();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NetConnectStatusManager.getInstance().addNetworkStatusChangeListener(changes::add);
        NetConnectStatusManager.getInstance().addNetworkTypeChangeListener(changes::add);

        system(NetworkCapabilities.TRANSPORT_WIFI, false); // joined, not yet validated: nothing to tell
        system(null, false);                              // and dropped again before it was
        // Neither the unvalidated join nor its loss produced an event, so the list is still empty.
        assertEquals("[]", changes.toString());

        // Validated WiFi is the first report that counts, giving a WIFI type event and a true
        // status event.
        system(NetworkCapabilities.TRANSPORT_WIFI, true);
        assertEquals("您正在使用Wifi网络", ShadowToast.getTextOfLatestToast());
        // Moving to validated cellular adds MOBILE and true.
        system(NetworkCapabilities.TRANSPORT_CELLULAR, true);
        assertEquals("您正在使用移动网络", ShadowToast.getTextOfLatestToast());
        assertTrue(NetConnectStatusManager.getInstance().isNetworkConnected());
        system(null, false);
        assertEquals("您的网络连接已断开", ShadowToast.getTextOfLatestToast());
        assertFalse(NetConnectStatusManager.getInstance().isNetworkConnected());
        // Three reported states give six entries: each validated change adds its type and then its
        // status, and the loss adds NONE and then false.
        assertEquals("[WIFI, true, MOBILE, true, NONE, false]", changes.toString());

        home.finish();
    }
}
