// Stand-in for the in-house IM module over Tencent IM (com.th.supcom.hlwyy.im): its TIM entry, written from this project's calls; not the maker's code.
// The IM server is a host that is not rebuilt: after login, a run or a test hands messages to
// receive(sender, message) as the server would push them.
package com.th.supcom.hlwyy.im.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.th.supcom.hlwyy.im.listener.IMMessageListener;
import com.th.supcom.hlwyy.im.message.IMMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TIM {

    /** Result of initAndLogin: code 0 on success. */
    public interface LoginCallback {
        void onResult(int code, String msg);
    }

    private static final TIM instance = new TIM();

    /** sender -> (listener name -> listener); a name added again replaces its listener. */
    private final Map<String, Map<String, IMMessageListener>> listeners = new ConcurrentHashMap<>();
    private volatile String loginUser;

    private TIM() {
    }

    public static TIM getInstance() {
        return instance;
    }

    public void initAndLogin(Context context, int sdkAppId, String userId, String userSig, LoginCallback callback) {
        int code = 0;
        String msg = "ok";
        if (sdkAppId <= 0) {
            code = -1;
            msg = "invalid sdkAppID " + sdkAppId;
        } else if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            code = -2;
            msg = "userId and userSig are required";
        } else {
            loginUser = userId;
        }
        if (callback != null) {
            callback.onResult(code, msg);
        }
    }

    public void addMessageListener(String name, String sender, IMMessageListener listener) {
        listeners.computeIfAbsent(sender, s -> new ConcurrentHashMap<>()).put(name, listener);
    }

    /**
     * A message from sender arriving from the server: handed on the main thread to the listeners
     * added for that sender. Nothing arrives before a login; returns whether it was delivered.
     */
    public boolean receive(String sender, IMMessage message) {
        Map<String, IMMessageListener> forSender = listeners.get(sender);
        if (loginUser == null || forSender == null || forSender.isEmpty()) {
            return false;
        }
        Runnable task = () -> {
            for (IMMessageListener l : forSender.values()) {
                l.onMessage(message);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
        return true;
    }
}
