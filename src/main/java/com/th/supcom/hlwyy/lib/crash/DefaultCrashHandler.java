/*
 * Installs itself as the process-wide uncaught exception handler and remembers the handler that
 * was installed before it. On a crash it collects app, device, thread and user fields into a map,
 * turns the map into JSON and logs it. When the config allows it and a gateway URL is set, it also
 * posts the JSON from a helper thread and waits a bounded time. Whatever happens while building or
 * sending the report, control then passes to the earlier handler, if there was one.
 */
package com.th.supcom.hlwyy.lib.crash;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Supplier;

import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.LibConfigs;

import org.apache.commons.lang3.exception.ExceptionUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uncaught exception handler: logs a crash report, sends it to LibConfigs.gatewayUrl + "/crash/report" when configured, then hands over to the previous handler.
 */
public class DefaultCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private final CrashConfig config;
    private final Supplier<String> loginNameSupplier;
    private final Supplier<String> extSupplier;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    private DefaultCrashHandler(CrashConfig config, Supplier<String> loginNameSupplier, Supplier<String> extSupplier) {
        this.config = config;
        this.loginNameSupplier = loginNameSupplier;
        this.extSupplier = extSupplier;
        // Captured in the constructor, so this is whatever handler was installed when init ran; a
        // second init captures the first instance here, and the two then run one after the other.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * @param loginNameSupplier the logged-in user
     * @param extSupplier       extra context
     */
    public static void init(CrashConfig config, Supplier<String> loginNameSupplier, Supplier<String> extSupplier) {
        Thread.setDefaultUncaughtExceptionHandler(new DefaultCrashHandler(config, loginNameSupplier, extSupplier));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            // LinkedHashMap keeps insertion order, so the JSON fields come out in the order they
            // are put below.
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("appId", LibConfigs.appId);
            report.put("terminalType", LibConfigs.terminalType);
            report.put("terminalId", LibConfigs.deviceId);
            report.put("terminalModel", CommonUtils.getDeviceModel());
            report.put("osVersion", Build.VERSION.RELEASE);
            report.put("crashTime", System.currentTimeMillis());
            report.put("thread", thread.getName());
            // A null supplier gives a null field rather than an exception.
            report.put("loginName", loginNameSupplier == null ? null : loginNameSupplier.get());
            report.put("ext", extSupplier == null ? null : extSupplier.get());
            report.put("stackTrace", ExceptionUtils.getStackTrace(throwable));
            String json = CommonUtils.toJson(report);
            Log.e(TAG, json);
            // Sending needs a non-null config, the flag set and a non-empty gateway URL; without
            // all three the report is only logged.
            if (config != null && config.isNeedSendToServer() && !TextUtils.isEmpty(LibConfigs.gatewayUrl)) {
                send(json);
            }
        } catch (Throwable e) {
            // Catches any Throwable from gathering, serialising or sending, including an
            // InterruptedException from the join, so the hand-off below always runs.
            Log.e(TAG, "崩溃信息处理失败", e);
        }
        // Sits outside the try, so the earlier handler is called even when the report itself
        // failed.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * Sends from a new thread (the crashing one may be the main thread) and waits at most 3 s.
     */
    private void send(String json) throws InterruptedException {
        // The network call runs on its own thread and its own client, separate from the crashing
        // thread.
        Thread sender = new Thread(() -> {
            OkHttpClient client = new OkHttpClient.Builder().callTimeout(3, TimeUnit.SECONDS).build();
            Request request = new Request.Builder().url(LibConfigs.gatewayUrl + "/crash/report")
                    .post(RequestBody.create(json, MediaType.parse("application/json"))).build();
            try (Response ignored = client.newCall(request).execute()) {
                Log.i(TAG, "崩溃信息已上送");
            } catch (Exception e) {
                Log.e(TAG, "崩溃信息上送失败：" + e.getMessage());
            }
        });
        sender.start();
        // Returns when the request ends or after 3000 ms, whichever comes first; the sender thread
        // may still be running when the crash handling goes on.
        sender.join(3000);
    }
}
