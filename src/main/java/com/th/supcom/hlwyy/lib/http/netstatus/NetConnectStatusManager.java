/*
 * Tracks device connectivity and notifies registered listeners of availability and network-type
 * changes. A single instance comes from getInstance; init must run first, choosing the
 * default-network callback on Android N and later or a connectivity broadcast receiver on older
 * versions. Both paths update the shared currentNetworkType and isNetWorkAvailable fields and fire
 * listeners only when these change, though the ordering of status and type notifications differs
 * between paths. isNetworkConnected and getNetworkType ignore the stored state and query the
 * active network live.
 */
package com.th.supcom.hlwyy.lib.http.netstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xutil.common.logger.Logger;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.UninitializedPropertyAccessException;

public class NetConnectStatusManager {
    /**
     * Set only by init; while null, both query methods throw.
     */
    private ConnectivityManager connectivityManager;

    /**
     * Last reported type; null before the first event and whenever a network is neither cellular
     * nor Wi-Fi.
     */
    private EnumNetworkType currentNetworkType;

    /**
     * Tri-state: null until the first event, so the first available network always produces a true
     * notification.
     */
    private Boolean isNetWorkAvailable;

    /**
     * Bound to the main looper; used only for the delayed disconnect check in the receiver.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Copy-on-write lists let listeners add or remove themselves during a notification; each loop
     * iterates a snapshot.
     */
    private List<NetworkStatusChangeListener> networkStatusChangeListeners = new CopyOnWriteArrayList<>();

    private List<NetworkTypeChangeListener> networkTypeChangeListeners = new CopyOnWriteArrayList<>();

    private ConnectivityManager.NetworkCallback defaultNetWorkCallback = new ConnectivityManager.NetworkCallback() {

        @Override
        public void onLost(Network network) {
            // The type is reset to NONE even when no notification follows, so the next validated
            // network is seen as a type change.
            currentNetworkType = EnumNetworkType.NONE;

            // Fires only when availability was true; type listeners hear NONE first, then status
            // listeners hear false.
            if (Boolean.TRUE.equals(isNetWorkAvailable)) {
                isNetWorkAvailable = false;
                for (NetworkTypeChangeListener item : networkTypeChangeListeners) {
                    item.onNetworkTypeChange(EnumNetworkType.NONE);
                }
                for (NetworkStatusChangeListener item : networkStatusChangeListeners) {
                    item.onNetworkStatusChange(false);
                }
            }
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            //网络已验证可用
            boolean hasNetConnection = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            //是否是移动网络
            boolean isMobileType = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
            //是否是无线网络
            boolean isWiFiType = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            // Capability updates for unvalidated networks are ignored completely, leaving both
            // stored fields untouched.
            if (hasNetConnection) {
                // Stays null for other transports, so type listeners can receive null.
                EnumNetworkType nowNetworkType = null;
                if (isMobileType) {
                    nowNetworkType = EnumNetworkType.MOBILE;
                    Logger.dTag("HLWYY-LIB", "当前网络类型为移动网络");
                } else if (isWiFiType) {
                    nowNetworkType = EnumNetworkType.WIFI;
                    Logger.dTag("HLWYY-LIB", "当前网络类型为Wifi网络");
                }

                Logger.dTag("HLWYY-LIB","网络类型是否有变化" + (nowNetworkType != currentNetworkType));
                // On a type change, status listeners also receive true even if already available;
                // for example, Wi-Fi to mobile gives MOBILE, then true again.
                if (nowNetworkType != currentNetworkType) {
                    for (NetworkTypeChangeListener item : networkTypeChangeListeners) {
                        item.onNetworkTypeChange(nowNetworkType);
                    }

                    isNetWorkAvailable = true;
                    for (NetworkStatusChangeListener item : networkStatusChangeListeners) {
                        item.onNetworkStatusChange(true);
                    }
                    currentNetworkType = nowNetworkType;
                }
                Logger.dTag("HLWYY-LIB", "网络isNetWorkAvailable=" + isNetWorkAvailable);
                Logger.dTag("HLWYY-LIB", "网络状态是否变化" + (isNetWorkAvailable == null || !isNetWorkAvailable));
                // Catches a validated network whose type matched the stored one while availability
                // was null or false, such as a first event where both types are null.
                if (isNetWorkAvailable == null || !isNetWorkAvailable) {
                    isNetWorkAvailable = true;
                    for (NetworkStatusChangeListener item : networkStatusChangeListeners) {
                        item.onNetworkStatusChange(true);
                    }
                }
            }
        }
    };

    private NetConnectStatusManager() {
    }

    /**
     * Holder class defers creating the instance until getInstance is first called; JVM class
     * initialisation makes that creation happen once.
     */
    private static final class ManagerHolder {
        static final NetConnectStatusManager manager = new NetConnectStatusManager();
    }

    public static NetConnectStatusManager getInstance() {
        return ManagerHolder.manager;
    }


    /**
     * Call once with a context before the query methods or expecting any notifications.
     */
    public void init(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(defaultNetWorkCallback);
        } else {
            context.registerReceiver(new NetworkInfoReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    //判断网络是否可用
    public boolean isNetworkConnected() {
        if (connectivityManager == null) {
            throw new UninitializedPropertyAccessException("请先调用init()方法");
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

        // Null when there is no active network.
        if (networkCapabilities == null) {
            return false;
        }

        // Validated means the system confirmed the network actually reaches the internet, not
        // merely that it is connected.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    //判断当前网络类型
    public EnumNetworkType getNetworkType() {
        if (connectivityManager == null) {
            throw new UninitializedPropertyAccessException("请先调用init()方法");
        }

        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

        if (networkCapabilities == null) {
            return EnumNetworkType.NONE;
        }
        //是否是移动网络
        boolean isMobileType = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        //是否是无线网络
        boolean isWiFiType = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);

        // Cellular is checked first, so a network with both transports reports MOBILE; one with
        // neither reports NONE.
        if (isMobileType) {
            return EnumNetworkType.MOBILE;
        } else {
            return isWiFiType ? EnumNetworkType.WIFI : EnumNetworkType.NONE;
        }
    }


    /**
     * Implementations may receive null when the network is neither cellular nor Wi-Fi.
     */
    public interface NetworkTypeChangeListener {
        void onNetworkTypeChange(EnumNetworkType networkType);
    }


    public void addNetworkTypeChangeListener(NetworkTypeChangeListener listener) {
        networkTypeChangeListeners.add(listener);
    }

    public void removeNetworkTypeChangeListener(NetworkTypeChangeListener listener) {
        networkTypeChangeListeners.remove(listener);
    }

    /**
     * On the callback path, true can arrive several times in a row without an intervening false.
     */
    public interface NetworkStatusChangeListener {
        void onNetworkStatusChange(boolean isAvailable);
    }

    public void addNetworkStatusChangeListener(NetworkStatusChangeListener listener) {
        networkStatusChangeListeners.add(listener);
    }


    public void removeNetWorkStatusChangeListener(NetworkStatusChangeListener listener) {
        networkStatusChangeListeners.remove(listener);
    }


    /**
     * Inner, non-static class, so it reads and writes the manager's shared state and listener
     * lists directly; used only before Android N.
     */
    public class NetworkInfoReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (Objects.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
                //接收到网络改变广播，获取网络信息
                //需要权限<uses-permission android:name="android.permission.ACCESS_NETWORK_STATE"/>
                NetworkInfo networkInfo = ((ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // Any non-null active NetworkInfo counts as available; here status is announced
                // before type, the reverse of the callback path.
                if (networkInfo != null) {

                    if (isNetWorkAvailable == null || !isNetWorkAvailable) {
                        isNetWorkAvailable = true;

                        for (NetworkStatusChangeListener item : networkStatusChangeListeners) {
                            item.onNetworkStatusChange(true);
                        }
                    }

                    // Types other than Wi-Fi and mobile leave this null, which listeners may
                    // receive.
                    EnumNetworkType networkType = null;

                    int type = networkInfo.getType();
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        //wifi网络
                        networkType = EnumNetworkType.WIFI;
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        //移动数据网络
                        networkType = EnumNetworkType.MOBILE;
                    }

                    // Type listeners fire only when the type differs from the stored one.
                    if (currentNetworkType != networkType) {
                        currentNetworkType = networkType;
                        for (NetworkTypeChangeListener item : networkTypeChangeListeners) {
                            item.onNetworkTypeChange(networkType);
                        }
                    }
                }
                else{
                    // The type drops to NONE at once, but the false notification is deferred.
                    currentNetworkType = EnumNetworkType.NONE;

                    //延迟确认网络仍不可用后再通知断网
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The 500 ms delay lets a reconnect broadcast set a real type first;
                            // if it does, this check fails and no disconnect is announced. Status
                            // listeners hear false before type listeners hear NONE.
                            if(currentNetworkType == EnumNetworkType.NONE && Boolean.TRUE.equals(isNetWorkAvailable)){

                                isNetWorkAvailable = false;
                                for (NetworkStatusChangeListener item : networkStatusChangeListeners) {
                                    item.onNetworkStatusChange(false);
                                }

                                for (NetworkTypeChangeListener item : networkTypeChangeListeners) {
                                    item.onNetworkTypeChange(EnumNetworkType.NONE);
                                }
                            }
                        }
                    },500);
                }
            }
        }

    }
}
